package com.google.android.gms.games.achievement;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): a player's achievement, its state and the steps added to it.
 */
public class Achievement {
	public static final int STATE_UNLOCKED = 0;
	public static final int STATE_REVEALED = 1;

	private final String achievementId;
	private final int state;
	private final int currentSteps;

	Achievement(String achievementId, int state, int currentSteps) {
		this.achievementId = achievementId;
		this.state = state;
		this.currentSteps = currentSteps;
	}

	public String getAchievementId() {
		return achievementId;
	}

	public int getState() {
		return state;
	}

	int getCurrentSteps() {
		return currentSteps;
	}
}
