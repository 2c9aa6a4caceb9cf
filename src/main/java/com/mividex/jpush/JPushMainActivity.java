/*
 * Extends the analytics activity with push setup and methods meant to be called from Unity.
 * onCreate runs the parent's setup first and then starts JPushInterface in debug mode.
 * ScheduleNotification passes a delayed local notification to NotificationService, and the other
 * methods read or toggle the push service. The static strings are extra keys that
 * NotificationAlarm also reads.
 */
package com.mividex.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.mividex.lolex.bdy.TDMainActivity;

public class JPushMainActivity extends TDMainActivity
{
	/**
	 * These keys are shared with NotificationAlarm. Both sides must use the same strings, or the
	 * receiver reads defaults instead: 0 for the id and null for the texts.
	 */
	public static String	STR_NOTIID			= "noti_id";
	public static String	STR_TITLE			= "title";
	public static String	STR_MESSAGE			= "message";
	public static String	STR_DELAYMILLS		= "delay_mills";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 初始化 JPush
		Log.i("lolex", "JPushInterface init= ");
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

	// *****************************调用本地推送********************************
	public void ScheduleNotification(String delayMills, String notiID, String title, String message)
	{
		Intent pushIntent = new Intent(this, NotificationService.class);
		// The arguments arrive as strings and are parsed here. Text such as "1.5" or "" throws
		// NumberFormatException, and then the service is never started.
		pushIntent.putExtra(STR_DELAYMILLS, Long.parseLong(delayMills));
		pushIntent.putExtra(STR_NOTIID, Integer.parseInt(notiID));
		pushIntent.putExtra(STR_TITLE, title);
		pushIntent.putExtra(STR_MESSAGE, message);
		startService(pushIntent);
	}

	// *****************************JPush********************************
	public String QueryRegistrationID()
	{
		Log.i("lolex", "RegistrationID = " + JPushInterface.getRegistrationID(this));
		return JPushInterface.getRegistrationID(this);
	}

	// 启动极光推送
	public void StartJPush()
	{
		// Because of the isPushStopped checks, StartJPush and StopJPush do nothing when push is
		// already in the requested state.
		if (JPushInterface.isPushStopped(this))
		{
			JPushInterface.resumePush(this);
		}
	}

	// 关闭极光推送
	public void StopJPush()
	{
		if (!JPushInterface.isPushStopped(this))
		{
			JPushInterface.stopPush(this);
		}
	}

}
