/*
 * Implements IPlatFunc on top of DkPlatform. InitSDK must run first: it configures the SDK with
 * the app id and key from resources and stores the Unity object name that every later result is
 * addressed to. Login, payment and floating-window events arrive as JSON strings, and their
 * state_code decides what is sent to LoginCallBack or PayCallBack. Most lifecycle and account
 * methods are empty; of the lifecycle ones, only onSdkDestroy calls DkPlatform.destroy.
 */
package com.mividex.lolex.bdy;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.platformsdk.PayOrderInfo;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkPlatformSettings;
import com.bridetra.platform.IDKSDKCallBack;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge to the Bridetra SDK. Results go back to Unity through UnitySendMessage, addressed to
 * gameObjName.
 */
public class PlatFuncImpl extends BasePlatFunc implements IPlatFunc
{
	String tag = "PlatFuncImpl";
	/**
	 * This field is static, so every instance shares it, and it stays null until InitSDK sets it.
	 */
	public static String   gameObjName;
	public boolean         isLogin;
	public PlatFuncImpl(Activity activity) {
		this.mContent = activity;
	}

	@Override
	public void InitSDK(String objName) {
		// Both values come from string resources, so changing the credentials means editing
		// resources, not this code.
		String appid = mContent.getString(R.string.appid);
		String appkey = mContent.getString(R.string.appkey);
		Log.e(tag, "appid 是" + appid);
		DkPlatformSettings appInfo = new DkPlatformSettings();
		appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
		appInfo.setAppid(appid);
		appInfo.setAppkey(appkey);
		appInfo.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);
		DkPlatform.init(mContent, appInfo);
		// It is stored after DkPlatform.init but before the floating-window callback is
		// registered, so that callback can already address Unity.
		gameObjName = objName;
		Log.e(tag, "切换账号 是1" );
		setDkSuspendWindowCallBack();
		Log.e(tag, "切换账号 是2" );
		
