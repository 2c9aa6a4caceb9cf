/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.mividex.lolex.bdy;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.mividex.lolex.bdy.permission.JPUSH_MESSAGE";
	}
}
