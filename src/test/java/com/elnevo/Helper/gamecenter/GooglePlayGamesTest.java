/*
 * Exercises NativeUtils' Google Play Games calls: sign-in, cached leaderboard scores, the
 * leaderboard page handed to the game, achievements, screens started for a result, and the
 * retrieve-data state. Each test starts signed out, with an empty score cache and achievements
 * map. The player a sign-in yields comes from the system properties stubs.games.playerId and
 * stubs.games.playerName. restore clears those properties and turns ConfigUtils.Debug off after
 * each test.
 */
package com.elnevo.Helper.gamecenter;

import static com.elnevo.sazzles.GameRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.elnevo.sazzles.GameRun;
import com.elnevo.sazzles.Sazzles;
import com.elnevo.sazzles.threeinone.lite.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import gamestub.GameLog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayGamesTest {

	private static final String[] BOARDS = ConfigUtils.Leaderboard.LEADERBOARD_IDS;

	private Sazzles app;

	@Before
	public void launchSignedOut() throws Exception {
		app = GameRun.sazzles();
		NativeUtils.gameServicesSignOut();
		// myScores is private and static, so it is reached by reflection.
		forgetCachedScores();
		NativeUtils.achievementsMap.clear();
		// With the flag false, the next achievement call loads the list from the service again.
		NativeUtils.achievementsLoaded = false;
	}

	/** as at a fresh start of the game: no score cached yet */
	private static void forgetCachedScores() throws Exception {
		Field cached = NativeUtils.class.getDeclaredField("myScores");
		cached.setAccessible(true);
		((Map<?, ?>) cached.get(null)).clear();
	}

	@After
	public void restore() {
		ConfigUtils.Debug = false;
		System.clearProperty("stubs.games.playerId");
		System.clearProperty("stubs.games.playerName");
	}

	/**
	 * Signs out first so the new player properties take effect. idle() lets the connection
	 * callback run and call setLocalIDAndAddLoadingBar.
	 */
	private static void signIn(String id, String name) {
		NativeUtils.gameServicesSignOut();
		System.setProperty("stubs.games.playerId", id);
		System.setProperty("stubs.games.playerName", name);
		NativeUtils.gameServicesSignIn();
		idle();
	}

	@Test
	public void signInTellsTheGameAndSignOutForgetsThePlayer() {
		signIn("p-ann", "Ann");
		assertEquals(Arrays.asList("setLocalIDAndAddLoadingBar"), GameLog.calls);
		assertEquals("p-ann", NativeUtils.getCurrentPlayerID());
		assertEquals("Ann", NativeUtils.getCurrentPlayerName());

		NativeUtils.gameServicesSignOut();
		assertFalse(NativeUtils.isSignedIn());
		// After sign-out the id and name read as empty strings, not null.
		assertEquals("", NativeUtils.getCurrentPlayerID());
		assertEquals("", NativeUtils.getCurrentPlayerName());
	}

	@Test
	public void leaderboardPageHandsTheGameTheRankedRecordsThenTheIndex() {
		signIn("p-ann", "Ann");
		// Bob's 700 does not replace his earlier 800. The page sent to the game lists records
		// separated by ";", best score first with ranks 1 and 2, and ends with the index 1.
		NativeUtils.submitScore(1, 500, "1215");
		signIn("p-bob", "Bob");
		NativeUtils.submitScore(1, 800, "x");
		NativeUtils.submitScore(1, 700, "305");
		GameLog.calls.clear();

		NativeUtils.getScoresFormGooglePlay(1);
		idle();
		assertEquals(Arrays.asList("updateLocalPlayerScorces 1,1,800,Bob,p-bob,1;1,12,500,Ann,p-ann,2;1"),
				GameLog.calls);

		GameLog.calls.clear();
		// Called with 4, the game receives nothing.
		NativeUtils.getScoresFormGooglePlay(4);
		idle();
		assertEquals(Collections.emptyList(), GameLog.calls);
	}

	@Test
	public void cachedScoreRisesBySubmitAndIsReplacedByALoad() {
		signIn("p-cara", "Cara");
		// A lower submit keeps the cached 300. Signed out, 500 still raises the local cache. A
		// load after sign-in replaces it with the service's 300 and also fills BOARDS[3] with 900.
		NativeUtils.submitScore(2, 300, "101");
		NativeUtils.submitScore(BOARDS[3], 900);
		NativeUtils.submitScore(2, 100, "101");
		assertEquals(300, NativeUtils.getLeaderboardScore(BOARDS[2]));
		NativeUtils.gameServicesSignOut();
		NativeUtils.submitScore(2, 500, "101");
		assertEquals(500, NativeUtils.getLeaderboardScore(BOARDS[2]));

		signIn("p-cara", "Cara");
		NativeUtils.loadLeaderboardScore(2);
		idle();
		assertEquals(300, NativeUtils.getLeaderboardScore(BOARDS[2]));
		assertEquals(900, NativeUtils.getLeaderboardScore(BOARDS[3]));
	}

	@Test
	public void unknownCachedScoreIsLoaded() throws Exception {
		signIn("p-dan", "Dan");
		NativeUtils.submitScore(BOARDS[0], 40);
		forgetCachedScores();
		// After the cache is emptied, a submit to another board starts a load: BOARDS[0] reads -1
		// until the load runs, then 40.
		NativeUtils.submitScore(BOARDS[1], 70);
		assertEquals(-1, NativeUtils.getLeaderboardScore(BOARDS[0]));
		idle();
		assertEquals(40, NativeUtils.getLeaderboardScore(BOARDS[0]));
	}

	@Test
	public void achievementsUnlockAtOnceAndLoadFromTheService() {
		// Signed out, an unlock is recorded locally at once.
		NativeUtils.unlockAchievement("ach-first");
		assertTrue(NativeUtils.getIsAchievementUnlock("ach-first"));

		signIn("p-eve", "Eve");
		NativeUtils.unlockAchievement("ach-first");
		NativeUtils.incrementAchievement("ach-steps", 3);
		NativeUtils.achievementsMap.clear();
		NativeUtils.achievementsLoaded = false;
		// With the map emptied, this unlock starts a reload. ach-first stays false until idle().
		// Three increments do not unlock ach-steps, and the map ends with three entries.
		NativeUtils.unlockAchievement("ach-new");
		assertFalse(NativeUtils.getIsAchievementUnlock("ach-first"));
		idle();
		assertTrue(NativeUtils.getIsAchievementUnlock("ach-first"));
		assertFalse(NativeUtils.getIsAchievementUnlock("ach-steps"));
		assertEquals(3, NativeUtils.achievementsMap.size());
	}

	private IntentForResult started() {
		return shadowOf(app).getNextStartedActivityForResult();
	}

	@Test
	public void screensStartWithTheirRequestCodes() {
		signIn("p-fay", "Fay");
		NativeUtils.showAchievements();
		// Each screen is started for a result with its own code, 10000, 10001 or 10002. The single
		// leaderboard also carries its id as the extra leaderboardId.
		assertEquals(10000, started().requestCode);
		NativeUtils.showLeaderboards();
		assertEquals(10001, started().requestCode);
		NativeUtils.showLeaderboard(2);
		IntentForResult leaderboard = started();
		assertEquals(10002, leaderboard.requestCode);
		assertEquals(BOARDS[2], leaderboard.intent.getStringExtra("leaderboardId"));
	}

	/**
	 * Message of the latest alert, or null if none was shown.
	 */
	private String alert() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void signedOutCallsShowTheirTextOnlyInDebug() {
		NativeUtils.showAchievements();
		assertEquals(null, alert());

		ConfigUtils.Debug = true;
		NativeUtils.showAchievements();
		assertEquals(app.getString(R.string.fail_show_achievements), alert());
		NativeUtils.showLeaderboards();
		assertEquals(app.getString(R.string.fail_show_leaderboards), alert());
		NativeUtils.unlockAchievement("ach-x");
		assertTrue(alert().contains("ach-x"));
		NativeUtils.incrementAchievement("ach-y", 7);
		assertTrue(alert().contains("ach-y") && alert().contains("7") && !alert().contains("{"));
		assertEquals(null, started());
	}

	@Test
	public void signedOutShowLeaderboardSignsIn() {
		NativeUtils.showLeaderboard(0);
		idle();
		assertTrue(NativeUtils.isSignedIn());
		assertEquals(Arrays.asList("setLocalIDAndAddLoadingBar"), GameLog.calls);
	}

	@Test
	public void retrieveDataStateRoundTripsAndRefusesUnknownNumbers() {
		NativeUtils.setRetrieveDataState(1);
		assertEquals(1, NativeUtils.getRetrieveDataState());
		NativeUtils.setRetrieveDataState(0);
		assertEquals(0, NativeUtils.getRetrieveDataState());
		try {
			// setRetrieveDataState only accepts numbers that RetrieveDataState knows (0 and 1); 2
			// throws, and the state stays 0.
			NativeUtils.setRetrieveDataState(2);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(0, NativeUtils.getRetrieveDataState());
	}
}