		Log.e(tag, "objName 是" +objName);
	}

	@Override
	public void doSdkLogin() {
		DkPlatform.login(new IDKSDKCallBack() {

			@Override
			public void onResponse(String paramString) {

				// 1021====log success
				// 1022====log error
				// 1106====log cancel
				Log.e(tag,"login is start 1");
				String _userId = null;
				Log.e(tag,"login is start 2");
				String _userName = null;
				Log.e(tag,"login is start 3");
				String _userAccessToken = null;
				Log.e(tag,"login is start 4");
				// The state stays 0 when parsing fails. 0 matches none of the three codes below,
				// so no message reaches Unity in that case.
				int _loginState = 0;
				Log.e(tag,"login is start 5");
				JSONObject jsonObj = null;
				Log.e(tag,"login is start 6");
				try {
					jsonObj = new JSONObject(paramString);
					_loginState = jsonObj.getInt("state_code");
					_userId = jsonObj.getString("user_id");
					_userName = jsonObj.getString("user_name");
					_userAccessToken = jsonObj.getString("user_sessionid");

				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (1021 == _loginState) {
					Toast.makeText(mContent, "登录成功", Toast.LENGTH_LONG).show();
					Log.e(tag, "callback _userId = " + _userId);
					// Unity receives the user id and session id joined by a comma, for example
					// "42,abc". Cancel and failure both send an empty string.
					UnityPlayer.UnitySendMessage(gameObjName, "LoginCallBack", _userId+","+_userAccessToken+""); 
					Log.e(tag,"callback is end");
				} else if (1106 == _loginState) {
					Toast.makeText(mContent, "用户取消登录", Toast.LENGTH_LONG).show();
					UnityPlayer.UnitySendMessage(gameObjName, "LoginCallBack", ""); 
				} else if (1022 == _loginState) {
					Toast.makeText(mContent, "用户登录失败", Toast.LENGTH_LONG).show();
					UnityPlayer.UnitySendMessage(gameObjName, "LoginCallBack", ""); 
				}
			}

		});
	}

	@Override
	public void doSdkLogout() {

	}

	@Override
	public void doSdkQuit() {
		
	}

	@Override
	public void Destroy() {
		
	}

	@Override
	public void onSdkCreate() {
		
	}

	@Override
	public void onSdkPause() {
		
	}

	@Override
	public void onSdkResume() {
		
	}

	@Override
	public void onSdkDestroy() {
		DkPlatform.destroy(mContent);
		
	}

	@Override
	public void doSdkPay(String strAmount, String exchangeRatio,
			String productName, String orderID, String Info) {
		// Unity first receives "none" here, and again in makeOrderInfo, before any final result.
		UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "none"); 
		Log.e(tag,"pay is start");
		PayOrderInfo payOrderInfo = makeOrderInfo(strAmount, exchangeRatio, productName, orderID, Info);
		// A null order means the order id was empty. Unity has already been sent "fail", and the
		// SDK is not called.
		if (payOrderInfo != null) {
			DkPlatform.pay(new IDKSDKCallBack() {
				@Override
				public void onResponse(String resultInfo) {
					int resultCode = 0;
					String resultStr = null;
					String resultDesc = null;
					JSONObject jsonObj;
					try {
						jsonObj = new JSONObject(resultInfo);
						resultCode = jsonObj.getInt("state_code");
						resultDesc = jsonObj.getString("resultDesc");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Codes map to Unity messages as follows: 0 sends success, -3002 and -3003
					// send fail, and -3001 sends cancel. Any other code sends nothing.
					switch (resultCode) {
					case 0:
						resultStr = "支付成功:"+resultDesc;
						UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "success"); 
						break;
					case -3002:
						resultStr = "支付失败："+resultDesc;
						UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "fail"); 
						break;
					case -3001:
						resultStr = "取消支付";
						UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "cancel"); 
						break;
					case -3003:
						resultStr = "订单已经提交，支付结果未知";
						UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "fail"); 
						break;
					}
					Toast.makeText(mContent, resultStr, Toast.LENGTH_LONG).show();
				}
			}, payOrderInfo);
		}
	}
	private PayOrderInfo makeOrderInfo(String amount, String exchangeRatio,String productName,
			String OrderId,String Info) {
		UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "none"); 
		PayOrderInfo payOrderInfo = new PayOrderInfo();
		if (TextUtils.isEmpty(OrderId)) {
			Toast.makeText(mContent, "订单号不能为空", Toast.LENGTH_LONG).show();
			UnityPlayer.UnitySendMessage(gameObjName, "PayCallBack", "fail"); 
			payOrderInfo = null;
		} else {
			// An empty amount defaults to 0 and an empty ratio to 1. Non-numeric text throws
			// NumberFormatException out through doSdkPay.
			amount = TextUtils.isEmpty(amount) ? "0" : amount;
			exchangeRatio = TextUtils.isEmpty(exchangeRatio) ? "1" : exchangeRatio;
			payOrderInfo.setCooperatorOrderSerial(OrderId);
			payOrderInfo.setProductName(productName);
			payOrderInfo.setRatio(Integer.parseInt(exchangeRatio));
			// The amount is given in whole units and converted to cents, so "6" becomes 600. Doing
			// the math in long keeps large amounts from overflowing an int.
			payOrderInfo.setTotalPriceCent(Long.parseLong(amount) * 100);
			payOrderInfo.setExtInfo(Info);
		}
		return payOrderInfo;
	}

	@Override
	public void doSdkSwitchAccount() {
	}
	
	private void setDkSuspendWindowCallBack() {
		Log.e(tag, "hhhhhhhhhhjklljlkjlj切换账号");
		DkPlatform
				.setDKSuspendWindowCallBack(new IDKSDKCallBack() {
					@Override
					public void onResponse(String paramString) {

						int _stateCode = 0;
						try {
							JSONObject _jsonObj = new JSONObject(paramString);
							_stateCode = _jsonObj.getInt("state_code");
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Only state 2005 gets a response: the same empty LoginCallBack that a
						// cancelled or failed login sends. A parse failure leaves the state at 0
						// and does nothing.
						if (_stateCode == 2005) {
							Log.e(tag, "hhhhhhhhhhjklljlkjlj");
							UnityPlayer.UnitySendMessage(gameObjName, "LoginCallBack", "");
						}
					}
				});

	}

	
}
