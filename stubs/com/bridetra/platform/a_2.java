package com.bridetra.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the platform SDK's internal singleton: d() is the app context that DkPlatform.init
 * kept, e() the view controller. The SDK's views are not rebuilt, so the controller keeps the view
 * it was asked to show and the last event handed to it.
 */
public class a_2 {

	private static final a_2 instance = new a_2();

	private Context context;
	private ViewController viewController = new ViewController();

	public static a_2 a() {
		return instance;
	}

	void a(Context context) {
		this.context = context;
		viewController = new ViewController();
	}

	public Context d() {
		return context;
	}

	public ViewController e() {
		return viewController;
	}

	public static class ViewController {
		public com.bridetra.platform.d.c view;
		public com.bridetra.platform.d.b event;
		public Object eventObj;
		public int eventRequestId;
		public IDKSDKCallBack callback;

		public void a(com.bridetra.platform.d.c viewType, Object param) {
			view = viewType;
		}

		public void a(com.bridetra.platform.d.b eventType, Object obj, int requestId) {
			event = eventType;
			eventObj = obj;
			eventRequestId = requestId;
		}

		public void a(Context context, Intent intent, IDKSDKCallBack callback) {
			this.callback = callback;
			if (!(context instanceof Activity))
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
