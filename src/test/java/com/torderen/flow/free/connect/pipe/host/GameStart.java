package com.torderen.flow.free.connect.pipe.host;

import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.tool.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game as Android does, with the package check in force, saving the display to
 * target/start/frame-NNN.png every 200 ms until the check stops the app (the expected end).
 * Run: mvn -q test -Dtest=GameStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Throwable {
        Device game = Device.launch();
        ScreenFactory.Screen shown = null;
        try {
            for (int frame = 0; frame < 100; frame++) {
                game.step(200);
                game.save(String.format("target/start/frame-%03d.png", frame));
                if (game.screen() != shown) {
                    System.out.printf("%5d ms  screen %s  (frame-%03d.png)%n", frame * 200 + 200, shown = game.screen(), frame);
                }
            }
            System.out.println("The app was not stopped within 20 s.");
        } catch (Throwable e) {
            StackTraceElement at = e.getStackTrace()[0];
            if (!at.getClassName().startsWith(AppUtil.class.getName())) throw e;
            System.out.println("Stopped by the package check: " + e + " at " + at);
        } finally {
            game.close();
        }
    }
}
