/*
 * Posted to the UI thread by loadAllAchievements, it starts an asynchronous achievement load
 * without forcing a reload and hands the result to AchievementsLoadCallback.
 */
package com.elnevo.Helper.gamecenter;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;

class AchievementsLoadTask implements Runnable {
	
	public void run() {
		
			PendingResult<Achievements.LoadAchievementsResult> p = 
					Games.Achievements.load(NativeUtils.app.getCustomApiClient(), false);
			
			p.setResultCallback(new AchievementsLoadCallback(this));
	}
}
