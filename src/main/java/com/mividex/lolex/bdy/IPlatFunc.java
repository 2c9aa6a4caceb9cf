/*
 * Lists the operations a platform bridge offers the game: SDK setup, login, payment, account
 * handling and forwarding of activity lifecycle events. PlatFuncImpl implements it.
 */
package com.mividex.lolex.bdy;

public interface IPlatFunc 
{
	// 初始化
	public void InitSDK(String objName);

	// 登录
	public void doSdkLogin();

	// 支付
	public void doSdkPay(String strAmount, String exchangeRatio, String productName, String orderID, String extra_Info);

	// 注销
	public void doSdkLogout();

	// 切换账号
	public void doSdkSwitchAccount();

	// 取消
	public void doSdkQuit();

	// 销毁
	public void Destroy();
	
	// activity生命周期
	public void onSdkDestroy();

	public void onSdkCreate();

	public void onSdkPause();

	public void onSdkResume();
}
