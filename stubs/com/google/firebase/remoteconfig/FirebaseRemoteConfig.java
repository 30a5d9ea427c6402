// Stand-in for Firebase Remote Config: defaults, a fetch from the stand-in's published values, and activation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** Test hook: the values the stand-in's server publishes; a fetch picks them up. */
    public static final Map<String, Object> published = new HashMap<>();
    private Map<String, Object> defaults = new HashMap<>();
    private Map<String, Object> fetched = new HashMap<>();
    private Map<String, Object> active = new HashMap<>();
    private int lastFetchStatus = 0;
    private long lastFetchTime;

    public class Info {
        /** -1 success, 0 no fetch yet. */
        public int getLastFetchStatus() {
            return lastFetchStatus;
        }
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults = new HashMap<>(values);
    }

    /** Fetch; values fetched less than cacheExpirationSeconds ago are kept instead of asked again. */
    public synchronized Task<Void> a(long cacheExpirationSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetchStatus != -1 || now - lastFetchTime >= cacheExpirationSeconds * 1000) {
            fetched = new HashMap<>(published);
            lastFetchTime = now;
        }
        lastFetchStatus = -1;
        Task<Void> task = new Task<>();
        task.complete(true);
        return task;
    }

    public Info b() {
        return new Info();
    }

    /** Makes the fetched values current. */
    public synchronized void activateFetched() {
        active = fetched;
    }

    public synchronized boolean getBoolean(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
