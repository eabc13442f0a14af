package com.elnevo.sazzles;

import static com.elnevo.sazzles.GameRun.idle;

import com.dalvatec.multiAds.appLovin.AppLovinController;
import com.elnevo.Helper.ADs.Addapptr.AddapptrController;
import com.elnevo.Helper.gamecenter.NativeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game's part, as its C++ code makes these calls through JNI: launches Sazzles and plays a
 * short session. Each "game received" line is what the game's stand-in got back.
 * Run: mvn -B -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		GameRun.sazzles();
		System.out.println("game: AppLovin banner, 50 px down, and its interstitial, which the user closes");
		AppLovinController.setAdType(1);
		AppLovinController.showAdBanner(50);
		AppLovinController.showInterstitial();
		idle();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		System.out.println("game: AddApptr fullscreen, which the user closes");
		AddapptrController.showADFullScreen();
		idle();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		System.out.println("game: sign in, two scores, the leaderboard page");
		NativeUtils.gameServicesSignIn();
		idle();
		NativeUtils.submitScore(1, 1200, "305");
		NativeUtils.submitScore(1, 900, "101");
		NativeUtils.getScoresFormGooglePlay(1);
		idle();
		System.out.println("game: player " + NativeUtils.getCurrentPlayerName() + ", cached score "
				+ NativeUtils.getLeaderboardScore("any"));
	}
}
