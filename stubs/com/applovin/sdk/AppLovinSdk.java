package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK (its served build lacks AppLovinAdView.setAutoDestroy, which the code calls): the one SDK instance.
 */
public class AppLovinSdk {

	private static AppLovinSdk instance = null;

	public static void initializeSdk(Context context) {
		if (instance == null) {
			instance = new AppLovinSdk();
		}
	}

	public static AppLovinSdk getInstance(Context context) {
		initializeSdk(context);
		return instance;
	}
}
