/*
 * Shows AppLovin banner and interstitial ads over the activity. The public static methods store
 * their arguments and post a Runnable to the activity's handler `h`, so each SDK and view step
 * runs when that handler processes it. Each Runnable initializes the SDK, builds the ad view or
 * dialog and attaches listeners. Those listeners report load failures, clicks and closing back
 * through CallBackFromJava. The Runnables and listeners share the static fields adType,
 * yFromBottom, banner and bannerParent, so setAdType should be called before a show call for
 * failures to carry the right type.
 */
package com.dalvatec.multiAds.appLovin;

import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.dalvatec.multiAds.CallBackFromJava;
import com.dalvatec.multiAds.MultiAds;

public class AppLovinController {
	/**
	 * Passed unchanged to loadAdFailed by both the banner and the interstitial load listeners.
	 */
	static int adType;
	
	public static void setAdType(int type){
		adType = type;
	}
	
	/**
	 * Picks the banner height from the display height in pixels: 432 or less gives 50, 433 to 1919
	 * gives 90 (for example 1080 gives 90), and 1920 or more gives 180.
	 */
	static public int getAdBannerHeight() {

		int h = CallBackFromJava.getHeightPixelsDisplay();
		int r = 50;

		if (h <= 432) {
			r = 50;
		} else if (h < 1920) {
			r = 90;
		} else {
			r = 180;
		}

		Log.i(tag, "the banner height is " + r);
		return r;
	}

	// interstitial
	static private Runnable showInterstitialR = new Runnable() {
		public void run() {
			AppLovinSdk.initializeSdk(MultiAds.activity);
			// A new dialog is built on every call and no reference is kept, so its listeners are
			// the only link back to this class.
			AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(
					AppLovinSdk.getInstance(MultiAds.activity), MultiAds.activity);
			interstitialAd
					.setAdDisplayListener(new AppLovinAdDisplayListener() {
						@Override
						public void adHidden(final AppLovinAd ad) {
							Log.i(tag, "interstitial adHidden " + ad);
							// The UI is restored both here, when a shown ad is closed, and in
							// failedToReceiveAd, so the caller gets the same restore call whether
							// or not an ad appeared.
							CallBackFromJava.changeUIAfterRemoveInterstitial();
						}

						@Override
						public void adDisplayed(AppLovinAd ad) {
							Log.i(tag, "interstitial adDisplayed " + ad);
						}
					});
			interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
				@Override
				public void failedToReceiveAd(int i) {
					Log.i(tag, "interstitial failedToReceiveAd " + i);
					CallBackFromJava.loadAdFailed(adType);
					CallBackFromJava.changeUIAfterRemoveInterstitial();
				}

				@Override
				public void adReceived(AppLovinAd appLovinAd) {
					Log.i(tag, "interstitial adReceived " + appLovinAd);
				}
			});
			interstitialAd.show();

		}
	};

	/**
	 * Applied as the container's top padding in showAdBannerR, so it offsets the banner downward
	 * within the full-width container.
	 */
	static int yFromBottom = 0;

	// banner
	static public void showAdBanner(int h) {
		Log.i(tag, "show ad banner from bottom " + h);
		yFromBottom = h;
		// yFromBottom is read only when the Runnable runs, so a second call made before that
		// overwrites the first value.
		MultiAds.activity.h.post(showAdBannerR);
	}

	static AppLovinAdView banner = null;
	static FrameLayout bannerParent = null;

	static private Runnable removeAdBannerR = new Runnable() {
		public void run() {

			// The null check lets removal run any number of times. Clearing the field stops the
			// show Runnable and the click listener from clearing the same container again. The
			// emptied FrameLayout remains in the content view.
			if (bannerParent != null) {
				bannerParent.removeAllViews();
				bannerParent = null;
			}
			
		}
	};

	static private Runnable showAdBannerR = new Runnable() {
		public void run() {

			// Drops any earlier banner so that repeated show calls leave one live banner view.
			if (bannerParent != null) {
				bannerParent.removeAllViews();
				bannerParent = null;
			}
			AppLovinSdk.initializeSdk(MultiAds.activity);
			bannerParent = new FrameLayout(MultiAds.activity);
			banner = new AppLovinAdView(AppLovinAdSize.BANNER, MultiAds.activity);
			Log.i(tag, "the banner is " + banner.toString());
			bannerParent.addView(banner);
			FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			// Padding goes on the container, not the banner, so the banner's own size stays at
			// AppLovinAdSize.BANNER.
			bannerParent.setPadding(0, yFromBottom, 0, 0);
			MultiAds.activity.addContentView(bannerParent, layout_params);

			// Optional: Set a listener to receive ad-related notifications
			banner.setAdLoadListener(new AppLovinAdLoadListener() {
				@Override
				public void failedToReceiveAd(int i) {
					Log.i(tag, "banner failedToReceiveAd " + i);
					CallBackFromJava.loadAdFailed(adType);
				}

				@Override
				public void adReceived(AppLovinAd appLovinAd) {
					Log.i(tag, "banner adReceived " + appLovinAd);
				}
			});
			banner.setAdClickListener(new AppLovinAdClickListener() {
				@Override
				public void adClicked(final AppLovinAd ad) {
					Log.i(tag, "banner adClicked " + ad);
					CallBackFromJava.callbackClickAd();
					CallBackFromJava.changeUIAfterClickedAdBanner();
					// After reporting the click, the banner is taken off screen by the same steps
					// as removeAdBannerR.
					if (bannerParent != null) {
						bannerParent.removeAllViews();
						bannerParent = null;
					}
				}
			});
			banner.setAdDisplayListener(new AppLovinAdDisplayListener() {
				@Override
				public void adHidden(final AppLovinAd ad) {
					Log.i(tag, "banner adHidden " + ad);
				}

				@Override
				public void adDisplayed(AppLovinAd ad) {
					Log.i(tag, "banner adDisplayed " + ad);
				}
			});
			// Lets the SDK destroy the ad view itself, since this class never destroys the old
			// banner when it replaces it.
			banner.setAutoDestroy(true);

			// Start loading the banner ad
			banner.loadNextAd();
		}
	};

	static public void showInterstitial() {
		Log.i(tag, "show interstitial");
		MultiAds.activity.h.post(showInterstitialR);

	}

	static public void removeAdBanner() {
		Log.i(tag, "rmove ad banner");
		MultiAds.activity.h.post(removeAdBannerR);
	}

	final static String tag = AppLovinController.class.getName();

}
