package com.torderen.flow.free.connect.pipe.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import com.android.vending.billing.BillingStore;
import com.google.android.gms.games.Games;
import com.torderen.DialogManager;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Screen;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.UiHelper;
import com.torderen.tool.ui.Sprite;

import org.junit.Before;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The menus' tests: start at the main menu with the stand-ins reset; finds dialogs, sounds and drawn changes. */
public abstract class MenuBase extends GameTestBase {
    @Before
    public void atMainMenu() {
        Games.reset();
        BillingStore.reset();
        game.stepUntil(() -> game.screen() == Screen.MAIN_MENU, 10000);
        game.step(600);
    }

    void open(Screen s) {
        game.stepUntil(() -> game.screen() == s, 3000);
        game.step(600);
    }

    /** The dialog DialogManager shows, or null. */
    static DialogManager.DialogContent dialog() {
        DialogManager m = DialogManager.getInstance();
        return m.isVisible() ? ReflectionHelpers.getField(m, "dialog") : null;
    }

    /** Steps until a dialog of this type is fully shown. */
    <T> T shown(Class<T> type) {
        game.stepUntil(() -> type.isInstance(dialog()) && DialogManager.getInstance().getState() == DialogManager.DialogState.SHOW, 3000);
        game.step(100);
        return type.cast(dialog());
    }

    /** Taps a sprite (a dialog's or pop-up's button) at its place. */
    void tap(Sprite button) {
        game.tap((int) button.position.x, (int) button.position.y);
    }

    /** Taps button i of the shown dialog. */
    void tapButton(int i) {
        tap(ReflectionHelpers.<Sprite[]>getField(dialog(), "buttons")[i]);
    }

    void closed() {
        game.stepUntil(() -> dialog() == null, 3000);
    }

    /** Times the sound was played since the last call. */
    static int played(ResourceGraphics.SoundEffect sound) {
        ShadowSoundPool pool = shadowOf(ReflectionHelpers.<android.media.SoundPool>getField(sound, "pool"));
        List<ShadowSoundPool.Playback> all = ReflectionHelpers.getField(pool, "playedSounds");
        int id = ReflectionHelpers.getField(sound, "soundId"), n = 0;
        for (ShadowSoundPool.Playback p : all) n += p.soundId == id ? 1 : 0;
        pool.clearPlayed();
        return n;
    }

    static GameAssets assets() {
        return GameAssets.getInstance();
    }

    /** Number of different pictures that rows top..bottom show while stepping ms. */
    int distinct(int top, int bottom, int ms) {
        Set<Integer> seen = new HashSet<>();
        int[] px = new int[UiHelper.screenWidth * (bottom - top)];
        for (int t = 0; t < ms; t += Device.FRAME) {
            game.step(Device.FRAME);
            game.display.snapshot().getPixels(px, 0, UiHelper.screenWidth, 0, top, UiHelper.screenWidth, bottom - top);
            seen.add(Arrays.hashCode(px));
        }
        return seen.size();
    }

    /** Pixel differences between two frames within rows top..bottom. */
    static int changed(Bitmap a, Bitmap b, int top, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y += 2) for (int x = 0; x < a.getWidth(); x += 2) n += a.getPixel(x, y) != b.getPixel(x, y) ? 1 : 0;
        return n;
    }

    /** x of the bottom buttons: settings, achievements, Google Games (only while signed out), night/day mode. */
    int bottomX(int i) {
        return (game.activity.isSignedIn() ? new int[] {208, 360, -1, 512} : new int[] {132, 284, 436, 588})[i];
    }

    /** Leaves the main menu for Settings and comes back, so the menu sets itself up again. */
    void reenterMenu() {
        game.tap(bottomX(0), 1160);
        open(Screen.SETTINGS);
        game.back();
        open(Screen.MAIN_MENU);
    }
}
