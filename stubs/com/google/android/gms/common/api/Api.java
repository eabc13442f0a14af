package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): names a service that a GoogleApiClient is built with.
 */
public class Api {
}
