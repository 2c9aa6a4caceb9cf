/*
 * Covers the local-notification path from start to end, plus the push controls.
 * ScheduleNotification starts NotificationService, which Robolectric records but does not run, so
 * the test builds that service from the started intent. The service sets an alarm, and firing that
 * alarm posts the notification. Each test builds a new game activity and a shadow of its
 * AlarmManager to inspect the scheduled alarms.
 */
package com.mividex.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import cn.jpush.android.api.JPushInterface;

/** Local notifications and push, called by the game's scripts (played here). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

	JPushMainActivity game;
	ShadowAlarmManager alarms;

	@Before
	public void setUp() {
		game = Robolectric.buildActivity(JPushMainActivity.class).setup().get();
		alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void scheduledNotificationIsPostedWhenItsAlarmFires() {
		long before = System.currentTimeMillis();
		// The arguments are the delay in milliseconds, the notification id, the title and the
		// message, all passed as strings.
		game.ScheduleNotification("60000", "3", "Energy", "Full again");
		Intent started = shadowOf(game).getNextStartedService();
		Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);

		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The trigger time must fall between the clock readings taken before and after scheduling,
		// each plus the 60000 ms delay.
		assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
		assertEquals("com.mividex.jpush.START_ALARM", shadowOf(alarm.operation).getSavedIntent().getAction());

		alarms.fireAlarm(alarm);
		// Firing sends the alarm's broadcast, and idling the main looper lets its handling run and
		// post the notification.
		shadowOf(Looper.getMainLooper()).idle();
		Notification posted = shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
		assertEquals("Energy", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Full again", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Auto-cancel removes the notification when it is tapped, and the tap must open the game
		// activity.
		assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(JPushMainActivity.class.getName(),
				shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void nonNumericDelayStartsNoService() {
		try {
			game.ScheduleNotification("soon", "3", "Energy", "Full again");
			// The delay is parsed before any service starts, so non-numeric text throws and
			// nothing is started.
			fail();
		} catch (NumberFormatException expected) {
		}
		assertNull(shadowOf(game).getNextStartedService());
	}

	@Test
	public void cancelAlarmCancelsTheAlarmSetAlarmSet() {
		NotificationAlarm notificationAlarm = new NotificationAlarm();
		// CancelAlarm takes no id, yet one call must remove the alarm set here.
		notificationAlarm.SetAlarm(game, 3, "Energy", "Full again", 60000);
		assertEquals(1, alarms.getScheduledAlarms().size());
		notificationAlarm.CancelAlarm(game);
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void registrationIdIsTheOneGivenAtInit() {
		String id = game.QueryRegistrationID();
		assertFalse(id.isEmpty());
		assertEquals(id, game.QueryRegistrationID());
		// The id must stay the same across calls and match what the push stub stored at init.
		assertEquals(id, JPushInterface.getRegistrationID(game));
	}

	@Test
	public void stopAndStartPush() {
		game.StopJPush();
		assertTrue(JPushInterface.isPushStopped(game));
		game.StartJPush();
		assertFalse(JPushInterface.isPushStopped(game));
	}
}
