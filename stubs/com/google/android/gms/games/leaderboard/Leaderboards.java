/*
 * Scores are kept per leaderboard and keyed by player id, and each load ranks them afresh,
 * numbering ranks from 1.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): each leaderboard keeps every player's best score with its tag, in memory across
 * sign-outs, ranked highest first.
 */
public class Leaderboards {

	private final Map<String, Map<String, LeaderboardScore>> boards = new HashMap<String, Map<String, LeaderboardScore>>();

	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		submitScore(client, leaderboardId, score, null);
	}

	public void submitScore(GoogleApiClient client, String leaderboardId, long score, String scoreTag) {
		Player player = client.getSignedInPlayer();
		Map<String, LeaderboardScore> board = boards.computeIfAbsent(leaderboardId, id -> new HashMap<String, LeaderboardScore>());
		LeaderboardScore best = board.get(player.getPlayerId());
		if (best == null || best.getRawScore() < score) {
			board.put(player.getPlayerId(), new LeaderboardScore(player, score, scoreTag, 0));
		}
	}

	private List<LeaderboardScore> ranked(String leaderboardId) {
		List<LeaderboardScore> bests = new ArrayList<LeaderboardScore>();
		if (boards.containsKey(leaderboardId)) {
			bests.addAll(boards.get(leaderboardId).values());
		}
		bests.sort((a, b) -> Long.compare(b.getRawScore(), a.getRawScore()));
		List<LeaderboardScore> ranked = new ArrayList<LeaderboardScore>();
		for (LeaderboardScore s : bests) {
			ranked.add(new LeaderboardScore(s.getScoreHolder(), s.getRawScore(), s.getScoreTag(), ranked.size() + 1));
		}
		return ranked;
	}

	private static int indexOf(List<LeaderboardScore> ranked, Player player) {
		for (int i = 0; i < ranked.size(); i++) {
			if (ranked.get(i).getScoreHolder().getPlayerId().equals(player.getPlayerId())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The span and collection arguments are ignored here, unlike the real service, which keeps
	 * separate scores for each time span and for public and social collections.
	 */
	public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(
			GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection) {
		List<LeaderboardScore> ranked = ranked(leaderboardId);
		int i = indexOf(ranked, client.getSignedInPlayer());
		return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult(i < 0 ? null : ranked.get(i)));
	}

	/** Up to maxResults scores around the player's own, or from the top when the player has none. */
	public PendingResult<LoadScoresResult> loadPlayerCenteredScores(GoogleApiClient client,
			String leaderboardId, int span, int leaderboardCollection, int maxResults) {
		List<LeaderboardScore> ranked = ranked(leaderboardId);
		int from = Math.max(0, Math.min(indexOf(ranked, client.getSignedInPlayer()) - maxResults / 2,
				ranked.size() - maxResults));
		List<LeaderboardScore> page = ranked.subList(from, Math.min(ranked.size(), from + maxResults));
		return new PendingResult<LoadScoresResult>(new LoadScoresResult(new LeaderboardScoreBuffer(page)));
	}

	public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
		return new Intent("stubs.games.SHOW_ALL_LEADERBOARDS");
	}

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		return new Intent("stubs.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
	}

	public static class LoadPlayerScoreResult {
		private final LeaderboardScore score;

		LoadPlayerScoreResult(LeaderboardScore score) {
			this.score = score;
		}

		/**
		 * The status is always STATUS_OK here, whereas the real service can report failures.
		 */
		public Status getStatus() {
			return new Status(GamesStatusCodes.STATUS_OK);
		}

		public LeaderboardScore getScore() {
			return score;
		}
	}

	public static class LoadScoresResult {
		private final LeaderboardScoreBuffer scores;

		LoadScoresResult(LeaderboardScoreBuffer scores) {
			this.scores = scores;
		}

		public Status getStatus() {
			return new Status(GamesStatusCodes.STATUS_OK);
		}

		public LeaderboardScoreBuffer getScores() {
			return scores;
		}
	}
}
