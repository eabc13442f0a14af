package adstub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Shared by the ad network stand-ins in stubs/: whether a load fills (the system property
 * stubs.ads.fill, true unless it is "false"), and the placeholder an ad shows, one solid block in
 * its network's colour with the network's name on it.
 */
public final class Placeholder {

	public static boolean fill() {
		return !"false".equals(System.getProperty("stubs.ads.fill"));
	}

	public static TextView show(TextView ad, int colour, String network, int heightDp) {
		ad.setBackgroundColor(colour);
		ad.setTextColor(Color.WHITE);
		ad.setGravity(Gravity.CENTER);
		ad.setText(network);
		ad.setMinHeight((int) (heightDp * ad.getResources().getDisplayMetrics().density));
		return ad;
	}

	/** A full-screen ad; a click on it goes to onClick, when that is given. */
	public static Dialog fullScreen(Context context, int colour, String network, View.OnClickListener onClick) {
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView ad = show(new TextView(context), colour, network, 0);
		ad.setOnClickListener(onClick);
		dialog.setContentView(ad);
		return dialog;
	}
}
