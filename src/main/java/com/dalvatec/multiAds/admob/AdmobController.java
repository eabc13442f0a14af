package com.dalvatec.multiAds.admob;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvatec.multiAds.CallBackFromJava;
import com.dalvatec.multiAds.MultiAds;

public class AdmobController{
	private static int adType;
	
	private static Runnable removeAdBannerR = new Runnable(){
		public void run(){
			
		}
	};
	
	private static Runnable showInterstitialR = new Runnable(){
		public void run(){
		}
	};
	
	private static Runnable showBanner = new Runnable(){
		public void run(){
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
		// The banner height depends only on the display height in pixels, not on density.
		int height = CallBackFromJava.getHeightPixelsDisplay();
		// For example, 400 px gives 32 and exactly 480 still gives 50. 800 px gives 90, and 1464
		// px or more gives 180.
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
