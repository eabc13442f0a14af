/*
 * Receives the achievements loaded by AchievementsLoadTask and copies each one's unlocked state
 * into NativeUtils.achievementsMap by achievement id, which is where getIsAchievementUnlock
 * answers from.
 */
package com.elnevo.Helper.gamecenter;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;

class AchievementsLoadCallback implements
		ResultCallback<Achievements.LoadAchievementsResult> {

	final AchievementsLoadTask owner;

	AchievementsLoadCallback(AchievementsLoadTask owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Achievements.LoadAchievementsResult results) {
		if(results != null) {
			AchievementBuffer achBuffer = results.getAchievements();
			if (achBuffer != null) {
				for(int i=0; i < achBuffer.getCount(); i++) {
					Achievement achievement = achBuffer.get(i);
					NativeUtils.achievementsMap.put(achievement.getAchievementId(), (achievement.getState() == Achievement.STATE_UNLOCKED));
				}
				// Set only when a buffer arrives, so a null result leaves the flag false and the
				// next unlock query starts another load.
				NativeUtils.achievementsLoaded = true;
				achBuffer.release();
			}
		}
	}

}
