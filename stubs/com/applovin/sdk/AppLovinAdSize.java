package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (its served build lacks AppLovinAdView.setAutoDestroy, which the code calls).
 */
public class AppLovinAdSize {
	public static final AppLovinAdSize BANNER = new AppLovinAdSize("BANNER");
	public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTERSTITIAL");

	private final String label;

	private AppLovinAdSize(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
