package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here).
 */
public interface ResultCallback<R> {
	void onResult(R result);
}
