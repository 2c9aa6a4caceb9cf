/*
 * Base activity in the Unity chain that adds TalkingDataGA analytics. onCreate initializes it with
 * the app id and channel from resources and registers an anonymous account keyed by device id.
 * onResume and onPause report session state. onDestroy ends the whole process.
 */
package com.mividex.lolex.bdy;

import android.os.Bundle;
import android.util.Log;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

public class TDMainActivity extends UnityActivity
{
	// *****************************Unity Activity********************************
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// 初始化talking data
		String tkappID = getString(R.string.td_appid);
		String channel = getString(R.string.td_channel);
		// An empty channel resource falls back to "0", so init always receives a non-empty
		// channel.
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
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		System.exit(0);
		this.finish();
	}
}
