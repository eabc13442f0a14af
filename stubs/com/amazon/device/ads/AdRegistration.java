package com.amazon.device.ads;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): the app's registration.
 */
public class AdRegistration {

	static String appKey = null;

	public static void setAppKey(String key) {
		appKey = key;
	}

	public static void enableLogging(boolean enable) {
	}

	public static void enableTesting(boolean enable) {
	}
}
