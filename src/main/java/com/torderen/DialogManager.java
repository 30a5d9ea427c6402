/*
 * Shows one dialog at a time over a full-screen copy of a backdrop, moving it through HIDDEN,
 * IN_ANIM, SHOW and OUT_ANIM. show copies the backdrop into buffer and starts the fade-in, draw
 * advances the clock, derives opacity and calls the content's render, and update feeds touches to
 * the content and closes modal dialogs on taps outside them. hide and dismiss end the dialog and
 * may run its close callback. show, update, draw and hide are synchronized on the single instance,
 * so calls from input and render threads do not interleave.
 */
package com.torderen;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torderen.GRendererView.InputEvents;
import com.torderen.GameHost.Callback;
import com.torderen.tool.UiHelper;
import com.torderen.tool.data.FloatPoint;

import java.util.ArrayList;

public class DialogManager {
    /**
     * Content currently or last shown; hide does not clear it, so isBusy and a later hide still
     * read this object.
     */
    private volatile DialogContent dialog;
    private volatile DialogState state;
    /**
     * Screen center taken from UiHelper's size when the instance is built; update uses its y to
     * test whether a tap falls within the dialog's height.
     */
    public final FloatPoint center = new FloatPoint(UiHelper.screenWidth / 2, UiHelper.screenHeight / 2);

    public static enum DialogState {
        HIDDEN,
        IN_ANIM,
        SHOW,
        OUT_ANIM
    }

    /**
     * Time spent in the current animation state, reset to zero on every transition.
     */
    private float elapsed = 0;
    private float inDuration;
    private float outDuration;
    /**
     * Set when a touch is consumed or the fade-in ends, cleared at each draw; isBusy counts SHOW
     * as busy only while this redraw is pending.
     */
    private boolean dirty;
    public final Bitmap buffer;
    /**
     * Private, so getInstance is the only way to get a manager.
     */
    private DialogManager() {
        if (state == null) {
            state = DialogState.HIDDEN;
        }
        buffer = Bitmap.createBitmap(UiHelper.screenWidth, UiHelper.screenHeight, Bitmap.Config.ARGB_8888);
        dirty = true;
    }

    public DialogState getState() {
        return state;
    }

    /**
     * Returns false while any dialog is visible, even during its fade-out, so a second dialog
     * cannot replace the first; durations are read after onShow, so values the content sets there
     * take effect.
     */
    public synchronized boolean show(DialogContent dialog, Bitmap backdrop) {
        if (isVisible()) {
            return false;
        }
        this.dialog = dialog;
        this.dialog.onShow();
        inDuration = this.dialog.getInDuration();
        outDuration = this.dialog.getOutDuration();
        // The backdrop is drawn at the origin without scaling; a smaller bitmap leaves the rest of
        // buffer with its previous pixels.
        new Canvas(buffer).drawBitmap(backdrop, 0, 0, null);
        state = DialogState.IN_ANIM;
        elapsed = 0;
        return true;
    }
    /**
     * Pending key presses are dropped while a dialog is up, so keys do not reach the screen behind
     * it; the first touch the content consumes marks a redraw and ends this call, and getTouches
     * has already removed the remaining touches from the queue.
     */
    public synchronized void update(InputEvents input) {
        if (!isVisible()) {
            return;
        }
        input.clearKeys();
        ArrayList<InputEvents.TouchEvent> events = input.getTouches();
        for (int i = 0; i < events.size(); i++) {
            InputEvents.TouchEvent e = events.get(i);
            if (dialog.onTouch(e)) {
                dirty = true;
                return;
            }
            if(dialog.isModal()) {
                float height = dialog.getHeight();
                // a tap released above or below the dialog closes it
                if(state == DialogState.SHOW && e.action == InputEvents.TouchAction.UP) {
                    // Only the vertical extent is checked: with center.y 960 and height 400, an UP
                    // at y 700 or 1300 starts the fade-out, while y 1000 does nothing; later UPs
                    // in the same batch see OUT_ANIM and are ignored.
                    if (e.y < center.y - height/2 || e.y > center.y + height/2) {
                        hide(false, true);
                    }
                }
            }
        }
    }

    /**
     * True during either fade, in SHOW while a redraw is pending, or whenever the content reports
     * isBlockingClose, whatever the state.
     */
    public synchronized boolean isBusy() {
        return state == DialogState.SHOW && dirty || state == DialogState.IN_ANIM
            || state == DialogState.OUT_ANIM || dialog.isBlockingClose();
    }

    /**
     * Durations share units with the elapsedTime passed to draw, and render receives an opacity
     * from 0 to 1.
     */
    public static interface DialogContent {
        void onShow();

        boolean isModal();

        float getHeight();

        float getInDuration();

        float getOutDuration();

        Callback getCloseCallback();

        boolean onTouch(InputEvents.TouchEvent touchEvent);

        void render(double elapsed, Canvas destinationCanvas, float opacityRatio);

        boolean isBlockingClose();
    }
    private static DialogManager instance;
    /**
     * Creates the manager on first call; buffer and center take the screen size current at that
     * moment.
     */
    public static DialogManager getInstance() {
        if(instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Fade-in opacity is elapsed/inDuration, so 0.15 into a 0.3 fade gives 0.5; fade-out uses 1 -
     * elapsed/outDuration. The strict comparisons mean elapsed equal to a duration still renders
     * at 1 or 0, and finishing the fade-out hides with notification and skips rendering that
     * frame.
     */
    public synchronized void draw(double elapsedTime, Canvas device) {
        if (!isVisible()) {
            return;
        }
        dirty = false;
        if (state != DialogState.HIDDEN) {
            elapsed += elapsedTime;
            dialog.getHeight();
            float alpha = 0;
            if (state == DialogState.SHOW) {
                alpha = 1;
            }
            if (state == DialogState.IN_ANIM) {
                if (elapsed > inDuration) {
                    elapsed = 0;
                    state = DialogState.SHOW;
                    dirty = true;
                    alpha = 1;
                } else {
                    alpha = elapsed / inDuration;
                }
            }
            if (state == DialogState.OUT_ANIM) {
                if (elapsed > outDuration) {
                    hide(false, true);
                    return;
                }
                alpha = 1 - (elapsed / outDuration);
            }
            if (dialog == null) {
                throw new IllegalStateException("Trying to draw dialog, when no dialog instance is available");
            }
            // The content gets this frame's delta, not the accumulated animation time.
            dialog.render(elapsedTime, device, alpha);

        }
    }

    public synchronized boolean isVisible() {
        return state != DialogState.HIDDEN;
    }

    /**
     * Without force, a shown dialog starts fading out and its callback runs later, when draw
     * completes the fade; with force, or during either fade, it hides at once and runs the close
     * callback only if notify is set.
     */
    public synchronized boolean hide(boolean force, boolean notify) {
        if (!isVisible()) {
            return false;
        }
        if (!force && state == DialogState.SHOW) {
            state = DialogState.OUT_ANIM;
            elapsed = 0;
        } else {
            state = DialogState.HIDDEN;
            elapsed = 0;
            dirty = false;
            if (dialog != null) {
                Callback c = dialog.getCloseCallback();
                if (c != null && notify) {
                    c.run();
                }
            }
        }
        return true;
    }

    public boolean isBlocking() {
        return false;
    }

    /**
     * isBlocking returns false here, so dismiss always forces an immediate hide with notification.
     */
    public boolean dismiss() {
        if (isBlocking()) {
            return false;
        }
        return hide(true, true);
    }
}
