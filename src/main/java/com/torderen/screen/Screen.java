/*
 * Base contract for the screens GameHost drives: update and draw on each frame, onEnter and
 * onLeave around activation, and getType for identity. Layer is the unit that FragmentHolder and
 * QueueScreen run inside a screen.
 */
package com.torderen.screen;

import android.graphics.Bitmap;

import com.torderen.GRendererView;
import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.ScreenFactory;

public abstract class Screen {
    public abstract void update(double delta);
    /**
     * Returns whether the bitmap was changed on this frame.
     */
    public abstract boolean draw(double delta, Bitmap bitmap);

    public abstract ScreenFactory.Screen getType();

    public abstract void onEnter();
    public abstract void onLeave(boolean shouldRequestFrame);

    @Override public String toString() {
        // The name of the getType constant.
        return getType().name();
    }
    /**
     * LoadingScreen overrides this to return true.
     */
    public boolean isOpaque() {
        return false;
    }
    /**
     * Plays the click sound, then reports the back press as not consumed; subclasses combine this
     * result with their own.
     */
    public boolean handleBack(GameHost game) {
        game.getPipeState().playClickSound();
        return false;
    }
    /**
     * Hosts call setInput before update, and drop a layer once isActive turns false.
     */
    public interface Layer {
        void update(double delta);

        boolean drawLayer(double delta, Bitmap bitmap, boolean force);

        /** This fragment should be dismissed */
        boolean dismiss(boolean shouldDrawBg);

        boolean start();

        public void setSnapshot(Bitmap snapshot);

        boolean isActive();

        boolean isCovered();

        boolean isBlocking();

        void setInput(GRendererView.InputEvents input);

        void setBackground(Bitmap background);

        enum TransitionState {
            HIDDEN, IN_ANIM, SHOW, OUT_ANIM
        }
    }
}
