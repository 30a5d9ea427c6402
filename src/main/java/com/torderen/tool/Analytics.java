package com.torderen.tool;

import android.app.Activity;
import android.util.Log;

/**
 * Analytics written to the Android log, one line per event, screen or exception.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    public static void init(Activity activity) {
        Log.i(TAG, "Session: " + activity.getPackageName());
    }

    public static void trackEvent(String event) {
        Log.i(TAG, "Event: " + event);
    }

    public static void trackEventInCategory(String event, String category) {
        Log.i(TAG, "Event [" + category + "]: " + event);
    }

    public static void trackEventWithLabel(String action, String category, String label) {
        Log.i(TAG, "Event [" + category + "]: " + action + " (" + label + ")");
    }

    public static void trackScreen(String name) {
        Log.i(TAG, "Screen: " + name);
    }

    /**
     * fatal true logs as an error, false as a warning.
     */
    public static void logException(Activity activity, Exception e, boolean fatal) {
        if (fatal) {
            Log.e(TAG, "Exception: " + e);
        } else {
            Log.w(TAG, "Exception: " + e);
        }
    }
}
