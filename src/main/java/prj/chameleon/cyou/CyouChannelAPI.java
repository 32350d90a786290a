/*
 * Adapts the CGamex SDK to the channel API. init builds an SDKConfig from the inherited config and
 * registers one event handler, which turns SDK event codes into results on the callbacks that
 * login and buy store. charge goes through buy with a count of one. Role and server data from
 * uploadUserData fill the shared gameInfo, which exit later hands to the SDK. Each lifecycle
 * override runs the superclass first and then forwards the same event to CGamexSDK.
 */
package prj.chameleon.cyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.GameInfo;
import com.cgamex.usdk.api.IEventHandler;
import com.cgamex.usdk.api.IExitGameListener;
import com.cgamex.usdk.api.PayParams;
import com.cgamex.usdk.api.SDKConfig;
import com.cgamex.usdk.api.UserInfo;
import com.ijunhai.sdk.common.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.JsonMaker;
import prj.chameleon.channelapi.SingleSDKChannelAPI;

public class CyouChannelAPI extends SingleSDKChannelAPI.SingleSDK {

	/**
	 * Filled only by uploadUserData for action 1 and passed to CGamexSDK.exit; until then it is an
	 * empty GameInfo.
	 */
	private GameInfo gameInfo = new GameInfo();
	/**
	 * Replaced on every login call and read by the event handler for codes 17 and 18.
	 */
	private IDispatcherCb loginCb;
    /**
     * Replaced on every buy call and read by the event handler for codes 20 and 21.
     */
    private IDispatcherCb payCb;

	
	@Override
	public void init(Activity activity, boolean isDebug, IDispatcherCb cb) {
		Log.d("cyou init");

		SDKConfig sdkConfig = new SDKConfig();
		// config.appID must parse as a decimal long; otherwise parseLong throws before cb is ever
		// called.
		sdkConfig.setAppId(Long.parseLong(config.appID));
		sdkConfig.setAppKey(config.appKey);
		// Landscape maps to orientation 0 and anything else to 1.
		sdkConfig.setOrientation(config.landscape ? 0 : 1);

		boolean init = CGamexSDK.init(sdkConfig, new IEventHandler() {
			
			@Override
			public void handleEvent(int eventCode, Bundle extra) {
				
				// Event codes other than the five listed fall through and are ignored.
				switch (eventCode) {
				case 17:
					UserInfo user = (UserInfo) extra.getSerializable("key_user");
					// A code 17 event without a user is reported with the same failure code 4 as
					// code 18.
					if(user == null) {
						Log.d("user is null, 登录失败");
                        loginCb.onFinished(4, null);
						return;
					}
					
					String userId = user.getUserId();
					String userName = user.getUserName();
					String token = user.getToken();
					
					Log.d("登录成功. userid = " + userId);
							
					//登录成功的回调
					userInfo = new prj.chameleon.channelapi.UserInfo();
					userInfo.uid = userId;
					userInfo.name = userName;
					userInfo.sessionID = token;
					
					//合成返回给游戏服务器的json串
                    JSONObject jsonObject = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mChannelId, false, "");

					//返回
					loginCb.onFinished(0, jsonObject);
					Log.d("userInfo = " + userInfo);
				
					break;
				case 18:
					Log.d("登录失败");
                    loginCb.onFinished(4, null);
				
					break;
				case 20:
					// The order id is only logged; payCb gets 0 with no data.
					String orderid = extra.getString("key_out_order_id");
					Log.d("支付成功，orderid = " + orderid);
					
					//支付成功回调
                    payCb.onFinished(0, null);

					break;
				case 21:
					Log.d("支付失败");
					
					//支付失败回调
                    payCb.onFinished(11, null);
					break;
                case 23:
                    Log.d("cyou onLogout");
                    // Logout is forwarded only when an account listener has been set.
                    if (accountActionListener != null) {
                        accountActionListener.onAccountLogout();
                    }
                    break;

				}
				
			}
		});
		
