// Stand-in for Play Games' Achievements: unlocks go into the stand-in's own store and load back from it.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class Achievements {
    private final Set<String> unlocked = new LinkedHashSet<>();

    public static class LoadAchievementsResult extends Result {
        private final AchievementBuffer achievements;

        LoadAchievementsResult(Status status, AchievementBuffer achievements) {
            super(status);
            this.achievements = achievements;
        }

        public AchievementBuffer getAchievements() {
            return achievements;
        }
    }

    /**
     * An unlock from a disconnected client is dropped without a word here, while Play Games throws
     * IllegalStateException when its client is not connected.
     */
    public synchronized void unlock(GoogleApiClient client, String id) {
        if (client.isConnected()) {
            unlocked.add(id);
        }
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }

    public synchronized PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
        return new PendingResult<>(new LoadAchievementsResult(Games.status(client),
                new AchievementBuffer(new ArrayList<>(unlocked))));
    }
}
