/*
 * Turns each service start into one scheduled notification alarm built from the intent's extras,
 * then ends the service, which keeps no state between starts.
 */
package com.mividex.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by JPushMainActivity.ScheduleNotification. It hands the four extras on to
 * NotificationAlarm.SetAlarm and stops.
 */
public class NotificationService extends Service
{
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Absent extras fall back to id 0 and delay 0, and an absent title or message is passed on
		// as null.
		new NotificationAlarm().SetAlarm(this, intent.getIntExtra(JPushMainActivity.STR_NOTIID, 0),
				intent.getStringExtra(JPushMainActivity.STR_TITLE),
				intent.getStringExtra(JPushMainActivity.STR_MESSAGE),
				intent.getLongExtra(JPushMainActivity.STR_DELAYMILLS, 0));
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
