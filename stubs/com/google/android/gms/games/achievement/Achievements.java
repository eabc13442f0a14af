/*
 * Per-player achievement maps, keyed by the signed-in player's id, back every call.
 */
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): each player's achievements in memory, unlocked or with steps added.
 */
public class Achievements {

	private final Map<String, Map<String, Achievement>> players = new HashMap<String, Map<String, Achievement>>();

	private Map<String, Achievement> of(GoogleApiClient client) {
		return players.computeIfAbsent(client.getSignedInPlayer().getPlayerId(), p -> new LinkedHashMap<String, Achievement>());
	}

	public void unlock(GoogleApiClient client, String id) {
		Map<String, Achievement> mine = of(client);
		Achievement old = mine.get(id);
		mine.put(id, new Achievement(id, Achievement.STATE_UNLOCKED, old == null ? 0 : old.getCurrentSteps()));
	}

	public void increment(GoogleApiClient client, String id, int numSteps) {
		Map<String, Achievement> mine = of(client);
		Achievement old = mine.get(id);
		// Steps only add up here, while the real service unlocks an incremental achievement once
		// its steps reach the total.
		mine.put(id, old == null ? new Achievement(id, Achievement.STATE_REVEALED, numSteps)
				: new Achievement(id, old.getState(), old.getCurrentSteps() + numSteps));
	}

	public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
		return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult(
				new AchievementBuffer(new ArrayList<Achievement>(of(client).values()))));
	}

	public Intent getAchievementsIntent(GoogleApiClient client) {
		return new Intent("stubs.games.SHOW_ACHIEVEMENTS");
	}

	public static class LoadAchievementsResult {
		private final AchievementBuffer achievements;

		LoadAchievementsResult(AchievementBuffer achievements) {
			this.achievements = achievements;
		}

		public AchievementBuffer getAchievements() {
			return achievements;
		}
	}
}
