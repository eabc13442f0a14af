package com.elnevo.sazzles;

import android.os.Bundle;
import android.os.Handler;

import com.elnevo.Helper.gamecenter.GameCenterActivity;
import com.elnevo.Helper.gamecenter.NativeUtils;

public class Sazzles extends GameCenterActivity {

	/**
	 * the running activity, copied by both MultiAds classes when they load
	 */
	public static Sazzles activity = null;

	/**
	 * every ad controller posts its view work here
	 */
	public Handler h = new Handler();

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		NativeUtils.configure(this);
	}
}
