// Stand-in for the Facebook SDK's Profile: the logged-in user's profile; changes reach the profile trackers.
package com.facebook;

import java.util.ArrayList;

public class Profile {
    private static Profile current;

    public static Profile a() {
        return current;
    }

    public static void setCurrent(Profile profile) {
        Profile old = current;
        current = profile;
        if (old != profile) {
            for (v tracker : new ArrayList<>(v.trackers)) {
                tracker.a(old, profile);
            }
        }
    }
}
