package com.elnevo.Helper.gamecenter;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity that holds the google play game service client used by NativeUtils
 */
public class GameCenterActivity extends Cocos2dxActivity implements
		GoogleApiClient.ConnectionCallbacks {

	private GoogleApiClient apiClient = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiClient = new GoogleApiClient.Builder(this).addApi(Games.API)
				.addConnectionCallbacks(this).build();
	}

	public GoogleApiClient getCustomApiClient() {
		return apiClient;
	}

	public boolean getSignedIn() {
		return apiClient.isConnected();
	}

	public void signInGooglePlay() {
		apiClient.connect();
	}

	public void signOutGooglePlay() {
		apiClient.disconnect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// the game learns the local player once the sign-in succeeded
		NativeUtils.setLocalIDAndAddLoadingBar();
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	/**
	 * cloud save is off by ConfigUtils.GOOGLE_PLAY_IN_CLOUD_SAVE and not finished
	 */
	public void inCloudSaveOrUpdate(int key, byte[] appState) {
	}

	public void inCloudLoad(int key) {
	}
}
