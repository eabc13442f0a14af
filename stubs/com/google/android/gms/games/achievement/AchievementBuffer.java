package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here).
 */
public class AchievementBuffer extends AbstractDataBuffer<Achievement> {

	AchievementBuffer(List<Achievement> achievements) {
		super(achievements);
	}
}
