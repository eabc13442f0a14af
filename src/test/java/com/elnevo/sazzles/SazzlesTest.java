/*
 * Checks that launching Sazzles hands the same activity to Sazzles.activity and to both MultiAds
 * classes, and that CallBackFromJava.changeUIAfterRemoveInterstitial reaches the game as
 * changeUIAfterRemoveInterstitialNative.
 */
package com.elnevo.sazzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dalvatec.multiAds.CallBackFromJava;
import com.elnevo.Helper.ADs.MultiAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import gamestub.GameLog;

@RunWith(RobolectricTestRunner.class)
public class SazzlesTest {

	@Test
	public void startBindsTheGameAndHandsOnTheActivity() {
		Sazzles app = GameRun.sazzles();
		assertSame(app, Sazzles.activity);
		assertSame(app, MultiAds.activity);
		assertSame(app, com.dalvatec.multiAds.MultiAds.activity);

		CallBackFromJava.changeUIAfterRemoveInterstitial();
		assertEquals(Arrays.asList("changeUIAfterRemoveInterstitialNative"), GameLog.calls);
	}
}
