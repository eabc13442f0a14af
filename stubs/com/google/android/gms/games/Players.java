package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here).
 */
public class Players {

	public Player getCurrentPlayer(GoogleApiClient client) {
		return client.getSignedInPlayer();
	}
}
