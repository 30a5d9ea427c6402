package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Canvas;
import android.graphics.Color;

import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.dialogs.MessageDialog;
import com.torderen.flow.free.connect.pipe.dialogs.RatingDialog;
import com.torderen.tool.AppUtil;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Screen;
import com.torderen.flow.free.connect.pipe.dialogs.ExitDialog;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet;
import com.torderen.flow.free.connect.pipe.levels2.Theme;

import com.torderen.screen.QueueScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main menu's jobs, tapped as a player does (720x1280: rows from y 440 every 93 px, bottom row at y 1160).
 * Its Settings and Achievements buttons open the screens that SettingsTest and AchievementsTest start from.
 */
public class MenuTest extends MenuBase {
    GameProgress progress() {
        return game.activity.getPipeState();
    }

    @Test
    public void lockedRowErrsAndBlinksUnlockedRowOpensLevels() {
        game.step(4000);
        played(assets().errorSound);
        Bitmap before = game.display.snapshot();
        game.tap(360, 720); // Harder, locked at first
        game.step(300);
        assertEquals(1, played(assets().errorSound));
        assertTrue("no toast", changed(before, game.display.snapshot(), 300, 400) > 50);
        assertTrue("Hard row not blinking", distinct(595, 660, 2000) > 1);
        assertEquals(Screen.MAIN_MENU, game.screen());
        game.tap(360, 440);
        open(Screen.LEVELS);
        assertEquals(LevelSet.Group.G6, progress().getCurrentGroup());
    }

    @Test
    public void nightModeRethemesAtOnceAndIsKept() {
        game.tap(bottomX(3), 1160);
        game.step(200);
        assertEquals(Theme.DARK, progress().getColorMode());
        assertTrue("not dark at once", Color.red(game.display.snapshot().getPixel(20, 640)) < 60);
        reenterMenu();
        assertTrue("not kept", Color.red(game.display.snapshot().getPixel(20, 640)) < 60);
    }

    @Test
    public void googleGamesButtonSignsIn() {
        game.step(7500); // past the start's background sign-in
        game.activity.setSignedIn(false, false, ((GActivity) game.activity)::updateState);
        game.step(100);
        Bitmap shot = game.display.snapshot();
        game.tap(bottomX(2), 1160);
        game.step(200);
        assertTrue(game.activity.isSignedIn());
        game.step(300);
        assertTrue("button not hidden", changed(shot, game.display.snapshot(), 1100, 1240) > 100);
    }

    @Test
    public void backOpensExitDialogCancelClosesExitLeaves() {
        game.back();
        shown(ExitDialog.class);
        tapButton(1); // Cancel
        closed();
        assertEquals(Screen.MAIN_MENU, game.screen());
        game.back();
        shown(ExitDialog.class);
        tapButton(0); // Exit
        game.step(200);
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void dailyBonusMessagePaysCoins() {
        progress().getPrefs().put("prefDailyBonusDayIndex", AppUtil.getDaysSince2000() - 1);
        int coins = GameProgress.getNumCoins();
        reenterMenu();
        shown(MessageDialog.class);
        assertEquals("10 coins and 10 a day of the streak (1 day)", coins + 20, GameProgress.getNumCoins());
    }

    /** Solves n levels of the Beginner group. */
    void solve(int n) {
        progress().setCurrentGroup(LevelSet.Group.G6);
        for (int i = 0; i < n; i++) {
            progress().setSelectedLevel(i);
            progress().markLevelSolved();
        }
    }

    @Test
    public void ratingPromptRateOpensStorePageOnce() {
        solve(30);
        progress().interstitialShown = true;
        reenterMenu();
        shown(RatingDialog.class);
        tapButton(0); // Rate
        closed();
        Intent store = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + game.activity.getPackageName(), store.getDataString());
        progress().getPrefs().put("prefRATING_lastDayAsked", 0);
        assertNoPrompt("rated");
    }

    void assertNoPrompt(String why) {
        reenterMenu();
        assertFalse(why, dialog() instanceof RatingDialog);
    }

    @Test
    public void ratingPromptNeedsThirtySolvedARecentSolveAnInterstitialAndADayBetweenAsksAndFallsBackToTheWeb() {
        solve(29);
        progress().interstitialShown = true;
        assertNoPrompt("29 solved");
        solve(30);
        progress().interstitialShown = false;
        assertNoPrompt("no interstitial");
        progress().interstitialShown = true;
        ReflectionHelpers.setField(progress(), "lastMoveTime", System.currentTimeMillis() - 120000);
        assertNoPrompt("no recent solve");
        solve(30);
        progress().getPrefs().put("prefRATING_lastDayAsked", AppUtil.getDaysSince2000());
        assertNoPrompt("asked today");
        progress().getPrefs().put("prefRATING_lastDayAsked", 0);
        progress().getPrefs().put("prefRATING_numTimesAsked", 3);
        assertNoPrompt("asked three times");
        progress().getPrefs().put("prefRATING_numTimesAsked", 2);
        reenterMenu();
        shown(RatingDialog.class);
        // no store app: Rate opens the store's web page
        String web = "http://play.google.com/store/apps/details?id=" + game.activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(game.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapButton(0);
        closed();
        assertEquals(web, shadowOf(game.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void dialogsFadeInCloseOnTapOutsideOrBackWithTheirCallbackAndOnTheirButtons() {
        int[] closes = {0};
        QueueScreen menu = (QueueScreen) game.activity.getCurrentScreen();
        menu.setPendingOverlay(new MessageDialog(game.activity, () -> closes[0]++));
        MessageDialog d = shown(MessageDialog.class);
        Bitmap half = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888), full = half.copy(half.getConfig(), true);
        d.render(0, new Canvas(half), 0.5f);
        d.render(0, new Canvas(full), 1);
        assertTrue("no fade", changed(half, full, 600, 680) > 100);
        game.tap(360, 640);
        game.step(300);
        assertTrue("a tap inside closed it", dialog() != null);
        game.tap(360, 60);
        closed();
        assertEquals(1, closes[0]);
        menu.setPendingOverlay(new MessageDialog(game.activity, () -> closes[0]++));
        shown(MessageDialog.class);
        game.back();
        closed();
        assertEquals(2, closes[0]);
        assertEquals(Screen.MAIN_MENU, game.screen());
        menu.setPendingOverlay(new MessageDialog(game.activity, () -> closes[0]++));
        shown(MessageDialog.class);
        played(assets().coinsSound);
        tapButton(0); // Collect
        closed();
        assertEquals(1, played(assets().coinsSound));
        assertEquals(3, closes[0]);
    }
}
