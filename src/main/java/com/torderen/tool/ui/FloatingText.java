/*
 * Draws one or more text lines at a fixed anchor through the AnimationManager callback loop.
 * Calling show registers the text for a given duration. Each update call uses the elapsed time to
 * pick one of three phases. During the first 20% the text rises into place and fades in. It then
 * holds still until 85%, and in the last 15% it drifts down by the rise distance and fades out.
 */
package com.torderen.tool.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.torderen.GameHost.Callback;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.data.FloatPoint;

/**
 * Animated text that slides and fades in, stays for a while, then slides and
 * fades out.
 */
public class FloatingText implements AnimationManager.Animation {
    private String[] lines;

    private double duration;

    /**
     * Seconds left before the text finishes; it counts down from duration in update.
     */
    private double remaining;

    /**
     * Fraction of the duration used so far, from 0 to 1, which selects the animation phase.
     */
    private double progress;

    private final float x;

    private final float y;

    /**
     * Vertical offset in pixels: the text starts this far below its anchor and ends this far below
     * it.
     */
    private final float rise;

    private final Interpolator overshootInterp;

    private final Interpolator accelInterp;

    private final Interpolator decelInterp;

    private final Paint paint;

    /**
     * Alpha of the copied paint, used as the full opacity that the fades scale.
     */
    private final int baseAlpha;

    private final AnimationManager manager;

    /**
     * Cleared once the time runs out; isFinished reports this so the manager drops the text.
     */
    private boolean alive;

    private boolean noBounce;

    public FloatingText(AnimationManager manager, Paint paint, FloatPoint position, float rise) {
        this.manager = manager;
        this.alive = false;
        this.x = position.x;
        this.y = position.y;
        // The paint is copied so that the alpha changes made during the fades never touch the
        // caller's paint.
        this.paint = new Paint(paint);
        this.baseAlpha = this.paint.getAlpha();
        this.rise = rise;
        overshootInterp = new OvershootInterpolator(1.7f);
        accelInterp = new AccelerateInterpolator(2.f);
        decelInterp = new DecelerateInterpolator(1.f);
    }

    public void show(String text) {
        show(text, 1.5, false);
    }

    public void show(String text, double duration) {
        show(text, duration, false);
    }

    public void show(String[] lines, double duration) {
        show(lines, duration, false);
    }

    public void show(String text, double duration, boolean noBounce) {
        show(new String[] {
            text
        }, duration, noBounce);
    }

    /**
     * Removing before adding keeps the text from being listed twice when it is shown again while
     * it is still animating. If the manager is in the middle of updating, both calls are queued,
     * and because removals are applied first the text stays registered.
     */
    public void show(String[] lines, double duration, boolean noBounce) {
        manager.remove(this);
        this.lines = lines;
        this.duration = duration;
        this.remaining = duration;
        this.progress = 0.;
        alive = true;
        this.noBounce = noBounce;
        manager.add(this);
    }

    @Override
    public void update(double deltaTime, Canvas c) {
        // update and draw the floating text
        remaining -= deltaTime;
        if (remaining <= 0.) {
            remaining = 0.;
            progress = 0.;
            alive = false;
        } else {
            // With a duration of 1.5 and 1.2 seconds left, progress is 0.2, which is the start of
            // the hold phase.
            progress = 1. - remaining / duration;
            if (progress < 0.20) {
                // The overshoot curve goes past 1 near the end of the phase, so the text briefly
                // rises above its anchor before it settles.
                float t = overshootInterp.getInterpolation((float) (progress / 0.20));
                if (noBounce) {
                    t = 1.f;
                }
                paint.setAlpha((int) (baseAlpha * decelInterp.getInterpolation((float) (progress / 0.20))));
                CanvasUtils.drawTextLines(c, lines, x, y + rise * (1.f - t), paint, 1f);
            } else if (progress < 0.85) {
                CanvasUtils.drawTextLines(c, lines, x, y, paint, 1f);
            } else {
                // Maps the last 15% to 0..1, so at progress 0.925 the accelerating curve is fed
                // 0.5.
                float t = accelInterp.getInterpolation((float) ((progress - 0.85f) / 0.15));
                if (noBounce) {
                    t = 0.f;
                }
                // The fade runs the decelerating curve backward, so opacity falls from full to
                // zero as progress goes from 0.85 to 1.
                paint.setAlpha((int) (baseAlpha * decelInterp.getInterpolation((float) (1 - (progress - 0.85f) / 0.15))));
                CanvasUtils.drawTextLines(c, lines, x, y + rise * t, paint, 1f);
            }
        }
    }

    @Override
    public boolean isFinished() {
        return !alive;
    }

    @Override
    public Callback getOnFinish() {
        return null;
    }

}
