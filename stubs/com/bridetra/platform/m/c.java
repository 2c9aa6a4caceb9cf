package com.bridetra.platform.m;

import android.content.Context;

import com.bridetra.platform.IDKSDKCallBack;

import java.util.List;

/**
 * Stand-in for the platform SDK's user-centre interface: the members that d overrides.
 */
public interface c {
	List<com.bridetra.platform.k.d> a();

	List<com.bridetra.platform.k.d> b();

	List<com.bridetra.platform.k.d> e();

	String c();

	String d();

	int b(String displayName);

	com.bridetra.platform.b.a a(String gameCode);

	void a(Context paramContext, IDKSDKCallBack paramCallback);

	boolean h();

	int f();

	String g();
}
