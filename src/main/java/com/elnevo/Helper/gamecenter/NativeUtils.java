package com.elnevo.Helper.gamecenter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.elnevo.sazzles.threeinone.lite.R;
import com.sazzles.util.MyEnumerators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Class intergrates the calls to the google play game service used by
 * the game
 * 
 */
public class NativeUtils {

	/**
	 * The TAG used to place the log
	 */
	private static final String tag = NativeUtils.class.getSimpleName();

	/**
	 * Request codes for startActivityForResult. They must stay distinct so onActivityResult can
	 * tell which screen returned.
	 */
	private static final int REQUEST_ACHIEVEMENTS = 10000;

	private static final int REQUEST_LEADERBOARDS = 10001;
	private static final int REQUEST_LEADERBOARD = 10002;

	/**
	 * The Android system resources used to show information on game view
	 */
	static Context context = null;

	/**
	 * the GameCenterActivity used to present the activity
	 */
	static GameCenterActivity app = null;
	/**
	 * the Instance of this class
	 */
	private static NativeUtils instance = null;

	/**
	 * the map that return the achievements of the local user
	 */
	static Map<String, Boolean> achievementsMap = new HashMap<String, Boolean>();
	/**
	 * whether the achievements of the service have been loaded into achievementsMap
	 */
	static boolean achievementsLoaded = false;

	/**
	 * 
	 * @return get current user google play id
	 */
	public static String getCurrentPlayerID() {
		// Returns an empty string, never null, when signed out.
		String strRet = "";
		if (isSignedIn()) {
			strRet = Games.Players.getCurrentPlayer(app.getCustomApiClient())
					.getPlayerId();
		}
		return strRet;
	}

	/**
	 * 
	 * @return get current user google play name
	 */
	public static String getCurrentPlayerName() {
		String strRet = "";
		if (isSignedIn()) {
			strRet = Games.Players.getCurrentPlayer(app.getCustomApiClient())
					.getDisplayName();
		}
		return strRet;
	}

	/**
	 * the state of the data retrieval, used for the waiting progress bar
	 */
	public static MyEnumerators.RetrieveDataState retrieveDataState = MyEnumerators.RetrieveDataState.idle;
	/**
	 * the scores loaded from the leaderboard
	 */
	private static List<SazzlesScoreGoogle> scoresList = new ArrayList<SazzlesScoreGoogle>();
	/**
	 * the cached scores of the current player by leaderboard, none for a leaderboard not loaded yet
	 */
	private static Map<String, Long> myScores = new HashMap<String, Long>();

	/**
	 * get the progress bar used to display waitting view
	 */
	public static int getRetrieveDataState() {
		return retrieveDataState.getValue();
	}

	/**
	 * set the wait progress bar to view with unique value
	 */
	public static void setRetrieveDataState(int nIdx) {
		retrieveDataState = MyEnumerators.RetrieveDataState.valueOf(nIdx);
	}

	/**
	 * get the instance of current instance, if instace is null, get it
	 * 
	 * @return the instance
	 */
	public static NativeUtils sharedInstance() {
		// Not synchronized. In this file it is only reached from tasks posted with runOnUiThread,
		// so it runs on one thread.
		if (instance == null) {
			instance = new NativeUtils();
		}
		return instance;
	}

	/**
	 * 
	 * this is singleton class the configure read the data from the context and
	 * put it into local object
	 * 
	 * @param context
	 * @return void
	 */
	public static void configure(Context context) {
		// This contains the activity we need to have this so we can pass
		// messages to the activity
		NativeUtils.context = context;

		// The context is the GameCenterActivity
		app = (GameCenterActivity) NativeUtils.context;
	}

	/**
	 * pass the init call the the Android Platform Native function
	 * 
	 * @param
	 * @return void
	 */
	public static native void setLocalIDAndAddLoadingBar();

	/**
	 * show Alert with the message, only when ConfigUtils.Debug is set
	 * 
	 * @param msg
	 * 
	 * @return void
	 */
	public static void displayAlert(String msg) {
		// With Debug false, every failure alert in this class is silent.
		if (ConfigUtils.Debug == false) {
			return;
		}
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(context);
		alertDlg.setMessage(msg);
		alertDlg.setNeutralButton(context.getResources().getString(android.R.string.ok), null);
		alertDlg.create().show();
	}

	/**
	 * test if current game is signedin
	 * 
	 * @param
	 * @return true if current application signed in
	 */
	public static boolean isSignedIn() {
		// Every method relies on app, so configure must run first, with a GameCenterActivity.
		// Otherwise this throws a NullPointerException.
		boolean bRet = app.getSignedIn();
		System.out.println("isSignedIn : " + bRet);
		return bRet;
	}

