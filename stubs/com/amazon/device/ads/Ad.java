package com.amazon.device.ads;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): an ad, as its listener is told of it.
 */
public interface Ad {
}
