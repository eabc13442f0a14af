/*
 * Holds the shared activity and declares the native callbacks the ad controllers use to report a
 * fullscreen ad shown, closed or failed, and an ad click.
 */
package com.elnevo.Helper.ADs;

import com.elnevo.sazzles.Sazzles;

public class MultiAds {
	//Test ID
	public  static final int AddapptrTestID = 274;
		 
	public  static final boolean AddapptrDebug = false;//用在发行模式中时需要设置为false
	 
	static public Sazzles activity = Sazzles.activity;
	
	static public native void showFullScreenSuccess();//全屏成功显示后的回调
	
	static public native void closeFullScene();//当返回广告数据失败无法在Native显示或者在广告显示过程中用户选择了关闭广告是，native需要处理的事
	
	static public native void clickAD();//当用户点击了广告时需要记录该事件
}
