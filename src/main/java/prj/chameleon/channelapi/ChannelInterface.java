/*
 * Holds a single channel object in a static field and routes every game call to it. onCreate must
 * come first. It reads the settings once, builds the channel and only then forwards the lifecycle
 * call. Every other method dereferences the field, so calling one before a successful onCreate
 * throws NullPointerException. Because the field is static, a recreated activity keeps the same
 * channel, and with it the logged-in account and the listeners. uploadUserData is the one method
 * that converts its argument, turning the game's map into JSON.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import prj.chameleon.cyou.CyouChannelAPI;

/**
 * The game's entry to the channel. onCreate, its first call, creates the channel API with the
 * settings in assets/channel.properties; every other call is handed on to it.
 */
public class ChannelInterface {

    /**
     * Opened through the activity's asset manager, so the file must sit at the top of the assets
     * folder.
     */
    private static final String SETTINGS = "channel.properties";

    /**
     * Null until onCreate finishes. It is assigned in one place and never cleared, so the channel
     * lives as long as the process does.
     */
    private static SingleSDKChannelAPI.SingleSDK api;

    public static void onCreate(Activity activity) {
        // Later onCreate calls, such as after the activity is recreated, skip the setup and reuse
        // the channel built the first time.
        if (api == null) {
            Properties settings = new Properties();
            try (InputStream in = activity.getAssets().open(SETTINGS)) {
                settings.load(in);
            } catch (IOException e) {
                // A missing or unreadable file stops startup with an unchecked exception. api
                // stays null, so the next onCreate tries again.
                throw new IllegalStateException("cannot read " + SETTINGS, e);
            }
            SingleSDKChannelAPI.Config config = new SingleSDKChannelAPI.Config();
            // getProperty gives null for an absent key, and nothing here checks for it; the
            // plug-in receives the null as it is.
            config.appID = settings.getProperty("appID");
            config.appKey = settings.getProperty("appKey");
            // parseBoolean is true only for "true" in any letter case. An absent key gives
            // parseBoolean(null), which is false.
            config.landscape = Boolean.parseBoolean(settings.getProperty("landscape"));
            // The Cyou plug-in is the only channel built here. Its protected fields can be set
            // directly because this class shares SingleSDK's package.
            SingleSDKChannelAPI.SingleSDK channel = new CyouChannelAPI();
            channel.config = config;
            channel.mChannelId = settings.getProperty("channel");
            // Published only after every field is set, so no other method ever sees a half-built
            // channel.
            api = channel;
        }
        // Runs on every onCreate, the first and each later one.
        api.onCreate(activity);
    }

    public static String getChannelID() {
        // The channel property from the settings file, or null if the file had none.
        return api.mChannelId;
    }

    public static void init(Activity activity, boolean isDebug, IDispatcherCb cb) {
        api.init(activity, isDebug, cb);
    }

    public static void setExtraActionListener(ExtraActionListener listener) {
        api.setExtraActionListener(listener);
    }

    public static void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
        api.login(activity, cb, accountActionListener);
    }

    public static void onLoginRsp(String loginRsp) {
        api.onLoginRsp(loginRsp);
    }

    public static boolean isLogined() {
        return api.isLogined();
    }

    public static void logout(Activity activity, IDispatcherCb cb) {
        api.logout(activity, cb);
    }

    public static boolean isSupportSwitchAccount() {
        return api.isSupportSwitchAccount();
    }

    public static void switchAccount(Activity activity, IDispatcherCb cb) {
        api.switchAccount(activity, cb);
    }

    public static void charge(Activity activity, String orderId, String roleId, String roleName,
                              String serverId, String currencyName, String payInfo, int rate,
                              int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb) {
        api.charge(activity, orderId, roleId, roleName, serverId, currencyName, payInfo, rate,
                realPayMoney, allowUserChange, notifyUrl, cb);
    }

    public static void buy(Activity activity, String orderId, String roleId, String roleName,
                           String serverId, String productName, String productID, String payInfo,
                           int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb) {
        api.buy(activity, orderId, roleId, roleName, serverId, productName, productID, payInfo,
                productCount, realPayMoney, notifyUrl, cb);
    }

    public static void onChargeSuccess(String orderId) {
        api.onChargeSuccess(orderId);
    }

    public static void antiAddiction(Activity activity, IDispatcherCb cb) {
        api.antiAddiction(activity, cb);
    }

    public static void realNameRegister(Activity activity, String uid, IDispatcherCb cb) {
        api.realNameRegister(activity, uid, cb);
    }

    public static void openUserCenter(Activity activity, IDispatcherCb cb) {
        api.openUserCenter(activity, cb);
    }

    public static void uploadUserData(Activity activity, HashMap<String, Object> userData) {
        // The channel takes JSON, so the map's entries are copied into a new JSONObject.
        api.uploadUserData(activity, new JSONObject(userData));
    }

    public static void exit(Activity activity, IDispatcherCb cb) {
        api.exit(activity, cb);
    }

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus, IDispatcherCb cb) {
        api.onWindowFocusChanged(activity, hasFocus, cb);
    }

    public static void onStart(Activity activity) {
        api.onStart(activity);
    }

    public static void onResume(Activity activity, IDispatcherCb cb) {
        api.onResume(activity, cb);
    }

    public static void onRestart(Activity activity) {
        api.onRestart(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        api.onNewIntent(activity, intent);
    }

    public static void onPause(Activity activity) {
        api.onPause(activity);
    }

    public static void onStop(Activity activity) {
        api.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        api.onDestroy(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        api.onActivityResult(activity, requestCode, resultCode, data);
    }
}