	/**
	 * sign in to google play game service
	 * 
	 * @param
	 * @return void
	 */
	public static void gameServicesSignIn() {

		// Posted to the UI thread, and the sign-in check runs there, so it reflects the state when
		// the task runs, not when it was queued.
		app.runOnUiThread(new Runnable() {
			public void run() {

				// Sign-in
				if (NativeUtils.isSignedIn() == false) {
					app.signInGooglePlay();
				}
			}
		});
	}

	/**
	 * sign out from google play game service
	 * 
	 * @param
	 * @return void
	 */
	public static void gameServicesSignOut() {
		app.runOnUiThread(new Runnable() {
			public void run() {
				// Sign-out
				if (NativeUtils.isSignedIn() == true) {
					app.signOutGooglePlay();
				}
			}
		});
	}

	/**
	 * load current player score into local pool, use the socre in next OpenGL
	 * entry
	 * 
	 * @param nIdx
	 * @return void
	 */
	public static void loadLeaderboardScore(int nIdx) {

		// nIdx must be 0 to 4. Any other value throws ArrayIndexOutOfBoundsException on the
		// calling thread, before anything is posted.
		loadLeaderboardScore(ConfigUtils.Leaderboard.LEADERBOARD_IDS[nIdx]);

	}

	public static void loadLeaderboardScore(final String strTableNameID) {

		app.runOnUiThread(new Runnable() {
			public void run() {
				if (NativeUtils.isSignedIn() == true) {
					NativeUtils.sharedInstance().loadScoreOfLeaderBoard(
							strTableNameID);
				}
			}
		});

	}

	public static long getLeaderboardScore(final String strTableNameID) {

		// The load is asynchronous, so this call still returns -1. The loaded score appears only on
		// a later call. Each leaderboard has its own cached value.
		if ((myScores.containsKey(strTableNameID) == false) && (isSignedIn() == true)) {
			loadLeaderboardScore(strTableNameID);
		}

		return myScores.containsKey(strTableNameID) ? myScores.get(strTableNameID) : -1;
	}

	/**
	 * using the google play game service to load the player score from the
	 * google cloud
	 * 
	 * @param table_name
	 * @return void
	 */
	private void loadScoreOfLeaderBoard(final String table_name) {

		Games.Leaderboards
				.loadCurrentPlayerLeaderboardScore(
						app.getCustomApiClient(), table_name,
						LeaderboardVariant.TIME_SPAN_ALL_TIME,
						LeaderboardVariant.COLLECTION_PUBLIC)
				.setResultCallback(
						new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {

							@Override
							public void onResult(
									Leaderboards.LoadPlayerScoreResult scoreResult) {
								if (isScoreResultValid(scoreResult)) {
									// This overwrites the cache unconditionally, unlike
									// submitScore, which only raises it.
									myScores.put(table_name, scoreResult.getScore()
											.getRawScore());
								}
							}
						});

	}

	/**
	 * return if the returnned score via google play game service can be used
	 * 
	 * @param scoreResult
	 * @return true if the result is ok and has a score
	 */
	private boolean isScoreResultValid(final Leaderboards.LoadPlayerScoreResult scoreResult) {
		// The order of the checks matters: the null check guards getStatus, and the status check
		// comes before getScore.
		return scoreResult != null
				&& GamesStatusCodes.STATUS_OK == scoreResult.getStatus()
						.getStatusCode() && scoreResult.getScore() != null;
	}

	/**
	 * sumbit the score according to the leaderboard idx
	 * 
	 * @param nIdx
	 * @param score
	 *            : the value that submit to the google cloud
	 * @param nLevelAndPhoto
	 *            : the level and the score, send the string as the data type
	 * 
	 * @return void
	 */
	public static void submitScore(int nIdx, long score, String nLevelAndPhoto) {
		// The cache of the leaderboard nIdx names only ever moves up here. The loaded score in
		// loadScoreOfLeaderBoard can lower it again.
		String table_name = ConfigUtils.Leaderboard.LEADERBOARD_IDS[nIdx];
		if (!myScores.containsKey(table_name) || myScores.get(table_name) < score) {
			myScores.put(table_name, score);
		}

		app.runOnUiThread(new Runnable() {
			public void run() {
				if (NativeUtils.isSignedIn() == true) {
					Games.Leaderboards.submitScore(app.getCustomApiClient(),
							table_name, score, nLevelAndPhoto);
				}
			}
		});

	}

