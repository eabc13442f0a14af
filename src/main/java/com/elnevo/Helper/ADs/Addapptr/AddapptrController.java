/*
 * Wraps AATKit in a lazily created singleton. The constructor starts AATKit with the delegate
 * below, creates a banner placement and a fullscreen placement, and attaches a full-width,
 * top-aligned container to the activity. The static entry points send message codes 9 to 12 to a
 * Handler stored on the singleton. That Handler dispatches each code to an instance method.
 * addFullScreenPlacement and the delegate's pause and resume callbacks share isFullAD and
 * fullADPauseTimes to decide whether a finished fullscreen ad counts as a click. Results are
 * reported through the native methods of MultiAds.
 */
package com.elnevo.Helper.ADs.Addapptr;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.intentsoftware.addapptr.AATKit;
import com.intentsoftware.addapptr.PlacementSize;
import com.elnevo.Helper.ADs.MultiAds;

public class AddapptrController{
	
	public Handler h;
	/**
	 * Message code 1 for the Handler, which dispatches it to getViewLocation alongside codes 9 to
	 * 12.
	 */
	public static final int GetBannerViewLocation = 1;
	
	private static int bannerPlacementId = -1;
	private int fullscreenPlacementId = -1;
	private static AddapptrController _controller = null;
	
	public static int fullADPauseTimes = 0;
	public static boolean isFullAD = false;
	
	private FrameLayout bannerParent = null;
	
	private boolean isSetFullAutoLoad = false;
	
	/**
	 * Private, so sharedAATController is the only place an instance is made. It changes the
	 * activity's content view.
	 */
	private AddapptrController(){
		AATKit.init(MultiAds.activity.getApplication(), adDelegate);
        bannerPlacementId  = AATKit.createPlacement("Banner", PlacementSize.Banner320x53);
        fullscreenPlacementId  = AATKit.createPlacement("Fullscreen", PlacementSize.Fullscreen);
        bannerParent = new FrameLayout(MultiAds.activity); 
        FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams
        		(FrameLayout.LayoutParams.MATCH_PARENT,
        		FrameLayout.LayoutParams.WRAP_CONTENT); 
        layout_params.gravity = Gravity.TOP;
        MultiAds.activity.addContentView(bannerParent,layout_params); 
	}
	 
	public static AddapptrController sharedAATController(){
		if(_controller == null){
			_controller = new AddapptrController();
			// The no-argument Handler binds to the Looper of the thread that first calls
			// sharedAATController. All later messages, and so all placement view work, run on that
			// thread.
			_controller.h = new Handler(){
				 public void handleMessage(Message msg) { 
					 switch(msg.what)
					 {
					 //banner
					 case 9:
						 _controller.addBannerPlacementView();
						 break;
					 case 10:
						 _controller.removeBannerPlacementView();
						 break;
					 //fullscreen
					 case 11:
						 _controller.addFullScreenPlacement();
						 break;
					 case 12:
						 _controller.removeFullScreenPlacement();
						 break;
					 case GetBannerViewLocation:
						 _controller.getViewLocation();
						 break;
					 }
				 }
			};
		}
		return _controller;
	}
	
	public void getViewLocation(){
		// Logs the on-screen positions of the container and then of the banner view, reusing the
		// same two-element array.
		View view = AATKit.getPlacementView(bannerPlacementId);
		
		int[] l = new int[2];
		bannerParent.getLocationOnScreen(l);
		System.out.println("bannerParent lx :"+l[0]+" ly : "+l[1]);
		view.getLocationOnScreen(l);
		System.out.println("bannerView lx :"+l[0]+" ly : "+l[1]);
	}
	
