package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, AdMob (not on any registry here): what an ad tells its app.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
