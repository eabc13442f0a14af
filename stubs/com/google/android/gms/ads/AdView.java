package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import adstub.Placeholder;

/**
 * Stand-in for Google Mobile Ads, AdMob (not on any registry here): a banner that shows a dark green placeholder once loaded.
 */
public class AdView extends TextView {

	static final int COLOUR = 0xFF1B5E20;

	private AdSize adSize;
	private String adUnitId;
	private AdListener listener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (adSize == null || adUnitId == null) {
			throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
		}
		if (!Placeholder.fill()) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			return;
		}
		Placeholder.show(this, COLOUR, "AdMob", adSize.height);
		listener.onAdLoaded();
	}
}
