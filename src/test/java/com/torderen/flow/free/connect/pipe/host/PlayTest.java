/*
 * Plays the game through touch input to check level select, play, solving, hints, stars, daily
 * levels and saved progress, and reads the game's private state by reflection to check the
 * results. The helpers build on each other: openGroup waits for the main menu and taps a group
 * button, openLevel then taps a level button, and solveAndCloseWins drags every pair along the
 * stored solution and taps NEXT on each popup that follows. Several tests write solved-level
 * preferences first and then restart, so that the game loads from them. Tap and drag points come
 * from the board's boardX, boardY and cellSize fields, so they follow whatever layout the board
 * computes.
 */
package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torderen.DialogManager;
import com.torderen.flow.free.connect.pipe.Dialogs;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Screen;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.Cell;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet.Group;
import com.torderen.flow.free.connect.pipe.levels2.PipeBoard;
import com.torderen.flow.free.connect.pipe.levels2.Puzzle;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.tool.AppUtil;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.ui.Sprite;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Array;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Level select, play, solving, hints, stars, daily levels and lasting progress, driven by touch as a player does. */
public class PlayTest extends GameTestBase {

    private GameProgress progress() {
        return game.activity.getPipeState();
    }

    private PipeBoard board() {
        return progress().getBoard();
    }

    /**
     * Reads a private field and casts it to the type the caller assigns it to, so a wrong target
     * type fails with a ClassCastException at that assignment.
     */
    private static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    /** Taps the sprite the owner keeps in the named field (element i of an array field). */
    private void tap(Object owner, String name, int i) {
        Object f = field(owner, name);
        // An array field is indexed by i, and a plain field ignores i, which is why tap(String)
        // passes 0.
        Sprite s = (Sprite) (f.getClass().isArray() ? Array.get(f, i) : f);
        // Taps the sprite's stored position, truncated to whole pixels.
        game.tap((int) s.position.x, (int) s.position.y);
    }

    private void tap(String name) {
        tap(game.activity.getCurrentScreen(), name, 0);
    }

