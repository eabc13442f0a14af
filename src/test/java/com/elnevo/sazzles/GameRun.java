package com.elnevo.sazzles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import gamestub.GameLog;

/**
 * Launches Sazzles once for the whole run, as the device does: both MultiAds classes copy the
 * activity once, when they load. Each test starts with an empty record of what the game received.
 */
public final class GameRun {

	private static Sazzles sazzles = null;

	public static Sazzles sazzles() {
		if (sazzles == null) {
			sazzles = Robolectric.buildActivity(Sazzles.class).setup().get();
		}
		// Robolectric gives each test its own instrumentation, which records what activities start
		ReflectionHelpers.setField(Activity.class, sazzles, "mInstrumentation",
				InstrumentationRegistry.getInstrumentation());
		GameLog.calls.clear();
		return sazzles;
	}

	/** Runs what was posted to the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
