package com.bridetra.platform;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformSDK;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayOrderInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the platform SDK's entry point. Sign-in and billing are not rebuilt: login signs a
 * local guest in (1021) and pay answers unpaid (-3002). Only a test's own setNextStateCode makes
 * the next login or pay answer another state code. The floating window is not rebuilt either, so
 * a test reports its state codes through reportSuspendWindowState.
 */
public class DkPlatform {

	private static DkPlatformSettings settings;
	private static IDKSDKCallBack suspendWindowCallBack;
	private static PayOrderInfo order;
	private static Integer nextStateCode;

	public static void init(Context context, DkPlatformSettings appInfo) {
		settings = appInfo;
		a_2.a().a(context.getApplicationContext());
	}

	public static void destroy(Context context) {
		settings = null;
		a_2.a().a(null);
	}

	public static void login(IDKSDKCallBack callback) {
		int stateCode = takeStateCode(1021);
		Map<String, Object> answer = answer(stateCode);
		if (stateCode == 1021) {
			String uid = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
			BDPlatformSDK.getInstance().login(a_2.a().d(),
					new BDPlatformUser(uid, "Guest" + uid, BDPlatformUser.UserType.Baidu, true, null));
			answer.put("user_id", uid);
			answer.put("user_name", "Guest" + uid);
			answer.put("user_sessionid", UUID.randomUUID().toString());
		}
		callback.onResponse(new JSONObject(answer).toString());
	}

	public static void pay(IDKSDKCallBack callback, PayOrderInfo orderInfo) {
		order = orderInfo;
		int stateCode = takeStateCode(-3002);
		Map<String, Object> answer = answer(stateCode);
		answer.put("resultDesc", stateCode == 0 ? "paid" : "not paid");
		callback.onResponse(new JSONObject(answer).toString());
	}

	public static void setDKSuspendWindowCallBack(IDKSDKCallBack callback) {
		suspendWindowCallBack = callback;
	}

	// For tests: what init got, the last order asked for, and the SDK's answers.
	public static DkPlatformSettings getSettings() {
		return settings;
	}

	public static PayOrderInfo getOrder() {
		return order;
	}

	public static void setNextStateCode(int stateCode) {
		nextStateCode = stateCode;
	}

	public static void reportSuspendWindowState(int stateCode) {
		suspendWindowCallBack.onResponse(new JSONObject(answer(stateCode)).toString());
	}

	private static Map<String, Object> answer(int stateCode) {
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("state_code", stateCode);
		return answer;
	}

	private static int takeStateCode(int usual) {
		int stateCode = nextStateCode == null ? usual : nextStateCode;
		nextStateCode = null;
		return stateCode;
	}
}
