package com.elnevo.Helper.gamecenter;

import android.util.Log;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

/**
 * this a custom class that based on the google play game service score data
 * structure
 * 
 */

public class SazzlesScoreGoogle {

	private int level = 1;
	private int photo = 1;
	private String userNameString = "";
	private String userIDString = "";
	private long userScore = 0;
	private long userRank = 1;
	
	
	public static native String getPlayerInfoSplitString();

	public static native String getPlayerDataSplitString();
	
	/**
	 * 
	 * construct a SazzlesScoreGoogle with the Object LeaderboardScore
	 * ,LeaderboardScore is the inner object of google play game service
	 * 
	 * @param mscore
	 */
	public SazzlesScoreGoogle(LeaderboardScore mscore) {

		userNameString = mscore.getScoreHolder().getDisplayName();
		userIDString = mscore.getScoreHolder().getPlayerId();
		userScore = mscore.getRawScore();
		userRank = mscore.getRank();
		dataToLevelAndPhoto(mscore.getScoreTag());
	}

	/**
	 * 
	 * get the data from google play game service and put is split to the int
	 * level and int photo
	 * 
	 * @param sourceData
	 * @return void
	 */
	private void dataToLevelAndPhoto(String sourceData) {

		if (sourceData == null) {
			setLevel(1);
			setPhoto(1);
		} else {		
			Log.d("SwarmHelper", "SazzlesScore the data is " + sourceData);
			// Used when the tag is not a valid integer, which gives level 1 and photo 1.
			int levelAndPhoto = 101;
			try {
				levelAndPhoto = Integer.parseInt(sourceData);
			} catch (Exception e) {
				Log.d("SwarmHelper", "exception is " + e.toString());
			}
			Log.d("SwarmHelper", "the data of level and photo is "
					+ sourceData + " int is " + levelAndPhoto);
			// The tag packs level * 100 + photo. For example, "1205" gives level 12 and photo 5,
			// and "1215" gives level 12 with photo 15 out of range, so photo becomes 1. "-5" gives
			// level 0, which becomes 1, and photo -5, which becomes 1.
			setLevel(levelAndPhoto / 100);
			setPhoto(levelAndPhoto % 100);
		}

	}

	/**
	 * the photo is limited from 1 to 10, this function set the photo limit to
	 * 1~10
	 * 
	 * @param photo
	 * @return void
	 * */
	private void setPhoto(int photo) {
		if (photo >= 1 && photo <= 10) {
			this.photo = photo;
		} else {
			this.photo = 1;
		}
	}

	/**
	 * get the current photo
	 * 
	 * @return int
	 * */
	private int getPhoto() {
		return photo;
	}

	/**
	 * set the current level, limited at least 1
	 * 
	 * @param level
	 * @return void
	 * */
	private void setLevel(int level) {
		if (level <= 0)
			level = 1;
		this.level = level;
	}

	/**
	 * get the current level
	 * 
	 * @return int
	 * */
	private int getLevel() {
		return level;
	}

	/**
	 * used to make toString method.
	 * 
	 * @return String
	 */
	public String toString() {
		String prefixString;
		// Six fields in this order, separated by the data split string and ended by the info split
		// string. convertScore joins these records, so changing the order changes the string
		// passed to updateLocalPlayerScorces.
		prefixString = photo + getPlayerDataSplitString() + level
				+ getPlayerDataSplitString() + userScore
				+ getPlayerDataSplitString() + userNameString
				+ getPlayerDataSplitString() + userIDString
				+ getPlayerDataSplitString() + userRank
				+ getPlayerInfoSplitString();
		return prefixString;
	}
	
}
