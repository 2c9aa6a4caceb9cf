package com.mividex.lolex.bdy;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
