/*
 * Robolectric test of the achievements screen. Setup offers an unlock to every achievement, opens
 * the screen from the menu and finds its list view. The tests then compare each row with the
 * achievement data, check that sharing posts a crop of the pop-up, check that the pop-up's Play
 * Games button signs in and starts the achievements intent, and check back navigation. Pop-up
 * buttons are reached by reflection on the current screen's layer.
 */
package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.share.a.a_2;
import com.torderen.flow.free.connect.pipe.R;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Screen;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;

import org.junit.Before;
import com.torderen.tool.ui.Sprite;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The achievements screen: its count, its list (Android views over the game) and the pop-up of an item. */
public class AchievementsTest extends MenuBase {
    /**
     * Index into all and into the list, used by both pop-up tests that need that item.
     */
    static final int GAMER = 6; // "Sign into Google Play Games"
    Achievement2[] all;
    ListView list;

    @Before
    public void atAchievements() {
        all = game.activity.getPipeState().getAchievements();
        // tryUnlock is called on each achievement with true and the whole array before the screen
        // opens, so the rows reflect the state after that call.
        for (Achievement2 a : all) a.tryUnlock(true, all);
        // Taps bottom button 1 of the menu at y 1160; the wait below requires this to lead to the
        // achievements screen.
        game.tap(bottomX(1), 1160);
        game.stepUntil(() -> game.screen() == Screen.ACHIEVEMENTS, 3000);
        list = game.activity.findViewById(R.id.list_of_achievements);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachAchievementUnderAnAnimatedCount() {
        assertTrue("count not animated", distinct(340, 420, 2000) > 4);
        assertEquals(all.length, list.getAdapter().getCount());
        for (int i = 0; i < all.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(all[i].getName(), text(row, R.id.textViewTitle));
            // Newlines in the row's description become spaces before comparing, so line breaks the
            // row adds don't fail the match.
            assertEquals(all[i].getDescription(), text(row, R.id.textViewDesc).replace('\n', ' '));
            View progress = row.findViewById(R.id.textViewAdditionlDesc);
            // The progress view is visible exactly when the achievement has progress text, and
            // then it shows that text.
            assertEquals(all[i].getProgressText() == null ? View.GONE : View.VISIBLE, progress.getVisibility());
            if (all[i].getProgressText() != null) assertEquals(all[i].getProgressText(), text(row, R.id.textViewAdditionlDesc));
        }
    }

    void openPopup(int item) {
        game.step(300);
        // Clicks through the adapter's view for the item, with item as both the position and the
        // id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        game.stepUntil(() -> game.screen() == Screen.FRAGMENT_HOLDER, 3000);
        game.step(300);
    }

    /** Taps a button of the pop-up in the fragment holder. */
    void tapPopup(String button) {
        // The button is the field named by button on the current screen's currentLayer, so the
        // argument must match that field name.
        tap(ReflectionHelpers.<Sprite>getField(ReflectionHelpers.getField(game.activity.getCurrentScreen(), "currentLayer"), button));
    }

    @Test
    public void popupSharesItsPartOfTheScreen() {
        openPopup(GAMER);
        Bitmap shot = game.display.snapshot();
        a_2.posts.clear();
        tapPopup("shareButton");
        game.step(100);
        Bitmap photo = a_2.posts.get(0).photos.get(0).bitmap;
        int top = 0, h = photo.getHeight();
        while (top + h <= shot.getHeight() && !photo.sameAs(Bitmap.createBitmap(shot, 0, top, shot.getWidth(), h))) top++;
        assertTrue("not a crop of the pop-up", top + h <= shot.getHeight());
        // The matched band must start above y 380 and end below y 880.
        assertTrue("badge to description not all in", top < 380 && top + h > 880);
        open(Screen.ACHIEVEMENTS);
    }

    @Test
    public void popupPlayGamesButtonSignsInAndOpensTheAchievementsUi() {
        game.step(7000); // past the start's background sign-in
        // Signed out first, so the tap itself must do the signing in.
        game.activity.setSignedIn(false, false, null);
        openPopup(GAMER);
        tapPopup("closeButton"); // the Play Games button
        game.step(100);
        assertTrue(game.activity.isSignedIn());
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
                shadowOf(game.activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void backClosesThePopupThenReturnsToTheMenu() {
        openPopup(0);
        // The first back closes the pop-up and the second returns to the main menu, where the list
        // view no longer exists.
        game.back();
        open(Screen.ACHIEVEMENTS);
        game.back();
        open(Screen.MAIN_MENU);
        assertEquals(null, game.activity.findViewById(R.id.list_of_achievements));
    }
}
