package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): the status code of an answer.
 */
public class Status {

	private final int statusCode;

	public Status(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + statusCode + "}";
	}
}
