/*
 * Shows AppFlood banners and interstitials through runnables posted to the activity's handler h.
 * Both show runnables initialize AppFlood with the stored id and key on every run, then ask
 * queryAFPoint for a result. A reply whose JSON text is exactly {"point":0,"success":false} is
 * taken as a failed load and reported to native code with adType. The banner container, the banner
 * and the padding are static fields shared by the show and remove runnables.
 */
package com.dalvatec.multiAds.appFlood;

import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.appflood.AFBannerView;
import com.appflood.AppFlood;
import com.dalvatec.multiAds.CallBackFromJava;
import com.dalvatec.multiAds.DatasForAndroid;
import com.dalvatec.multiAds.MultiAds;

import org.json.JSONObject;

public class AppFloodController {
	
	static int adType;
	private static Runnable removeAdBannerR = new Runnable(){
		public void run() {			
			if (bannerParent != null) {
				Log.i(tag, "remove ad banner doing");
				// Only the drawing cache is cleared on the banner; the view is detached when its
				// parent is emptied on the next line.
				banner.destroyDrawingCache();
				bannerParent.removeAllViews();
				bannerParent = null;
			}
		}
	};
	private static Runnable showAdBannerR = new Runnable() {
		public void run() {
			
			// A repeated showAdBanner empties the previous container first, so the old banner view
			// is not kept alongside the new one.
			if(bannerParent != null){
				banner.destroyDrawingCache();
				bannerParent.removeAllViews();
				bannerParent = null;
			}
			
			AppFlood.initialize(MultiAds.activity, 
					DatasForAndroid.APPFLOOD_ID, DatasForAndroid.APPFLOOD_KEY, 671);
			bannerParent = new FrameLayout(MultiAds.activity);
			banner = new AFBannerView(MultiAds.activity);
			bannerParent.addView(banner);
			FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			bannerParent.setPadding(0, yFromBottom, 0, 0);
			MultiAds.activity.addContentView(bannerParent, layout_params);
			
			com.appflood.AppFlood.AFRequestDelegate brequestDelegate = new com.appflood.AppFlood.AFRequestDelegate(){
				public void onFinish(JSONObject arg0) {
					Log.i(tag, "bannerr onFinish " + arg0);
					// Only this exact text counts as a failure; any other reply, including one
					// with extra keys or a different order, leaves the banner in place without a
					// report.
					if(arg0.toString().equals("{\"point\":0,\"success\":false}")){
						CallBackFromJava.loadAdFailed(adType);
					}
				}
			};
			com.appflood.AppFlood.queryAFPoint(brequestDelegate);
		}
	};
	private static Runnable showInterstitialR = new Runnable() {
		public void run() {

			 AppFlood.initialize(MultiAds.activity, 
			 DatasForAndroid
			 .APPFLOOD_ID,
			 DatasForAndroid
			 .APPFLOOD_KEY,
			 671);

			// The interstitial is requested before the point query, and the query's result is used
			// only to detect failure.
			AppFlood.showInterstitial(MultiAds.activity);

			com.appflood.AppFlood.AFRequestDelegate requestDelegate = new com.appflood.AppFlood.AFRequestDelegate(){
				public void onFinish(JSONObject arg0) {
					Log.i(tag, "onFinish " + arg0
							+ " tostring " + arg0.toString());
					if(arg0.toString().equals("{\"point\":0,\"success\":false}")){
						CallBackFromJava.loadAdFailed(adType);
						Log.i(tag, "get the right interstitial");
						// On failure the UI is restored at once, since no interstitial will appear
						// for the user to close.
						CallBackFromJava.changeUIAfterRemoveInterstitial();
					}
				}
			};
			 AppFlood.queryAFPoint(requestDelegate);
		}
	};

	static FrameLayout bannerParent = null;
	static AFBannerView banner = null;

	static int yFromBottom = 0;
	static final String tag = AppFloodController.class.getName();


	// set ad type
	public static void setAdType(int type) {
		adType = type;
	}

	// show interstitial
	public static void showInterstitial() {
		Log.i(tag, "show interstitial");
		MultiAds.activity.h.post(showInterstitialR);
	}

	// get ad banner height
	public static int getAdBannerHeight() {
		// Returns a fixed height whatever the display size, unlike the AdMob and Amazon
		// controllers, which choose from the display height.
		return 50;
	}

	// show banner
	public static void showAdBanner(int yFromBottom2) {
		Log.i(tag, "show ad banner from bottom " + yFromBottom2);
		// Stored before posting, so showAdBannerR pads the new container with this offset.
		AppFloodController.yFromBottom = yFromBottom2;
		MultiAds.activity.h.post(showAdBannerR);
	}

	// remove banner
	public static void removeAdBanner() {
		Log.i(tag, "remove ad banner");
		MultiAds.activity.h.post(removeAdBannerR);
	}
}
