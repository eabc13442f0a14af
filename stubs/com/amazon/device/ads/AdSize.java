package com.amazon.device.ads;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): an ad's height in dp.
 */
public class AdSize {
	public static final AdSize SIZE_300x250 = new AdSize(250);
	public static final AdSize SIZE_AUTO = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
