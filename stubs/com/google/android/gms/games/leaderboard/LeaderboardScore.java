package com.google.android.gms.games.leaderboard;

import com.google.android.gms.games.Player;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): one player's score on a leaderboard, with its tag and rank.
 */
public class LeaderboardScore {

	private final Player scoreHolder;
	private final long rawScore;
	private final String scoreTag;
	private final long rank;

	LeaderboardScore(Player scoreHolder, long rawScore, String scoreTag, long rank) {
		this.scoreHolder = scoreHolder;
		this.rawScore = rawScore;
		this.scoreTag = scoreTag;
		this.rank = rank;
	}

	public Player getScoreHolder() {
		return scoreHolder;
	}

	public long getRawScore() {
		return rawScore;
	}

	public String getScoreTag() {
		return scoreTag;
	}

	public long getRank() {
		return rank;
	}
}
