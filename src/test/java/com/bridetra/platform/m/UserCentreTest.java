/*
 * Drives the user-centre handler d directly and checks four behaviours: function codes choose a
 * view, loader answers become view events, account queries read the signed-in user, and the
 * account centre opens the container activity. Results are read from the view controller of the
 * shared a_2 singleton through views(). Calling DkPlatform.init again swaps in a new controller
 * whose fields start null. signIn stores a user in the account store that the account queries are
 * expected to read.
 */
package com.bridetra.platform.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.baidu.platformsdk.BDPlatformSDK;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkPlatformSettings;
import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.a_2;
import com.bridetra.platform.ui.DKContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bridetra.platform.d.b.*;
import static com.bridetra.platform.d.c.*;

/** The platform SDK (played here) calls its user-centre handler d. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

	Application app;
	d userCentre = new d();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Each test starts with a new controller and a kept application context, which the loaders
		// use to check sign-in.
		DkPlatform.init(app, new DkPlatformSettings());
	}

	a_2.ViewController views() {
		return a_2.a().e();
	}

	void signIn(BDPlatformUser.UserType type, boolean guest, String phone) {
		BDPlatformSDK.getInstance().login(app, new BDPlatformUser("42", "Player", type, guest, phone));
	}

	@Test
	public void functionCodeOpensItsDeskToolsView() {
		// Codes and expected views pair by index, so 5001, for example, must select
		// VT_DeskToolsAccountView.
		int[] codes = { 3001, 4001, 5001, 6001, 7001, 8001 };
		com.bridetra.platform.d.c[] views = { VT_DeskToolsZQView, VT_DeskToolsCSView, VT_DeskToolsAccountView,
				VT_DeskToolsGiftsView, VT_DeskToolsMessageView, VT_BDTYEPLAYERVIEW };
		for (int i = 0; i < codes.length; i++) {
			userCentre.a(codes[i], null);
			assertEquals(views[i], views().view);
		}
		// Re-init clears the view the loop left behind, so the null below proves that 9999 selects
		// no view rather than keeping the last one.
		DkPlatform.init(app, new DkPlatformSettings());
		userCentre.a(9999, null);
		assertNull(views().view);
	}

	@Test
	public void loaderAnswerReachesViewForCustomerAndGiftsCodesOnly() {
		userCentre.a(4001, null);
		// Nobody is signed in yet, so the loader answers 1004, which must arrive as
		// ET_LoadFailedByNeedLogin with request id 7 kept.
		userCentre.a(VT_DeskToolsCSView, ET_LoadCustomerData, null, 7);
		assertEquals(ET_LoadFailedByNeedLogin, views().event);
		assertEquals(7, views().eventRequestId);

		signIn(BDPlatformUser.UserType.Baidu, true, null);
		userCentre.a(6001, null);
		userCentre.a(VT_DeskToolsGiftsView, ET_LoadGiftsData, null, 8);
		assertEquals(ET_LoginSucess, views().event);
		assertEquals(8, views().eventRequestId);

		int[] codes = { 504, 1001, 500 };
		com.bridetra.platform.d.b[] events = { ET_LoadFailedByTimeOut, ET_LoadFailedByNetwork, ET_LoadFailedByOther };
		Object data = new Object();
		for (int i = 0; i < codes.length; i++) {
			// Answers go straight to the listener method: 504, 1001 and 500 map to timeout,
			// network and other failures, and the data object must reach the controller unchanged.
			userCentre.a(codes[i], 9, data);
			assertEquals(events[i], views().event);
			assertSame(data, views().eventObj);
		}

		DkPlatform.init(app, new DkPlatformSettings());
		userCentre.a(3001, null);
		// The event must stay null, since only the customer and gifts views pass loader answers
		// on.
		userCentre.a(VT_DeskToolsZQView, ET_LoadCustomerData, null, 10);
		assertNull(views().event);
	}

	@Test
	public void accountAnswersComeFromTheSignedInUser() {
		assertEquals(-1, userCentre.f());
		assertNull(userCentre.g());

		signIn(BDPlatformUser.UserType.Baidu, true, null);
		assertEquals(0, userCentre.f());
		assertEquals("42", userCentre.d());
		assertEquals("Player", userCentre.g());
		assertFalse(userCentre.h());

		signIn(BDPlatformUser.UserType.Baidu, false, "13800000000");
		// Guest status and a phone number both change the result: the guest Baidu user gave 0,
		// while this non-guest with a phone gives 3.
		assertEquals(3, userCentre.f());
		assertTrue(userCentre.h());
		signIn(BDPlatformUser.UserType._91, false, null);
		assertEquals(2, userCentre.f());
		signIn(BDPlatformUser.UserType.Bridetra, false, null);
		assertEquals(1, userCentre.f());
		signIn(null, false, null);
		assertEquals(-1, userCentre.f());
	}

	@Test
	public void accountCentreOpensContainerWithCallback() {
		IDKSDKCallBack callback = paramString -> { };
		// app is not an Activity, so the controller adds FLAG_ACTIVITY_NEW_TASK before starting;
		// the callback must also be kept by that controller.
		userCentre.a(app, callback);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(DKContainerActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(5001, started.getIntExtra("function_code", 0));
		assertSame(callback, views().callback);
	}
}
