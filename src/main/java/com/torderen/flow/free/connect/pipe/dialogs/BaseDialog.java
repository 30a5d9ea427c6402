/*
 * Lays out a dialog once, in the constructor, from the screen size, the assets' scale and the
 * current theme, and keeps only the finished rectangle, y positions and paints. DialogManager then
 * drives it: onTouch hands each touch to the button sprites, whose callbacks do the work, and
 * render redraws the whole dialog each frame at the given opacity. Subclasses supply only the
 * constructor's content and may override onShow.
 */
package com.torderen.flow.free.connect.pipe.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.torderen.AbGActivity;
import com.torderen.DialogManager;
import com.torderen.GRendererView.InputEvents;
import com.torderen.GameHost.Callback;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.UiHelper;
import com.torderen.tool.data.FloatPoint;
import com.torderen.tool.ui.Sprite;

/**
 * Base of every dialog: a box centred on the screen with a title, optional images, text lines and
 * one or two buttons, faded in over the dimmed backdrop that DialogManager captured.
 */
public abstract class BaseDialog implements DialogManager.DialogContent {
    private final String title;
    private final String[] lines;
    private final Bitmap[] images;
    private final Callback onClose;
    private final Sprite[] buttons;
    private final RectF box;
    private final float corner, titleY, imageY, linesY, lineHeight;
    private final Paint boxPaint, patternPaint, strokePaint, dimPaint, titlePaint, textPaint;

