package com.prilanex.pullpinsavefish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.oo.sdk.BusinessAd;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // enable Cordova apps to be started in the background
        Bundle extras = getIntent().getExtras();

        // Missing extras or a false flag leave the app in front.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        loadUrl(launchUrl);

        BusinessAd.getInstance().init(this);

    }

    @Override
    public void startActivity(Intent intent, Bundle options) {

        Log.d("ydgame", "start activity");
        Uri uri = intent.getData();

        if (uri != null) {

            Log.d("ydgame", uri.toString());
            // An intent whose data URI equals this exact address is dropped without starting
            // anything. Intents with no data always go through.
            if (uri.toString().equals("https://codecanyon.net/user/sample-author/portfolio")) {
                return;
            }
        }

        super.startActivity(intent,options);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_UP shows the ad, so one finished tap gives one call. The event is still
        // passed on afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            BusinessAd.getInstance().showTouchClickAd();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
