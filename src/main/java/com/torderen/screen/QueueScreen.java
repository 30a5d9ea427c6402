package com.torderen.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torderen.DialogManager;
import com.torderen.GRendererView;
import com.torderen.GameHost;
import com.torderen.tool.UiHelper;

import java.util.LinkedList;

public abstract class QueueScreen extends Screen {
    private final GameHost game;
    private DialogManager overlays;
    private DialogManager.DialogContent pendingOverlay;
    private boolean overlayWasActive, forceLayerDraw;
    private LinkedList<Layer> layerQueue = new LinkedList<Layer>();
    private Layer currentLayer;
    private Canvas canvas;

    public QueueScreen(GameHost game) {
        this.game = game;
    }

    /**
     * Note that once a fragment has been added and removed, it should
     * never be added again. Instead, a new instance should be created
     */
    public final synchronized void showLayer(Layer newLayer) {
        // Throws for a layer that is queued or current. A layer that was current and later dropped
        // is not caught here, so the rule above rests on callers.
        if (layerQueue.contains(newLayer) || currentLayer == newLayer) {
            throw new IllegalStateException("Do not call showNewFragment() with previously used fragments!");
        }
        layerQueue.addLast(newLayer);
    }

    public final synchronized void setPendingOverlay(DialogManager.DialogContent overlay) {
        pendingOverlay = overlay;
    }

    @Override
    public final synchronized void update(double delta) {
        GRendererView.InputEvents input = game.getInputEvents();
        // overlays is assigned in onEnter(), which must run before update() or draw().
        if (overlays.isVisible()) {
            // NOTE: If a modal is about to be shown, does not do so here; waits until the next redraw
            overlays.update(input);
        } else if (currentLayer != null && currentLayer.isActive()) {
            currentLayer.setInput(input);
            currentLayer.update(delta);
        } else {
            updateLayer(delta);
        }
    }

    /**
     * @return true if modified
     */
    @Override
    public final synchronized boolean draw(double delta, Bitmap bitmap) {
        boolean modified = true;
        if (canvas == null) {
            // The canvas is bound to the first bitmap passed in and reused afterwards.
            canvas = new Canvas(bitmap);
        }
        if (overlays.isVisible()) {
            overlayWasActive = true;
            if (overlays.isBusy()) {
                // Only draw the overlay if there's a change
                overlays.draw(delta, canvas);
            } else {
                // Don't need to update anything. Nothing showing on the canvas and no updates have
                //  occurred since last call draw() (since that would have set busy to true)
                modified = false;
            }
        } else {
            // The overlay has just closed, so the screen body must be fully redrawn over the
            // overlay's pixels.
            if (overlayWasActive) {
                overlayWasActive = false;
                forceLayerDraw = true;
            }
            // Current fragment is not active, load the new from layerQueue.
            if (!layerQueue.isEmpty() && (currentLayer == null || !currentLayer.isActive())) {
                // Grab screen bitmap to create new background
                Bitmap snapshot = Bitmap.createBitmap(UiHelper.screenWidth, UiHelper.screenHeight, Bitmap.Config.ARGB_8888);
                // Copies the current frame before switching, so every queued covered layer and the
                // new current layer share one snapshot of the screen as it looked before the
                // switch.
                new Canvas(snapshot).drawBitmap(bitmap, 0f, 0f, null);

                // Assign a snapshot to the fragments that need it
                for (Layer pendingLayer : layerQueue) {
                    if (pendingLayer.isCovered()) {
                        pendingLayer.setSnapshot(snapshot);
                    }
                }

                currentLayer = layerQueue.pollFirst();
                currentLayer.setBackground(snapshot);
                currentLayer.start();
            }
            // Just finished transitioning a fragment, refresh the background and reset forceDraw
            if (currentLayer == null || !currentLayer.isActive() || forceLayerDraw) {
                // The screen body is redrawn only when no layer is active or a redraw is forced;
                // while a layer is up, the background under it is left alone.
                modified = drawLayer(delta, bitmap, forceLayerDraw);
                forceLayerDraw = false;
            } else {
                modified = false;
            }
            if (currentLayer != null && currentLayer.isActive()) {
                // The layer draws on top. Passing modified tells it the background under it was
                // redrawn, and its own result is combined with that.
                modified = currentLayer.drawLayer(delta, bitmap, modified) || modified;
            } else {
                // The layer has finished, so it is dropped and the next frame repaints the body.
                if (currentLayer != null) {
                    currentLayer = null;
                    forceLayerDraw = true;
                }
                // A pending overlay is shown only once no layer is active. It is cleared before
                // show(), so a failed show is not retried.
                if (pendingOverlay != null) {
                    DialogManager.DialogContent overlay = pendingOverlay;
                    pendingOverlay = null;
                    if (!overlays.show(overlay, bitmap)) {
                    }
                }
            }
        }
        return modified;
    }

    @Override
    public final void onEnter() {
        overlays = DialogManager.getInstance();
        // Hides any overlay left visible by another screen and resets all per-entry state before
        // setup().
        if (overlays.isVisible()) overlays.hide(true, false);
        overlayWasActive = false;
        forceLayerDraw = false;
        pendingOverlay = null;
        setup();
    }

    @Override
    public boolean handleBack(GameHost game) {
        // Back is consumed if the base method consumed it or an active layer blocks it.
        return super.handleBack(game) || (currentLayer != null && currentLayer.isActive() && currentLayer.isBlocking());
    }

    public abstract boolean drawLayer(double delta, Bitmap bitmap, boolean forceDraw);
    public abstract void updateLayer(double delta);
    public abstract void setup();
}
