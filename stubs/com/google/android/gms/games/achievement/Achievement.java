// Stand-in for Play Games' Achievement: one achievement from the stand-in's store, which lists unlocked ones only.
package com.google.android.gms.games.achievement;

public class Achievement {
    public static final int STATE_UNLOCKED = 0;
    private final String achievementId;

    Achievement(String achievementId) {
        this.achievementId = achievementId;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public int getState() {
        return STATE_UNLOCKED;
    }
}
