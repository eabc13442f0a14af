package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (its served build lacks AppLovinAdView.setAutoDestroy, which the code calls): an ad that was received.
 */
public class AppLovinAd {

	private final AppLovinAdSize size;

	public AppLovinAd(AppLovinAdSize size) {
		this.size = size;
	}

	@Override
	public String toString() {
		return "AppLovinAd[" + size + "]";
	}
}