	/**
	 * sumbit the score according to the leaderboard string name
	 * 
	 * @param table_name
	 *            : the string of leaderboadr table
	 * @param score
	 *            : the value that submit to the google cloud
	 * @return void
	 */
	public static void submitScore(String table_name, long score) {
		if (!myScores.containsKey(table_name) || myScores.get(table_name) < score) {
			myScores.put(table_name, score);
		}

		app.runOnUiThread(new Runnable() {
			public void run() {
				if (NativeUtils.isSignedIn() == true) {
					Games.Leaderboards.submitScore(app.getCustomApiClient(),
							table_name, score);
				}
			}
		});

	}

	/**
	 * unlock the achievement of user according the achievementID
	 * 
	 * @param achievementID
	 * @return void
	 */
	public static void unlockAchievement(String achievementID) {

		// Recorded locally before and regardless of sign-in, so getIsAchievementUnlock reports
		// true at once, even if the server call below never happens.
		achievementsMap.put(achievementID, true);

		app.runOnUiThread(new Runnable() {
			public void run() {
				if (NativeUtils.isSignedIn() == true) {
					Games.Achievements.unlock(app.getCustomApiClient(),
							achievementID);
				} else {
					String msgFormat = context
							.getResources()
							.getString(
									R.string.fail_unlock_achievement);
					// The resource text must contain the literal "{achievementID}". If it does
					// not, the message is shown unchanged.
					String msgFormated = msgFormat.replace("{achievementID}",
							achievementID);
					displayAlert(msgFormated);
				}
			}
		});
	}

	/**
	 * add steps to the achievement according to the achievementID, show alert
	 * information if not signed in
	 * 
	 * @param achievementID
	 * @param numSteps
	 *            the step added to the achievement
	 * @return void
	 */
	public static void incrementAchievement(String achievementID, int numSteps) {
		app.runOnUiThread(new Runnable() {
			public void run() {
				if (NativeUtils.isSignedIn() == true) {
					Games.Achievements.increment(app.getCustomApiClient(),
							achievementID, numSteps);
				} else {
					String msgFormat = context
							.getResources()
							.getString(
									R.string.fail_increment_achievement);
					String msgFormated = msgFormat.replace("{achievementID}",
							achievementID);
					// The resource text must also contain "{numSteps}" for the count to appear.
					msgFormated = msgFormated.replace("{numSteps}",
							numSteps + "");

					displayAlert(msgFormated);
				}
			}
		});
	}

	public static void showAchievements() {
		app.runOnUiThread(new Runnable() {
			public void run() {
				// Show the achievements
				if (NativeUtils.isSignedIn() == true) {
					app.startActivityForResult(
							Games.Achievements.getAchievementsIntent(app.getCustomApiClient()),
							REQUEST_ACHIEVEMENTS);
				} else {

					String msgFormat = context
							.getResources()
							.getString(
									R.string.fail_show_achievements);
					displayAlert(msgFormat);
				}
			}
		});
	}

