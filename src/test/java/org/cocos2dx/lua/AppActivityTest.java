package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.UserInfo;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/**
 * Each job started from AppActivity's own entry points, through the channel layer, the Cyou
 * plug-in and the SDK stand-in. Lua's callbacks are the handles 1 (login), 2 (switch), 3 (charge)
 * and 4 (logout); what Lua got is read from the bridge's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // Echoes log lines to stdout; ShadowLog still records them for the helpers below.
        ShadowLog.stream = System.out;
        CGamexSDK.signInForTest(null);
        CGamexSDK.payForTest(false);
        // setup() runs create, start, postCreate, resume and visible, so the startup traces are
        // already logged when each test body begins.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Registered after setup, so these handles exist before any job runs. Handles 7 and 8 in
        // the not-supported test are passed per call instead.
        AppActivity.setCallBack(1, 2, 3, 4);
    }

    /** What the handle got from Java, oldest first. */
    private static List<String> lua(int handle) {
        List<String> got = new ArrayList<>();
        // The trailing space keeps handle 1 from also matching "call 12 ...". For example, "call 3
        // {"result":"fail"}" yields {"result":"fail"}.
        String prefix = "call " + handle + " ";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            if (item.msg.startsWith(prefix)) {
                got.add(item.msg.substring(prefix.length()));
            }
        }
        return got;
    }

    private static String lastLua(int handle) {
        List<String> got = lua(handle);
        // The newest answer, or null when the handle was never called.
        return got.isEmpty() ? null : got.get(got.size() - 1);
    }

    /**
     * True if any entry under the tag contains the text, however often and in whatever order it
     * was logged.
     */
    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void login() {
        CGamexSDK.signInForTest(new UserInfo("u42", "Tom", "token-42"));
        AppActivity.gameLogin();
    }

    @Test
    public void startInitsTheChannelAndShowsTheGlView() {
        // Everything checked here happened during start(). No alert dialog appears on a build that
        // is not a debug build.
        assertTrue(logged("ChannelSDK", "cyou init success"));
        assertTrue(logged(CGamexSDK.TAG, "appId=100001"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("cyou", AppActivity.getChannelID());
        assertEquals("0.0.0.0", AppActivity.getLocalIpAddress());
        assertEquals("6", AppActivity.getSpecialType());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Implements(AppActivity.class)
    public static class DebugBuild extends ShadowActivity {
        /**
         * Replaces AppActivity's static nativeIsDebug, so that startup takes the debug branch.
         */
        @Implementation
        protected static boolean nativeIsDebug() {
            return true;
        }
    }

    @Test
    @Config(shadows = DebugBuild.class)
    public void debugBuildWithoutWifiWarnsAndCancelKeepsPlaying() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please open WIFI for debuging...", shadowOf(dialog).getMessage());
        // Cancel is the negative button; it must dismiss the dialog and leave the activity
        // running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main-looper work posted by the click before the dialog state is read.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginReachesLuaWithTheAccountOrFails() throws Exception {
        login();
        JSONObject got = new JSONObject(lastLua(1));
        assertEquals("success", got.getString("result"));
        assertEquals("u42", got.getString("uid"));
        assertEquals("token-42", got.getString("sid"));
        assertEquals("cyou", got.getString("cid"));
        assertEquals("8", got.getString("gid"));
        assertEquals("Tom", got.getString("uname"));

        CGamexSDK.signInForTest(null);
        AppActivity.reLogin();
        assertEquals("{\"result\":\"fail\"}", lastLua(1));
    }

    @Test
    public void aFailedLoginAnswerEndsTheLogin() {
        login();
        // A success answer keeps the account, so this charge reaches Lua once (as a fail, since
        // nobody pays). The fail answer then clears the account, so the next charge answers
        // nothing and the count stays 1. After a fresh login, text that is not JSON also logs the
        // player out, so the buy is not answered either.
        AppActivity.onLoginRsp("{\"result\":\"success\"}");
        AppActivity.charge("r1", "Tom", "s1", "gold", "info", 10, 600, false, "url");
        assertEquals(1, lua(3).size());

        AppActivity.onLoginRsp("{\"result\":\"fail\"}");
        AppActivity.charge("r1", "Tom", "s1", "gold", "info", 10, 600, false, "url");
        assertEquals(1, lua(3).size());

        login();
        AppActivity.onLoginRsp("not json");
        AppActivity.buy("r1", "Tom", "s1", "gem", "info", 1, 600, "p1", "url");
        assertEquals(1, lua(3).size());
    }

    @Test
    public void logoutReachesLuaThroughTheAccountListener() {
        login();
        AppActivity.logout();
        assertEquals("{\"result\":\"success\"}", lastLua(4));
    }

    @Test
    public void switchAccountFallsBackToLogout() {
        login();
        // No switch is offered, so the player is logged out instead: handle 4 answers and handle 2
        // never does.
        AppActivity.switchAccount();
        assertEquals("{\"result\":\"success\"}", lastLua(4));
        assertTrue(lua(2).isEmpty());
    }

    @Test
    public void chargePaysTheRealPriceInYuan() {
        login();
        // The test expects realPayMoney 1999 to reach the SDK as price 19, and a charge to be one
        // unit named after the currency. This first call fails because start() allowed no payment.
        AppActivity.charge("r1", "Tom", "s1", "gold", "info", 10, 1999, false, "url");
        assertEquals("{\"result\":\"fail\"}", lastLua(3));
        assertTrue(logged("ChannelSDK", "price=19,"));
        assertTrue(logged("ChannelSDK", "productName=gold, buyNum=1, serverId=s1, roleId=r1, roleName=Tom"));

        CGamexSDK.payForTest(true);
        AppActivity.charge("r1", "Tom", "s1", "gold", "info", 10, 1999, false, "url");
        assertEquals("{\"result\":\"success\"}", lastLua(3));
    }

    @Test
    public void buyPaysTheProductAndCount() {
        login();
        CGamexSDK.payForTest(true);
        // Expected as price 6 (600 in the call), with the product id and count passed as given.
        AppActivity.buy("r1", "Tom", "s1", "gem", "info", 3, 600, "p7", "url");
        assertEquals("{\"result\":\"success\"}", lastLua(3));
        assertTrue(logged("ChannelSDK", "price=6, orderId="));
        assertTrue(logged("ChannelSDK", "productId=p7, productName=gem, buyNum=3"));

        CGamexSDK.payForTest(false);
        AppActivity.buy("r1", "Tom", "s1", "gem", "info", 3, 600, "p7", "url");
        assertEquals("{\"result\":\"fail\"}", lastLua(3));
    }

    @Test
    public void chargeConfirmationReachesTheChannel() {
        // Needs no login. The expected text is exactly what the base SingleSDK.onChargeSuccess
        // logs.
        AppActivity.onChargeSuccess("order-9");
        assertTrue(logged("ChannelAPI", "charge confirmed: order-9"));
    }

    @Test
    public void enteringAServerUploadsTheRole() {
        // Only the first argument differs between the two calls: 2 submits nothing and 1 submits
        // the role. The values 5, 100 and "guild" do not appear in what is submitted.
        AppActivity.uploadUserInfo(2, "s1", "North", "r1", "Tom", 30, 5, 100, "guild");
        assertFalse(logged(CGamexSDK.TAG, "submitGameInfo"));

        AppActivity.uploadUserInfo(1, "s1", "North", "r1", "Tom", 30, 5, 100, "guild");
        assertTrue(logged(CGamexSDK.TAG,
                "submitGameInfo GameInfo{roleName=Tom, roleId=r1, roleLevel=30, serverId=s1, serverName=North}"));
    }

    /** Refuses System.exit, so that destroyGame does not end the test JVM. */
    @DoNotInstrument
    static class ExitTrap extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // The status goes into the message so the test can check it was 0.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void backKeyExitsThroughTheChannel() {
        // The previous manager is restored in finally, so later tests are not trapped.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            // The back key is expected to end in System.exit(0) through the channel's exit.
            // Reaching fail means exit was never called.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // These traces come from work that was done before the exit call was refused.
        assertTrue(logged("ChannelSDK", "cyou onSdkExit"));
        assertTrue(logged(CGamexSDK.TAG, "onDestroy"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void antiAdditionAndRealNameAreNotSupported() {
        // Each job answers its own handle with the plain text fail, not JSON, and then releases
        // that handle. The toast shows the channel's raw answer: NOT_SUPPORTED with null data.
        AppActivity.antiAddition(7);
        assertEquals("fail", lastLua(7));
        assertTrue(logged(Cocos2dxLuaJavaBridge.TAG, "release 7"));
        assertEquals("retCode=24, json=null", ShadowToast.getTextOfLatestToast());

        AppActivity.realNameRegist(8);
        assertEquals("fail", lastLua(8));
        assertTrue(logged(Cocos2dxLuaJavaBridge.TAG, "release 8"));
    }

    @Test
    public void userCenterIsNotSupported() {
        AppActivity.openUserCenter();
        assertTrue(logged(activity.TAG, "open user center fail"));
    }

    /**
     * Each job must schedule an RTC alarm between 1 and 300 ms ahead of the shadow clock. The
     * intent saved in its PendingIntent is what the alarm would start.
     */
    private Intent alarmIntent() {
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        long ahead = alarm.getTriggerAtMs() - ShadowSystem.currentTimeMillis();
        assertTrue("alarm " + ahead + " ms ahead", ahead > 0 && ahead <= 300);
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void restartUrlAndInstallGoThroughAnAlarm() {
        AppActivity.restartApp();
        assertEquals(AppActivity.class.getName(), alarmIntent().getComponent().getClassName());

        AppActivity.openUrl("http://localhost/news");
        Intent url = alarmIntent();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals(Uri.parse("http://localhost/news"), url.getData());
        assertNull(url.getComponent());

        // With no matching activity installed, the VIEW intent stays implicit. Once a browser
        // activity with an http VIEW filter is registered, the intent names that activity.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, view);
        AppActivity.openUrl("http://localhost/news");
        assertEquals(browser, alarmIntent().getComponent());

        // The path is expected to become a file URI typed as an APK.
        AppActivity.installApp("/sdcard/game.apk");
        Intent install = alarmIntent();
        assertEquals(Uri.parse("file:///sdcard/game.apk"), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent("again"));
        activity.startActivityForResult(new Intent("pick"), 5);
        shadowOf(activity).receiveResult(new Intent("pick"), Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        // logged() ignores counts, so onCreate, onStart and onResume would already pass from the
        // startup in start().
        for (String call : new String[]{"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onActivityResult 5 -1", "onDestroy"}) {
            assertTrue(call, logged(CGamexSDK.TAG, call));
        }
    }
}
