package com.appflood;

import android.content.Context;
import android.widget.TextView;

import adstub.Placeholder;

/**
 * Stand-in for the AppFlood SDK (not on any registry here): a banner that shows a dark orange placeholder when there is a fill.
 */
public class AFBannerView extends TextView {

	public AFBannerView(Context context) {
		super(context);
		if (Placeholder.fill()) {
			Placeholder.show(this, AppFlood.COLOUR, "AppFlood", 50);
		}
	}
}
