package com.intentsoftware.addapptr;

/**
 * Stand-in for AATKit, AddApptr (not on any registry here).
 */
public enum PlacementSize {
	Banner320x53, Fullscreen
}
