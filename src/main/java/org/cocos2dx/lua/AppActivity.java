/*
 * Bridges a cocos2d-x Lua game to a channel SDK through ChannelInterface. Static entry points hop
 * onto the UI thread to call the SDK, and the SDK's IDispatcherCb results are turned into small
 * JSON strings that are posted back to the GL thread and handed to Lua function handles with
 * Cocos2dxLuaJavaBridge. Four long-lived handles (login, switch, charge, logout) are stored by
 * setCallBack and shared across flows, while the anti-addiction and real-name checks take a
 * one-shot handle that is released after use. Most static methods read the static Instance, so
 * onCreate must have run first. The activity also forwards its lifecycle events to the SDK, sets
 * orientation, keeps the screen on, and offers restart, URL and APK launches that schedule an
 * intent 300 ms ahead and then kill the process.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.ChannelInterface;
import prj.chameleon.channelapi.ExtraActionListener;
import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDKChannelAPI;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Per-instance log tag; the static methods read it through Instance, so they also need
     * onCreate to have set Instance.
     */
    public String TAG = "AppActivity";
    /**
     * The single live activity, assigned in onCreate after ChannelInterface.onCreate; it stays
     * null before that, and the static entry points dereference it without a check, so none of
     * them may run before onCreate.
     */
    private static AppActivity Instance = null;
    /**
     * Lua function handles set by setCallBack, 0 until then. loginCB receives login results,
     * switchCB account switch results, chargeCB both charge and buy results, and logoutCB logout
     * results plus the SDK's afterAccountSwitch and onAccountLogout notices.
     */
    private static int loginCB = 0;
    private static int switchCB = 0;
    private static int chargeCB = 0;
    private static int logoutCB = 0;
    static String hostIPAddress = "0.0.0.0";
    /**
     * Filled from ChannelInterface.getChannelID in onCreate and returned by getChannelID; holds
     * "0" until then.
     */
    static String channelID = "0";
    /**
     * Account id from the last successful login; realNameRegist passes it to the SDK, so before
     * any login it sends the empty string.
     */
    private static String uid = "";

    /**
     * Implemented in native code; onCreate uses it to choose between sensor landscape and sensor
     * portrait.
     */
    private static native boolean nativeIsLandScape();

    /**
     * Implemented in native code; when true, onCreate checks for a Wi-Fi or Ethernet link and may
     * send the user to the Wi-Fi settings.
     */
    private static native boolean nativeIsDebug();

    /**
     * Asks the SDK to run its exit flow on the UI thread and acts on the result code: 25 defers to
     * the SDK's own exit UI, 26 shows the game's own confirm dialog, and any other code destroys
     * the game at once. onKeyDown calls it for the back key.
     */
    public static void gameExit() {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelInterface.exit(Instance, new IDispatcherCb() {
                    @Override
                    public void onFinished(int result, JSONObject extra) {
                        switch (result) {
                            case 25:
                                Log.d(Instance.TAG, "渠道有退出UI，游戏根据 content 的判断用户的选择");
                                // The user's choice comes in the content field; a missing or
                                // non-numeric field falls back to 33, which keeps the game
                                // running, so only a different explicit value quits.
                                int type = extra.optInt("content", 33);
                                if (type == 33) {
                                    Log.i(Instance.TAG, "continue game");
                                    return;
                                }
                                Log.i(Instance.TAG, "quit game");
                                Instance.destroyGame();
                                return;
                            case 26:
                                Log.d(Instance.TAG, "渠道没有退出UI，游戏需要提供退出界面");
                                // The positive button only dismisses the dialog; the negative
                                // button dismisses it and then calls destroyGame, which ends the
                                // process.
                                AlertDialog normalDialog = new AlertDialog.Builder(Instance).setPositiveButton("继续游戏", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //关闭dialog
                                        dialog.dismiss();
                                    }
                                })
                                        .setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Instance.destroyGame();
                                            }
                                        }).setMessage("确定要退出游戏吗?").create();
                                normalDialog.show();
                                return;
                        }
                        // Reached only by codes other than 25 and 26, since both of those cases
                        // return.
                        Instance.destroyGame();
                    }
                });
            }
        });
    }

    /**
     * Passes a login response string to the SDK on the UI thread; nothing is reported back to Lua.
     */
    public static void onLoginRsp(final String param) {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(Instance.TAG, "onLoginRsp" + param);
                ChannelInterface.onLoginRsp(param);
            }
        });
    }

    /**
     * Starts the SDK login on the UI thread. The first callback reports the login result to
     * loginCB; the IAccountActionListener passed alongside receives later account events and
     * reports switch and logout notices to logoutCB.
     */
    public static void gameLogin() {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelInterface.login(Instance, new IDispatcherCb() {
                    @Override
                    public void onFinished(int resultCode, JSONObject jsonObject) {
                        Log.d(Instance.TAG, "login finished, retCode=" + resultCode);
                        // the response carries the session id, so only its presence is logged
                        Log.d(Instance.TAG, "login finished, json received: " + (jsonObject != null));
                        try {
                            // On code 0 the SDK keys uid, session_id, channel and user_name are
                            // renamed to uid, sid, cid and uname for Lua, and gid is fixed at "8".
                            // For example a response with uid "u1" and channel "c" yields
                            // {"result":"success","uid":"u1","cid":"c",...} with sid, gid and
                            // uname alongside.
                            if (resultCode == 0) {
                                Log.d(Instance.TAG, "login SUCCESS");
                                final JSONObject json = new JSONObject();
                                json.put("result", "success");
                                // get throws JSONException on a missing key, the casts throw
                                // ClassCastException on non-string values, and a null response
                                // throws on first access; all are caught below, so Lua then gets
                                // no callback at all and uid keeps its previous value.
                                json.put("uid", (String) jsonObject.get("uid"));
                                json.put("sid", (String) jsonObject.get("session_id"));
                                json.put("cid", (String) jsonObject.get("channel"));
                                json.put("gid", "8");
                                json.put("uname", (String) jsonObject.get("user_name"));
                                // Stored only after every field was read, for realNameRegist to
                                // use later.
                                uid = (String) jsonObject.get("uid");

                                // Lua calls are posted to the GL thread with runOnGLThread; the
                                // JSON is built first and captured as a final local by the
                                // Runnable.
                                Instance.runOnGLThread( new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCB, json.toString());
                                    }
                                });
                            } else {
                                // Any non-zero code is reported as a bare fail with no other
                                // fields.
                                Log.d(Instance.TAG, "login fail");
                                final JSONObject json = new JSONObject();
                                json.put("result", "fail");

                                Instance.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCB, json.toString());
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(Instance.TAG, "parse login response exception");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(Instance.TAG, " login  exception");
                        }
                    }
                }, new IAccountActionListener() {
                    @Override
                    public void afterAccountSwitch(int code, JSONObject newUserInfo) {
                        Log.d(Instance.TAG, "afterAccountSwitch");
                        final JSONObject json = new JSONObject();
                        try {
                            json.put("result", "success");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutCB, json.toString());
                            }
                        });
                    }

                    @Override
                    public void onAccountLogout() {
                        Log.d(Instance.TAG, "onAccountLogout");
                        final JSONObject json = new JSONObject();
                        try {
                            json.put("result", "success");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutCB, json.toString());
                            }
                        });
                    }

                    @Override
                    public void onGuestBind(JSONObject newUserInfo) {
                        Log.d(Instance.TAG, "onGuestBind");
                    }

                    @Override
                    public void preAccountSwitch() {
                        Log.d(Instance.TAG, "preAccountSwitch");
                    }

                });
            }
        });
    }

    /**
     * Requests an SDK logout on the UI thread and maps its code to logoutCB: 22 sends success, 23
     * sends fail, and NOT_SUPPORTED also sends success, so a channel without a logout API still
     * ends on the logged-out path. Any other code matches no case and Lua gets no callback.
     */
    public static void logout() {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(Instance.TAG, "call logout");
                ChannelInterface.logout(Instance, new IDispatcherCb() {
                    @Override
                    public void onFinished(int resultCode, JSONObject jsonObject) {
                        switch (resultCode) {
                            case 22:
                                Log.d(Instance.TAG, "channel logout success");
                                final JSONObject json = new JSONObject();
                                try {
                                    json.put("result", "success");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Instance.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutCB, json.toString());
                                    }
                                });
                                break;
                            case 23:
                                Log.d(Instance.TAG, "channel logout fail");
                                // Each case declares a differently named local because all cases
                                // of one switch share a single scope.
                                final JSONObject jsonFail = new JSONObject();
                                try {
                                    jsonFail.put("result", "fail");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Instance.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutCB, jsonFail.toString());
                                    }
                                });
                                break;
                            case SingleSDKChannelAPI.NOT_SUPPORTED:
                                Log.d(Instance.TAG, "channel not support logout api");
                                final JSONObject jsonSkip = new JSONObject();
                                try {
                                    jsonSkip.put("result", "success");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Instance.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutCB, jsonSkip.toString());
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Uses the SDK switch when the channel supports it and reports code 0 as success and any other
     * code as fail to switchCB. Without support it calls logout instead, so the outcome arrives on
     * logoutCB and switchCB is not called.
     */
    public static void switchAccount() {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!ChannelInterface.isSupportSwitchAccount()) {
                    // logout posts another Runnable to the UI thread, so the logout starts after
                    // this one returns.
                    logout();
                } else {
                    ChannelInterface.switchAccount(Instance, new IDispatcherCb() {
                        @Override
                        public void onFinished(int code, JSONObject json) {
                            Log.d(Instance.TAG, "code=" + code + ", json=" + json);
                            if (code == 0) {
                                Log.d(Instance.TAG, "switch account ok");
                                final JSONObject jsonSuc = new JSONObject();
                                try {
                                    jsonSuc.put("result", "success");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Instance.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchCB, jsonSuc.toString());
                                    }
                                });
                            } else {
                                Log.d(Instance.TAG, "switch account fail");
                                final JSONObject jsonFail = new JSONObject();
                                try {
                                    jsonFail.put("result", "fail");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Instance.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchCB, jsonFail.toString());
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs the SDK anti-addiction query with a Lua handle passed in for this call only. The handle
     * is called once and then released on the GL thread, so each call needs a fresh handle.
     */
    public static void antiAddition(final int luaCallbackFunction) {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelInterface.antiAddiction(Instance, new IDispatcherCb() {
                    @Override
                    public void onFinished(int code, final JSONObject jsonObject) {
                        Log.d(Instance.TAG, "retCode=" + code + ", json=" + jsonObject);
                        if (code == 0) {
                            Instance.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success passes the SDK JSON as a string; the failure branch
                                    // passes the plain word fail, which is not JSON, so the
                                    // receiving function has to tell the two apart before parsing.
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, jsonObject.toString());
                                    // Release follows the call inside the same Runnable, so the
                                    // handle is still valid when it is called.
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                                }
                            });
                        } else {
                            Instance.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "fail");
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                                }
                            });
                            // On failure the code and JSON are also shown to the user in a long
                            // Toast.
                            Toast.makeText(Instance, "retCode=" + code + ", json=" + jsonObject, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Same one-shot handle contract as antiAddition, but registers the real name for uid, which
     * only a successful gameLogin sets.
     */
    public static void realNameRegist(final int luaCallbackFunction) {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelInterface.realNameRegister(Instance, uid, new IDispatcherCb() {
                    @Override
                    public void onFinished(int code, final JSONObject jsonObject) {
                        Log.d(Instance.TAG, "retCode=" + code + ", json=" + jsonObject);
                        if (code == 0) {
                            Instance.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, jsonObject.toString());
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                                }
                            });
                        } else {
                            Instance.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "fail");
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                                }
                            });
                            Toast.makeText(Instance, "retCode=" + code + ", json=" + jsonObject, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts a currency charge with a fresh random UUID as the order id and reports code 0 as
     * success and any other code as fail to chargeCB. If the SDK reports no logged-in user, it
     * returns before calling the SDK, so chargeCB gets nothing.
     */
    public static void charge(final String roleID, final String roleName, final String serverId,
                              final String currencyName, final String payInfo, final int rate,
                              final int realPayMoney, final boolean allowUserChange, final String callbackUrl) {

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!ChannelInterface.isLogined()) {
                    return;
                }

                // A new UUID per call means a retried charge gets a different order id; the id is
                // only logged and never passed to Lua.
                final String orderId = UUID.randomUUID().toString();
                Log.d(Instance.TAG, "orderId: " + orderId);
                Log.d(Instance.TAG, "roleName: " + roleName);
                ChannelInterface.charge(Instance, orderId, roleID, roleName, serverId,
                        currencyName, payInfo, rate, realPayMoney, allowUserChange, callbackUrl, new IDispatcherCb() {
                            @Override
                            public void onFinished(int resultCode, JSONObject jsonObject) {
                                Log.d(Instance.TAG, "buy return Code: " + resultCode);
                                Log.d(Instance.TAG, "buy json: " + jsonObject);
                                if (resultCode == 0) {
                                    Log.d(Instance.TAG, "charge SUCCESS");
                                    final JSONObject json = new JSONObject();
                                    try {
                                        json.put("result", "success");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Instance.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(chargeCB, json.toString());
                                        }
                                    });
                                } else {
                                    Log.d(Instance.TAG, "charge FAIL");
                                    final JSONObject jsonFail = new JSONObject();
                                    try {
                                        jsonFail.put("result", "fail");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Instance.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(chargeCB, jsonFail.toString());
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    /**
     * Like charge, but buys a product by id and count; results also go to chargeCB, so charge and
     * buy outcomes share one Lua handle.
     */
    public static void buy(final String roleID, final String roleName, final String serverId,
                           final String productName, final String payInfo, final int productCount,
                           final int realPayMoney, final String productID, final String callbackUrl) {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!ChannelInterface.isLogined()) {
                    return;
                }

                final String orderId = UUID.randomUUID().toString();
                Log.i(Instance.TAG, "" + productID);
                Log.i(Instance.TAG, payInfo);
                Log.i(Instance.TAG, productName);
                Log.i(Instance.TAG, "" + realPayMoney);
                Log.i(Instance.TAG, callbackUrl);
                ChannelInterface.buy(Instance, orderId, roleID, roleName, serverId,
                        productName, productID, payInfo, productCount, realPayMoney, callbackUrl, new IDispatcherCb() {
                            @Override
                            public void onFinished(int resultCode, JSONObject jsonObject) {
                                Log.d(Instance.TAG, "buy return Code: " + resultCode);
                                Log.d(Instance.TAG, "buy json: " + jsonObject);
                                if (resultCode == 0) {
                                    Log.i(Instance.TAG, " buy SUCCESS");
                                    final JSONObject json = new JSONObject();
                                    try {
                                        json.put("result", "success");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Instance.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(chargeCB, json.toString());
                                        }
                                    });
                                } else {
                                    Log.i(Instance.TAG, "buy FAIL");
                                    final JSONObject jsonFail = new JSONObject();
                                    try {
                                        jsonFail.put("result", "fail");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Instance.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(chargeCB, jsonFail.toString());
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }


    /**
     * Forwards a finished order id to the SDK on the UI thread; Lua gets no reply.
     */
    public static void onChargeSuccess(final String orderID) {

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelInterface.onChargeSuccess(orderID);
            }
        });
    }

    /**
     * Stores the four long-lived handles on the UI thread, so a result delivered before this
     * Runnable runs still uses the old values, which start at 0. Replacing a handle here does not
     * release the previous one.
     */
    public static void setCallBack(final int loginCallBack, final int switchCallBack, final int chargeCallBack, final int logoutCallBack) {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginCB = loginCallBack;
                switchCB = switchCallBack;
                chargeCB = chargeCallBack;
                logoutCB = logoutCallBack;
            }
        });
    }

    public static String getChannelID() {
        return channelID;
    }

    public static String getLocalIpAddress() {
        return hostIPAddress;
    }

    /**
     * Returns a fixed value; the channel is not consulted.
     */
    public static String getSpecialType() {
        return "6";
    }

    /**
     * Schedules a one-shot RTC alarm 300 ms ahead that relaunches this activity class, then kills
     * the current process; the alarm is held by the system, so the app starts again in a new
     * process.
     */
    public static void restartApp() {
        AlarmManager alarmManager = (AlarmManager) Instance.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(Instance, Instance.getClass());
        PendingIntent restartIntent = PendingIntent.getActivity(Instance, 0, intent, 0);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 300, restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Pins the intent to the com.android.browser component where it is installed, else leaves the
     * choice of browser to the system, then uses the same 300 ms alarm and process kill as
     * restartApp, so the game exits when the URL opens.
     */
    public static void openUrl(String strUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(strUrl));
        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
        if (Instance.getPackageManager().resolveActivity(intent, 0) == null) {
            intent.setComponent(null);
        }
        AlarmManager alarmManager = (AlarmManager) Instance.getSystemService(Context.ALARM_SERVICE);
        PendingIntent restartIntent = PendingIntent.getActivity(Instance, 0, intent, 0);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 300, restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Runs gameLogin again, which registers a new account listener together with the new login
     * callback.
     */
    public static void reLogin() {
        gameLogin();
    }

    /**
     * Opens the SDK user center; the result is only logged and Lua is not told.
     */
    public static void openUserCenter() {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelInterface.openUserCenter(Instance, new IDispatcherCb() {
                    @Override
                    public void onFinished(int code, JSONObject jsonObject) {
                        if (code == 0) {
                            Log.i(Instance.TAG, "open user center success");
                        } else {
                            Log.w(Instance.TAG, "open user center fail");
                        }
                    }
                });
            }
        });
    }

    /**
     * Renames the role fields to the SDK keys before upload: type goes to action, level to
     * roleLevel, v_level to vipLevel, golds to balance and guild_name to partyName. The int values
     * are boxed as Integer in the map.
     */
    public static void uploadUserInfo(final int type, final String server_id, final String server_name,
                                      final String role_id, final String role_name, final int level,
                                      final int v_level, final int golds, final String guild_name) {
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(Instance.TAG, "uploadUserInfo");
                HashMap<String, Object> extras = new HashMap<String, Object>();
                extras.put("action", type);
                extras.put("serverID", server_id);
                extras.put("serverName", server_name);
                extras.put("roleID", role_id);
                extras.put("roleName", role_name);
                extras.put("roleLevel", level);
                extras.put("vipLevel", v_level);
                extras.put("balance", golds);
                extras.put("partyName", guild_name);
                ChannelInterface.uploadUserData(Instance, extras);
            }
        });
    }

    /**
     * Builds a view intent for the APK file and hands it to the same 300 ms alarm and process kill
     * as restartApp, so the installer opens after the game has ended.
     */
    public static void installApp(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type routes the view intent to the system's package installer.
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        AlarmManager alarmManager = (AlarmManager) Instance.getSystemService(Context.ALARM_SERVICE);
        PendingIntent restartIntent = PendingIntent.getActivity(Instance, 0, intent, 0);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 300, restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * True only when an active network exists and its type is Wi-Fi or Ethernet; mobile data
     * counts as not connected. In this class only the debug check in onCreate calls it.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            List<Integer> types = new ArrayList<Integer>();
            types.add(ConnectivityManager.TYPE_WIFI);
            try {
                // TYPE_ETHERNET is read by reflection with null as the target, since it is a
                // static field; if the field does not exist, the list keeps only Wi-Fi.
                int ethernetConstant = ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET").getInt(null);
                types.add(ethernetConstant);
            } catch (NoSuchFieldException e) {
                // no-op
            } catch (IllegalAccessException e) {
                // An access error is rethrown unchecked, so it propagates out of onCreate.
                throw new RuntimeException(e);
            }

            if (networkInfo != null && types.contains(networkInfo.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells the SDK the game is ending, finishes the activity and then ends the process with
     * status 0, so the SDK hook runs while the activity still exists.
     */
    public void destroyGame() {
        ChannelInterface.onDestroy(this);
        finish();
        System.exit(0);
    }

    public String getHostIpAddress() {
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        StringBuilder sb = new StringBuilder();
        sb.append(ipAddress & 0xFF);
        sb.append(".");
        ipAddress >>>= 8;
        sb.append(ipAddress & 0xFF);
        sb.append(".");
        ipAddress >>>= 8;
        sb.append(ipAddress & 0xFF);
        sb.append(".");
        ipAddress >>>= 8;
        sb.append(ipAddress & 0xFF);
        return sb.toString();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB565 color buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the SDK after the base class has handled them, so screens the
        // SDK started for a result get their reply.
        ChannelInterface.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Sets up the SDK before anything else: ChannelInterface.onCreate runs before Instance is set,
     * init continues into initialization only on code 0, and the channel id, the debug network
     * check and the Wi-Fi address follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelInterface.onCreate(this);
        // From here on the static entry points can dereference Instance.
        Instance = this;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (nativeIsLandScape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Only code 0 continues into initialization; any other code is only logged and the game is
        // not initialized here.
        ChannelInterface.init(this, true, new IDispatcherCb() {

            @Override
            public void onFinished(int result, JSONObject jsonObject) {
                Log.d(TAG, "init retCode:" + result);
                Log.d(TAG, "init json: " + jsonObject);
                if (result == 0) {
                    Instance.initialization();
                }
            }
        });

        // The shop hook only logs; no shop opens from this listener.
        ChannelInterface.setExtraActionListener(new ExtraActionListener() {

            @Override
            public void onOpenShop(Activity activity) {
                Log.d(TAG, "test call openShop");
            }

        });

        channelID = ChannelInterface.getChannelID();
        Log.d(TAG, "channelID:" + channelID);


        if (nativeIsDebug()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // In debug builds a missing Wi-Fi or Ethernet link shows a warning. OK opens the Wi-Fi
            // settings and then ends this process, so the game has to be started again; Cancel
            // dismisses the dialog and the game continues.
            if (!isNetworkConnected()) {
                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Instance);
                dlgAlert.setTitle("Warning");
                dlgAlert.setMessage("Please open WIFI for debuging...");
                dlgAlert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                startActivity(intent);
                                AppActivity.this.finish();
                                System.exit(0);
                            }
                        });

                dlgAlert.setNegativeButton("Cancel", null);
                dlgAlert.setCancelable(true);
                dlgAlert.show();
            }
        }
        // Computed once here. Later network changes do not update hostIPAddress.
        hostIPAddress = getHostIpAddress();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The resume callback ignores its result code and JSON.
        ChannelInterface.onResume(this, new IDispatcherCb() {

            @Override
            public void onFinished(int resultCode, JSONObject jsonObject) {
            }

        });
    }

    @Override
    protected void onPause() {
        // On the way down the SDK hooks run before super, the reverse of start, resume and
        // restart, where super runs first.
        ChannelInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        ChannelInterface.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and routed to gameExit once Instance exists; any other key returns
        // false and the base class handler is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Instance != null) {
                gameExit();
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ChannelInterface.onNewIntent(this, intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ChannelInterface.onRestart(this);
        // onResume is called directly here, so the SDK resume hook also runs as part of a restart.
        onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ChannelInterface.onStart(this);
    }

    @Override
    protected void onStop() {
        ChannelInterface.onStop(this);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus callback only logs at error level, whatever the code.
        ChannelInterface.onWindowFocusChanged(this, hasFocus, new IDispatcherCb() {
            @Override
            public void onFinished(int resultCode, JSONObject jsonObject) {
                Log.e(TAG, "MainActivity returned");
            }
        });
    }


}
