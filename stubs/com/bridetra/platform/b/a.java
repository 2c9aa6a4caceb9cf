package com.bridetra.platform.b;

/**
 * Stand-in for the platform SDK's game entry, which the user centre's a(String) returns.
 */
public class a {
}
