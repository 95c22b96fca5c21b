// Stand-in for the ad SDK, which is not rebuilt here: it only logs each call.
package com.oo.sdk;

import android.app.Activity;
import android.util.Log;

public class BusinessAd {
    private static final BusinessAd INSTANCE = new BusinessAd();

    public static BusinessAd getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.i("BusinessAd", "init " + activity.getClass().getName());
    }

    public void showTouchClickAd() {
        Log.i("BusinessAd", "showTouchClickAd");
    }
}
