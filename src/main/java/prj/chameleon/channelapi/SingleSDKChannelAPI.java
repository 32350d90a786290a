/*
 * Defines what every channel plug-in must provide and the default answers for what a plug-in
 * leaves out. ChannelInterface builds one subclass, fills its config and channel id, and forwards
 * calls to it. init, logout, charge, buy and exit must be written by each plug-in. The other
 * methods either store a listener, report NOT_SUPPORTED through the callback at once, or do
 * nothing. Login state is the userInfo field: isLogined reads it, and onLoginRsp clears it when
 * the game server refuses the login.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel layer for a channel that is served by one SDK. Each channel plug-in extends
 * SingleSDK.
 */
public class SingleSDKChannelAPI {

    /**
     * The code for a call that the channel does not offer.
     */
    public static final int NOT_SUPPORTED = 24;

    /**
     * Log tag for onChargeSuccess; the tests look for its message under this tag.
     */
    static final String TAG = "ChannelAPI";

    /**
     * Filled from channel.properties by ChannelInterface. appID and appKey stay null when their
     * keys are absent.
     */
    public static class Config {
        public String appID;
        public String appKey;
        public boolean landscape;
    }

    /**
     * What every channel has in common: the settings, the account of the last login and the
     * listeners. Calls that a channel does not offer answer NOT_SUPPORTED.
     */
    public abstract static class SingleSDK {

        protected Config config;
        protected String mChannelId;
        /**
         * Null means logged out. isLogined is true exactly while this is set, and onLoginRsp sets
         * it back to null on a refused login.
         */
        protected UserInfo userInfo;
        /**
         * Stored by login and kept for the account events that come after it.
         */
        protected IAccountActionListener accountActionListener;
        protected ExtraActionListener extraActionListener;

        public abstract void init(Activity activity, boolean isDebug, IDispatcherCb cb);

        /**
         * The base method only keeps the listener and never calls cb. A plug-in override that
         * skips super leaves accountActionListener unset.
         */
        public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
            this.accountActionListener = accountActionListener;
        }

        /**
         * The game server's answer to the login; any answer but {"result":"success"} ends it.
         */
        public void onLoginRsp(String loginRsp) {
            // For example, {"result":"success"} returns early and keeps the account.
            // {"result":"fail"}, an answer with no result key (optString then gives "") and text
            // that is not JSON all fall through and log the player out.
            try {
                if ("success".equals(new JSONObject(loginRsp).optString("result"))) {
                    return;
                }
            } catch (JSONException e) {
                // A parse failure is only printed, then treated like a refusal.
                e.printStackTrace();
            }
            userInfo = null;
        }

        public boolean isLogined() {
            return userInfo != null;
        }

        public abstract void logout(Activity activity, IDispatcherCb cb);

        public boolean isSupportSwitchAccount() {
            return false;
        }

        /**
         * Answers at once, on the caller's thread, with null data; nothing is switched.
         */
        public void switchAccount(Activity activity, IDispatcherCb cb) {
            cb.onFinished(NOT_SUPPORTED, null);
        }

        public abstract void charge(Activity activity, String orderId, String roleId, String roleName,
                                    String serverId, String currencyName, String payInfo, int rate,
                                    int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb);

        public abstract void buy(Activity activity, String orderId, String roleId, String roleName,
                                 String serverId, String productName, String productID, String payInfo,
                                 int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb);

        /**
         * Only logs the order id; the base class keeps no record of confirmed orders.
         */
        public void onChargeSuccess(String orderId) {
            Log.d(TAG, "charge confirmed: " + orderId);
        }

        public void antiAddiction(Activity activity, IDispatcherCb cb) {
            cb.onFinished(NOT_SUPPORTED, null);
        }

        public void realNameRegister(Activity activity, String uid, IDispatcherCb cb) {
            cb.onFinished(NOT_SUPPORTED, null);
        }

        public void openUserCenter(Activity activity, IDispatcherCb cb) {
            cb.onFinished(NOT_SUPPORTED, null);
        }

        /**
         * By default the role data is dropped.
         */
        public void uploadUserData(Activity activity, JSONObject params) {
        }

        public abstract void exit(Activity activity, IDispatcherCb cb);

        public void setExtraActionListener(ExtraActionListener listener) {
            extraActionListener = listener;
        }

        /**
         * The base method ignores the event and never calls cb. The lifecycle hooks below are
         * likewise empty unless a plug-in overrides them.
         */
        public void onWindowFocusChanged(Activity activity, boolean hasFocus, IDispatcherCb cb) {
        }

        public void onCreate(Activity activity) {
        }

        public void onStart(Activity activity) {
        }

        public void onResume(Activity activity, IDispatcherCb cb) {
        }

        public void onRestart(Activity activity) {
        }

        public void onNewIntent(Activity activity, Intent intent) {
        }

        public void onPause(Activity activity) {
        }

        public void onStop(Activity activity) {
        }

        public void onDestroy(Activity activity) {
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
