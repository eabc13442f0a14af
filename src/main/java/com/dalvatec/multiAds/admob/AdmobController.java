/*
 * Shows and removes AdMob banners and interstitials over the game's activity. The public methods
 * only store state and post a runnable to the activity's handler h, so all view work happens
 * wherever that handler runs. The runnables share static fields for the banner container, the
 * interstitial and the top padding. An interstitial is shown as soon as it loads, and closing it
 * or failing to load it asks native code to restore the UI. Every load failure also reports the
 * stored ad type.
 */
package com.dalvatec.multiAds.admob;

import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvatec.multiAds.CallBackFromJava;
import com.dalvatec.multiAds.DatasForAndroid;
import com.dalvatec.multiAds.MultiAds;

public class AdmobController{
	/**
	 * Passed back to native code on every load failure; it stays 0 unless setAdType is called
	 * before showing ads.
	 */
	private static int adType;
	
	private static Runnable removeAdBannerR = new Runnable(){
		public void run(){
			if (bannerParent != null) {
				Log.i(tag, "remove banner doing");
				bannerParent.removeAllViews();
				bannerParent = null;
			}
		}
	};
	
	private static Runnable showInterstitialR = new Runnable(){
		public void run(){
			// A new InterstitialAd is built on every run, so each showInterstitial call makes a
			// fresh load request.
			interstitial = new InterstitialAd(MultiAds.activity);
			interstitial.setAdUnitId(DatasForAndroid.ADMOB_ADUNITID);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					Log.i(tag, "interstitial onAdLoaded");
					interstitial.show();
				}

				@Override
				public void onAdClosed() {
					Log.i(tag, "interstitial onAdClosed");
					CallBackFromJava.changeUIAfterRemoveInterstitial();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					Log.i(tag, "interstitial onAdFailedToLoad " + errorCode);
					CallBackFromJava.loadAdFailed(adType);
					// Restores the UI on failure too, because no interstitial will appear for the
					// user to close.
					CallBackFromJava.changeUIAfterRemoveInterstitial();
				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	};
	
	private static Runnable showBanner = new Runnable(){
		public void run(){
			// Empties any earlier container first, so calling showAdBanner again replaces the
			// banner instead of adding a second AdView to the old container.
			if (bannerParent != null) {
				bannerParent.removeAllViews();
				bannerParent = null;
			}
			bannerParent = new FrameLayout(MultiAds.activity);
			banner = new AdView(MultiAds.activity);
			banner.setAdSize(AdSize.BANNER);
			banner.setAdUnitId(DatasForAndroid.ADMOB_ADUNITID);
			banner.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					Log.i(tag, "banner onAdFailedToLoad " + errorCode);
					CallBackFromJava.loadAdFailed(adType);
				}
			});
			bannerParent.addView(banner);
			FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			// The top padding of yFromBottom pushes the banner down inside a full-width container;
			// the value was stored by showAdBanner before this runnable was posted.
			bannerParent.setPadding(0, yFromBottom, 0, 0);
			MultiAds.activity.addContentView(bannerParent, layout_params);
			banner.loadAd(new AdRequest.Builder().build());
		}
	};
	private static InterstitialAd interstitial = null;
	
	private static int yFromBottom = 0;
	
	//set ad type
	public static void setAdType(int type){
		adType = type;
	}
	
	//show interstitial
	public static void showInterstitial(){
		Log.i(tag, "show interstitial");
		MultiAds.activity.h.post(showInterstitialR);
	}
	
	//get ad banner height
	public static int getAdBannerHeight(){
		int bannerH;
		int height = CallBackFromJava.getHeightPixelsDisplay();
		// Picks a banner height from the display height in pixels. For example, 800 is above 480
		// and below 1464, so it returns 90, while exactly 480 returns 50 and 1464 returns 180.
		if(height <= 432)
			bannerH = 32;
		else if(height <= 480)
			bannerH = 50;
		else if(height < 1464)
			bannerH = 90;
		else
			bannerH = 180;
		
		Log.i(tag, "the banner height is " + bannerH);
		return bannerH;
	}
	
	//show admob banner
	public static void showAdBanner(int yFromBottom2){
		Log.i(tag, "show banner from bottom " + yFromBottom2);
		// Stored before posting, so the runnable reads this offset when it later runs.
		AdmobController.yFromBottom = yFromBottom2;
		Log.i(tag, "eheh " + AdmobController.yFromBottom);
		MultiAds.activity.h.post(showBanner);
	}
	
	//remove admob banner
	public static void removeAdBanner(){
		Log.i(tag, "remove ad banner");
		MultiAds.activity.h.post(removeAdBannerR);
	}
	private static 	FrameLayout bannerParent = null;
	private static AdView banner = null;
	private static final String tag = AdmobController.class.getName();
}
