/*
 * Run on the UI thread, it saves appState under key through the activity when signed in, otherwise
 * shows the sign-in alert, which displayAlert suppresses unless ConfigUtils.Debug is set.
 */
package com.elnevo.Helper.gamecenter;

import com.elnevo.sazzles.threeinone.lite.R;

class CloudSaveTask implements Runnable {
	
	private final int key;
	private final byte[] appState;
	
	CloudSaveTask(int key, byte[] appState) {
		this.key = key;
		this.appState = appState;
	}

	public void run() {
		
		if (NativeUtils.isSignedIn()) {			
			NativeUtils.app.inCloudSaveOrUpdate(key, appState);
		} else {
			String msg = NativeUtils.context.getResources().getString(R.string.gamehelper_alert);
			NativeUtils.displayAlert(msg);
		}
	}

}
