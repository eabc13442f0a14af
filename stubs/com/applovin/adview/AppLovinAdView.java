package com.applovin.adview;

import android.content.Context;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

import adstub.Placeholder;

/**
 * Stand-in for the AppLovin SDK (its served build lacks AppLovinAdView.setAutoDestroy, which the code calls): a banner that shows a dark blue placeholder once loaded; a click on it is the user's.
 * With auto destroy on, it drops its listeners once taken off the screen.
 */
public class AppLovinAdView extends TextView {

	static final int COLOUR = 0xFF0D47A1;
	/** no ad to show */
	static final int NO_FILL = 204;

	private final AppLovinAdSize size;
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdClickListener clickListener;
	private AppLovinAdDisplayListener displayListener;
	private boolean autoDestroy = false;

	public AppLovinAdView(AppLovinAdSize size, Context context) {
		super(context);
		this.size = size;
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdClickListener(AppLovinAdClickListener listener) {
		clickListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void setAutoDestroy(boolean autoDestroy) {
		this.autoDestroy = autoDestroy;
	}

	public void loadNextAd() {
		if (!Placeholder.fill()) {
			loadListener.failedToReceiveAd(NO_FILL);
			return;
		}
		final AppLovinAd ad = new AppLovinAd(size);
		Placeholder.show(this, COLOUR, "AppLovin", 50);
		setOnClickListener(v -> clickListener.adClicked(ad));
		loadListener.adReceived(ad);
		displayListener.adDisplayed(ad);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (autoDestroy) {
			loadListener = null;
			clickListener = null;
			displayListener = null;
			setOnClickListener(null);
		}
	}
}
