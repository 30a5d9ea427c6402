/*
 * Taps the settings rows at fixed coordinates and checks what follows: preferences, sounds, music,
 * screen colours, dialogs and store results. Each test starts by tapping the first bottom button,
 * which opens settings. MenuBase supplies open, shown, closed, tapButton, played and assets.
 */
package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.android.vending.billing.BillingStore;
import com.torderen.flow.free.connect.pipe.Dialogs;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Screen;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.Theme;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The settings rows, tapped as a player does (720x1280: rows at y 300, 423, 547, 670, 793, 917, 1040). */
public class SettingsTest extends MenuBase {
    /**
     * Row centres on a 720x1280 display; any change to the settings layout must be matched here.
     */
    static final int SOUND = 300, MUSIC = 423, MODE = 547, HOWTO = 670, HINT = 793, NOADS = 917, GGAMES = 1040;

    @Before
    public void atSettings() {
        // Bottom button 0 at y 1160 opens settings.
        game.tap(bottomX(0), 1160);
        open(Screen.SETTINGS);
    }

    AppState prefs() {
        return game.activity.getPipeState().getPrefs();
    }

    @Test
    public void soundCheckboxSilencesTheSounds() {
        // Two taps, off and then on, must give exactly one click by the assertion below.
        played(assets().clickSound);
        game.tap(360, SOUND);
        assertFalse(prefs().isSoundEnabled());
        game.tap(360, SOUND);
        assertEquals("a click played while off", 1, played(assets().clickSound));
        assertTrue(prefs().isSoundEnabled());
    }

    @Test
    public void musicCheckboxStartsAndStopsTheMusic() {
        game.tap(360, MUSIC);
        // The music preference defaults to true when unset.
        assertFalse(prefs().getBoolean("PrefBgMusicEnabled", true));
        assertFalse(assets().wallpaperMusic.isPlaying());
        game.tap(360, MUSIC);
        assertTrue(assets().wallpaperMusic.isPlaying());
        game.back();
        open(Screen.MAIN_MENU);
        // Leaving settings for the menu must stop the music.
        assertFalse("music left playing", assets().wallpaperMusic.isPlaying());
    }

    @Test
    public void nightModeRowRethemesAndBackReturnsToMenu() {
        game.tap(360, MODE);
        game.step(100);
        assertEquals(Theme.DARK, game.activity.getPipeState().getColorMode());
        // The pixel near the bottom-left corner must be dark, with a red channel below 60.
        assertTrue("not dark", Color.red(game.display.snapshot().getPixel(20, 1200)) < 60);
        game.back();
        open(Screen.MAIN_MENU);
        assertTrue("menu not dark", Color.red(game.display.snapshot().getPixel(20, 640)) < 60);
    }

    @Test
    public void howToPlayShowsTheRules() {
        game.tap(360, HOWTO);
        shown(Dialogs.HowToPlayDialog.class);
        played(assets().clickSound);
        tapButton(0); // OK
        closed();
        assertEquals(1, played(assets().clickSound));
    }

    @Test
    @InstalledBeforeCoins // the hint-only path
    public void hintRowOnAnOlderInstallOffersAVideoForAHint() {
        game.tap(360, HINT);
        shown(Dialogs.HintAdDialog.class);
        tapButton(0); // Watch
        closed();
        // Watching on an older install adds one hint, from the default 5 to 6.
        assertEquals(6, prefs().getInt("PrefNumHints", 5));
    }

    @Test
    public void hintRowOffersCoinsForAVideoElseABuy() {
        int coins = GameProgress.getNumCoins();
        game.tap(360, HINT);
        shown(Dialogs.HintCoinsDialog.class);
        tapButton(0); // Watch
        closed();
        assertEquals(coins + Dialogs.VIDEO_COINS, GameProgress.getNumCoins());
        // With ads removed, the hint row offers a coin purchase instead of a video.
        game.activity.getPipeState().setAdsRemoved(true);
        game.tap(360, HINT);
        // The purchase is approved before Buy, so the store answers it as paid.
        BillingStore.approve(GActivity.SKU_COINS);
        shown(Dialogs.HintBuyDialog.class);
        tapButton(0); // Buy
        closed();
        game.answerStore();
        game.step(200);
        assertEquals(coins + Dialogs.VIDEO_COINS + GActivity.COINS_PACK, GameProgress.getNumCoins());
    }

    @Test
    public void removeAdsBuysThroughTheStore() {
        game.tap(360, NOADS);
        game.answerStore();
        game.step(200);
        assertFalse("unpaid, yet removed", game.activity.getPipeState().isAdsRemoved());
        BillingStore.approve(GActivity.SKU_REMOVE_ADS);
        game.tap(360, NOADS);
        game.answerStore();
        game.step(200);
        assertTrue(game.activity.getPipeState().isAdsRemoved());
        assertEquals("Ads removed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleRowSignsOutAndIn() {
        game.step(7000); // past the start's background sign-in
        boolean signedIn = game.activity.isSignedIn();
        game.tap(360, GGAMES);
        game.step(200);
        // Each tap on the row flips the sign-in state, and a second tap restores it.
        assertEquals(!signedIn, game.activity.isSignedIn());
        game.tap(360, GGAMES);
        game.step(200);
        assertEquals(signedIn, game.activity.isSignedIn());
    }
}
