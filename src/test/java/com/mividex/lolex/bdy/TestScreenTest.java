/*
 * Runs the two manual test screens against the stubs and checks their results through
 * GamePlatformTest's logs helper. Both screens send their answers to a game object named "mm".
 */
package com.mividex.lolex.bdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.platformsdk.BDPlatformSDK;
import com.bridetra.platform.DkPlatform;
import com.mividex.jpush.GamePlatformTest;
import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The test screen drives login and pay by hand. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

	@Test
	public void buttonsLogInAndPayTheFixedOrder() {
		MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

		screen.findViewById(R.id.button1).performClick();
		String uid = BDPlatformSDK.getInstance().getLoginUid(screen);
		// This is the default guest sign-in, and its uid starts the login answer.
		assertTrue(GamePlatformTest.logs("Unity").get(0).startsWith("mm.LoginCallBack: " + uid + ","));

		screen.findViewById(R.id.button2).performClick();
		// Index 3 comes after the login line and pay's two "none" answers; the default code -3002
		// gives "fail".
		assertEquals("mm.PayCallBack: fail", GamePlatformTest.logs("Unity").get(3));
		assertEquals("支付失败：not paid", ShadowToast.getTextOfLatestToast());
		// The screen's fixed order costs 600 cents.
		assertEquals(600, DkPlatform.getOrder().getTotalPriceCent());

		// Logout starts no payment.
		screen.findViewById(R.id.button3).performClick();
		assertEquals(4, GamePlatformTest.logs("Unity").size());

		// The screen's own suspend-window callback only logs.
		DkPlatform.reportSuspendWindowState(2005);
		// The state is delivered to whichever callback was set last, and the count staying at 4
		// shows that 2005 sent nothing to game objects.
		assertEquals(4, GamePlatformTest.logs("Unity").size());
	}

	@Test
	public void talkingDataScreenInitsAnalytics() {
		TDTestActivity screen = Robolectric.buildActivity(TDTestActivity.class).setup().get();
		String deviceId = TalkingDataGA.getDeviceId(screen);
		List<String> logs = GamePlatformTest.logs("TalkingDataGA");
		// This is the same analytics start-up sequence as the game activity, indexed the same way.
		assertEquals("init " + screen.getString(R.string.td_appid) + " 0", logs.get(0));
		assertEquals("setAccountType " + deviceId + " ANONYMOUS", logs.get(2));
		assertEquals("onResume TDTestActivity", logs.get(3));

		screen.findViewById(R.id.button2).performClick();
		// There is no login first, so the fail answer is the third message.
		assertEquals("mm.PayCallBack: fail", GamePlatformTest.logs("Unity").get(2));
	}
}
