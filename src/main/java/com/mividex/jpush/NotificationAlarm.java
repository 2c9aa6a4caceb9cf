/*
 * Schedules and delivers delayed local notifications. SetAlarm packs the id, title and message
 * into a START_ALARM broadcast and registers it with AlarmManager. When the alarm fires, onReceive
 * holds a partial wake lock while Noti posts a notification that opens JPushMainActivity when
 * tapped. CancelAlarm drops the pending broadcast. All three methods use the same action string
 * and request code 10, which is how the alarm reaches onReceive and can be found again for
 * cancelling.
 */
package com.mividex.jpush;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.mividex.lolex.bdy.R;

public class NotificationAlarm extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Any other broadcast delivered to this receiver is ignored.
		if ("com.mividex.jpush.START_ALARM".equals(intent.getAction()))
		{
			Log.i("SetAlarm", "onReceive   " + intent.getAction());
			PowerManager.WakeLock wl = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
					PowerManager.PARTIAL_WAKE_LOCK, "");
			wl.acquire();
			// A missing id reads as 0, so notifications sent without one share id 0 and replace
			// each other.
			int ID = intent.getIntExtra(JPushMainActivity.STR_NOTIID, 0);
			String title = intent.getStringExtra(JPushMainActivity.STR_TITLE);
			String message = intent.getStringExtra(JPushMainActivity.STR_MESSAGE);
			Noti(context, ID, title, message);
			wl.release();
		}
	}

	public void SetAlarm(Context context, int requestCode, String title, String message, long delayMills)
	{
		Log.i("SetAlarm", "SetAlarm start");
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent i1 = new Intent("com.mividex.jpush.START_ALARM");
		i1.putExtra(JPushMainActivity.STR_NOTIID, requestCode);
		i1.putExtra(JPushMainActivity.STR_TITLE, title);
		i1.putExtra(JPushMainActivity.STR_MESSAGE, message);
		// The request code is fixed at 10, whatever requestCode holds. A second SetAlarm therefore
		// updates the extras of the same PendingIntent, and its set call replaces the earlier
		// alarm, so only one alarm is pending at a time.
		PendingIntent pi = PendingIntent.getBroadcast(context, 10, i1, PendingIntent.FLAG_UPDATE_CURRENT);
		// delayMills 毫秒后广播 START_ALARM
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMills, pi);
	}

	public void CancelAlarm(Context context)
	{
		Intent intent = new Intent("com.mividex.jpush.START_ALARM");
		// This must use the same action and request code 10 as SetAlarm to reach the same
		// PendingIntent. Extras play no part in that match.
		PendingIntent sender = PendingIntent.getBroadcast(context, 10, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
	}

	private void Noti(Context context, int id, String title, String message)
	{
		Log.i("Noti", "id:" + id + "  message:" + message);
		// 1、获取到通知栏的管理器
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int notificationIcon = R.drawable.ic_launcher;
		long when = System.currentTimeMillis();
		Notification notification = new Notification(notificationIcon, title, when);

		// 设置通知的事件消息
		notification.defaults = Notification.DEFAULT_ALL;
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		// 2、设置启动内容，主要通过Intent指向Activity来实现启动内容
		Intent intent = new Intent(context.getApplicationContext(), JPushMainActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, 0);

		notification.setLatestEventInfo(context.getApplicationContext(), title, message, pendingIntent);
		if (notification != null)
		{
			Log.e("notifacation", "notifacation is ok");
			// Posting with an id that is already on screen replaces that notification.
			mNotificationManager.notify(id, notification);
		}
	}

}
