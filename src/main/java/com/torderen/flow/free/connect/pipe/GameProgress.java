/*
 * Holds the player's saved progress and the shared color palettes for the pipe puzzle game. The
 * static blocks build the palettes once, at class load: fill, border, highlight and glow colors
 * come from a reordered selection of CanvasUtils.colorShades rows, and seven base colors then get
 * lighter and darker variants. An instance reads and writes its settings through AppState. The
 * constructor sets up the first-install version, ad flags and achievements, and initLevels must
 * run next, because it builds the LevelSet and the per-group solved and level counts that the
 * level, milestone and solve-tracking methods all read. The current group and selected level are
 * plain fields that callers set before asking for the current puzzle.
 */
package com.torderen.flow.free.connect.pipe;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.Cell;
import com.torderen.flow.free.connect.pipe.levels2.LevelData;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet;
import com.torderen.flow.free.connect.pipe.levels2.PipeBoard;
import com.torderen.flow.free.connect.pipe.levels2.Puzzle;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.tool.Analytics;
import com.torderen.tool.AppUtil;
import com.torderen.tool.CanvasUtils;

import java.util.HashSet;
import java.util.TreeSet;

public class GameProgress {
    /**
     * Fixed selection and order of rows from CanvasUtils.colorShades; index i in every palette
     * array below follows this order.
     */
    private static final int[][] colorTable = {
            CanvasUtils.colorShades[4],
            CanvasUtils.colorShades[0],
            CanvasUtils.colorShades[9],
            CanvasUtils.colorShades[12],
            CanvasUtils.colorShades[14],
            CanvasUtils.colorShades[2],
            CanvasUtils.colorShades[11],
            CanvasUtils.colorShades[5],
            CanvasUtils.colorShades[7],
            CanvasUtils.colorShades[17],
            CanvasUtils.colorShades[8],
            CanvasUtils.colorShades[3],
            CanvasUtils.colorShades[16],
            CanvasUtils.colorShades[18],
            CanvasUtils.colorShades[13],
            CanvasUtils.colorShades[15]
    };
    /**
     * Each of these four arrays is indexed the same way as colorTable. The first static block
     * fills them, taking one fixed column of each shade row.
     */
    public static final int[] fillColors = new int[colorTable.length];
    public static final int[] borderColors = new int[colorTable.length];
    public static final int[] highlightColors = new int[colorTable.length];
    public static final int[] glowColors = new int[colorTable.length];
    static {
        for (int i = 0; i < fillColors.length; ++i) {
            fillColors[i] = colorTable[i][3];
            borderColors[i] = colorTable[i][0];
            highlightColors[i] = colorTable[i][5];
            glowColors[i] = colorTable[i][7];
        }
        // These overrides pick a different column for a few entries. They must come after the
        // first loop, which would otherwise overwrite them, and before the second loop, so that
        // they still get the alpha bits.
        fillColors[3] = colorTable[3][4];
        borderColors[3] = colorTable[3][1];
        borderColors[6] = colorTable[6][1];
        borderColors[13] = colorTable[13][2];
        for (int i = 0; i < fillColors.length; ++i) {
            fillColors[i] |= 0xFF000000;
            borderColors[i] |= 0xFF000000;
            // The blended border is ORed with 0xFF000000 again because the alpha of the blend
            // result is not relied on; every border entry ends up with a full alpha byte.
            borderColors[i] = CanvasUtils.blendColors(borderColors[i], 0xFFFFFF, 1.0f);
            borderColors[i] |= 0xFF000000;
            highlightColors[i] |= 0xFF000000;
            // Glow colors get 0x4D ORed into the alpha byte instead of 0xFF, so they are not made
            // fully opaque the way the other palettes are.
            glowColors[i] |= 0x4D000000;
        }
    }

