package com.intentsoftware.addapptr;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adstub.Placeholder;

/**
 * Stand-in for AATKit, AddApptr (not on any registry here). Placements load while their auto reload runs; a banner placement's view then shows a
 * purple placeholder. A fullscreen placement shows only while it reloads and has a fill, and
 * pauses the app for the ad until the user's close resumes it. A click on an ad pauses the app
 * for the browser and resumes it on return.
 */
public class AATKit {

	static final int COLOUR = 0xFF6A1B9A;

	public interface Delegate {
		void aatkitHaveAd(int placementId);

		void aatkitNoAd(int placementId);

		void aatkitPauseForAd(int placementId);

		void aatkitResumeAfterAd(int placementId);

		void aatkitShowingEmpty(int placementId);

		void aatkitUnknownBundleId();

		void aatkitObtainedAdRules(boolean fromTheServer);
	}

	/** The placements whose auto reload runs. */
	public static final Set<Integer> autoReloading = new HashSet<Integer>();

	private static Application application;
	private static Delegate delegate;
	private static final List<TextView> placements = new ArrayList<TextView>();
	private static final Handler main = new Handler(Looper.getMainLooper());

	public static void init(Application app, Delegate adDelegate) {
		application = app;
		delegate = adDelegate;
	}

	public static int createPlacement(String name, PlacementSize size) {
		final int id = placements.size();
		TextView view = new TextView(application);
		view.setOnClickListener(v -> openBrowser(id));
		placements.add(view);
		return id;
	}

	public static View getPlacementView(int placementId) {
		return placements.get(placementId);
	}

	public static void startPlacementAutoReload(int placementId) {
		autoReloading.add(placementId);
		if (!Placeholder.fill()) {
			delegate.aatkitNoAd(placementId);
			return;
		}
		Placeholder.show(placements.get(placementId), COLOUR, "AATKit", 53);
		delegate.aatkitHaveAd(placementId);
	}

	public static void stopPlacementAutoReload(int placementId) {
		autoReloading.remove(placementId);
	}

	public static boolean showPlacement(final int placementId) {
		if (!autoReloading.contains(placementId) || !Placeholder.fill()) {
			return false;
		}
		final boolean[] clicked = { false };
		final Dialog[] ad = { null };
		ad[0] = Placeholder.fullScreen(application, COLOUR, "AATKit", v -> {
			clicked[0] = true;
			ad[0].dismiss();
			openBrowser(placementId);
		});
		ad[0].setOnDismissListener(d -> {
			if (!clicked[0]) {
				delegate.aatkitResumeAfterAd(placementId);
			}
		});
		ad[0].show();
		main.post(() -> delegate.aatkitPauseForAd(placementId));
		return true;
	}

	private static void openBrowser(final int placementId) {
		delegate.aatkitPauseForAd(placementId);
		main.post(() -> delegate.aatkitResumeAfterAd(placementId));
	}
}
