package com.oo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Window;

import com.oo.sdk.BusinessAd;
import com.prilanex.pullpinsavefish.MainActivity;

public class YdActivity extends MainActivity {
    static {
        System.loadLibrary("ydhook");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before super.onCreate, because the parent's onCreate
        // loads the page and sets the content view.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // Posted to the main looper so registerUnityHook runs about one second after creation, not
        // during onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            public void run() {
                registerUnityHook();
            }
        }, 1000);
        // 注册回调

        registerCallBack(this);
        // super.onCreate has already called init with this same activity, so init runs twice here.
        BusinessAd.getInstance().init(this);
    }

    // 来自native层的消息回调，转到主线程处理
    public void onJniCall(String msg) {
        Message message = new Message();
        message.what = HANDLER_MSG_CALLJAVA;
        message.obj = msg;
        handler.sendMessage(message);
    }

    public native String registerUnityHook();

    // 注册回调
    public native void registerCallBack(Object obj);

    // 初始化库
    private native void Init();

    // 消息类型：来自native层的调用
    static final int HANDLER_MSG_CALLJAVA = 1000;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only HANDLER_MSG_CALLJAVA is acted on; any other message type goes straight to the
            // base handler.
            switch (msg.what) {
                case HANDLER_MSG_CALLJAVA:
                    callJava((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }

    };

    private void callJava(String str) {


        // "OnTick" is the one name left out of the log.
        if (!str.equals("OnTick")) {
            Log.i("ydgame", "callJava: " + str);
        }

        if(str.equals("ShowBanner")){

        }else if(str.equals("ShowRewarVideoAd")){

        }
        else if(str.equals("ShowInsert")){
        }

        else if(str.equals("ShowFullScreen")){
        }
        else if(str.equals("ShowMistakeRewardAd"))
        {
        }
    }
}