    /**
     * Seven entries are picked from fillColors (and from highlightColors on the next line) in the
     * same index order, so baseColors[i] and baseHighlightColors[i] describe the same color. Every
     * derived array below has baseColors.length entries.
     */
    public static final int[] baseColors = new int[] {fillColors[0], fillColors[7], fillColors[2], fillColors[4], fillColors[1], fillColors[5], fillColors[10]};
    public static final int[] baseHighlightColors = new int[] {highlightColors[0], highlightColors[7], highlightColors[2], highlightColors[4], highlightColors[1], highlightColors[5], highlightColors[10]};
    public static final int[] lightTints = new int[baseColors.length];
    public static final int[] darkTints = new int[baseColors.length];
    public static final int[] shadeColors = new int[baseColors.length];
    public static final int[] deepShadeColors = new int[baseColors.length];
    public static final int[] brightTints = new int[baseColors.length];
    public static final int[] dimColors = new int[baseColors.length];
    public static final int[] outlineColors = new int[baseColors.length];
    /**
     * shadeAmounts and shadeSizes are read at index i for each base color, so they must keep
     * exactly as many entries as baseColors, seven; a shorter array would throw during class
     * loading.
     */
    private static final int[] shadeAmounts = new int[] {15, 6, 5, 7, 7, 7, 6};
    private static final int[] shadeSizes = new int[] {3, 3, 2, 3, 3, 3, 2};
    static {
        for (int i = 0; i < baseColors.length; ++i) {
            lightTints[i] = CanvasUtils.blendColors(0xFFFFFF, baseColors[i], 3.0f);
            lightTints[i] |= 0xFF000000;
            darkTints[i] = CanvasUtils.blendColors(baseColors[i], 0, 0.5f);
            darkTints[i] |= 0xFF000000;
            shadeColors[i] = CanvasUtils.blendColors(baseColors[i], 0, (float)shadeAmounts[i]);
            shadeColors[i] |= 0xFF000000;
            deepShadeColors[i] = CanvasUtils.blendColors(baseColors[i], 0, (float)shadeSizes[i]);
            deepShadeColors[i] |= 0xFF000000;
            brightTints[i] = CanvasUtils.blendColors(0xFFFFFF, baseColors[i], 1.0f);
            brightTints[i] |= 0xFF000000;
            dimColors[i] = CanvasUtils.blendColors(0, baseColors[i], 1.2f);
            dimColors[i] |= 0xFF000000;
            outlineColors[i] = CanvasUtils.blendColors(0, baseColors[i], 1.7f);
            outlineColors[i] |= 0xFF000000;
        }
    }

    private final GameHost gameContext;
    private final AppState prefs;
    private final PipeBoard board;
    /**
     * Taken from preferences and never changed afterwards. initLevels uses it to decide on the
     * level layout and on whether coins are enabled.
     */
    private final int firstInstalledVersion;
    private boolean aggressiveAdsEnabled;
    private boolean adsRemoved;
    private boolean coinsEnabled = false;
    private boolean needsRefresh;
    private final Achievement2[] achievements;

    private LevelSet levelSets;
    private LevelData levelStats;
    private LevelSet.Group currentGroup;
    /**
     * -1 means no level is selected. getCurrentLevel throws while the field is -1.
     */
    private int selectedLevel;
    /**
     * Both arrays are indexed by group.index, are sized to LevelSet.Group.values(), and are null
     * until initLevels runs.
     */
    private int[] groupSolvedCounts;
    private int[] groupLevelCounts;
    private int totalSolved;
    private long lastMoveTime;

    public boolean interstitialShown = false;

    public GameProgress(GameHost app) {
        gameContext = app;
        prefs = AppState.initialize(gameContext.getActivity());
        board = new PipeBoard();

        // -1 means nothing is stored yet; the first run saves gameContext.getVersionCode() and
        // later runs read that stored value.
        int firstInstalledGameVersion = prefs.getInt("prefFirstInstalledGameVersion", -1);
        if (firstInstalledGameVersion == -1) {
            firstInstalledGameVersion = gameContext.getVersionCode();
            prefs.put("prefFirstInstalledGameVersion", firstInstalledGameVersion);
        }
        firstInstalledVersion = firstInstalledGameVersion;
        aggressiveAdsEnabled = prefs.getBoolean("prefShowAggressiveFullscreenAds", false);

        adsRemoved = prefs.getBoolean("prefAreAdsRemovedWithIap", false);

        needsRefresh = true;
        achievements = Achievement2.createAll(gameContext);

        selectedLevel = -1;

        AppUtil.reportForeignPackage(gameContext);
    }
    public AppState getPrefs() {
        return prefs;
    }

