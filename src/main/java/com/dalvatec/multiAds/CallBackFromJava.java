/*
 * Bridges the ad controllers and the native game code. The native methods report clicks, load
 * failures and UI changes. changeUIAfterRemoveInterstitial reaches its native counterpart by way
 * of the activity's GL thread, and getHeightPixelsDisplay reads the display height from the shared
 * activity.
 */
package com.dalvatec.multiAds;

import android.util.DisplayMetrics;

public class CallBackFromJava {
	private static Runnable changeUIAfterRemoveInterstitialR = new Runnable(){
		public void run(){
			changeUIAfterRemoveInterstitialNative();
		}
	};
	public static int getHeightPixelsDisplay(){
		DisplayMetrics metric = new DisplayMetrics();
		MultiAds.activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.heightPixels;
	}
	public static void changeUIAfterRemoveInterstitial(){
		// Queues the native call through runOnGLThread instead of calling it directly from the ad
		// listener thread.
		MultiAds.activity.runOnGLThread(changeUIAfterRemoveInterstitialR);
	}
	public static native void callbackClickAd();

	public static native void loadAdFailed(int adType);
	
	public static native void changeUIAfterRemoveInterstitialNative();
	
	public static native void changeUIAfterClickedAdBanner();
}