	public void addBannerPlacementView(){
		System.out.println("bannerPlacementId "+bannerPlacementId);
		// Auto reload restarts on every add, pairing with the stop in removeBannerPlacementView.
		AATKit.startPlacementAutoReload(bannerPlacementId);
        View v = AATKit.getPlacementView(bannerPlacementId);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
        		(FrameLayout.LayoutParams.WRAP_CONTENT,
        		FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        v.bringToFront();
        // A view that already has a parent cannot be added again, so a repeated show only brings
        // the view to the front.
        if(v.getParent()==null){
            bannerParent.addView(v,layoutParams);	
        }
    }
	    
	public void removeBannerPlacementView() {
		View v = AATKit.getPlacementView(bannerPlacementId);
		// Reload is stopped only when the view is attached, so removing twice does nothing the
		// second time.
		if(v.getParent()!=null){
			System.out.println("remove placementView");
			AATKit.stopPlacementAutoReload(bannerPlacementId);
			ViewGroup vg = (ViewGroup) (v.getParent());
			vg.removeView(v);
		}
	}
	
	public boolean addFullScreenPlacement() {
		if(!isSetFullAutoLoad)
			AATKit.startPlacementAutoReload(fullscreenPlacementId);
		// Both branches reset the pause counter, so the delegate's counting starts from zero for
		// this showing. A failed show reports closeFullScene right away.
		isFullAD = AATKit.showPlacement(fullscreenPlacementId);
		if(isFullAD == false){
			fullADPauseTimes = 0;
			System.out.println("show full screen failed");
			MultiAds.closeFullScene();
		}
		else{
			fullADPauseTimes = 0;
		    System.out.println("show full screen sucess");
		}
		return isFullAD;
    }
	
	public void removeFullScreenPlacement(){
		AATKit.stopPlacementAutoReload(fullscreenPlacementId);
	}
	
	//delegate
	private AATKit.Delegate adDelegate = new AATKit.Delegate() {
        
        @Override
        public void aatkitUnknownBundleId() {
        }
        
        @Override
        public void aatkitObtainedAdRules(boolean arg0) {
        }
        
        @Override
        public void aatkitNoAd(int arg0) {
        }
        
        @Override
        public void aatkitHaveAd(int arg0) {
        }
        
        @Override
        public void aatkitResumeAfterAd(int arg0) {
        	// For a fullscreen ad, each pause adds one and each resume subtracts one. With one
        	// pause, the count goes 1 → 0 and the ad simply closed. With two pauses, the count
        	// goes 2 → 1, which is counted as a click. Any resume while isFullAD is false is
        	// treated as a banner click: the banner is removed and a click is reported.
        	// closeFullScene is called in every case.
        	if(isFullAD){
	        	fullADPauseTimes --;
	        	if(fullADPauseTimes == 0){
	        		isFullAD = false;
	        	}
	            else if(fullADPauseTimes == 1)
		        {
		        	MultiAds.clickAD();
		        	isFullAD = false;
		        	fullADPauseTimes = 0;
		        }
        	}
        	else{
        		removeADBanner();
        		MultiAds.clickAD();
        	}
        	MultiAds.closeFullScene();
        }
        
        @Override
        public void aatkitShowingEmpty(int arg0) {
        }
        
        @Override
        public void aatkitPauseForAd(int arg0) {
        	// Pauses are counted only while a fullscreen showing is active, and the native side
        	// learns the ad is on screen.
        	if(isFullAD == true){
        		fullADPauseTimes ++;
        		MultiAds.showFullScreenSuccess();
        	}
        }
    };
	
	public static void showADBanner(){
		sharedAATController().h.sendEmptyMessage(9);
	}
	
    public static void removeADBanner(){
		sharedAATController().h.sendEmptyMessage(10);
	}
	
    /**
     * Returns false at once, because the show happens later on the Handler. The real outcome
     * arrives through the MultiAds callbacks.
     */
    public static boolean showADFullScreen(){
    	sharedAATController().h.sendEmptyMessage(11);
		return false;
	}
	
    public static void removeADFullScreeen(){
		sharedAATController().h.sendEmptyMessage(12);
	}
}