	public static void showLeaderboards() {
		app.runOnUiThread(new Runnable() {
			public void run() {
				// Show the leaderboard
				if (NativeUtils.isSignedIn() == true) {
					app.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(app.getCustomApiClient()),
							REQUEST_LEADERBOARDS);
				} else {
					String msgFormat = context
							.getResources()
							.getString(
									R.string.fail_show_leaderboards);

					displayAlert(msgFormat);
				}
			}
		});
	}

	public static void showLeaderboard(int nIdx) {

		showLeaderboard(ConfigUtils.Leaderboard.LEADERBOARD_IDS[nIdx]);

	}

	public static void showLeaderboard(final String strTableNameID) {

		app.runOnUiThread(new Runnable() {
			public void run() {
				// Show the leaderboard, or sign in first

				if (NativeUtils.isSignedIn() == true) {
					app.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(app.getCustomApiClient(),
							strTableNameID), REQUEST_LEADERBOARD);
				} else {
					// Unlike showLeaderboards, a signed-out call here starts sign-in instead of
					// showing the alert.
					gameServicesSignIn();
				}
			}
		});

	}


	public static void inCloudSaveOrUpdate(int key, byte[] app_state) {
		// cloud save is disabled by ConfigUtils.GOOGLE_PLAY_IN_CLOUD_SAVE
		if (ConfigUtils.GOOGLE_PLAY_IN_CLOUD_SAVE) {
			// GOOGLE_PLAY_IN_CLOUD_SAVE is false, so these cloud calls do nothing.
			app.runOnUiThread(new CloudSaveTask(key, app_state));
		}
	}

	public static void inCloudLoad(int key) {
		// cloud save is disabled by ConfigUtils.GOOGLE_PLAY_IN_CLOUD_SAVE
		if (ConfigUtils.GOOGLE_PLAY_IN_CLOUD_SAVE) {
			app.runOnUiThread(new CloudLoadTask(key));
		}
	}

	public static void getScoresFormGooglePlay(int nIdx) {
		// Stored before the load is posted so convertScore can append it. A second call before the
		// first result arrives overwrites it, so both results are tagged with the later index.
		scoresLeaderboardIdx = nIdx;

		app.runOnUiThread(new Runnable() {
			public void run() {
				// Load the scores of the leaderboard
				NativeUtils.sharedInstance().getScoresPage(nIdx);
			}
		});
	}

	/**
	 * to run the get score for the leaderboard according to the index of
	 * leaderboard get score then call convertScore to convert current scores
	 * list to onliverRank
	 * 
	 * @param nIdx
	 *            the leaderboard index
	 * 
	 * @return void
	 */
	public void getScoresPage(int nIdx) {

		if (isSignedIn() == false) {
			return;
		}

		if (isSignedIn() == true) {

			// Asks for up to 10 all-time public scores centred on the current player.
			Games.Leaderboards
					.loadPlayerCenteredScores(
							app.getCustomApiClient(),
							ConfigUtils.Leaderboard.LEADERBOARD_IDS[nIdx],
							LeaderboardVariant.TIME_SPAN_ALL_TIME,
							LeaderboardVariant.COLLECTION_PUBLIC, 10)
							.setResultCallback(new ResultCallback<Leaderboards.LoadScoresResult>() {
								@Override
								public void onResult(
										Leaderboards.LoadScoresResult result) {

									if (result != null) {
										System.out
												.println(result.getStatus().toString());
										System.out
												.println("get google play game service score data : "
														+ result.toString());
										System.out
												.println("get Scores num : "
														+ result
																.getScores()
																.getCount());
										// With zero scores, scoresList keeps its previous contents
										// and updateLocalPlayerScorces is not called.
										if (result.getScores().getCount() > 0) {
											scoresList.clear();
											for (int i = 0; i < result
													.getScores().getCount(); ++i) {
												scoresList
														.add(new SazzlesScoreGoogle(
																result.getScores()
																		.get(i)));
											}
											Log.d(tag, "test before convert");
											int ii = 1;
											for (SazzlesScoreGoogle a : scoresList) {
												Log.d(tag, "the NO." + ii
														+ " is: "
														+ a.toString());
												++ii;
											}
											convertScore();
										}
										// Released only after every entry is copied into
										// SazzlesScoreGoogle objects, whose fields are read in
										// their constructor, so scoresList stays usable after
										// release.
										result.getScores().release();
									} else {
										System.out
												.println("get google play game service score data failed with null");
									}
								}
							});
		}
	}

	/**
	 * pass the converted scores string to the native code
	 * 
	 * @param LocalDataString
	 * @return void
	 */
	public native static void updateLocalPlayerScorces(
			final String LocalDataString);

	private static int scoresLeaderboardIdx;

	private static void convertScore() {

		Log.d(tag, "test after convert successfully");

		String strLocalData = new String();
		int ii = 1;
		for (SazzlesScoreGoogle a : scoresList) {
			Log.d(tag, "the NO. " + ii + " is: " + a.toString());
			++ii;
			strLocalData += a.toString();
		}
		// The index is appended after the last record with no separator. For example, two scores
		// on leaderboard 2 give record1 + record2 + "2".
		strLocalData += scoresLeaderboardIdx;
		Log.d(tag, strLocalData);

		updateLocalPlayerScorces(strLocalData);

	}

	/**
	 * load the achievements of the current player from the google play game
	 * service into achievementsMap
	 * 
	 * @param
	 * @return void
	 */
	public static void loadAllAchievements() {
		if (NativeUtils.isSignedIn()) {
			app.runOnUiThread(new AchievementsLoadTask());
		}
	}

	/**
	 * 
	 * this is called from the OpenGL code to know if the achievement has finish
	 * the check is in the map which has been refreshed by the above command
	 * 
	 * @param achievementID
	 *            used instead of achivementIdx
	 * @return the boolean value returnd to show if this achievement is
	 *         unlocked
	 */
	public static boolean getIsAchievementUnlock(String achievementID) {
		boolean ifUnlock = false;
		// Until the service's achievements have been loaded, each call starts a load and answers
		// from what this game has unlocked so far. The service's state is seen only on a later
		// call, once the callback has filled the map.
		if (achievementsLoaded == false) {
			loadAllAchievements();
		}
		if (achievementsMap.containsKey(achievementID)) {
			Boolean temp = achievementsMap.get(achievementID);
			// Every value in the map comes from put calls with true or a boolean, so temp is
			// not null here.
			if (temp.booleanValue()) {
				ifUnlock = true;
			}
		} else
			System.out.println("not find achievement id in the map");
		return ifUnlock;
	}
}
