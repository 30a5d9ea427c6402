/*
 * Maps screen ids to screen objects for the host. Each screen is created on its first request and
 * then cached in its own field, so every later request for the same id from this factory returns
 * that same instance. The screen set is fixed when the factory is built, and createScene sends
 * every request to the builder for that set.
 */
package com.torderen.flow.free.connect.pipe;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.levels.AchievementsScreen;
import com.torderen.flow.free.connect.pipe.levels.LevelSelectScreen;
import com.torderen.flow.free.connect.pipe.levels.MainMenuScreen;
import com.torderen.flow.free.connect.pipe.levels.PlayScreen;
import com.torderen.flow.free.connect.pipe.levels.SettingsScreen;
import com.torderen.screen.FragmentHolder;
import com.torderen.screen.LoadingScreen;

public class ScreenFactory implements GameHost.SceneFactory {
    public interface Callback {
        void execute();
    }
    public enum ScreenSet {
        FIRST_SET,
    }
    public enum Screen {
        LOADING,
        FRAGMENT_HOLDER,
        MAIN_MENU,
        PLAY,
        LEVELS,
        ACHIEVEMENTS,
        SETTINGS,
    }

    private final GameHost app;
    private final ScreenSet screenSet;
    private com.torderen.screen.Screen loadingScreen;
    private com.torderen.screen.Screen fragmentHolderScreen;
    private com.torderen.screen.Screen mainMenuScreen;
    private com.torderen.screen.Screen achievementsScreen;
    private com.torderen.screen.Screen settingsScreen;
    private com.torderen.screen.Screen playScreen;
    private com.torderen.screen.Screen levelsScreen;

    /**
     * The switch accepts FIRST_SET and throws IllegalArgumentException for any other set, so
     * createScene can rely on the stored set.
     */
    public ScreenFactory(GameHost app, ScreenSet screenSet) {
        this.app = app;
        this.screenSet = screenSet;
        switch (screenSet) {
            case FIRST_SET:
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public com.torderen.screen.Screen createScene(Screen id) {
        // A null id is rejected here, before the switch, which would otherwise throw a
        // NullPointerException on it.
        if (id == null) {
            throw new IllegalArgumentException("Screen groupName is null.");
        }

        switch (screenSet) {
            case FIRST_SET:
                return createScenesFirstSet(id);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Every case uses the same lazy pattern: when the cached field is null it builds the screen
     * with the host app, then returns the cached field. A screen is therefore built at most once
     * per factory, and every caller shares its state. An id that no case handles throws
     * IllegalArgumentException and never returns null.
     */
    private com.torderen.screen.Screen createScenesFirstSet(ScreenFactory.Screen screen) {
        com.torderen.screen.Screen result = null;
        switch (screen) {
            case LOADING:
                if (loadingScreen == null) {
                    loadingScreen = new LoadingScreen(app);
                }
                result = loadingScreen;
                break;
            case FRAGMENT_HOLDER:
                if (fragmentHolderScreen == null) {
                    fragmentHolderScreen = new FragmentHolder(app);
                }
                result = fragmentHolderScreen;
                break;
            case MAIN_MENU:
                if (mainMenuScreen == null) {
                    mainMenuScreen = new MainMenuScreen(app);
                }
                result = mainMenuScreen;
                break;
            case ACHIEVEMENTS:
                if (achievementsScreen == null) {
		            achievementsScreen = new AchievementsScreen(app);
                }
	            result = achievementsScreen;
                break;
            case SETTINGS:
                if (settingsScreen == null) {
                    settingsScreen = new SettingsScreen(app);
                }
                result = settingsScreen;
            break;
            case PLAY:
                if (playScreen == null) {
                    playScreen = new PlayScreen(app);
                }
                result = playScreen;
                break;
            case LEVELS:
                if (levelsScreen == null) {
                    levelsScreen = new LevelSelectScreen(app);
                }
                result = levelsScreen;
                break;
            default:
                throw new IllegalArgumentException("Unknown screen " + screen + "!");
        }
        return result;
    }
}
