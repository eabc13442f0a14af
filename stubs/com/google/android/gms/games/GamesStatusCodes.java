package com.google.android.gms.games;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here).
 */
public final class GamesStatusCodes {
	public static final int STATUS_OK = 0;
}
