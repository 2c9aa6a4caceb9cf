/*
 * Splash screen. It shows bdy_splash full screen, then after 1500 ms starts JPushMainActivity and
 * finishes itself, so Back does not return to the splash.
 */
package com.mividex.lolex.bdy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.mividex.jpush.JPushMainActivity;

public class FlashActivity extends Activity
{
	Activity mContent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mContent = this;
		getIntent().getExtras();
		setContentView(R.layout.bdy_splash);

		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				Intent intent = new Intent(mContent, JPushMainActivity.class); 
				startActivity(intent);
				mContent.finish();
			}
		};
		Handler mHandler = new Handler();
		// The Handler is bound to the main thread's looper, so the runnable runs on the UI thread.
		mHandler.postDelayed(runnable, 1500);
	}
}
