package com.amazon.device.ads;

/**
 * Stand-in for Amazon Mobile Ads (not on any registry here): no targeting.
 */
public class AdTargetingOptions {
}
