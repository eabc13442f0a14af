package com.amazon.device.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import adstub.Placeholder;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): an ad that shows a dark teal placeholder once loaded with a fill, until destroyed.
 * A click on it is the user's and expands it full screen; the user's close of that collapses it.
 */
public class AdLayout extends TextView implements Ad {

	static final int COLOUR = 0xFF00695C;

	private final AdSize size;
	private DefaultAdListener listener = new DefaultAdListener();

	public AdLayout(Activity activity, AdSize size) {
		super(activity);
		this.size = size;
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd(AdTargetingOptions options) {
		if (AdRegistration.appKey == null || !Placeholder.fill()) {
			listener.onAdFailedToLoad(this, new AdError("no fill"));
			return false;
		}
		Placeholder.show(this, COLOUR, "Amazon", size.height);
		setOnClickListener(v -> {
			Dialog expanded = Placeholder.fullScreen(getContext(), COLOUR, "Amazon", null);
			expanded.setOnDismissListener(d -> listener.onAdCollapsed(this));
			expanded.show();
		});
		return true;
	}

	public void destroy() {
		setBackground(null);
		setText(null);
		setOnClickListener(null);
	}
}
