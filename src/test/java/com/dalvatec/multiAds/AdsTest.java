/*
 * Drives the four multiAds controllers against the launched Sazzles activity and checks two
 * things: which ad views end up under the content view, and which calls reach the game through
 * GameLog.calls. Every test reuses the one activity from GameRun.sazzles(), which empties
 * GameLog.calls first. Setting the system property stubs.ads.fill to "false" makes ad loads fail,
 * and fillAgain clears it after each test. Controller calls take effect only once idle() runs what
 * was posted to the main thread, so every check comes after an idle().
 */
package com.dalvatec.multiAds;

import static com.elnevo.sazzles.GameRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.appflood.AFBannerView;
import com.applovin.adview.AppLovinAdView;
import com.dalvatec.multiAds.admob.AdmobController;
import com.dalvatec.multiAds.amazonMobileAds.AmazonMobileAdsController;
import com.dalvatec.multiAds.appFlood.AppFloodController;
import com.dalvatec.multiAds.appLovin.AppLovinController;
import com.elnevo.sazzles.GameRun;
import com.elnevo.sazzles.Sazzles;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import gamestub.GameLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private Sazzles app;

	@Before
	public void launch() {
		// The activity is built once for the whole run, so a banner left by one test is still on
		// screen in the next; tests that show banners remove them again.
		app = GameRun.sazzles();
	}

	@After
	public void fillAgain() {
		// Without this, a failure case would keep every later load empty.
		System.clearProperty("stubs.ads.fill");
	}

	/** the ads of that type now on the screen */
	private List<View> shown(Class<?> type) {
		List<View> found = new ArrayList<View>();
		// The search starts at the activity's content root, so ads shown in a Dialog window are
		// not found here.
		collect(app.findViewById(android.R.id.content), type, found);
		return found;
	}

	/**
	 * Depth first; a matching view is not searched further, so each ad view counts once even if it
	 * holds children.
	 */
	private static void collect(View view, Class<?> type, List<View> found) {
		if (type.isInstance(view)) {
			found.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}

	/**
	 * Shows at top padding 120 and then 700, and expects exactly one banner whose parent has
	 * padding 700: the second show replaces the first instead of adding one. The double remove
	 * checks that removing with nothing shown leaves no banner and does not fail.
	 */
	private void bannerJob(Class<?> type, IntConsumer show, Runnable remove) {
		show.accept(120);
		show.accept(700);
		idle();
		List<View> banners = shown(type);
		// The class name in the message tells which network broke.
		assertEquals(type.getSimpleName(), 1, banners.size());
		assertEquals(700, ((View) banners.get(0).getParent()).getPaddingTop());

		remove.run();
		remove.run();
		idle();
		assertTrue(shown(type).isEmpty());
	}

	@Test
	public void bannerShowsAtThePaddingIsReplacedAndRemoved() {
		// Clears any AppLovin banner an earlier test left on the shared activity, so the first
		// count below can be 1.
		AppLovinController.removeAdBanner();
		idle();
		bannerJob(AppLovinAdView.class, AppLovinController::showAdBanner, AppLovinController::removeAdBanner);
		bannerJob(AFBannerView.class, AppFloodController::showAdBanner, AppFloodController::removeAdBanner);
		bannerJob(AdLayout.class, AmazonMobileAdsController::showAdBanner, AmazonMobileAdsController::removeAdBanner);
		bannerJob(AdView.class, AdmobController::showAdBanner, AdmobController::removeAdBanner);
		// Showing and removing a filled banner sends the game nothing.
		assertTrue(GameLog.calls.isEmpty());
	}

	@Test
	public void failedBannerReportsTheAdType() {
		// With fill off, each controller must report loadAdFailed with the number given to its
		// setAdType, in call order: 3, 4, 5.
		System.setProperty("stubs.ads.fill", "false");
		AppLovinController.setAdType(3);
		AppLovinController.showAdBanner(0);
		AppFloodController.setAdType(4);
		AppFloodController.showAdBanner(0);
		AdmobController.setAdType(5);
		AdmobController.showAdBanner(0);
		idle();
		assertEquals(Arrays.asList("loadAdFailed 3", "loadAdFailed 4", "loadAdFailed 5"), GameLog.calls);
		// Leaves no banner on the shared activity for the next test.
		AppLovinController.removeAdBanner();
		AppFloodController.removeAdBanner();
		AdmobController.removeAdBanner();
		idle();
	}

	@Test
	public void appLovinBannerClickIsReportedAndRemovesTheBanner() {
		// A click must report callbackClickAd, then changeUIAfterClickedAdBanner, and take the
		// banner off the screen.
		AppLovinController.showAdBanner(0);
		idle();
		shown(AppLovinAdView.class).get(0).performClick();
		idle();
		assertEquals(Arrays.asList("callbackClickAd", "changeUIAfterClickedAdBanner"), GameLog.calls);
		assertTrue(shown(AppLovinAdView.class).isEmpty());
	}

	@Test
	public void closedInterstitialRestoresTheGame() {
		// For AppLovin and Admob the interstitial is a showing Dialog; the game hears nothing
		// until the user closes it, and then gets one changeUIAfterRemoveInterstitialNative.
		for (Runnable show : new Runnable[] { AppLovinController::showInterstitial, AdmobController::showInterstitial }) {
			show.run();
			idle();
			Dialog ad = ShadowDialog.getLatestDialog();
			assertTrue(ad.isShowing());
			assertTrue(GameLog.calls.isEmpty());
			ad.dismiss();
			idle();
			assertEquals(Arrays.asList("changeUIAfterRemoveInterstitialNative"), GameLog.calls);
			// Empties the log so the second network's run is compared only with its own calls.
			GameLog.calls.clear();
		}
	}

	@Test
	public void failedInterstitialReportsTheAdTypeAndRestoresTheGame() {
		// Each failed interstitial gives loadAdFailed with its type, followed at once by
		// changeUIAfterRemoveInterstitialNative, so the game resumes even though no ad appeared.
		System.setProperty("stubs.ads.fill", "false");
		AppLovinController.setAdType(3);
		AppLovinController.showInterstitial();
		AppFloodController.setAdType(4);
		AppFloodController.showInterstitial();
		AdmobController.setAdType(5);
		AdmobController.showInterstitial();
		AmazonMobileAdsController.setAdType(6);
		AmazonMobileAdsController.showInterstitial();
		idle();
		assertEquals(Arrays.asList("loadAdFailed 3", "changeUIAfterRemoveInterstitialNative",
				"loadAdFailed 4", "changeUIAfterRemoveInterstitialNative",
				"loadAdFailed 5", "changeUIAfterRemoveInterstitialNative",
				"loadAdFailed 6", "changeUIAfterRemoveInterstitialNative"), GameLog.calls);
		assertTrue(ShadowDialog.getLatestDialog() == null);
		// The Amazon interstitial's AdLayout must not be left in the layout after its failure.
		assertTrue(shown(AdLayout.class).isEmpty());
	}

	@Test
	public void appFloodInterstitialShowsAndTellsNothingOnSuccess() {
		AppFloodController.showInterstitial();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(GameLog.calls.isEmpty());
	}

	@Test
	public void amazonInterstitialReplacesTheOneBeforeAndGoesWhenClosed() {
		AmazonMobileAdsController.showInterstitial();
		AmazonMobileAdsController.showInterstitial();
		idle();
		List<View> ads = shown(AdLayout.class);
		assertEquals(1, ads.size());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((View) ads.get(0).getParent()).getLayoutParams().height);

		// The click opens the expanded full-screen dialog. Dismissing that dialog must send
		// changeUIAfterRemoveInterstitialNative and take the AdLayout away.
		ads.get(0).performClick();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals(Arrays.asList("changeUIAfterRemoveInterstitialNative"), GameLog.calls);
		assertTrue(shown(AdLayout.class).isEmpty());
	}

	/**
	 * Sets the default display height in pixels before each call. The message names the height, so
	 * a failure shows which boundary moved.
	 */
	private static void heights(IntSupplier controller, int[] pixels, int[] expected) {
		for (int i = 0; i < pixels.length; i++) {
			shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(pixels[i]);
			assertEquals("at " + pixels[i] + " px", expected[i], controller.getAsInt());
		}
	}

	@Test
	public void bannerHeightFollowsTheDisplayHeight() {
		// The pairs pin each step. For Admob, 432 px gives 32 and 433 gives 50; 480 gives 50 and
		// 481 gives 90; 1463 gives 90 and 1464 gives 180. AppLovin steps at 433 and 1920, Amazon
		// at 481, and AppFlood stays at 50.
		heights(AdmobController::getAdBannerHeight, new int[] { 432, 433, 480, 481, 1463, 1464 },
				new int[] { 32, 50, 50, 90, 90, 180 });
		heights(AppLovinController::getAdBannerHeight, new int[] { 432, 433, 1919, 1920 },
				new int[] { 50, 90, 90, 180 });
		heights(AmazonMobileAdsController::getAdBannerHeight, new int[] { 480, 481 }, new int[] { 50, 90 });
		assertEquals(50, AppFloodController.getAdBannerHeight());
	}
}