    /**
     * cancelText null gives a single button; images may be null.
     */
    protected BaseDialog(String title, String[] lines, Bitmap[] images, Callback onClose,
                         String okText, Callback onOk, String cancelText, Callback onCancel) {
        this.title = title;
        this.lines = lines;
        // Images too wide to stand side by side in the box are scaled down to fit it.
        float fit = images == null ? 1 : Math.min(1, UiHelper.screenWidth * 0.84f / (images.length * 1.1f * images[0].getWidth()));
        // fit compares the row's width, each image widened by 1.1 for spacing, with 84% of the
        // screen; e.g. two 500 px images on a 1000 px screen give 840 / 1100 ≈ 0.76. Only
        // images[0] is measured, and a non-null array must hold at least one image.
        for (int i = 0; fit < 1 && i < images.length; i++) {
            // Scaled copies are written back into the caller's array, so the array passed in is
            // changed too.
            images[i] = Bitmap.createScaledBitmap(images[i], (int) (images[i].getWidth() * fit), (int) (images[i].getHeight() * fit), true);
        }
        this.images = images;
        this.onClose = onClose;
        GameAssets assets = GameAssets.getInstance();
        Theme theme = AbGActivity.getInstance().getPipeState().getColorMode();
        float scale = assets.scale;
        float pad = 16 * scale;
        corner = 10 * scale;

        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(theme.tintColor);
        patternPaint = theme == Theme.DARK ? assets.blackPatternPaint : assets.elegantPaperPaint;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(scale);
        strokePaint.setColor(theme.fillColor);
        dimPaint = new Paint(assets.dimPaint);
        final Paint buttonPaint = new Paint(boxPaint);
        buttonPaint.setColor(theme.overlayColor);
        final Paint pressedPaint = new Paint(boxPaint);
        pressedPaint.setColor(theme.accentColor);
        titlePaint = ResourceGraphics.createScaledPaint(22, scale, Paint.Align.CENTER, theme.glowColor, assets.defaultFont);
        textPaint = ResourceGraphics.createScaledPaint(16, scale, Paint.Align.CENTER, theme.dimColor, assets.chinaCatThinFont);
        // Lines too wide for the box shrink the text until the widest fits.
        for (String line : lines) {
            // The size only goes down, one unit per step, and later lines are measured at the
            // already reduced size, so all lines end up sharing the size that fits the widest.
            while (textPaint.measureText(line) > UiHelper.screenWidth * 0.82f) {
                textPaint.setTextSize(textPaint.getTextSize() - 1);
            }
        }
        final Paint labelPaint = ResourceGraphics.createScaledPaint(16, scale, Paint.Align.CENTER, theme.hintColor, assets.defaultFont);
        final float labelOffset = ResourceGraphics.getTextCenterOffset(labelPaint);

        // Heights from the top of the box: title, images, lines, then the button row.
        float titleHeight = titlePaint.descent() - titlePaint.ascent();
        float imageHeight = images == null ? 0 : images[0].getHeight() + pad / 2;
        lineHeight = textPaint.descent() - textPaint.ascent();
        final float buttonHeight = (labelPaint.descent() - labelPaint.ascent()) * 1.8f;
        // The 3.5 pads are one above the title, half under it, one between the last line and the
        // buttons and one below them; imageHeight already carries the half pad under the images.
        float height = pad * 3.5f + titleHeight + imageHeight + lines.length * lineHeight + buttonHeight;
        float top = (UiHelper.screenHeight - height) / 2;
        box = new RectF(UiHelper.screenWidth * 0.06f, top, UiHelper.screenWidth * 0.94f, top + height);
        titleY = top + pad + titleHeight / 2 + ResourceGraphics.getTextCenterOffset(titlePaint);
        // The centre of the image row, leaving out the half pad that imageHeight adds below it.
        imageY = top + pad * 1.5f + titleHeight + (imageHeight - pad / 2) / 2;
        // Baseline of the first line, centred in its row by the paint's centre offset; render adds
        // lineHeight for each further line.
        linesY = top + pad * 1.5f + titleHeight + imageHeight + lineHeight / 2 + ResourceGraphics.getTextCenterOffset(textPaint);
        float buttonY = box.bottom - pad - buttonHeight / 2;

        String[] labels = cancelText == null ? new String[] {okText} : new String[] {okText, cancelText};
        // Always two slots; with a single label only onOk is used and onCancel is ignored.
        Callback[] actions = {onOk, onCancel};
        final float buttonWidth = box.width() / (labels.length + 1);
        buttons = new Sprite[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // Centres spread symmetrically about the box centre, 1.25 button widths apart: with
            // two buttons each is a third of the box wide and they sit at ±0.625 widths; a single
            // button sits at the centre.
            final FloatPoint pos = new FloatPoint(box.centerX() + (i - (labels.length - 1) / 2f) * buttonWidth * 1.25f, buttonY);
            final RectF rect = new RectF(pos.x - buttonWidth / 2, pos.y - buttonHeight / 2, pos.x + buttonWidth / 2, pos.y + buttonHeight / 2);
            final String label = labels[i];
            buttons[i] = new Sprite(pos, buttonWidth, buttonHeight, actions[i]);
            // Draws the fill, in the accent colour while pressed, then the outline and the label
            // centred on pos, all within the rect fixed here.
            buttons[i].setOverlay(new Sprite.Renderer() {
                @Override
                public void draw(Canvas c, float px, float py, boolean pressed, Paint paint) {
                    c.drawRoundRect(rect, corner, corner, pressed ? pressedPaint : buttonPaint);
                    c.drawRoundRect(rect, corner, corner, strokePaint);
                    c.drawText(label, pos.x, pos.y + labelOffset, labelPaint);
                }
            });
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public float getHeight() {
        return box.height();
    }

    @Override
    public float getInDuration() {
        return 0.25f;
    }

    @Override
    public float getOutDuration() {
        return 0.2f;
    }

    @Override
    public Callback getCloseCallback() {
        // May be null; ExitDialog passes none.
        return onClose;
    }

    @Override
    public boolean onTouch(InputEvents.TouchEvent touchEvent) {
        boolean used = false;
        // |= rather than || lets every button see every event, even after an earlier one has used
        // it.
        for (Sprite button : buttons) {
            used |= button.handleTouch(touchEvent);
        }
        return used;
    }

    /**
     * Nothing else repaints under a visible dialog, so the captured backdrop is drawn first; the
     * dimming and the box follow the fade.
     */
    @Override
    public void render(double elapsed, Canvas canvas, float opacityRatio) {
        canvas.drawBitmap(DialogManager.getInstance().buffer, 0, 0, null);
        // The dim alpha rises from 0 to 0x88 with the fade; at opacityRatio 0.5 it is 68.
        dimPaint.setAlpha((int) (0x88 * opacityRatio));
        CanvasUtils.fillCanvas(canvas, dimPaint);
        // The box and everything on it go into one layer that restore below composites at the
        // fade's alpha, so overlapping draws fade as one picture.
        canvas.saveLayerAlpha(null, (int) (255 * opacityRatio));
        canvas.drawRoundRect(box, corner, corner, boxPaint);
        canvas.drawRoundRect(box, corner, corner, patternPaint);
        canvas.drawRoundRect(box, corner, corner, strokePaint);
        canvas.drawText(title, box.centerX(), titleY, titlePaint);
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                // Images use the same 1.1 spacing as the fit computed in the constructor, centred
                // on the box.
                CanvasUtils.drawBitmapCentered(canvas, images[i],
                        box.centerX() + (i - (images.length - 1) / 2f) * images[i].getWidth() * 1.1f, imageY, null);
            }
        }
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], box.centerX(), linesY + i * lineHeight, textPaint);
        }
        for (Sprite button : buttons) {
            button.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean isBlockingClose() {
        return false;
    }
}
