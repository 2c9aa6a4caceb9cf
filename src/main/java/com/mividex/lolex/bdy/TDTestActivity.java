/*
 * Applies the same TalkingDataGA setup as TDMainActivity to the test MainActivity. It calls init
 * with the app id and channel from resources, registers an anonymous account keyed by device id,
 * and reports session state in onResume and onPause.
 */
package com.mividex.lolex.bdy;

import android.os.Bundle;
import android.util.Log;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

public class TDTestActivity extends MainActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// This runs after MainActivity's onCreate, so the SDK bridge and buttons are ready before
		// analytics starts.
		super.onCreate(savedInstanceState);
		// 初始化talking data
		String tkappID = getString(R.string.td_appid);
		String channel = getString(R.string.td_channel);
		if (channel.length() == 0)
			channel = "0";

		TalkingDataGA.init(this, tkappID, channel);
		SetAccount();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TalkingDataGA.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		TalkingDataGA.onPause(this);
	}

	// *****************************talking data********************************
	// 设置Account, 开始统计玩家资料
	void SetAccount()
	{
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		Log.i("SetAccount", "Set End");
	}

}
