/*
 * Stand-in for the channel SDK's exit listener (not served).
 */
package com.cgamex.usdk.api;

public interface IExitGameListener {

    void onSdkExit();
}