    /**
     * Must be called once after construction and before any method that reads levelSets or the
     * count arrays. Each call rebuilds the level sets and recounts every group from the saved
     * solved flags.
     */
    public void initLevels() {
        // Older installs must check whether the beginner group still needs the 90-level layout
        boolean need90BeginnerLevels = false;
        // Installs from version 8 on get the flag set right away. Older installs keep the flag
        // false until the G6 check below finds fewer than 90 solved levels, so an install with 90
        // or more solved keeps its current layout and is checked again on the next call.
        if (!prefs.getBoolean("prefHave90BeginnerLevels", false)) {
            if (firstInstalledVersion >= 8) {
                prefs.put("prefHave90BeginnerLevels", true);
            } else {
                need90BeginnerLevels = true;
            }
        }

        // From version 11 on, coins are enabled, and a video button label is picked once with 50%
        // odds; because it is saved, later calls keep the first choice.
        if (firstInstalledVersion >= 11) {
            prefs.put("prefVersionWithCoins", true);
            coinsEnabled = true;
            if (prefs.getString("prefVideoButtonTextVersion", null) == null) {
                prefs.putString("prefVideoButtonTextVersion", Math.random() < 0.5 ? "FREE COINS" : "EARN COINS");
            }
        }

        levelStats = new LevelData();
        levelSets = new LevelSet(prefs);

        if (need90BeginnerLevels) {
            Puzzle[] levels = levelSets.getGroupPuzzles(LevelSet.Group.G6);
            int solvedCount = 0;
            for (int i = 0; i < levels.length; ++i) {
                if (isLevelSolved(LevelSet.Group.G6, i)) {
                    solvedCount++;
                }
            }
            if (solvedCount < 90) {
                prefs.put("prefHave90BeginnerLevels", true);
                // LevelSet reads its layout from prefs when it is built, so it is created again
                // after the flag changes.
                levelSets = new LevelSet(prefs);
            }
        }

        LevelSet.Group[] groups = LevelSet.Group.values();
        groupSolvedCounts = new int[groups.length];
        groupLevelCounts = new int[groups.length];
        totalSolved = 0;

        for (int i = 0; i < groups.length; ++i) {
            groupLevelCounts[i] = levelSets.getGroupPuzzles(groups[i]).length;
        }
        for (int i = 0; i < groups.length; ++i) {
            groupSolvedCounts[i] = 0;
            for (int j = 0; j < groupLevelCounts[i]; ++j) {
                if (isLevelSolved(groups[i], j)) {
                    groupSolvedCounts[i]++;
                }
            }
            // A group whose solved count equals its level count is flagged as solved. A group with
            // zero levels matches this check too.
            if (groupSolvedCounts[i] == groupLevelCounts[i]) {
                prefs.put(groups[i].solvedKey, true);
            }
            totalSolved += groupSolvedCounts[i];
        }

        GameAssets assets = GameAssets.getInstance();
        // Icon i goes with achievement i, so both icon arrays need at least achievements.length entries.
        for (int i = 0; i < achievements.length; ++i) {
            achievements[i].setIcons(assets.smallAchievementIcons[i], assets.largeAchievementIcons[i]);
        }
    }
    public PipeBoard getBoard() {
        return board;
    }
    public Achievement2[] getAchievements() {
        return achievements;
    }

    /**
     * Returns true the first time it is called for a given key and false on every later call,
     * because the stored flag is switched to false on that first call.
     */
    public boolean takeFirstTimeFlag(String key) {
        String k = "prefTrueOnce_" + key;
        boolean result = prefs.getBoolean(k, true);
        if (result) {
            prefs.put(k, false);
        }
        return result;
    }

    /**
     * Tracks a login streak of 0 to 4 days and returns true only when the day index has moved
     * forward since the previous check. For example, with a stored day of 100 and a streak of 4, a
     * check on day 101 gives 5, which is capped at 4, and returns true. A check on day 103 instead
     * sets the streak to 0 and still returns true. The very first check stores a streak of 1 and
     * returns false. A check on the same day changes nothing, and a day earlier than the stored
     * one resets the streak to 0 and returns false.
     */
    public boolean checkDailyBonus() {
        int maxLoginDays = 4;
        boolean result = false;
        int currDayIndex = AppUtil.getDaysSince2000();
        int prevDayIndex = prefs.getInt("prefDailyBonusDayIndex", -1);
        if (prevDayIndex == -1) {
            prefs.put("prefDailyBonusDayIndex", currDayIndex);
            prefs.put("prefDailyBonusDaysInRow", 1);
        } else if (prevDayIndex < currDayIndex) {
            prefs.put("prefDailyBonusDayIndex", currDayIndex);
            if (prevDayIndex < (currDayIndex - 1)) {
                prefs.put("prefDailyBonusDaysInRow", 0);
            } else {
                int daysInRow = prefs.getInt("prefDailyBonusDaysInRow", 0);
                daysInRow += 1;
                if (daysInRow > maxLoginDays) {
                    daysInRow = maxLoginDays;
                }
                prefs.put("prefDailyBonusDaysInRow", daysInRow);
            }
            result = true;
        } else if (prevDayIndex > currDayIndex) {
            prefs.put("prefDailyBonusDayIndex", currDayIndex);
            prefs.put("prefDailyBonusDaysInRow", 0);
        }
        return result;
    }

