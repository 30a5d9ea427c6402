// Stand-in for Flurry's FlurryAgent, whose a_2 is its Builder: with no analytics server, a session start is only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class b {

    public static class a_2 {
        private boolean logEnabled;
        private int logLevel = Log.WARN;

        public a_2 b(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public a_2 a(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /** Performance metrics: the stand-in collects none. */
        public a_2 b(int metrics) {
            return this;
        }

        /** Crash capture: the stand-in sends no crashes anywhere. */
        public a_2 a(boolean captureUncaughtExceptions) {
            return this;
        }

        public void a(Context context, String apiKey) {
            if (logEnabled) {
                Log.println(logLevel, "FlurryAgent", "Session started for " + apiKey);
            }
        }
    }
}
