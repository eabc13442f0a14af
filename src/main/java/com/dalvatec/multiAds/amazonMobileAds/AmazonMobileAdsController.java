/*
 * Shows Amazon Mobile Ads banners and 300x250 interstitials inside frames added to the game's
 * activity. The public methods post runnables to the activity's handler h. The runnables and the
 * shared interstitialListener read and replace the static banner, interstitial and parent-frame
 * fields. Each show runnable first tears down the previous ad of its kind, registers the app key
 * with logging and testing enabled, and then starts a load. An interstitial that fails or
 * collapses is destroyed, and native code is asked to restore the UI.
 */
package com.dalvatec.multiAds.amazonMobileAds;

import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.dalvatec.multiAds.CallBackFromJava;
import com.dalvatec.multiAds.DatasForAndroid;
import com.dalvatec.multiAds.MultiAds;

public class AmazonMobileAdsController {

	private static int adType;
	
	private static Runnable removeAdBannerR = new Runnable(){
		public void run(){
			if (bannerParent != null) {
				Log.i(tag, "remove banner doing");
				bannerParent.removeAllViews();
				// The AdLayout is destroyed as well as detached, but banner keeps its reference
				// until showBanner assigns a new one.
				banner.destroy();
				bannerParent = null;
			}
		}
	};
	
	private static Runnable showInterstitialR = new Runnable(){
		public void run(){
			 // An earlier interstitial that is still attached is detached and destroyed before the
			 // new one is created.
			 if(interstitial != null){
				 Log.i(tag, "remove interstitial");
				 interstitialParent.removeAllViews();
				 
				 Log.i(tag, "destroy interstitial");
				 interstitial.destroy();
				 
				 Log.i(tag, "interstitial set null");
				 interstitial = null;
			 }else{
				 Log.i(tag, "interstitial is null");
			 }
			 
			 Log.i(tag, "create a interstitial ad");
			 AdRegistration.setAppKey(DatasForAndroid.AMAZON_MOBILE_ADS_APPKEY);
			 AdRegistration.enableLogging(true);
			 AdRegistration.enableTesting(true); 

			 interstitial = new AdLayout(MultiAds.activity, com.amazon.device.ads.AdSize.SIZE_300x250);
			 FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			 // The full-screen parent frame is created and added to the activity only once, then
			 // reused for every later interstitial.
			 if(interstitialParent == null){
				 interstitialParent = new FrameLayout (MultiAds.activity);
				 MultiAds.activity.addContentView(interstitialParent, layout_params);
			 }
			 interstitialParent.addView(interstitial);
			 // Every interstitial shares this one listener, which can tell ads apart because it
			 // compares the reporting ad with the current interstitial field.
			 interstitial.setListener(interstitialListener);
			 
			 AdTargetingOptions adOptions = new AdTargetingOptions();
			 
			 // Initiate loading of an ad.
			 interstitial.loadAd(adOptions);
		}
	};
	
	/**
	 * Takes the interstitial away when it fails to load or the user closes it, and tells the game.
	 * A late answer for an interstitial that a newer one replaced is ignored.
	 */
	private static DefaultAdListener interstitialListener = new DefaultAdListener(){
		@Override
		public void onAdFailedToLoad(Ad ad, AdError error){
			Log.i(tag, "interstitial onAdFailedToLoad " + error.getMessage());
			if(ad == interstitial){
				CallBackFromJava.loadAdFailed(adType);
				// Reuses the collapse path, so a failed load is torn down and reported to the UI
				// the same way as a closed ad.
				onAdCollapsed(ad);
			}
		}

		@Override
		public void onAdCollapsed(Ad ad){
			if(ad == interstitial){
				Log.i(tag, "remove interstitial");
				interstitialParent.removeAllViews();
				interstitial.destroy();
				// Clearing the field makes any later callback for this ad fail the identity check,
				// and it makes the next showInterstitialR skip its teardown branch.
				interstitial = null;
				CallBackFromJava.changeUIAfterRemoveInterstitial();
			}
		}
	};
	
	private static Runnable showBanner = new Runnable(){
		public void run(){
			if (bannerParent != null) {
				bannerParent.removeAllViews();
				// Same teardown as removeAdBannerR, so a repeated showAdBanner replaces the banner
				// instead of stacking another AdLayout in the old frame.
				banner.destroy();
				bannerParent = null;
			}
			
			Log.i(tag, "create a banner ad");
			
			AdRegistration.setAppKey(DatasForAndroid.AMAZON_MOBILE_ADS_APPKEY);
	        AdRegistration.enableLogging(true);
	        AdRegistration.enableTesting(true); 
	        
	        bannerParent = new FrameLayout (MultiAds.activity);
        	banner = new AdLayout(MultiAds.activity, com.amazon.device.ads.AdSize.SIZE_AUTO);
        	bannerParent.addView(banner);
	        FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	        bannerParent.setPadding(0, yFromBottom, 0, 0);
	        // getAdBannerHeight is called here only to build this log line, and it writes its own
	        // log entry as well.
	        Log.i(tag,"screen height " + CallBackFromJava.getHeightPixelsDisplay() 
          		  + " banner hieght " + getAdBannerHeight() +
          		  " frome bottom " + yFromBottom);
	        
	        MultiAds.activity.addContentView(bannerParent, layout_params);
	        
	        AdTargetingOptions adOptions = new AdTargetingOptions();
	        
	        // Initiate loading of an ad.
	        banner.loadAd(adOptions);
		}
	};
	private static FrameLayout interstitialParent = null;
	private static AdLayout interstitial = null;
	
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
		// Uses two bands: a display of 480 pixels or less gets 50, and anything taller, such as
		// 1280, gets 90.
		if(CallBackFromJava.getHeightPixelsDisplay() <= 480)
			bannerH = 50;
		else
			bannerH = 90;
		
		Log.i(tag, "the banner height is " + bannerH);
		return bannerH;
	}
	
	//show banner
	public static void showAdBanner(int yFromBottom2){
		Log.i(tag, "show banner from bottom " + yFromBottom2);
		// Stored before posting, so showBanner pads the frame with this value when it runs.
		AmazonMobileAdsController.yFromBottom = yFromBottom2;
		Log.i(tag, "eheh " + AmazonMobileAdsController.yFromBottom);
		MultiAds.activity.h.post(showBanner);
	}
	
	//remove banner
	public static void removeAdBanner(){
		Log.i(tag, "remove ad banner");
		MultiAds.activity.h.post(removeAdBannerR);
	}
	private static 	FrameLayout bannerParent = null;
	private static AdLayout banner = null;
	private static final String tag = AmazonMobileAdsController.class.getName();
}
