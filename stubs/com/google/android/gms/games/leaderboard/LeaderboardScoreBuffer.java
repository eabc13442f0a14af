package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here).
 */
public class LeaderboardScoreBuffer extends AbstractDataBuffer<LeaderboardScore> {

	LeaderboardScoreBuffer(List<LeaderboardScore> scores) {
		super(scores);
	}
}
