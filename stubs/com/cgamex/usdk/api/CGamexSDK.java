/*
 * Stand-in for the channel's sign-in and billing SDK (not served): no account is signed in and
 * nothing is paid, unless a test's own call says so. Events reach the handler given to init.
 */
package com.cgamex.usdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class CGamexSDK {

    public static final String TAG = "CGamexSDK";

    private static IEventHandler handler;
    private static UserInfo signedIn;
    private static boolean paying;

    public static boolean init(SDKConfig config, IEventHandler eventHandler) {
        Log.d(TAG, "init " + config);
        handler = eventHandler;
        return true;
    }

    /** A test's own call: the account that the next login signs in, or null for none. */
    public static void signInForTest(UserInfo user) {
        signedIn = user;
    }

    /** A test's own call: whether the player pays the next orders. */
    public static void payForTest(boolean pay) {
        paying = pay;
    }

    public static void login(Activity activity) {
        if (signedIn == null) {
            handler.handleEvent(18, new Bundle());
            return;
        }
        Bundle extra = new Bundle();
        extra.putSerializable("key_user", signedIn);
        handler.handleEvent(17, extra);
    }

    public static void logout(Activity activity) {
        handler.handleEvent(23, new Bundle());
    }

    public static void pay(Activity activity, PayParams params) {
        if (!paying) {
            handler.handleEvent(21, new Bundle());
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("key_out_order_id", params.getOrderId());
        handler.handleEvent(20, extra);
    }

    public static void exit(Activity activity, GameInfo gameInfo, IExitGameListener listener) {
        listener.onSdkExit();
    }

    public static void submitGameInfo(GameInfo gameInfo) {
        Log.d(TAG, "submitGameInfo " + gameInfo);
    }

    private static void lifecycle(String name) {
        Log.d(TAG, name);
    }

    public static void onCreate(Activity activity) {
        lifecycle("onCreate");
    }

    public static void onStart(Activity activity) {
        lifecycle("onStart");
    }

    public static void onResume(Activity activity) {
        lifecycle("onResume");
    }

    public static void onRestart(Activity activity) {
        lifecycle("onRestart");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        lifecycle("onNewIntent");
    }

    public static void onPause(Activity activity) {
        lifecycle("onPause");
    }

    public static void onStop(Activity activity) {
        lifecycle("onStop");
    }

    public static void onDestroy(Activity activity) {
        lifecycle("onDestroy");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lifecycle("onActivityResult " + requestCode + " " + resultCode);
    }
}
