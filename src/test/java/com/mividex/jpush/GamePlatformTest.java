/*
 * Checks the game activity's script-facing calls against the analytics, push and platform stubs,
 * reading each outcome from what they log or keep. logs(tag) turns Robolectric's captured log into
 * the ordered messages for one tag. The platform stub answers login with a guest sign-in and pay
 * with unpaid, unless setNextStateCode picks the code for the next call only. Platform tests first
 * call init, which names the receiving game object "GameObj".
 */
package com.mividex.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.platformsdk.BDPlatformSDK;
import com.baidu.platformsdk.PayOrderInfo;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkPlatformSettings;
import com.mividex.lolex.bdy.R;
import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The game's scripts (played here) call the game activity, which reaches the platform SDK. */
@RunWith(RobolectricTestRunner.class)
public class GamePlatformTest {

	ActivityController<JPushMainActivity> controller;
	JPushMainActivity game;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(JPushMainActivity.class).setup();
		game = controller.get();
	}

	/** What a stand-in logged under its tag; under "Unity", what the game objects got. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	void init() {
		game.Init("GameObj");
		// Runs whatever Init queued on the main looper, so its effects are in place before the
		// test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void createInitsAnalyticsAndPushAndResumePauseReachAnalytics() {
		List<String> logs = logs("TalkingDataGA");
		String deviceId = TalkingDataGA.getDeviceId(game);
		// Index 1 must be the setAccount line, because setAccountType can only be called on the
		// account that setAccount returns.
		assertEquals("init " + game.getString(R.string.td_appid) + " 0", logs.get(0));
		assertEquals("setAccountType " + deviceId + " ANONYMOUS", logs.get(2));
		assertEquals("onResume JPushMainActivity", logs.get(3));
		// The push stub logs only in debug mode, so exactly one entry means debug mode was on and
		// init ran once.
		assertEquals(1, ShadowLog.getLogsForTag("JPush").size());
		assertFalse(JPushInterface.getRegistrationID(game).isEmpty());

		controller.pause();
		assertEquals("onPause JPushMainActivity", logs("TalkingDataGA").get(4));
	}

	@Test
	public void initReachesSdkWithAppSettings() {
		init();
		DkPlatformSettings settings = DkPlatform.getSettings();
		assertEquals(game.getString(R.string.appid), settings.appid);
		assertEquals(game.getString(R.string.appkey), settings.appkey);
		assertEquals(DkPlatformSettings.GameCategory.ONLINE_Game, settings.gameCategory);
		assertEquals(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE, settings.orient);
	}

	@Test
	public void loginAnswersUserAndSessionOrEmptyOnCancelAndFailure() {
		init();
		game.Login();
		shadowOf(Looper.getMainLooper()).idle();
		String uid = BDPlatformSDK.getInstance().getLoginUid(game);
		String message = logs("Unity").get(0);
		// The default code 1021 signs in a random guest; the answer is that uid followed by a
		// 36-character session id.
		assertTrue(message, message.matches("GameObj\\.LoginCallBack: " + uid + ",[0-9a-f-]{36}"));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

		DkPlatform.setNextStateCode(1106);
		game.Login();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel (1106) and failure (1022) both send an empty login answer and differ only in the
		// toast.
		assertEquals("GameObj.LoginCallBack: ", logs("Unity").get(1));
		assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());

		DkPlatform.setNextStateCode(1022);
		game.Login();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GameObj.LoginCallBack: ", logs("Unity").get(2));
		assertEquals("用户登录失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payAnswersBySdkStateCode() {
		init();
		game.Pay("6", "10", "gems", "order1", "info");
		// With no code set, the answer is -3002; two "none" answers come before the final one, so
		// later rounds read their answer at index 2.
		assertEquals(List.of("GameObj.PayCallBack: none", "GameObj.PayCallBack: none", "GameObj.PayCallBack: fail"),
				logs("Unity"));
		assertEquals("支付失败：not paid", ShadowToast.getTextOfLatestToast());
		// Price "6" becomes 600 cents with ratio 10, so the price is scaled by 100.
		assertEquals(600, DkPlatform.getOrder().getTotalPriceCent());
		assertEquals(10, DkPlatform.getOrder().getRatio());

		int[] codes = { 0, -3001, -3003 };
		String[] answers = { "success", "cancel", "fail" };
		String[] toasts = { "支付成功:paid", "取消支付", "订单已经提交，支付结果未知" };
		for (int i = 0; i < codes.length; i++) {
			// Clearing the log keeps each round's final answer at index 2.
			ShadowLog.clear();
			DkPlatform.setNextStateCode(codes[i]);
			game.Pay("6", "10", "gems", "order1", "info");
			assertEquals("GameObj.PayCallBack: " + answers[i], logs("Unity").get(2));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}

		game.Pay("", "", "gems", "order2", "info");
		// Empty price and ratio fall back to 0 cents and ratio 1.
		assertEquals(0, DkPlatform.getOrder().getTotalPriceCent());
		assertEquals(1, DkPlatform.getOrder().getRatio());
	}

	@Test
	public void payWithoutOrderIdFailsWithoutAskingSdk() {
		init();
		game.Pay("6", "10", "gems", "order1", "info");
		PayOrderInfo asked = DkPlatform.getOrder();
		ShadowLog.clear();
		game.Pay("6", "10", "gems", "", "info");
		assertEquals(List.of("GameObj.PayCallBack: none", "GameObj.PayCallBack: none", "GameObj.PayCallBack: fail"),
				logs("Unity"));
		assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast());
		// The same order object shows that pay never reached the SDK for the empty order id.
		assertSame(asked, DkPlatform.getOrder());
	}

	@Test
	public void suspendWindowState2005SendsEmptyLogin() {
		init();
		// This reaches the last callback set, which after init must turn 2005 into an empty login
		// answer.
		DkPlatform.reportSuspendWindowState(2005);
		assertEquals(List.of("GameObj.LoginCallBack: "), logs("Unity"));
	}
}
