package com.baidu.platformsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Stand-in for the platform SDK's account store. Sign-in is not rebuilt: login keeps the user it
 * is given in the app's preferences, and the other calls read that signed-in user.
 */
public class BDPlatformSDK {

	private static final BDPlatformSDK instance = new BDPlatformSDK();

	public static BDPlatformSDK getInstance() {
		return instance;
	}

	public void login(Context context, BDPlatformUser user) {
		prefs(context).edit()
				.putString("uid", user.getUid())
				.putString("name", user.getDisplayName())
				.putString("type", user.getUserType() == null ? null : user.getUserType().name())
				.putBoolean("guest", user.isGuest())
				.putString("phone", user.getPhoneNum())
				.apply();
	}

	public boolean isLogined(Context context) {
		return prefs(context).contains("uid");
	}

	public BDPlatformUser getLoginUserInternal(Context context) {
		SharedPreferences prefs = prefs(context);
		if (!prefs.contains("uid"))
			return null;
		String type = prefs.getString("type", null);
		return new BDPlatformUser(prefs.getString("uid", null), prefs.getString("name", null),
				type == null ? null : BDPlatformUser.UserType.valueOf(type),
				prefs.getBoolean("guest", false), prefs.getString("phone", null));
	}

	public String getLoginUid(Context context) {
		BDPlatformUser user = getLoginUserInternal(context);
		return user == null ? null : user.getUid();
	}

	public boolean hasBindPhoneNum(Context context) {
		BDPlatformUser user = getLoginUserInternal(context);
		return user != null && !TextUtils.isEmpty(user.getPhoneNum());
	}

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("bdplatformsdk", Context.MODE_PRIVATE);
	}
}