    private void restartToMenu() throws Exception {
        restart();
        // Waits up to a limit of 10000 for the menu, so that later taps land on it.
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 10000);
    }

    private void openGroup(Group group) {
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 10000);
        // Steps further after the menu appears and before tapping; group.index picks which group
        // button is tapped.
        game.step(2500);
        tap(game.activity.getCurrentScreen(), "levelButtons", group.index);
        game.stepUntil(() -> game.screen() == Screen.LEVELS, 3000);
        game.step(400);
    }

    private void openLevel(Group group, int level) {
        openGroup(group);
        tap(game.activity.getCurrentScreen(), "levelButtons", level);
        game.stepUntil(() -> game.screen() == Screen.PLAY, 3000);
        game.step(300);
    }

    /** The solution's pair starts (endpoints whose chain begins there), in row order. */
    private List<Cell> pairs() {
        List<Cell> starts = new ArrayList<>();
        for (Cell[] row : progress().getLevelSolution()) {
            for (Cell c : row) {
                // Each pair is counted once, at the endpoint whose in-link has no from direction.
                if (c.getType() == Cell.CellType.ENDPOINT && c.getInLink().from == null) starts.add(c);
            }
        }
        return starts;
    }

    /** The screen point of a cell's centre, from the board's geometry. */
    private int[] center(Cell c) {
        // Reads the board geometry on every call. For example, boardX 40, cellSize 100 and col 2
        // give x = 40 + 100 * 2.5 = 290.
        float x0 = field(board(), "boardX"), y0 = field(board(), "boardY"), size = field(board(), "cellSize");
        return new int[] {(int) (x0 + size * (c.col + .5f)), (int) (y0 + size * (c.row + .5f))};
    }

    /** Drags a pair along its solution path. */
    private void drag(Cell start) {
        Cell[][] sol = progress().getLevelSolution();
        int[] xy = new int[0];
        // Follows each cell's to direction from the start and appends each centre as an x,y pair.
        // The walk ends where to is null, so a three-cell path gives six numbers for one drag.
        for (Cell at = start; at != null; ) {
            xy = Arrays.copyOf(xy, xy.length + 2);
            System.arraycopy(center(at), 0, xy, xy.length - 2, 2);
            Cell.Direction to = at.getInLink().to;
            at = to == null ? null : sol[at.row + to.dRow][at.col + to.dCol];
        }
        game.drag(xy);
    }

    private int pairsDone() {
        return field(board(), "pairsDone");
    }

    /** Solves the open level by touch, then taps NEXT on each "just won" popup; returns how many there were. */
    private int solveAndCloseWins() {
        // Every pair is dragged first; the game is then stepped up to 200 times by 100 while it
        // stays on the play screen.
        for (Cell c : pairs()) drag(c);
        Set<Object> popups = new HashSet<>();
        for (int t = 0; t < 200 && game.screen() == Screen.PLAY; t++) {
            game.step(100);
            Object layer = field(game.activity.getCurrentScreen(), "currentLayer");
            // popups.add is false for a layer that was already handled, so a popup seen on several
            // steps is tapped once, and the return value counts distinct popups.
            if (layer != null && field(layer, "nextButton") != null && popups.add(layer)) {
                game.step(700);
                tap(layer, "nextButton", 0);
            } else if (layer == null && field(game.activity.getCurrentScreen(), "finishTask") != null
                    && !(boolean) field(board(), "solved")) {
                break;
            }
        }
        return popups.size();
    }

    private boolean played(ResourceGraphics.SoundEffect sound) {
        int id = field(sound, "soundId");
        List<?> all = field(Shadow.extract(field(sound, "pool")), "playedSounds");
        // Matches played sounds by soundId only, so sounds that share an id cannot be told apart;
        // this is why the locked-level test gives errorSound id 99 first.
        return all.stream().anyMatch(p -> (int) field(p, "soundId") == id);
    }

    private void tapDialogButton() {
        // Taps the first button of the open dialog, then checks that the dialog has closed.
        tap(field(DialogManager.getInstance(), "dialog"), "buttons", 0);
        game.step(600);
        assertFalse(DialogManager.getInstance().isVisible());
    }

    private int unlocked() {
        return (int) Arrays.stream(progress().getAchievements()).filter(Achievement2::isUnlocked).count();
    }

    @Test
    public void levelSelectPagesAndBack() throws Exception {
        // With the first 30 G6 levels solved, the level screen must open on page 1, the page of
        // the last unlocked level.
        for (int i = 0; i < 30; i++) progress().getPrefs().put("prefLevelSolved_G6_" + i, true);
        restartToMenu();
        openGroup(Group.G6);
        Object levels = game.activity.getCurrentScreen();
        assertEquals("opens on the page of the last unlocked level", 1, (int) field(levels, "currentPage"));
        tap("prevButton");
        assertEquals(0, (int) field(levels, "currentPage"));
        game.step(600);
        // A right-to-left drag across the middle turns to the next page.
        game.drag(600, 640, 400, 640, 100, 640);
        assertEquals("swipe left", 1, (int) field(levels, "currentPage"));
        game.step(600);
        tap(levels, "setButtons", 0);
        assertEquals("page dot", 0, (int) field(levels, "currentPage"));
        tap("backButton");
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 2000);
        openGroup(Group.G6);
        // The screen is left once by its back button and once by system back, and both must reach
        // the main menu.
        game.back();
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 2000);
    }

    @Test
    public void lockedLevelStaysClosedAndUnlockedOpens() {
        openGroup(Group.G6);
        ReflectionHelpers.setField(GameAssets.getInstance().errorSound, "soundId", 99); // Robolectric loads every sound as 0
        // Level 5 is locked here, so the screen stays on LEVELS, shows a toast and plays the error
        // sound.
        tap(game.activity.getCurrentScreen(), "levelButtons", 5);
        game.step(300);
        assertEquals(Screen.LEVELS, game.screen());
        assertArrayEquals(new String[] {"Level locked!", "Solve the row above."}, field(field(game.activity.getCurrentScreen(), "toast"), "lines"));
        assertTrue("error sound", played(GameAssets.getInstance().errorSound));
        // The next-page button shows its own toast and does not turn the page.
        tap("nextButton");
        assertArrayEquals(new String[] {"Solve all levels in this set."}, field(field(game.activity.getCurrentScreen(), "toast"), "lines"));
        tap(game.activity.getCurrentScreen(), "levelButtons", 2);
        game.stepUntil(() -> game.screen() == Screen.PLAY, 2000);
        assertEquals(2, progress().getSelectedLevel());
        // The board's size must equal the number of rows in the current level's solution.
        assertEquals(progress().getCurrentLevel().getSolution().length, board().getSize());
        game.step(400);
        game.back();
        game.stepUntil(() -> game.screen() == Screen.LEVELS, 2000);
    }

    @Test
    public void pipesCutResetMusicHowToPlayAndMenu() {
        openLevel(Group.G6, 0);
        Cell[][] sol = progress().getLevelSolution();
        Cell end = null, crossed = null;
        // Finds an endpoint next to an empty cell that belongs to another colour in the solution;
        // when several match, the last one found wins. Dragging from that endpoint into that cell
        // crosses the other pipe.
        for (Cell[] row : sol) {
            for (Cell c : row) {
                for (int d = 0; d < 4 && c.getType() == Cell.CellType.ENDPOINT; d++) {
                    int r = c.row + Puzzle.dRow[d], k = c.col + Puzzle.dCol[d];
                    if (r >= 0 && r < sol.length && k >= 0 && k < sol.length && sol[r][k].getType() == Cell.CellType.EMPTY
                            && sol[r][k].getInLink().colorIndex != c.color) {
                        end = c;
                        crossed = sol[r][k];
                    }
                }
            }
        }
        // Joins only the pair that owns the crossed cell, so pairsDone becomes 1.
        for (Cell c : pairs()) if (c.color == crossed.getInLink().colorIndex) drag(c);
        assertEquals(1, pairsDone());
        game.drag(center(end)[0], center(end)[1], center(crossed)[0], center(crossed)[1]);
        assertEquals("crossing cuts the other pipe", 0, pairsDone());
        Cell[][] grid = field(board(), "grid");
        // The crossed cell now carries the colour of the pipe dragged into it.
        assertEquals((int) end.color, grid[crossed.row][crossed.col].getInLink().colorIndex);
        tap(board(), "resetButton", 0);
        for (Cell[] row : grid) {
            for (Cell c : row) assertNull("reset clears the pipes", c.getInLink());
        }
        ResourceGraphics.MusicPlayer music = GameAssets.getInstance().wallpaperMusic;
        assertTrue("music plays on the play screen", music.isPlaying());
        tap(board(), "musicButton", 0);
        assertFalse(music.isPlaying());
        tap(board(), "musicButton", 0);
        assertTrue(music.isPlaying());
        // While no level is solved, the theme button shows how to play; in the star test, after
        // solves, it switches to dark.
        tap(board(), "themeButton", 0);
        game.step(500);
        assertTrue("how to play while nothing is solved", DialogManager.getInstance().isVisible());
        tapDialogButton();
        tap(board(), "menuButton", 0);
        game.stepUntil(() -> game.screen() == Screen.LEVELS, 2000);
        assertFalse("music stops with the play screen", music.isPlaying());
    }

    @Test
    public void solvingSavesUnlocksAndShowsWins() {
        openLevel(Group.G6, 0);
        solveAndCloseWins();
        assertTrue(progress().isLevelSolved(Group.G6, 0));
        assertTrue("interstitial shown", progress().interstitialShown);
        // NEXT loads level 1 with an empty board (pairsDone 0), and PREV returns to level 0.
        tap(board(), "nextButton", 0);
        assertEquals("NEXT opens the next level", 1, progress().getSelectedLevel());
        assertEquals(0, pairsDone());
        tap(board(), "prevButton", 0);
        assertEquals(0, progress().getSelectedLevel());
    }

    @Test
    @InstalledBeforeCoins // hints without coins are the older installs' path
    public void freeHintJoinsOnePairThenNoHintsDialog() {
        openLevel(Group.G6, 0);
        // One hint joins one pair and leaves 4 hints.
        tap(board(), "hintButton", 0);
        assertEquals(1, pairsDone());
        assertEquals(4, board().getHintsLeft());
        // Every filled cell must carry the solution's colour at that spot, so the hint follows the
        // stored solution.
        for (Cell[] row : (Cell[][]) field(board(), "grid")) {
            for (Cell c : row) {
                if (c.getInLink() != null) assertEquals("as the solution", progress().getLevelSolution()[c.row][c.col].getInLink().colorIndex, c.getInLink().colorIndex);
            }
        }
        // With the count at 0, the next hint joins nothing and opens a dialog.
        progress().getPrefs().put("PrefNumHints", 0);
        tap(board(), "hintButton", 0);
        game.step(500);
        assertEquals(1, pairsDone());
        assertTrue("no-hints dialog", DialogManager.getInstance().isVisible());
    }

    @Test
    public void freshInstallPaysHintsInCoinsVideoEarnsThemElseNoCoinsDialog() {
        openLevel(Group.G6, 0);
        int coins = GameProgress.getNumCoins();
        tap(board(), "hintButton", 0);
        assertEquals(1, pairsDone());
        // On an install with coins, a hint costs 120 coins.
        assertEquals(coins - 120, GameProgress.getNumCoins());
        tap(board(), "videoButton", 0);
        game.step(100);
        assertEquals("video pays through the ad stand-in", coins - 120 + Dialogs.VIDEO_COINS, GameProgress.getNumCoins());
        // 100 coins is below the 120 a hint costs, so the next hint tap opens the no-coins dialog.
        GameProgress.setNumCoins(100);
        tap(board(), "hintButton", 0);
        game.step(500);
        assertEquals(1, pairsDone());
        assertTrue("no-coins dialog", DialogManager.getInstance().isVisible());
    }

    @Test
    public void starCoinsAndUnlocksLastAcrossRestart() throws Exception {
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 10000);
        int star = -1;
        // Scans G6 puzzles from 0 until one has a bonus index; the loop has no upper bound.
        for (int i = 0; star < 0; i++) {
            Puzzle p = ((LevelSet) field(progress(), "levelSets")).getPuzzle(Group.G6, i);
            p.getCells();
            if (p.getBonusIndex() != null) star = i;
        }
        // Marks four G6 levels solved and skips the star level. For star 2 it marks 0, 1, 3 and 4,
        // so solving the star level makes five solved.
        for (int i = 0; i < 4; i++) progress().getPrefs().put("prefLevelSolved_G6_" + (i < star ? i : i + 1), true);
        restartToMenu();
        openLevel(Group.G6, star);
        // Counts empty and star cells in row order; at records how many empty cells came before
        // the star. For example, a star after 3 empty cells gives at = 3.
        int empty = 0, at = -1;
        for (Cell[] row : (Cell[][]) field(board(), "grid")) {
            for (Cell c : row) {
                if (c.getType() == Cell.CellType.STAR) at = empty;
                if (c.getType() == Cell.CellType.EMPTY || c.getType() == Cell.CellType.STAR) empty++;
            }
        }
        assertEquals("star on the empty cell the puzzle names", (int) progress().getStarIndex(), at);
        // Switching to dark also unlocks the Night Mode achievement at index 7.
        tap(board(), "themeButton", 0);
        assertEquals("light/dark switch", Theme.DARK, progress().getColorMode());
        int coins = GameProgress.getNumCoins(), won = unlocked();
        // Each NEXT popup tapped must match one newly unlocked achievement.
        assertEquals("one NEXT popup per achievement just won", 0, solveAndCloseWins() - (unlocked() - won));
        assertEquals("Night Mode", progress().getAchievements()[7].getName());
        assertTrue(progress().getAchievements()[7].isUnlocked());
        // The expected 20 coins are 5 for the star plus 15 for the fifth level solved.
        assertEquals("5 for the star, 15 for the fifth level solved", coins + 20, GameProgress.getNumCoins());
        // With five solved, the next milestone is 10, as in the unlock-step table below.
        assertEquals(10, progress().getNextMilestone(Group.G6));
        restartToMenu();
        assertTrue(progress().isLevelSolved(Group.G6, star));
        assertEquals(coins + 20, GameProgress.getNumCoins());
        assertEquals(10, progress().getNextMilestone(Group.G6));
        openLevel(Group.G6, star);
        solveAndCloseWins();
        // Solving the same level again pays nothing.
        assertEquals("star and level pay once", coins + 20, GameProgress.getNumCoins());
    }

    @Test
    public void dailyGroupGainsTodaysFiveLevels() throws Exception {
        int today = AppUtil.getDaysSince2000();
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 10000);
        assertEquals("first start adds today's five", 5, ((LevelSet) field(progress(), "levelSets")).getGroupPuzzles(Group.DB).length);
        // Records yesterday as the only daily day added and the last bonus day, with all five of
        // its levels solved, so the restart adds today's five and grants the coin bonus.
        progress().getPrefs().putString("dailyBonusDayIndexesJSONArray", "{\"dailyBonusDayIndexes\":[" + (today - 1) + "]}");
        // Daily level keys are numbered day * 5 + i, so yesterday's five keys run from (today-1)*5
        // to (today-1)*5+4.
        for (int i = 0; i < 5; i++) progress().getPrefs().put("prefLevelSolved_DB_" + ((today - 1) * 5 + i), true);
        progress().getPrefs().put("prefDailyBonusDayIndex", today - 1);
        int coins = GameProgress.getNumCoins();
        restartToMenu();
        game.step(1500);
        assertTrue("daily coin bonus message", DialogManager.getInstance().isVisible());
        assertTrue(GameProgress.getNumCoins() > coins);
        tapDialogButton();
        openGroup(Group.DB);
        // Yesterday's five levels plus today's five make 10.
        assertEquals(10, progress().getGroupLevelCount());
        assertFalse(progress().isGroupCompleted(Group.DB));
        LocalDate day0 = LocalDate.of(2000, 1, 1);
        DateTimeFormatter label = DateTimeFormatter.ofPattern("MMM d", Locale.US);
        // Row labels are the day index counted from 1 January 2000, formatted as US short month
        // and day; row 0 is yesterday and row 1 is today.
        assertEquals("row labels", day0.plusDays(today - 1).format(label), progress().getLevelLabel(0));
        assertEquals(day0.plusDays(today).format(label), progress().getLevelLabel(1));
        // Level 5 is the first of today's five.
        tap(game.activity.getCurrentScreen(), "levelButtons", 5);
        game.stepUntil(() -> game.screen() == Screen.PLAY, 2000);
        game.step(300);
        solveAndCloseWins();
        assertTrue(progress().isLevelSolved(Group.DB, 5));
        // Marks levels 6 to 9 solved directly; together with 0 to 4 and level 5 just solved, all
        // 10 are done.
        for (int i = 6; i < 10; i++) {
            progress().setSelectedLevel(i);
            progress().markLevelSolved();
        }
        assertTrue("the count includes today's levels", progress().isGroupCompleted(Group.DB));
    }

    @Test
    public void unlockStepsFollowSolvedCount() {
        // Each entry pairs a solved count with the expected next milestone: 0 and 4 give 5, 5
        // gives 10, 29 gives 30, 30 gives 35, and 210 stays at 210.
        int[][] solvedToOpen = {{0, 5}, {4, 5}, {5, 10}, {29, 30}, {30, 35}, {210, 210}};
        for (int[] c : solvedToOpen) {
            // Rewrites all 210 G7 flags in each round, true only for the first c[0] levels, and
            // initLevels then reloads them.
            for (int i = 0; i < 210; i++) progress().getPrefs().put("prefLevelSolved_G7_" + i, i < c[0]);
            progress().initLevels();
            assertEquals("solved " + c[0], c[1], progress().getNextMilestone(Group.G7));
        }
    }

    @Test
    public void solvedOnlyWhenEveryEndpointIsJoined() {
        openLevel(Group.G6, 0);
        PipeBoard board = new PipeBoard(); // not the one the render thread draws
        Cell[][] grid = progress().getCurrentLevel().getCells();
        board.start((PipeBoard.GameHost) game.activity.getCurrentScreen(), grid);
        List<Cell> ends = new ArrayList<>();
        for (Cell[] row : grid) {
            for (Cell c : row) if (c.getType() == Cell.CellType.ENDPOINT) ends.add(c);
        }
        // Gives every endpoint except the first a link of its own colour with no directions;
        // checkSolved must still report unsolved.
        for (Cell c : ends.subList(1, ends.size())) c.setInLink(new Cell.Link(null, null, c.color));
        board.checkSolved();
        assertFalse(field(board, "solved"));
        // Once the first endpoint also has a link, the board reads solved even though no empty
        // cell is filled.
        ends.get(0).setInLink(new Cell.Link(null, null, ends.get(0).color));
        board.checkSolved();
        assertTrue("empty cells need not be filled", field(board, "solved"));
    }
}
