package com.bridetra.platform.k;

/**
 * Stand-in for the platform SDK's account entry; c() is its display name.
 */
public class d {

	private final String name;

	public d(String name) {
		this.name = name;
	}

	public String c() {
		return name;
	}
}
