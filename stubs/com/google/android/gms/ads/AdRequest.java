package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, AdMob (not on any registry here): a request for an ad.
 */
public class AdRequest {
	static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