    public void playClickSound() {
        GameAssets.getInstance().clickSound.play(prefs.isSoundEnabled());
    }
    public void playErrorSound() {
        GameAssets.getInstance().errorSound.play(prefs.isSoundEnabled());
    }
    public void playCoinsSound() {
        GameAssets.getInstance().coinsSound.play(prefs.isSoundEnabled());
    }

    public boolean isAdsRemoved() {
        return adsRemoved;
    }
    public void setAdsRemoved(boolean value) {
        adsRemoved = value;
        prefs.put("prefAreAdsRemovedWithIap", adsRemoved);
    }
    /**
     * The ad flag is saved only when the host runs the success callback, and it is saved before
     * the caller's callback runs, so that callback already sees isAdsRemoved() as true.
     */
    public void purchaseRemoveAds(final GameHost.Callback callback) {
        gameContext.purchase("com.torderen.flow.free.connect.pipe.iap.removeads", new GameHost.Callback() {
            @Override
            public void run() {
                setAdsRemoved(true);
                callback.run();
            }
        });
    }
    /**
     * Banners show only when ads have not been bought off and the remote config does not accept
     * the "dont_show_banners" key.
     */
    public boolean shouldShowBanners() {
        boolean result = false;
        if(!isAdsRemoved()) {
            if(!gameContext.getRemoteConfig().accept("dont_show_banners")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Holds the names of events that logEventOnce has already sent. Clearing it lets each event be
     * sent again.
     */
    HashSet<String> trackedEvents = new HashSet<String>();
    public void resetTrackedEvents() {
        needsRefresh = true;
        trackedEvents.clear();
    }
    /**
     * Returns true once after each resetTrackedEvents call (and once after construction), then
     * false until the next reset.
     */
    public boolean consumeNeedsRefresh() {
        boolean result = false;
        if (needsRefresh) {
            needsRefresh = false;
            result = true;
        }
        return result;
    }
    /**
     * The coin count is static and goes through the AppState singleton rather than this instance's
     * prefs. It starts at 300 when nothing is stored.
     */
    public static int getNumCoins() {
        return AppState.getInstance().getInt("PrefNumCoins", 300);
    }
    public static void setNumCoins(int value) {
        AppState.getInstance().put("PrefNumCoins", value);
    }


    public Theme getColorMode() {
        String value = prefs.getString("PrefColorMode", Theme.LIGHT.name());
        // Any stored value other than the LIGHT name, including an unknown one, gives DARK.
        return value.equals(Theme.LIGHT.name()) ? Theme.LIGHT : Theme.DARK;
    }

    public Puzzle getCurrentLevel() {
        if (selectedLevel == -1) {
            throw new IllegalStateException("None of the levels have been selected!");
        }
        return levelSets.getPuzzle(currentGroup, selectedLevel);
    }
    public void setSelectedLevel(int index) {
        selectedLevel = index;
    }
    public int getSelectedLevel() {
        return selectedLevel;
    }
    public Puzzle getLevel(int index) {
        return levelSets.getPuzzle(currentGroup, index);
    }
    /**
     * Unlike getCurrentLevel, this method and getStarIndex do not check for -1, so they depend on
     * setSelectedLevel having been called.
     */
    public Cell[][] getLevelSolution() {
        return levelSets.getPuzzle(currentGroup, selectedLevel).getSolution();
    }
    public Integer getStarIndex() {
        return levelSets.getPuzzle(currentGroup, selectedLevel).getBonusIndex();
    }

    public LevelSet.Group getCurrentGroup() {
        return currentGroup;
    }
    public void setCurrentGroup(LevelSet.Group group) {
        currentGroup = group;
    }
    public int getGroupLevelCount() {
        return levelSets.getGroupPuzzles(currentGroup).length;
    }
    /**
     * Only the first solve of a level updates the counts. When coins are enabled, each fifth level
     * solved in a group adds 15 coins; for example, reaching a group count of 10 pays out, while
     * 11 does not. Completing a group flags it as solved, and for groups other than DB it sends an
     * analytics event whose label lists "title: count, " for every group. lastMoveTime is updated
     * even when the level was solved before.
     */
    public void markLevelSolved() {
        if (!prefs.getBoolean(levelSets.getSolvedKey(currentGroup, selectedLevel), false)) {
            prefs.put(levelSets.getSolvedKey(currentGroup, selectedLevel), true);
            groupSolvedCounts[currentGroup.index]++;
            totalSolved++;
            if (coinsEnabled && (groupSolvedCounts[currentGroup.index] % 5) == 0) {
                setNumCoins(getNumCoins() + 15);
            }
            if (groupSolvedCounts[currentGroup.index] == groupLevelCounts[currentGroup.index]) {
                prefs.put(currentGroup.solvedKey, true);
                if (currentGroup != LevelSet.Group.DB) {
                    LevelSet.Group[] groups = LevelSet.Group.values();
                    String label = "";
                    for (int i = 0; i < groupSolvedCounts.length; i++) {
                        label += groups[i].title + ": " + groupSolvedCounts[i] + ", ";
                    }
                    Analytics.trackEventWithLabel("GroupSolved", "Gameplay", label);
                }
            }
        }
        lastMoveTime = System.currentTimeMillis();
    }
    public boolean isLevelSolved(LevelSet.Group group, int index) {
        return prefs.getBoolean(levelSets.getSolvedKey(group, index), false);
    }
    public boolean isGroupCompleted(LevelSet.Group group) {
        return prefs.getBoolean(group.solvedKey, false);
    }
    public int getCompletedGroupCount() {
        LevelSet.Group[] groups = LevelSet.Group.values();
        int counter = 0;
        // The loop stops one short, so the last group in enum order is never counted.
        for (int i = 0; i < (groups.length - 1); i++) {
            if (prefs.getBoolean(groups[i].solvedKey, false)) {
                counter++;
            }
        }
        return counter;
    }
    public int getSolvedCount(LevelSet.Group group) {
        return groupSolvedCounts[group.index];
    }
    public int getTotalSolved() {
        return totalSolved;
    }
    public long getLastMoveTime() {
        return lastMoveTime;
    }
    private static final String[] monthNames = new String[] {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    /**
     * Bonus days come out of the TreeSet in ascending order, so index n is the n-th oldest bonus
     * day; index must be below the number of days. Element 1 of each date picks the month name and
     * element 2 is printed plus one, so a date with 0 and 4 in those places becomes "Jan 5".
     */
    public String getLevelLabel(int index) {
        TreeSet<Integer> daySet = levelSets.getDailyBonusDays();
        String label = "";
        int[][] days = new int[daySet.size()][];
        int count = 0;
        for (int daysIndex : daySet) {
            days[count] = AppUtil.daysToDate(daysIndex);
            ++count;
        }
        label = monthNames[days[index][1]] + " " + (days[index][2] + 1);
        return label;
    }

    /**
     * Starting at 0 means the first refreshDailyState call checks for a new bonus day unless the
     * current day index is itself 0.
     */
    private int lastDayIndex = 0;
    /**
     * Tries to add today's bonus day at most once per day change for this instance, and returns
     * whether a day was added.
     */
    public boolean refreshDailyState() {
        boolean result = false;
        if (lastDayIndex != AppUtil.getDaysSince2000()) {
            result = levelSets.addTodayBonusDay(prefs);
            if (result) {
                // A newly added bonus day makes the DB group unsolved again and adds to its level count.
                prefs.put(LevelSet.Group.DB.solvedKey, false);
                groupLevelCounts[LevelSet.Group.DB.index] = levelSets.getGroupPuzzles(LevelSet.Group.DB).length;
            }
            lastDayIndex = AppUtil.getDaysSince2000();
        }
        return result;
    }

    public int getNextMilestone(LevelSet.Group group) {
        int solved = groupSolvedCounts[group.index];
        // Unlock in steps of 5 levels, capped by the group size
        int levels = Math.min(solved / 30 * 30 + ((solved % 30) / 5) * 5 + 5, groupLevelCounts[group.index]);
        // DB returns the full level count of the DB group.
        if (group == LevelSet.Group.DB) {
            levels = levelSets.getGroupPuzzles(group).length;
        }
        return levels;
    }

    /**
     * Does nothing when tracking is disabled. It needs currentGroup to be set, because the label
     * is the group title followed by the 1-based level number.
     */
    public void logEventOnce(String event) {
        if (!gameContext.isTrackingEnabled()) return;
        if (!trackedEvents.contains(event)) {
            Analytics.trackEventWithLabel(event, "Gameplay", currentGroup.title + " " + (selectedLevel + 1));
            trackedEvents.add(event);
        }
    }
}
