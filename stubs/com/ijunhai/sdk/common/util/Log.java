/*
 * Stand-in for the channel SDK's log helper (not served): hands on to android.util.Log.
 */
package com.ijunhai.sdk.common.util;

public class Log {

    public static final String TAG = "ChannelSDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
