package com.bridetra.platform.m;

import com.baidu.platformsdk.BDPlatformSDK;
import com.bridetra.platform.a_2;

/**
 * Stand-in for the platform SDK's customer-data loader. There is no server here, so it answers
 * its listener at once: 1004 (needs login) when nobody is signed in, else 0.
 */
public class a {

	public void a(com.bridetra.platform.c.a listener, int requestId) {
		boolean signedIn = BDPlatformSDK.getInstance().isLogined(a_2.a().d());
		listener.a(signedIn ? 0 : 1004, requestId, null);
	}
}
