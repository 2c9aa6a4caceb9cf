package com.bridetra.platform.ui;

import android.app.Activity;

/**
 * Stand-in for the platform SDK's container activity: a plain Activity, its views not rebuilt.
 */
public class DKContainerActivity extends Activity {
}
