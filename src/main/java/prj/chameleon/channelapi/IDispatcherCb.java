/*
 * Channel calls answer through this; unsupported ones pass NOT_SUPPORTED and null.
 */
package prj.chameleon.channelapi;

import org.json.JSONObject;

/**
 * Receives the result of a channel call: a result code (0 for success) and its data, which may be
 * null.
 */
public interface IDispatcherCb {

    void onFinished(int retCode, JSONObject data);
}
