package com.bridetra.platform.c;

/**
 * Stand-in for the platform SDK's loader listener: a loader answers with a state code.
 */
public interface a {
	void a(int paramStateCode, int paramEventRequestId, Object paramsObj);
}
