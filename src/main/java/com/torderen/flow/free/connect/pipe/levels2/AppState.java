/*
 * Holds the game's preferences as one shared instance over the private "GamePrefs" shared
 * preferences, with typed reads and writes coming from PrefsStore. initialize must run with a
 * Context before any getInstance call, which otherwise throws; later initialize calls return the
 * existing instance and ignore their Context.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import android.content.Context;

import com.torderen.PrefsStore;

public class AppState extends PrefsStore {
    public static final int[] milestones = new int[] { 5, 15, 50 };
    public static final int[] rewardThresholds = new int[] { 250, 750, 2500 };

    // create this singleton
    public static AppState initialize(Context context) {
        if (instance == null) {
            instance = new AppState(context);
        }
        return instance;
    }

    // use this to access it anywhere in the code
    public static AppState getInstance() {
        if (instance == null)
            throw new IllegalStateException("AppState singleton wasn't initialized yet");
        return instance;
    }

    public boolean isSoundEnabled() {
        return getBoolean("prefSoundEnabled", true);
    }

    // implementation
    private static AppState instance = null;

    private AppState(Context context) {
        super(context.getSharedPreferences("GamePrefs", Context.MODE_PRIVATE));
    }
}
