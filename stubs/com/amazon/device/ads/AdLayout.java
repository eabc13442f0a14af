package com.amazon.device.ads;

import android.app.Activity;
import android.widget.TextView;

import adstub.Placeholder;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): an ad that shows a dark teal placeholder once loaded with a fill, until destroyed.
 */
public class AdLayout extends TextView {

	private final AdSize size;

	public AdLayout(Activity activity, AdSize size) {
		super(activity);
		this.size = size;
	}

	public boolean loadAd(AdTargetingOptions options) {
		if (AdRegistration.appKey == null || !Placeholder.fill()) {
			return false;
		}
		Placeholder.show(this, 0xFF00695C, "Amazon", size.height);
		return true;
	}

	public void destroy() {
		setBackground(null);
		setText(null);
	}
}
