/*
 * Test screen for the platform bridge. onCreate builds a PlatFuncImpl, initializes the SDK with
 * the game object "mm" and registers a floating-window callback. It then wires three buttons to
 * login, a fixed test payment and logout. Results reach Unity through PlatFuncImpl, not through
 * this activity.
 */
package com.mividex.lolex.bdy;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.IDKSDKCallBack;

import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener
{
	Button 			login, pay,logout;
	IPlatFunc       platFunc;
	String tag = "mainactivity";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		platFunc = new PlatFuncImpl(this);
		init();
		// This runs after InitSDK, which has already registered its own floating-window callback
		// through the same setter.
		setDkSuspendWindowCallBack();
		login = findViewById(R.id.button1);
		login.setOnClickListener(this);
		pay = findViewById(R.id.button2);
		pay.setOnClickListener(this);
		logout = findViewById(R.id.button3);
		logout.setOnClickListener(this);
	}
	public void init(){
		platFunc.InitSDK("mm");
	}
	public void login(){
		platFunc.doSdkLogin();
	}
	
	public void pay(){
		// In makeOrderInfo, amount "6" with ratio "10" becomes a 600-cent order with ratio 10.
		platFunc.doSdkPay("6", "10", "钻石", "test00001", "hjj");
	}
	
	public void switchcallback(){
		platFunc.doSdkSwitchAccount();
	}
	

	private void setDkSuspendWindowCallBack() {
		Log.e(tag,"切换账号 is  start");
		DkPlatform
				.setDKSuspendWindowCallBack(new IDKSDKCallBack() {
					@Override
					public void onResponse(String paramString) {
						try {
							JSONObject _jsonObj = new JSONObject(paramString);
							// Only logs the state code. A payload that is not JSON or lacks
							// state_code is caught, and its stack trace is printed.
							int _stateCode = _jsonObj.getInt("state_code");
							Log.e(tag,"切换账号   _jsonObj is"+ _jsonObj);
							Log.e(tag,"切换账号  _stateCode is"+ _stateCode);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			login();
			break;
		case R.id.button2:
			pay();
			break;
		case R.id.button3:
			platFunc.doSdkLogout();
			break;
		default:
			break;
		}
	}
}
