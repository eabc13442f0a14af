package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

import adstub.Placeholder;

/**
 * Stand-in for the AppLovin SDK (its served build lacks AppLovinAdView.setAutoDestroy, which the code calls): show() loads an interstitial and shows it full screen; the user's close hides it.
 */
public class AppLovinInterstitialAdDialog {

	private final Context context;
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdDisplayListener displayListener;

	AppLovinInterstitialAdDialog(Context context) {
		this.context = context;
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void show() {
		if (!Placeholder.fill()) {
			loadListener.failedToReceiveAd(AppLovinAdView.NO_FILL);
			return;
		}
		final AppLovinAd ad = new AppLovinAd(AppLovinAdSize.INTERSTITIAL);
		loadListener.adReceived(ad);
		Dialog dialog = Placeholder.fullScreen(context, AppLovinAdView.COLOUR, "AppLovin", null);
		dialog.setOnDismissListener(d -> displayListener.adHidden(ad));
		dialog.show();
		displayListener.adDisplayed(ad);
	}
}
