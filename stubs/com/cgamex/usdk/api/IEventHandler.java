/*
 * Stand-in for the channel SDK's event handler (not served).
 */
package com.cgamex.usdk.api;

import android.os.Bundle;

public interface IEventHandler {

    void handleEvent(int eventCode, Bundle extra);
}
