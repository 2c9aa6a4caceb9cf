package com.bridetra.platform.m;

/**
 * Stand-in for the platform SDK's gifts loader; it answers as the customer-data loader does.
 */
public class b extends a {
}
