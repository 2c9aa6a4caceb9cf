/*
 * Holds the state and toast helpers shared by platform bridges. Subclasses set mContent, and both
 * ShowToast overloads use it as the toast's context.
 */
package com.mividex.lolex.bdy;

import android.app.Activity;
import android.widget.Toast;

public class BasePlatFunc
{
	protected Activity 		mContent;
	protected IMainFunc 	mainFunc;
	
	// 显示提示语句
	protected void ShowToast(String message)
	{
		Toast.makeText(mContent, message, Toast.LENGTH_LONG).show();
	}

	// 显示提示语句
	protected void ShowToast(int messageID)
	{
		Toast.makeText(mContent, messageID, Toast.LENGTH_LONG).show();
	}
}