		// The boolean from CGamexSDK.init decides the result given to cb right away: 0 on success,
		// 4 on failure.
		if (init) {
			Log.d("cyou init success");
            cb.onFinished(0, null);
		}else {
			Log.d("cyou init fail");
            cb.onFinished(4, null);
		}
		
	}

	@Override
	public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
		Log.d("cyou login");
		
        // Stored before CGamexSDK.login so the handler has a callback when the login event
        // arrives.
        loginCb = cb;

        super.login(activity, cb, accountActionListener);

		CGamexSDK.login(activity);
	}
	
	@Override
	public void logout(Activity activity, IDispatcherCb cb) {
		Log.d("cyou logout");
		
		// cb is never called here; a logout reported by the SDK as code 23 reaches only the
		// account listener.
		CGamexSDK.logout(activity);
	}
    @Override
    public void charge(Activity activity, String orderId,
                       String roleId, String roleName, String serverId, String currencyName,
                       String payInfo, int rate, int realPayMoney, boolean allowUserChange,
                       String notifyUrl, IDispatcherCb cb) {
        // 直接调用buy做支付，数量为1
        buy(activity, orderId, roleId, roleName, serverId, currencyName, "", payInfo, 1, realPayMoney, notifyUrl, cb);
    }
	@Override
	public void buy(Activity activity, String orderId, String roleId, String roleName,
					String serverId, String productName, String productID, String payInfo, int productCount, int realPayMoney,
					String notifyUrl, IDispatcherCb cb) {
		Log.d("cyou buy");
        payCb = cb;

		PayParams payParams = new PayParams();
		// Integer division drops the remainder, so realPayMoney 650 gives a price of 6, and any
		// amount below 100 gives 0.
		payParams.setPrice(realPayMoney/100);
		payParams.setOrderId(orderId);
		payParams.setProductId(productID);
		payParams.setProductName(productName);
		payParams.setBuyNum(productCount);
		payParams.setServerId(serverId);
		payParams.setRoleId(roleId);
		payParams.setRoleName(roleName);
		
		Log.d("payParams = " + payParams);
		CGamexSDK.pay(activity, payParams);		
	}
	
	@Override
	public void exit(Activity activity, IDispatcherCb cb) {
		Log.d("cyou exit");

		// cb is called only from onSdkExit, with code 25; if building the JSON throws, the trace
		// is printed and cb is skipped.
		CGamexSDK.exit(activity, gameInfo, new IExitGameListener() {
			
			@Override
			public void onSdkExit() {
				Log.d("cyou onSdkExit");

				JSONObject cbJson = new JSONObject();
				try {
					cbJson.put("msg", "退出游戏");
					cbJson.put("content", 32);
					cbJson.put("extra", "");
					cb.onFinished(25, cbJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}		
			}
		});
	}
	
	@Override
	public void uploadUserData(Activity context, JSONObject params) {
		super.uploadUserData(context, params);
		try {
            // action 1: entering a server
            switch (params.getInt("action")) {
                case 1:
                    Log.d("cyou enter server");

                    gameInfo.setRoldName(params.getString("roleName"));
                    gameInfo.setRoleId(params.getString("roleID"));
                    // roleLevel is read as an int and turned into text, so 12 becomes "12".
                    gameInfo.setRoleLevel("" + params.getInt("roleLevel"));
                    gameInfo.setServerId(params.getString("serverID"));
                    gameInfo.setServerName(params.getString("serverName"));

                    CGamexSDK.submitGameInfo(gameInfo);

                    break;
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		CGamexSDK.onCreate(activity);
	}
	
	@Override
	public void onStart(Activity activity) {
		super.onStart(activity);
		CGamexSDK.onStart(activity);
	}
	
	@Override
	public void onResume(Activity activity, IDispatcherCb cb) {
		super.onResume(activity, cb);
		CGamexSDK.onResume(activity);
	}
	
	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
		CGamexSDK.onRestart(activity);
	}
	
	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		super.onNewIntent(activity, intent);
		CGamexSDK.onNewIntent(activity, intent);
	}
	
	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		CGamexSDK.onPause(activity);
	}
	
	@Override
	public void onStop(Activity activity) {
		super.onStop(activity);
		CGamexSDK.onStop(activity);
	}
	
	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		CGamexSDK.onDestroy(activity);
	}
	
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		super.onActivityResult(activity, requestCode, resultCode, data);
		CGamexSDK.onActivityResult(activity, requestCode, resultCode, data);
	}
}
