// Stand-in for the Facebook SDK's ProfileTracker: tracks from construction until b() stops it.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class v {
    static final List<v> trackers = new ArrayList<>();

    public v() {
        trackers.add(this);
    }

    protected abstract void a(Profile oldProfile, Profile newProfile);

    public boolean c() {
        return trackers.contains(this);
    }

    public void b() {
        trackers.remove(this);
    }
}
