package com.amazon.device.ads;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): why an ad did not load.
 */
public class AdError {

	private final String message;

	AdError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
