/*
 * Defines the game's 21 achievements, each tied by array position to an online achievement id,
 * with unlocked flags and progress counters stored through AppState preferences. createAll builds
 * the fixed array in a set order, links each entry to its id and records it in the static
 * registry. evaluateAll then passes one Stats snapshot to every still-locked achievement and
 * returns the positions that became unlocked. Counting achievements keep a running counter under
 * their preference key plus "_PROGRESS", and members of one series share progress through
 * propagateProgress when unlocked via tryUnlock. AppState must be initialized before any
 * achievement is constructed, because the constructor reads the saved unlocked flag.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import android.graphics.Bitmap;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.tool.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public abstract class Achievement2 {
    /**
     * Snapshot of what changed in the last game event; evaluateAll passes the same instance to
     * every checkStats call, and all flags start as false.
     */
    public static class Stats {
        // whether the level that was just now solved was based on the extreme levels
        public boolean extremeLevelSolved;
        // true if the number of times the user played has been increased
        public boolean timesPlayedIncreased;
        // true if the level just solved is a night mode level
        public boolean nightModeSolved;
        // true if the number of solved levels has been increased
        public boolean solvedLevelsIncreased;

        @Override public String toString() {
            return "Stats{" +
                    ", isExtremeLevelSolved=" + extremeLevelSolved +
                    ", increaseNumTimesPlayed=" + timesPlayedIncreased +
                    ", isLevelSolvedInNightMode=" + nightModeSolved +
                    ", increaseNumSolvedLevels=" + solvedLevelsIncreased +
                    '}';
        }
    }

    /**
     * Maps each online achievement id to its object; createAll fills it, so a second call replaces
     * the entries with the new objects.
     */
    public static final HashMap<String, Achievement2> registry = new HashMap<>();

    private final String name;
    private final String description;
    private Bitmap smallIcon;
    private Bitmap largeIcon;
    private final String prefKey;
    private final int number;
    private boolean unlocked;
    private String playId;

    /**
     * Set to true only by tryUnlock after it hands playId to GActivity; setUnlockRequested lets
     * callers reset it.
     */
    private boolean unlockRequested = false;

    // if not null: a progress text for this achievement
    private String progressText = null;

    // Public interface

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final void setIcons(Bitmap smallIcon, Bitmap largeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
    }

    public final String getPrefKey() {
        return prefKey;
    }

    public final Bitmap getSmallIcon() {
        return smallIcon;
    }

    public final Bitmap getLargeIcon() {
        return largeIcon;
    }

    public final String getPlayId() {
        return playId;
    }

    public final boolean isUnlocked() {
        return unlocked;
    }

    /**
     * Writes the preference only on a real change, so setting an already unlocked achievement
     * again causes no storage write; it does not contact the online service.
     */
    protected final void setUnlocked(boolean value) {
        if (unlocked != value) {
            this.unlocked = value;
            AppState.getInstance().put(prefKey, value);
        }
    }

    public final String getProgressText() {
        return progressText;
    }

    public final void setProgressText(String value) {
        progressText = value;
    }

    // Checks the stats and unlocks this achievement if it deserves it
    public abstract void checkStats(Stats stats);

    // Unlock this achievement if the condition is true.
    // Will do nothing if the achievement is already unlocked
    public final void tryUnlock(boolean condition, Achievement2[] all) {
        // The early return limits the online unlock call and progress propagation to one per
        // unlock; unlike a bare setUnlocked, this path also notifies GActivity and sets
        // unlockRequested.
        if (!condition || unlocked) return;
        setUnlocked(true);
        GActivity.getInstance().unlockAchievement(playId);
        unlockRequested = true;
        propagateProgress(all);
    }

    public void setUnlockRequested(boolean unlockRequested) {
        this.unlockRequested = unlockRequested;
    }

    public boolean isUnlockRequested() {
        return this.unlockRequested;
    }

    // Here you should just re-calculate the progress text. Will be called after progress updated
    public void updateProgressText() {}

    // Called after this achievement gets unlocked; counting achievements pass their target
    // on as progress to the other achievements of the same series.
    public void propagateProgress(Achievement2[] list) {}

    public Achievement2(String name, String description, String prefKey, int number) {
        this.name = name;
        this.description = description;
        this.prefKey = prefKey;
        this.number = number;
        // The saved flag is loaded before updateProgressText runs, so overrides that call
        // isUnlocked see the stored state.
        this.unlocked = AppState.getInstance().getBoolean(this.prefKey, false);
        // This runs before any subclass constructor body, so an override sees its own fields still
        // at zero, false or null; CountAchievement repeats the call for that reason.
        updateProgressText();
    }

    public Achievement2(String name, String description, int index) {
        // The preference key comes from the index, e.g. index 3 gives "PREF_ACH_3" and a counter
        // under "PREF_ACH_3_PROGRESS"; number is always 0 on this path.
        this(name, description, "PREF_ACH_" + index, 0);
    }

    /**
     * firstIndex to lastIndex is the inclusive slice of the createAll array holding this
     * achievement's series; minCount is the previous member's target, below which this one shows
     * no progress text.
     */
    private static class CountAchievement extends Achievement2 {
        private final String title;
        private final boolean countsPlays;
        private final int target;
        private final int minCount;
        private final int index;
        private final int firstIndex;
        private final int lastIndex;

        // Achievement that is unlocked once the count of plays or solved levels reaches its target
        public CountAchievement(String title, boolean countsPlays, String description, int target, int minCount,
                                int index, int firstIndex, int lastIndex) {
            super(title, description, index);
            this.title = title;
            this.countsPlays = countsPlays;
            this.target = target;
            this.minCount = minCount;
            this.index = index;
            this.firstIndex = firstIndex;
            this.lastIndex = lastIndex;
            // Recomputes the text now that target and minCount are set; during the super call
            // target was 0, so progress < target failed and the text came out null.
            updateProgressText();
        }

        @Override public void checkStats(Stats stats) {
            // Only the flag matching the kind of count matters: play counters follow
            // timesPlayedIncreased, solve counters follow solvedLevelsIncreased, and each matching
            // call adds exactly one.
            boolean shouldIncrement = countsPlays && stats.timesPlayedIncreased
                    || !countsPlays && stats.solvedLevelsIncreased;
            if (!shouldIncrement) return;
            int newValue = AppState.getInstance().getInt(getPrefKey() + "_PROGRESS", 0) + 1;
            AppState.getInstance().put(getPrefKey() + "_PROGRESS", newValue);
            // Example: with target 10, a stored counter of 9 becomes 10 here, so the achievement
            // unlocks and its progress text is cleared.
            if (newValue >= target) {
                setUnlocked(true);
                setProgressText(null);
            }
            else {
                updateProgressText();
            }
        }

        @Override public void updateProgressText() {
            int progress = AppState.getInstance().getInt(getPrefKey() + "_PROGRESS", 0);
            String text = countsPlays? "Played " + progress + " " + AppUtil.pluralize("time", progress)
                : "Solved " + progress + " " + AppUtil.pluralize("level", progress);
            // Text is shown only while minCount <= progress < target; for Player (target 50,
            // minCount 10) a counter of 30 gives "Played 30 " plus the pluralized noun, while 5 or
            // 50 gives null.
            setProgressText(progress < target && progress >= minCount ? text : null);
        }

        @Override public void propagateProgress(Achievement2[] list) {
            // Raises every counter in the series slice that is below this achievement's target up
            // to that target and refreshes its text; e.g. when Challenger (200) unlocks, a
            // Destroyer counter at 150 becomes 200, while counters at 200 or more stay.
            int highest = target;
            for (int i = firstIndex; i <= lastIndex; i++) {
                // Indexes the passed list directly, so list must be the createAll array or share
                // its layout.
                int progress = AppState.getInstance().getInt(list[i].getPrefKey() + "_PROGRESS", 0);
               if (progress < highest) {
                   AppState.getInstance().put(list[i].getPrefKey() + "_PROGRESS", highest);
                   list[i].updateProgressText();
               }
            }
        }
    }

    /**
     * The order of entries must match achievementIds and the hard-coded series slices below (2 to
     * 5 for plays, 8 to 12 for solves), and COUNT must equal the number of entries added.
     */
    public static Achievement2[] createAll(final GameHost host) {
        int num = 0;
        int COUNT = 21;
        final Achievement2[] list = new Achievement2[COUNT];

        // In list[num] = ...(num++) Java evaluates the slot index before the argument, so slot and
        // preference index are the same value, and num then moves to the next slot.
        list[num] = new Achievement2("Novice", "Solve three levels", num++) {
            @Override public void checkStats(Stats stats) {
                if (stats.solvedLevelsIncreased) {
                    // Keeps its own counter instead of using CountAchievement, so it shows no
                    // progress text; the third counted solve unlocks it.
                    int progress = AppState.getInstance().getInt(getPrefKey() + "_PROGRESS", 0) + 1;
                    AppState.getInstance().put(getPrefKey() + "_PROGRESS", progress);
                    if (progress >= 3) {
                        setUnlocked(true);
                    }
                }
            }
        };

        list[num] = new Achievement2("Unstoppable", "Solve one extremely hard level (with crown)",
                num++) {
            @Override public void checkStats(Stats stats) {
                if (stats.extremeLevelSolved) {
                    setUnlocked(true);
                }
            }
        };

        // -------- This is a set of 4 count-based achievements
        String[] NAMES = new String[] {
            "Apprentice", "Player", "Challenger", "Destroyer"
        };
        int[] TARGETS = new int[] {
            10, 50, 200, 1000
        };
        for (int i = 0; i < TARGETS.length; i++) {
            // minCount is the previous target, or 0 for the first, e.g. Challenger gets target 200
            // and minCount 50; the series fills slots 2 to 2 + 3 = 5.
            list[num] = new CountAchievement(NAMES[i], true, "Play " + TARGETS[i] + " times", TARGETS[i],
                    i == 0? 0 : TARGETS[i-1], num++, 2, 2 + (TARGETS.length - 1));
        }

        list[num] = new Achievement2("Gamer", "Sign into Google Play Games", num++) {
            @Override public void checkStats(Stats stats) {
                // Unlocks on any evaluation that runs while the host reports being signed in,
                // whatever the stats flags say.
                if (host.isSignedIn()) {
                    setUnlocked(true);
                }
            }
        };

        list[num] = new Achievement2("Night Mode", "Solve one level in Night Mode", num++) {
            @Override public void checkStats(Stats stats) {
                if (stats.nightModeSolved) {
                    setUnlocked(true);
                }
            }
        };

        // ------- This is a set of 5 count-based achievements
        NAMES = new String[] {
            "Champ", "Elite", "Prodigy", "Genius", "Mastermind"
        };
        TARGETS = new int[] {
            10, 50, 200, 1000, 1350
        };
        for (int i = 0; i < TARGETS.length; i++) {
            // Same pattern for solved levels in slots 8 to 12, e.g. Mastermind gets target 1350
            // and minCount 1000.
            list[num] = new CountAchievement(NAMES[i], false, "Solve " + TARGETS[i] + " levels", TARGETS[i],
                    i == 0 ? 0 : TARGETS[i-1], num++, 8, 8 + (TARGETS.length - 1));
        }

        list[num] = new Achievement2("Marathon", "Unlock new Daily levels 5 days in a row", num++) {
            @Override public void checkStats(Stats stats) {
                // The streak defaults to 1 when never stored and 5 or more unlocks; the text is
                // refreshed afterwards so it clears once unlocked.
                if (AppState.getInstance().getInt("prefNumDaysInRow", 1) >= 5) setUnlocked(true);
                refreshStreakText();
            }

            @Override public void updateProgressText() {
                refreshStreakText();
            }

            private void refreshStreakText() {
                int daysInRow = AppState.getInstance().getInt("prefNumDaysInRow", 1);
                // Example: a locked achievement with a streak of 3 gets text built from 3 and the
                // pluralized "day"; once unlocked or at 5 or more the text is null.
                if (!isUnlocked() && daysInRow < 5) {
                    setProgressText("Unlocked " + daysInRow + " " + AppUtil.pluralize("day", daysInRow) + " in a row");
                }
                else
                    setProgressText(null);
            }
        };

        NAMES = new String[]{"Rookie", "Pro", "Expert", "Master", "Grandmaster", "Legend"};
        String[] GROUP_NAMES = new String[]{
            "Beginner", "Intermediate", "Hard", "Harder", "Extreme", "Insane"
        };
        for (int i = 0; i < GROUP_NAMES.length; i++) {
            // Copied to a final local so each anonymous class captures its own number; it selects
            // the i-th LevelSet.Group constant, so GROUP_NAMES must follow that enum's order.
            final int index = i;
            list[num] = new Achievement2(NAMES[i], "Solve " + GROUP_NAMES[i].toUpperCase() + " group", num++) {
                @Override public void checkStats(Stats stats) {
                    LevelSet.Group[] groups = LevelSet.Group.values();
                    if (host.getPipeState().isGroupCompleted(groups[index])) {
                        setUnlocked(true);
                    }
                }
            };
        }

        list[num] = new Achievement2("Ruler of the Universe", "Solve all groups", num++) {
            @Override public void checkStats(Stats stats) {
                LevelSet.Group[] groups = LevelSet.Group.values();
                // Checks every Group constant except the last one and returns on the first
                // incomplete group, leaving the achievement locked.
                for (int i = 0; i < groups.length - 1; i++) {
                    if (!host.getPipeState().isGroupCompleted(groups[i])) {
                        return;
                    }
                }
                setUnlocked(true);
            }
        };

        // achievementIds needs at least as many entries as list, in the same order, or this loop
        // throws.
        for (int i = 0; i < list.length; i++) {
            // set a link between the achievement object and the online achievement record
            list[i].playId = achievementIds[i];
            registry.put(achievementIds[i], list[i]);
        }
        return list;
    }

    /**
     * Already unlocked entries are skipped, so their checkStats and any counter they keep stop
     * running; the result holds, in ascending order, the positions that went from locked to
     * unlocked in this pass, and is empty when nothing changed.
     */
    public static ArrayList<Integer> evaluateAll(Achievement2[] list, Stats stats) {
        ArrayList<Integer> result = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            if (list[i].isUnlocked()) continue;
            list[i].checkStats(stats);
            if (list[i].isUnlocked()) {
                result.add(i);
            }
        }
        return result;
    }

    // In the same order as the array that is defined above
    private static final String[] achievementIds = new String[] {
        "CgkI5ZaH3LUPEAIQAA",
        "CgkI5ZaH3LUPEAIQAQ",
        "CgkI5ZaH3LUPEAIQAg",
        "CgkI5ZaH3LUPEAIQAw",
        "CgkI5ZaH3LUPEAIQBA",
        "CgkI5ZaH3LUPEAIQBQ",
        "CgkI5ZaH3LUPEAIQBg",
        "CgkI5ZaH3LUPEAIQBw",
        "CgkI5ZaH3LUPEAIQCA",
        "CgkI5ZaH3LUPEAIQCQ",
        "CgkI5ZaH3LUPEAIQCg",
        "CgkI5ZaH3LUPEAIQCw",
        "CgkI5ZaH3LUPEAIQDA",
        "CgkI5ZaH3LUPEAIQDQ",
        "CgkI5ZaH3LUPEAIQDg",
        "CgkI5ZaH3LUPEAIQDw",
        "CgkI5ZaH3LUPEAIQEA",
        "CgkI5ZaH3LUPEAIQEQ",
        "CgkI5ZaH3LUPEAIQEg",
        "CgkI5ZaH3LUPEAIQEw",
        "CgkI5ZaH3LUPEAIQFA"
    };
}
