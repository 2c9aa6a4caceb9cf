/*
 * Lets Unity script code call a platform implementation, created in onCreate, for SDK init, login,
 * payment and teardown. Init and Login post messages to a Handler, and handleMessage turns the
 * message code back into a HandlerType before calling the implementation. Pay calls the
 * implementation directly. onCreate must run before any of these calls, because it sets both
 * fields.
 */
package com.mividex.lolex.bdy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class UnityActivity extends UnityPlayerActivity {

	static String tag = "Unitytag";

	PlatHandler platHandler;

	IPlatFunc platFunc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		platFunc = new PlatFuncImpl(this);
		// Built in onCreate, so the handler uses that thread's looper, and the init and login work
		// runs there whichever thread posts.
		platHandler = new PlatHandler(platFunc);
	}

	static class PlatHandler extends Handler {
		/**
		 * A weak reference, so queued messages do not keep the implementation reachable.
		 */
		WeakReference<IPlatFunc> platFunc;

		public PlatHandler(IPlatFunc platFunc) {
			this.platFunc = new WeakReference<IPlatFunc>(platFunc);
		}

		@Override
		public void handleMessage(Message msg) {
			IPlatFunc platFuncIns = platFunc.get();
			// msg.what holds an enum ordinal. Only INIT and LOGIN lead to work; every other type
			// is ignored.
			HandlerType cbType = HandlerType.GetValue(msg.what);
			Bundle data = msg.getData();
			switch (cbType) {
			case INIT:
				// Init runs first with the name from the bundle, then the account switch is
				// started.
				platFuncIns.InitSDK(data.getString("objName"));
				platFuncIns.doSdkSwitchAccount();
				break;
			case LOGIN:
				Log.e(tag, " 特殊的login");
				platFuncIns.doSdkLogin();
				Log.e(tag, " 特殊的login");
				break;
			default:
				break;
			}
		}
	}

	public void Init(final String objName) {
		Message msg = new Message();
		msg.what = HandlerType.INIT.ordinal();
		Bundle data = new Bundle();
		// The "objName" key must match the one handleMessage reads.
		data.putString("objName",objName);
		msg.setData(data);
		platHandler.sendMessage(msg);
		Log.e(tag, " objName is " + objName);
	}

	public void Login() {
		Log.e(tag, "login is start");
		Message msg = new Message();
		msg.what = HandlerType.LOGIN.ordinal();
		Bundle data = new Bundle();
		msg.setData(data);
		platHandler.sendMessage(msg);
		Log.e(tag, "login is end");
	}

	public void Pay(String strAmount, String exchangeRatio, String productName, String orderID, String Info) {
	    // Runs on the calling thread, not through the handler.
	    platFunc.doSdkPay(strAmount, exchangeRatio, productName,  orderID, Info);
	}


    @Override
    protected void onDestroy() {
        super.onDestroy();
        platFunc.onSdkDestroy();
    }
	
	enum HandlerType {
		INIT, LOGIN, TOOLBAR, PAY, INVITE, GRADE, BLOG, SHARE, MANAGER, INFO, WHOPLAY, BIND, LOGOUT, QUIT, CHANGE, ONPAUSE, ONDESTROY, ONRESUME, ONCREATE;

		public static HandlerType GetValue(int index) {
			// An index outside 0 to 18 throws ArrayIndexOutOfBoundsException.
			return HandlerType.values()[index];
		}
	}
}
