/*
 * Checks AddapptrController's fullscreen ad and banner against the calls the game receives and
 * against AATKit.autoReloading. showFullScreen is the common first step: it expects a showing
 * Dialog and exactly one showFullScreenSuccess, then empties the log so each test compares only
 * what follows. Setting stubs.ads.fill to "false" makes the load fail, and fillAgain clears that
 * setting after each test.
 */
package com.elnevo.Helper.ADs.Addapptr;

import static com.elnevo.sazzles.GameRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.elnevo.sazzles.GameRun;
import com.intentsoftware.addapptr.AATKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import gamestub.GameLog;

@RunWith(RobolectricTestRunner.class)
public class AddapptrTest {

	/** AddapptrController creates the banner placement first, then the fullscreen one. */
	private static final int FULLSCREEN = 1;

	@Before
	public void launch() {
		GameRun.sazzles();
	}

	@After
	public void fillAgain() {
		System.clearProperty("stubs.ads.fill");
	}

	private static Dialog showFullScreen() {
		AddapptrController.showADFullScreen();
		idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals(Arrays.asList("showFullScreenSuccess"), GameLog.calls);
		GameLog.calls.clear();
		return ad;
	}

	@Test
	public void closedFullScreenTellsTheGame() {
		showFullScreen().dismiss();
		idle();
		assertEquals(Arrays.asList("closeFullScene"), GameLog.calls);
	}

	@Test
	public void clickInTheFullScreenAdIsReportedOnce() {
		// The click goes to the dialog's content view. Afterwards the dialog must be closed and
		// the log must read showFullScreenSuccess, clickAD, closeFullScene, in that order.
		Dialog ad = showFullScreen();
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		idle();
		assertFalse(ad.isShowing());
		assertEquals(Arrays.asList("showFullScreenSuccess", "clickAD", "closeFullScene"), GameLog.calls);
	}

	@Test
	public void fullScreenWithoutFillClosesAtOnce() {
		System.setProperty("stubs.ads.fill", "false");
		AddapptrController.showADFullScreen();
		idle();
		// Without a fill no dialog ever appears, yet the game still gets closeFullScene so it can
		// go on.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(Arrays.asList("closeFullScene"), GameLog.calls);
	}

	@Test
	public void removeFullScreenStopsItsReload() {
		showFullScreen().dismiss();
		idle();
		// The fullscreen placement keeps reloading after a close until removeADFullScreeen takes
		// it out of the set.
		assertTrue(AATKit.autoReloading.contains(FULLSCREEN));
		AddapptrController.removeADFullScreeen();
		idle();
		assertFalse(AATKit.autoReloading.contains(FULLSCREEN));
	}

	@Test
	public void bannerClickRemovesItAndIsReported() {
		AddapptrController.showADBanner();
		idle();
		// Placement 0 is the banner, created before the fullscreen placement.
		View banner = AATKit.getPlacementView(0);
		assertTrue(banner.isShown());
		banner.performClick();
		idle();
		// A click detaches the banner from its parent and reports clickAD, then closeFullScene.
		assertNull(banner.getParent());
		assertEquals(Arrays.asList("clickAD", "closeFullScene"), GameLog.calls);
	}
}
