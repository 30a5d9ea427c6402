/*
 * A touchable element placed at a center point that draws an optional underlay, then its bitmap or
 * its pressed bitmap, then an optional overlay. handleTouch tests a touch against a hit box
 * centered on the position and shifted by an offset. A DOWN event on the box marks the sprite
 * pressed and stores that pointer's id. The UP event from that same pointer clears the press and
 * runs onClick only if the touch is still on the box. In the hidden state the sprite does not draw
 * and does not react to touches.
 */
package com.torderen.tool.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.torderen.GRendererView;
import com.torderen.GameHost.Callback;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.data.FloatPoint;

/**
 * Logical object that can be drawn, has a position, size (for hit testing), can
 * listen to touch and pointer events and optionally forward these events to a
 * callback.
 */
public class Sprite {

    /**
     * Called before and after the bitmap is drawn, with the same offset, pressed state and paint
     * as the sprite.
     */
    public static interface Renderer {
        public void draw(Canvas c, float px, float py, boolean pressed, Paint paint);
    }

    public static enum SpriteState {
        HIDDEN, /** Sprite not drawn and does not respond to touches. */
        NORMAL /** Default state, draws itself normally. */
    }

    public boolean pressedFlag = false;

    /**
     * Offset passed to the most recent draw call that was not skipped because the sprite was
     * hidden.
     */
    public float lastX = 0.f;

    public float lastY = 0.f;

    private SpriteState state;

    public final FloatPoint position;

    private Bitmap image;

    private Bitmap pressedImage;

    /**
     * When true, the normal image stays under the pressed image while the sprite is pressed; when
     * false, the pressed image replaces it.
     */
    private final boolean drawImageWhenPressed;

    /**
     * Half extents of the rectangular hit box, measured from the position before any scale is
     * applied.
     */
    private float halfWidth;

    private float halfHeight;

    private boolean circular;

    private float hitRadiusSq;

    private boolean pressed;

    /**
     * Id of the pointer whose DOWN event pressed the sprite, or -1 when no pointer holds it.
     */
    private int pointerId;

    private Renderer underlay;

    private Renderer overlay;

    private Callback onClick;

    /**
     * Shared setup for both public constructors; each one then sets its own hit box.
     */
    private Sprite(FloatPoint position, Bitmap image, Bitmap pressedImage,
                   boolean drawImageWhenPressed, Callback onClick) {
        this.position = position;
        this.image = image;
        this.pressedImage = pressedImage;
        this.drawImageWhenPressed = drawImageWhenPressed;
        this.pressed = false;
        this.pointerId = -1;
        this.onClick = onClick;
        this.state = SpriteState.NORMAL;
    }

    /**
     * Creates a sprite using a bitmap.
     */
    public Sprite(FloatPoint position, Bitmap image, Bitmap pressedImage,
                  boolean drawImageWhenPressed, Callback onClick, float hitScaleX,
                  float hitScaleY) {
        this(position, image, pressedImage, drawImageWhenPressed, onClick);
        circular = false;
        // An image 100 pixels wide with hitScaleX 0.8 gives a halfWidth of 40, so the hit box is
        // 80 pixels wide.
        halfWidth = 0.5f * image.getWidth() * hitScaleX;
        halfHeight = 0.5f * image.getHeight() * hitScaleY;
    }

    /**
     * Creates a sprite without a bitmap.
     */
    public Sprite(FloatPoint position, float width, float height, Callback onClick) {
        this(position, null, null, false, onClick);
        circular = false;
        halfWidth = 0.5f * width;
        halfHeight = 0.5f * height;
    }

    /**
     * Moving to NORMAL clears the press so the sprite does not reappear looking pressed; hiding it
     * leaves the press flag and pointer id as they were.
     */
    public void setState(SpriteState state) {
        if (this.state != state) {
            if (state == SpriteState.NORMAL) {
                this.pressed = false;
            }
            this.state = state;
        }
    }

    public SpriteState getState() {
        return state;
    }

    public void setOnClick(Callback onClick) {
        this.onClick = onClick;
    }

    public void setUnderlay(Renderer underlay) {
        this.underlay = underlay;
    }

    public void setOverlay(Renderer overlay) {
        this.overlay = overlay;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void draw(Canvas c) {
        draw(c, 0f, 0f, null);
    }

    /**
     * The offset shifts every drawn layer, which lets one sprite be drawn inside a moving
     * container. A null paint is passed straight to the drawing helpers.
     */
    public void draw(Canvas c, float px, float py, Paint paint) {
        if (state == SpriteState.HIDDEN) {
            return;
        }
        if (underlay != null) {
            underlay.draw(c, px, py, pressed, paint);
        }
        if (!pressed) {
            if (image != null) {
                CanvasUtils.drawBitmapCentered(c, image, position.x + px,
                    position.y + py, paint);
            }
        } else {
            if (drawImageWhenPressed && image != null) {
                CanvasUtils.drawBitmapCentered(c, image, position.x + px,
                    position.y + py, paint);
            }
            if (pressedImage != null) {
                CanvasUtils.drawBitmapCentered(c, pressedImage, position.x + px,
                    position.y + py, paint);
            }
        }
        this.lastX = px;
        this.lastY = py;
        if (overlay != null) {
            overlay.draw(c, px, py, pressed, paint);
        }
    }

    public boolean handleTouch(GRendererView.InputEvents.TouchEvent e) {
        return handleTouch(e, 0f, 0f, 1f);
    }

    public boolean handleTouch(GRendererView.InputEvents.TouchEvent e, float px, float py, float scale) {
        if (state == SpriteState.HIDDEN) {
            return false;
        }
        boolean onSprite;
        // Compares squared distances, so no square root is needed; the scale is squared to match.
        if (circular) {
            float dx = position.x + px - e.x;
            float dy = position.y + py - e.y;
            onSprite = dx * dx + dy * dy < scale * scale * hitRadiusSq;
        } else {
            // With position x 100, px 10, halfWidth 40 and scale 1.5, a touch at x 165 gives dx
            // 55, which is within 60, so it counts as a hit.
            float dx = Math.abs(position.x + px - e.x);
            float dy = Math.abs(position.y + py - e.y);
            onSprite = dx <= halfWidth * scale && dy <= halfHeight * scale;
        }
        // The UP event is matched by pointer id and not by position, so lifting the finger off the
        // sprite still ends the press and consumes the event, but it does not click.
        if (e.action == GRendererView.InputEvents.TouchAction.UP && e.pointerId == pointerId) {
            if (pressed && onClick != null && onSprite) {
                onClick.run();
            }
            pressed = false;
            pointerId = -1;
            return true;
        } else if (e.action == GRendererView.InputEvents.TouchAction.DOWN && onSprite) {
            pressed = true;
            pointerId = e.pointerId;
            return true;
        }
        // Move events and touches that are not on the sprite are not consumed.
        return false;
    }

}
