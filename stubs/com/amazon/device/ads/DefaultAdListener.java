package com.amazon.device.ads;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): an ad's events, each ignored unless
 * overridden.
 */
public class DefaultAdListener {

	public void onAdFailedToLoad(Ad ad, AdError error) {
	}

	public void onAdCollapsed(Ad ad) {
	}
}
