package com.elnevo.Helper.gamecenter;

/**
 * 
 * The Sections is tell you how to change the file into your own codes
 * 
 * part1 : if you want to share the code you should change the Debug to false
 * you can change the USE_GOOGLE_PLAY_GAME_SERVICES to false if you don't use
 * google play game service
 * 
 * part2 : all of the Leaderboards part is about the leaderboards id, you should
 * change the LEADERBOARD_IDS for different leaderboards id
 * 
 * part3 : there is some code try use google cloud save to save the data which
 * is not the best solution to save the data so, it is still not finish and test
 * if you want to use it, you should modify the details
 */

public class ConfigUtils {

	// Should change to false when you commit the package to other people	
	public static boolean Debug = false;	

	// Used to hide all Google Play Game Services functionality
	public final static boolean USE_GOOGLE_PLAY_GAME_SERVICES = true;
	
	// Cloud Save Game State
	public final static boolean GOOGLE_PLAY_IN_CLOUD_SAVE = false;		

	/**
	 * contains all Leaderboard IDs and corresponding index in LEADERBOARD_IDS
	 */
	public static class Leaderboard {

		/**
		 * These five IDs appear in LEADERBOARD_IDS in this order, and NativeUtils methods that
		 * take an int index read that array, so index 0 is CLICK_ID and 4 is JUMPLE_ID. Reordering
		 * or inserting an ID shifts every index callers pass in.
		 */
		final static public String CLICK_ID = "YOUR_CLICK_LEADERBOARD_ID";
		final static public String SAZZLES_ID = "YOUR_SAZZLES_LEADERBOARD_ID";
		final static public String CLASSIC_ID = "YOUR_CLASSIC_LEADERBOARD_ID";
		final static public String LINE_ID = "YOUR_LINE_LEADERBOARD_ID";
		final static public String JUMPLE_ID = "YOUR_JUMPLE_LEADERBOARD_ID";

		/**
		 * Array of leader board id That provide to used to index to the
		 * different leader table
		 */
		final static public String[] LEADERBOARD_IDS = { 
				CLICK_ID,
				SAZZLES_ID, 
				CLASSIC_ID, 
				LINE_ID, 
				JUMPLE_ID 
				};
	}
}
