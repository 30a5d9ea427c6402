/*
 * Hosts a single Layer at a time, passing it the host's input and per-frame updates and drawing it
 * onto the frame bitmap. showLayer swaps in a new layer and dismisses the old one. onEnter starts
 * whatever layer is held at that moment. draw drops the layer and calls game.goBack() as soon as
 * the layer stops being active, so the holder leaves once its layer finishes. Back presses ask the
 * layer to dismiss itself.
 */
package com.torderen.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.ScreenFactory;

public class FragmentHolder extends Screen {
    private final GameHost game;
    private Canvas canvas;
    private Screen.Layer currentLayer;

    public FragmentHolder(GameHost game) {
        this.game = game;
    }

    /**
     * A null layer is rejected; a layer already held is dismissed with true before the reference
     * is replaced.
     */
    public void showLayer(Screen.Layer newLayer) {
        if (newLayer == null) {
            throw new IllegalStateException();
        }
        if (currentLayer != null) {
            currentLayer.dismiss(true);
        }
        currentLayer = newLayer;
    }

    @Override
    public void update(double delta) {
        if (currentLayer != null) {
            currentLayer.setInput(game.getInputEvents());
            currentLayer.update(delta);
        }
    }

    @Override
    public boolean draw(double delta, Bitmap bitmap) {
        boolean modified = false;
        if (canvas == null) {
            canvas = new Canvas(bitmap);
        }

        // draw() calls game.goBack() on every frame with no active layer, including the frame on
        // which the current layer finishes.
        if (currentLayer != null && currentLayer.isActive()) {
            modified = currentLayer.drawLayer(delta, bitmap, false);
            if (!currentLayer.isActive()) {
                currentLayer = null;
                game.goBack();
            }
        } else {
            game.goBack();
        }
        return modified;
    }

    @Override
    public void onEnter() {
        if (currentLayer != null) {
            // showLayer never calls start(), so only a layer set before entering is started by
            // this class.
            currentLayer.start();
        }
    }

    @Override
    public void onLeave(boolean canDrawBackground) {
        if (currentLayer != null) {
            currentLayer.dismiss(true);
            currentLayer = null;
        }
    }

    @Override
    public ScreenFactory.Screen getType() {
        return ScreenFactory.Screen.FRAGMENT_HOLDER;
    }

    @Override
    public boolean handleBack(GameHost game) {
        // super plays the click and returns false; with a layer, dismiss(false) is requested and
        // back counts as consumed, while with none false is returned to the host.
        if (!super.handleBack(game)) {
            if (currentLayer != null) {
                currentLayer.dismiss(false);
            } else {
                return false;
            }
        }
        return true;
    }
}
