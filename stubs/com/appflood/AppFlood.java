package com.appflood;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import adstub.Placeholder;

/**
 * Stand-in for the AppFlood SDK (not on any registry here): an interstitial shown full screen when there is a fill, and a point query that answers
 * whether the app's ads are served.
 */
public class AppFlood {

	static final int COLOUR = 0xFFBF360C;

	public interface AFRequestDelegate {
		void onFinish(JSONObject result);
	}

	public static void initialize(Context context, String appId, String secretKey, int adType) {
	}

	public static void showInterstitial(Activity activity) {
		if (Placeholder.fill()) {
			Placeholder.fullScreen(activity, COLOUR, "AppFlood", null).show();
		}
	}

	public static void queryAFPoint(AFRequestDelegate delegate) {
		JSONObject result = new JSONObject();
		try {
			result.put("point", 0);
			result.put("success", Placeholder.fill());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		delegate.onFinish(result);
	}
}
