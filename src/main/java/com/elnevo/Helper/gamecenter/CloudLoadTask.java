/*
 * Run on the UI thread, it loads the cloud data for key through the activity when signed in,
 * otherwise shows the sign-in alert.
 */
package com.elnevo.Helper.gamecenter;

import com.elnevo.sazzles.threeinone.lite.R;

class CloudLoadTask implements Runnable {
	
	private final int key;
	
	CloudLoadTask(int key) {
		this.key = key;
	}

	public void run() {
		
		if (NativeUtils.isSignedIn()) {			
			NativeUtils.app.inCloudLoad(key);
		} else {
			String msg = NativeUtils.context.getResources().getString(R.string.gamehelper_alert);
			NativeUtils.displayAlert(msg);
		}
	}

}
