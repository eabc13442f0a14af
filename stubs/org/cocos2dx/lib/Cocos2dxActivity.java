package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for Cocos2d-x's Cocos2dxActivity (the engine is not part of this project): a plain
 * Activity whose runOnGLThread runs the task at once, standing for the game's GL thread.
 */
public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable task) {
		task.run();
	}
}
