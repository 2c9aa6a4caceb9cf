/*
 * Opens desk-tool views by function code, loads customer and gift data, and turns load results
 * into events sent through a_2.a().e(); it also reads the current user's uid, display name, phone
 * binding and account type from the Baidu platform SDK. The function code stored by a(int,
 * IDKSDKCallBack) is shared state. The result callback a(int, int, Object) raises events only
 * while that code is 4001 or 6001, so the function call must come before any results it should
 * report.
 */
package com.bridetra.platform.m;

import android.content.Context;
import android.content.Intent;

import com.baidu.platformsdk.BDPlatformSDK;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.a_2;
import com.bridetra.platform.ui.DKContainerActivity;

import java.util.List;

public class d implements com.bridetra.platform.c.a, c {

	/**
	 * Starts at 0, so results that arrive before any function call raise no event.
	 */
	private int functionCode = 0;
	private a customerData;
	private b giftsData;

	public void a(
			com.bridetra.platform.d.c paramViewType,
			com.bridetra.platform.d.b paramEventType,
			Object paramObj, int paramRequestId)
	{
		// Each load builds a new helper that replaces the previous one. The helper gets this
		// object and the request id, and its results are expected back through a(int, int,
		// Object).
		switch (paramEventType) {
			case ET_LoadCustomerData:
				customerData = new a();
				customerData.a(this, paramRequestId);
				break;
			case ET_LoadGiftsData:
				giftsData = new b();
				giftsData.a(this,paramRequestId);
				break;
			default:
				break;
		}
		
	}
	
	@Override
	public void a(int paramStateCode, int paramEventRequestId, Object paramsObj)
	{
		// The state code maps to an event: 0 to ET_LoginSucess, 504 to timeout, 1001 to network,
		// 1004 to need-login and any other code to other. For example, with function code 6001 and
		// state 504, ET_LoadFailedByTimeOut is raised with the same payload and request id. The
		// 6001 block below does the same mapping.
		if(functionCode == 4001){
			switch (paramStateCode) {
				case 0:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoginSucess, paramsObj, paramEventRequestId);
					break;
				case 504:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByTimeOut, paramsObj, paramEventRequestId);
					break;
				case 1001:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByNetwork, paramsObj, paramEventRequestId);
					break;
				case 1004:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByNeedLogin, paramsObj, paramEventRequestId);
					break;
				default:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByOther, paramsObj, paramEventRequestId);
					break;
			}
		}
		if(functionCode == 6001){
			switch (paramStateCode) {
				case 0:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoginSucess, paramsObj, paramEventRequestId);
					break;
				case 504:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByTimeOut, paramsObj, paramEventRequestId);
					break;
				case 1001:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByNetwork, paramsObj, paramEventRequestId);
					break;
				case 1004:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByNeedLogin, paramsObj, paramEventRequestId);
					break;
				default:
					a_2.a().e().a(com.bridetra.platform.d.b.ET_LoadFailedByOther, paramsObj, paramEventRequestId);
					break;
			}
		}

	}
	
	public void a(int paramFunctionCode, IDKSDKCallBack paramCallback)
	{
		functionCode = paramFunctionCode;
		// Any code is stored before matching. An unmatched code such as 0 opens no view, but it
		// still replaces the stored code, so later results raise no event.
		if (functionCode == 3001)
			a_2.a().e().a(com.bridetra.platform.d.c.VT_DeskToolsZQView, null);
		else if (functionCode == 4001)
			a_2.a().e().a(com.bridetra.platform.d.c.VT_DeskToolsCSView, null);
		else if (functionCode == 5001) {
			a_2.a().e().a(com.bridetra.platform.d.c.VT_DeskToolsAccountView, null);
		}else if (functionCode == 6001) {
			a_2.a().e().a(com.bridetra.platform.d.c.VT_DeskToolsGiftsView, null);
		}else if (functionCode == 7001) {
			a_2.a().e().a(com.bridetra.platform.d.c.VT_DeskToolsMessageView, null);
		}else if (functionCode == 8001) {
			a_2.a().e().a(com.bridetra.platform.d.c.VT_BDTYEPLAYERVIEW, null);
		}
	}
	
	
	@Override
	public List<com.bridetra.platform.k.d> a()
	{
		return null;
	}
	
	public com.bridetra.platform.k.d i()
	{
		return null;
	}
	
	@Override
	public String c()
	{
		String displayName = null;
		// i() returns null here, so the name is null. An exception from reading the name is
		// swallowed, which also gives null.
		try {
			com.bridetra.platform.k.d curAccount = i();
			if (null != curAccount) {
				displayName = curAccount.c();
			}
			return displayName;
		} catch (Exception e) {
		}
		return displayName;
		
	}
	
	@Override
	public String d()
	{
		return BDPlatformSDK.getInstance().getLoginUid(a_2.a().d());
	}
	
	@Override
	public int b(String displayName) {
		return 0;
	}

	@Override
	public com.bridetra.platform.b.a a(String gameCode)
	{
		return null;
	}

	@Override
	public List<com.bridetra.platform.k.d> e()
	{
		return null;
	}
	
	@Override
	public void a(Context paramContext, IDKSDKCallBack paramCallback)
	{
		// Puts 5001 under "function_code", the same code that a(int, IDKSDKCallBack) maps to the
		// account view.
		Intent intent = new Intent(paramContext, DKContainerActivity.class);
		intent.putExtra("function_code", 5001);
		a_2.a().e().a(paramContext, intent, paramCallback);
	}

	@Override
	public boolean h() {
		return BDPlatformSDK.getInstance().hasBindPhoneNum(a_2.a().d());
	}

	@Override
	public List<com.bridetra.platform.k.d> b() {
		return null;
	}

	@Override
	public int f() {

		// The result is -1 for no user or no type, 0 for a logged-in Baidu guest and 3 for any
		// other Baidu user. It is 2 for _91 and 1 for Bridetra; any other type keeps 0.
		int accountType = 0;
		// With no logged-in user, the method returns -1 at once.
		BDPlatformUser curUser = BDPlatformSDK.getInstance().getLoginUserInternal(a_2.a().d());
		if(null == curUser){
			return -1;
		}
		BDPlatformUser.UserType userType = curUser.getUserType();
		if(null == userType){
			accountType = -1;
		}else if(userType == BDPlatformUser.UserType.Baidu){
			// A guest counts as 0 only when the SDK also reports a login. A guest that is not
			// reported as logged in gets 3.
			if(BDPlatformSDK.getInstance().isLogined(a_2.a().d()) && curUser.isGuest())
				accountType = 0;
			else
				accountType = 3;
		}else if(userType == BDPlatformUser.UserType._91){
			accountType = 2;
		}else if(userType == BDPlatformUser.UserType.Bridetra){
			accountType = 1;
		}
		return accountType;
	}

	@Override
	public String g() {
		BDPlatformUser curAccount = BDPlatformSDK.getInstance().getLoginUserInternal(a_2.a().d());
		// With no current user, the result is null instead of a display name.
		if(null == curAccount){
			return null;
		}
		return curAccount.getDisplayName();
	}
}
