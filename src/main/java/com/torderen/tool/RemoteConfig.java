package com.torderen.tool;

import android.app.Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torderen.GameHost;

import java.util.Map;

/**
 * Remote flags: the app's defaults until a fetch has been activated by fetchConfig. accept tells
 * whether a flag is on.
 */
public class RemoteConfig implements GameHost.StringPredicate {

    private final FirebaseRemoteConfig firebaseConfig = new FirebaseRemoteConfig();

    public void applyDefaults(Map<String, Object> defaults, Activity activity) {
        firebaseConfig.setDefaults(defaults);
    }

    public FirebaseRemoteConfig getFirebaseConfig() {
        return firebaseConfig;
    }

    /**
     * Called after a successful fetch: the fetched values replace the current ones.
     */
    public void fetchConfig(Activity activity) {
        firebaseConfig.activateFetched();
    }

    @Override
    public boolean accept(String flag) {
        return firebaseConfig.getBoolean(flag);
    }
}
