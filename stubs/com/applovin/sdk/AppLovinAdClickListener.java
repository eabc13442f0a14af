package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (its served build lacks AppLovinAdView.setAutoDestroy, which the code calls).
 */
public interface AppLovinAdClickListener {
	void adClicked(AppLovinAd ad);
}
