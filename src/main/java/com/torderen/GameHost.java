/*
 * Gathers the services the game asks of its host: messages, achievements and sign-in, purchases
 * and translation, lifecycle, scene switching, input, scaling, progress, remote config, ads and
 * screenshot sharing. Callback narrows Runnable for deferred actions, SceneFactory builds a Screen
 * for each ScreenFactory.Screen value, and StringPredicate tests strings for getRemoteConfig.
 */
package com.torderen;

import android.app.Activity;

import com.torderen.GRendererView.InputEvents;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.screen.Screen;

public interface GameHost extends MessageSink, Controller, Strings, FragmentListener, Lifecycle {
    interface SceneFactory {
        Screen createScene(ScreenFactory.Screen name);
    }
    interface Callback extends RunnableTask {
        @Override
        void run();
    }
    interface RunnableTask extends Runnable {
        @Override
        void run();
    }

    interface StringPredicate {
        boolean accept(String s);
    }

    Activity getActivity();
    SceneFactory getSceneFactory();
    InputEvents getInputEvents();
    void setScene(ScreenFactory.Screen scene);
    float getScale(boolean boardOnly);
    void resume();
    void goBack();
    int getScreenVersion();
    GameProgress getPipeState();
    boolean isTrackingEnabled();
    int getVersionCode();
    StringPredicate getRemoteConfig();
    boolean isAdReady();
    void shareScreenshot(int top, int bottom, String label);
}
