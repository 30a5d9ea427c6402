/*
 * Checks that the game reaches the main menu and draws it: a frame taken 3000 steps later must
 * differ from the first menu frame and hold over 100 distinct colours, and that frame is also
 * saved as a PNG under target.
 */
package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.torderen.flow.free.connect.pipe.ScreenFactory;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class StartTest extends GameTestBase {

    @Test
    public void startsIntoMainMenu() throws Exception {
        game.stepUntil(() -> game.screen() == ScreenFactory.Screen.MAIN_MENU, 10000);
        Bitmap loading = game.display.snapshot();
        game.step(3000);
        game.save("target/StartTest-main-menu.png");
        Bitmap shot = game.display.snapshot();
        assertFalse("menu not drawn over the loading screen", shot.sameAs(loading));
        int[] px = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(px, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        Set<Integer> colours = new HashSet<>();
        for (int p : px) colours.add(p);
        assertTrue("menu not drawn: " + colours.size() + " colours", colours.size() > 100);
    }
}
