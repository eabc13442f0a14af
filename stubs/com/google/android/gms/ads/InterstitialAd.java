package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

import adstub.Placeholder;

/**
 * Stand-in for Google Mobile Ads, AdMob (not on any registry here): an interstitial that shows full screen once loaded; the user's close ends it.
 */
public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener() {
	};
	private boolean loaded = false;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
		}
		loaded = Placeholder.fill();
		if (loaded) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Dialog dialog = Placeholder.fullScreen(context, AdView.COLOUR, "AdMob", null);
		dialog.setOnDismissListener(d -> listener.onAdClosed());
		dialog.show();
	}
}
