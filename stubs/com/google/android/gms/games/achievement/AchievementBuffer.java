// Stand-in for Play Games' AchievementBuffer: the unlocked achievements a load returned.
package com.google.android.gms.games.achievement;

import java.util.List;

public class AchievementBuffer {
    private final List<String> ids;

    AchievementBuffer(List<String> ids) {
        this.ids = ids;
    }

    public int getCount() {
        return ids.size();
    }

    public Achievement get(int i) {
        return new Achievement(ids.get(i));
    }

    public void release() {
    }
}
