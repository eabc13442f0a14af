package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.Player;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here). connect() signs in the one player named by the system properties
 * stubs.games.playerId and stubs.games.playerName, and tells the callbacks on the main thread.
 */
public class GoogleApiClient {

	private final ConnectionCallbacks callbacks;
	private Player player = null;

	private GoogleApiClient(ConnectionCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				player = new Player(System.getProperty("stubs.games.playerId", "player1"),
						System.getProperty("stubs.games.playerName", "Player One"));
				callbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		player = null;
	}

	public boolean isConnected() {
		return player != null;
	}

	/** The signed-in player, or null: the stand-in's own link to its Games services. */
	public Player getSignedInPlayer() {
		return player;
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public static class Builder {
		private ConnectionCallbacks callbacks;

		public Builder(Context context) {
		}

		public Builder addApi(Api api) {
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			this.callbacks = callbacks;
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(callbacks);
		}
	}
}
