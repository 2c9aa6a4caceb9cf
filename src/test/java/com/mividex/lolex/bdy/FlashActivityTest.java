/*
 * Follows app start from the launcher intent, through the splash activity, to the game activity.
 * Robolectric's paused main looper is used to step through the splash delay.
 */
package com.mividex.lolex.bdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mividex.jpush.JPushMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** The app starts from its launcher, FlashActivity, and opens the game activity. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

	@Test
	public void launcherShowsSplashThenOpensGameActivityAndFinishes() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(FlashActivity.class.getName(), launch.getComponent().getClassName());

		FlashActivity splash = Robolectric.buildActivity(FlashActivity.class, launch).setup().get();
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());

		// Nothing may start before 1400 ms, and the next 100 ms must bring the hand-off, so the
		// delay lies above 1400 ms and at most 1500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(JPushMainActivity.class.getName(), next.getComponent().getClassName());
		// Finishing the splash keeps it out of the back stack behind the game.
		assertTrue(splash.isFinishing());

		// The game activity that the splash opened starts and registers for push.
		JPushMainActivity game = Robolectric.buildActivity(JPushMainActivity.class, next).setup().get();
		assertFalse(JPushInterface.getRegistrationID(game).isEmpty());
	}
}
