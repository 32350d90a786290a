/*
 * Given to login and kept by the channel, which calls these methods later, outside the login call.
 */
package prj.chameleon.channelapi;

import org.json.JSONObject;

/**
 * Account events that the channel raises after login.
 */
public interface IAccountActionListener {

    void preAccountSwitch();

    void afterAccountSwitch(int code, JSONObject newUserInfo);

    void onAccountLogout();

    void onGuestBind(JSONObject newUserInfo);
}
