/*
 * Lists the callbacks a host receives from the platform layer for login, account switch, quit and
 * update check results.
 */
package com.mividex.lolex.bdy;

public interface IMainFunc
{	
	// 登录回调
	public void LoginCallBack(String userID, String dk_sid, String dk_uname);

	// 切换回调
	public void SwitchCallBack(String userID, String dk_sid);

	// 取消回调
	public void QuitCallBack(boolean isConfirm);
	
	// 检查更新
	public void CheckUpdateCallBack(boolean isNeedUpdate);
}
