/*
 * Draws and runs the main menu: a vertical stack of level-group buttons and a bottom row of
 * settings, achievements, Google Games and theme buttons. Each button's lock state, progress marks
 * and colors come from the saved progress and the current Theme. The constructor computes the
 * whole layout from the screen size and gives each Sprite a renderer. setup() runs on each visit:
 * it resets state, updates the day streak and daily bonus, unlocks groups, queues the slide-in
 * tweens and attaches click callbacks. updateLayer passes touches to the sprites, and drawLayer
 * repaints the bitmap only when needsRedraw is set or a tween is running. Tweens and renderers
 * share state through fields such as levelOffsets, levelAlphas, trayOffset and bottomOffset.
 */
package com.torderen.flow.free.connect.pipe.levels;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.torderen.DialogManager;
import com.torderen.GRendererView;
import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.dialogs.ExitDialog;
import com.torderen.flow.free.connect.pipe.dialogs.MessageDialog;
import com.torderen.flow.free.connect.pipe.dialogs.RatingDialog;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Callback;
import com.torderen.flow.free.connect.pipe.ScreenFactory.Screen;
import com.torderen.screen.QueueScreen;
import com.torderen.tool.Analytics;
import com.torderen.tool.AppUtil;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.TimedTaskQueue;
import com.torderen.tool.UiHelper;
import com.torderen.tool.data.FloatPoint;
import com.torderen.tool.ui.AnimationManager;
import com.torderen.tool.ui.FloatingText;
import com.torderen.tool.ui.Sprite;

import java.util.ArrayList;

/**
 * Also serves as a ScreenFactory Callback, so that execute() can ask for a repaint from outside
 * the frame loop.
 */
public class MainMenuScreen extends QueueScreen implements Callback {
    private final static Interpolator acceleratingInterpolator = new AccelerateDecelerateInterpolator();
    private final static Interpolator deceleratingInterpolator = new DecelerateInterpolator();
    private final GameHost activity;
    private final GameProgress gameData;
    private final GameAssets resources;
    private final float scale;
    /**
     * One entry per group, in button order. Index i here matches index i in levelButtons,
     * levelOffsets, levelAlphas, levelLocked and the Theme's per-group color arrays.
     */
    private final LevelSet.Group levels[] = LevelSet.Group.values();
    final AnimationManager animations;
    private final AnimationManager overlayAnimations;
    private final TimedTaskQueue handler;
    private final Paint backgroundPaint;
    private final Paint shadowPaint;
    private final Paint borderPaint;
    private final Paint levelFillPaint;
    private final Paint linePaint;
    private final Paint iconPaint;
    private final Paint levelTextPaint;
    private final float levelTextOffset;
    private final Paint rangeTextPaint;
    private final float rangeTextOffset;
    private final Paint countTextPaint;
    /**
     * Not final because drawLayer shrinks countTextPaint to fit large coin counts, and this
     * centering offset must be recomputed each time it does.
     */
    private float countTextOffset;
    /**
     * Width of the text "1000" at the starting size. Any coin count drawn wider than this makes
     * drawLayer reduce the font size.
     */
    private float countTextMaxWidth;
    private final Paint countPaint;
    private final Paint buttonTextPaint;
    private final float buttonTextOffset;
    private final Paint titlePaint;
    private final FloatPoint titlePoint;
    final float levelHeight;
    private final float levelWidth;
    final float levelGap;
    /**
     * One Sprite per group. Each draws itself through its overlay renderer rather than a bitmap,
     * because the Sprite is built with a null image.
     */
    private final Sprite[] levelButtons;
    private final float topMargin;
    private float titleY;
    final float levelsStartY;
    private final float bottomRowY;
    private final Sprite achievementsButton;
    private final Sprite googleGamesButton;
    private final Sprite settingsButton;
    private final Sprite themeButton;
    /**
     * Cached from the host by updateSignInState and by the sign-in callback. While it is true,
     * drawLayer and updateLayer shift the side buttons by sideOffset.
     */
    private boolean signedIn;
    private float sideOffset;
    /**
     * Vertical lift applied to the title image, which is drawn at titleY - trayOffset. It is
     * animated down to 0 by animateIn.
     */
    private float trayOffset;
    /**
     * Extra downward shift passed to the bottom buttons as they are drawn, animated to 0 so the
     * row slides up into place.
     */
    private float bottomOffset;
    /**
     * Index of the button that gets the blinking outline, or -1 for none. Set only by the
     * locked-click animation and reset by setup.
     */
    private int lockedIndex;
    /**
     * Either 0 or 1 while the locked-click animation runs, so the outline flashes on and off
     * rather than fading.
     */
    private float highlightAlpha;
    /**
     * Rebuilt by applyColorMode, so it always uses the current titlePaint colors and is placed at
     * titlePoint.
     */
    private FloatingText toast;
    /**
     * Starting lock flags, one per group index. updateLockedLevels only ever clears entries; no
     * shown code sets an entry back to true.
     */
    private boolean[] levelLocked = {false, false, false, true, true, true, false};
    /**
     * Number of groups unlocked at construction: 4 with the flags above. updateLockedLevels uses
     * it as the target for unlocked groups that are not yet completed.
     */
    private final int unlockedCount;
    private Theme colorMode;
    /**
     * Per-button vertical drawing offsets in pixels, written by the slide-in tweens and read by
     * the level renderers and the bonus icon.
     */
    float[] levelOffsets;
    /**
     * Per-button opacity from 0 to 1. Every paint used by a level renderer is multiplied by it, so
     * a button fades in as a whole.
     */
    float[] levelAlphas;
    /**
     * Last DOWN point seen. While it is still null, touches other than DOWN are skipped in
     * updateLayer.
     */
    private FloatPoint pressPoint;
    private int pressedIndex;
    /**
     * Canvas over the bitmap that drawLayer receives. It is created on the first call and reused
     * after that.
     */
    private Canvas canvas2;
    /**
     * Whether the plus-five marker is drawn beside the last level button. Decided in setup from
     * the daily state and the stored notice flag.
     */
    private boolean showDailyBonus;
    private Paint bonusPaint;
    /**
     * Time of the last setup, in wall-clock milliseconds. handleBack uses it to ignore a back
     * press in the first 500 ms.
     */
    long startTimeMillis;
    /**
     * Repaint request flag. It is volatile so that a write from one thread is seen by drawLayer on
     * another. It is cleared only after a full repaint.
     */
    private volatile boolean needsRedraw;


    /**
     * Computes every position once, from UiHelper's screen size and the asset sizes. The renderers
     * capture these locals and read the mutable fields when they draw.
     */
    public MainMenuScreen(final GameHost activity) {
        super(activity);

        // Counts the initially unlocked groups before any unlocking happens, so unlockedCount
        // stays at the baseline of 4 even after updateLockedLevels has run.
        int count = 0;
        for (int i = 0; i < levelLocked.length; ++i) {
            if (!levelLocked[i]) {
                ++count;
            }
        }
        unlockedCount = count;
        
        levelButtons = new Sprite[levels.length];
        levelOffsets = new float[levelButtons.length];
        levelAlphas = new float[levelButtons.length];
        pressPoint = null;
        pressedIndex = -1;
        bonusPaint = new Paint();
        startTimeMillis = 0;

        this.activity = activity;
        this.gameData = activity.getPipeState();

        this.resources = GameAssets.getInstance();
        
        needsRedraw = false;

        scale = resources.scale;
        // The first theme read. setup reads it again on every visit, and the theme button can
        // change it.
        colorMode = gameData.getColorMode();

        animations = new AnimationManager();
        overlayAnimations = new AnimationManager();
        handler = new TimedTaskQueue();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        shadowPaint = new Paint(backgroundPaint);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * scale);

        levelFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelFillPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * scale);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelTextPaint = ResourceGraphics.createScaledPaint(16,
                scale, Paint.Align.LEFT, colorMode.baseColors[0],
                resources.chinaCatThinFont);
        levelTextOffset = ResourceGraphics.getTextCenterOffset(levelTextPaint);

        rangeTextPaint = ResourceGraphics.createScaledPaint(16,
                scale, Paint.Align.LEFT, colorMode.baseColors[0],
                resources.defaultFont);
        rangeTextOffset = ResourceGraphics.getTextCenterOffset(rangeTextPaint);

        countTextPaint = ResourceGraphics.createScaledPaint(colorMode.headerTextSize,
                scale, Paint.Align.RIGHT, colorMode.gradientColor,
                resources.chinaCatThinFont);
        countTextOffset = ResourceGraphics.getTextCenterOffset(countTextPaint);
        // Measured at the starting header size. This becomes the width budget for the coin count
        // in drawLayer.
        countTextMaxWidth = countTextPaint.measureText("1000");

        countPaint = ResourceGraphics.createScaledPaint(12,
                scale, Paint.Align.LEFT, colorMode.baseColors[0],
                resources.defaultFont);

        buttonTextPaint = ResourceGraphics.createScaledPaint(colorMode.buttonTextSize,
                scale, Paint.Align.CENTER, colorMode.hintColor,
                resources.defaultFont);
        buttonTextOffset = ResourceGraphics.getTextCenterOffset(buttonTextPaint);

        titlePaint = ResourceGraphics.createScaledPaint(colorMode.textSize,
                scale, Paint.Align.CENTER, colorMode.selectColor,
                resources.chinaCatThinFont);

        // Worked example for a 1080x1920 screen: levelHeight 105.6, levelWidth 756, trayWidth
        // about 778.7, levelGap about 34.8, trayLeft about 150.7 and trayRight about 906.7.
        // trayRight adds levelWidth, not trayWidth, to trayLeft.
        levelHeight = UiHelper.screenHeight * 0.055f;
        levelWidth = UiHelper.screenWidth * 0.7f;
        final float trayWidth = levelWidth * 1.03f;
        levelGap = levelHeight * 0.33f;
        final float trayLeft = (UiHelper.screenWidth - trayWidth) / 2;
        final float trayRight = trayLeft + levelWidth;
        topMargin = UiHelper.screenHeight * 0.2528f;
        titleY = topMargin - resources.titleIcon.getHeight() / 2;
        // Vertical space left over after the top margin, the full stack of buttons with the gaps
        // between them, and one scaled settings icon for the bottom row.
        final float emptyHeight = UiHelper.screenHeight - topMargin
                - (levelHeight * levelButtons.length + levelGap * (levelButtons.length - 1))
                - resources.settingsIcon.getHeight() * resources.titleScale;
        levelsStartY = topMargin + emptyHeight / 3.f; // a third of the way into the empty space
        final RectF rect = new RectF(0, 0, 0, 0);
        final float radius = 4 * scale;

        final float lineLength = levelWidth * 0.7f;
        // Start x of each underline, chosen so the line ends at trayLeft + trayWidth. In the
        // 1080-wide example this is 150.7 + 778.7 - 529.2, about 400.1. Level titles also start
        // here.
        final float lineGap = trayWidth + trayLeft - lineLength;

        // Center of the first button. Button i is placed i * (levelHeight + levelGap) below it.
        final FloatPoint center = new FloatPoint(levelWidth / 2 + trayLeft,
                levelsStartY + levelHeight / 2);

        // The sprites are 1.2 x levelWidth by 1.3 x levelHeight, which is larger than the rounded
        // tray the renderer draws.
        final float buttonWidth = 1.2f * levelWidth;
        final float buttonHeight = 1.3f * levelHeight;

        // Size labels for every button except the last, indexed by button. The last button shows
        // no label, and its title moves left to diffX.
        final String difficulty[] = {
                " 6x6", " 7x7", " 8x8", " 9x9", "10x10", "11x11+"
        };
        final float diffX = trayLeft + 0.06f * levelWidth;
        for (int i = 0; i < levelButtons.length; i++) {
            final int index = i;

            levelButtons[i] = new Sprite(new FloatPoint(center.x,
                    center.y + i * levelHeight + i * levelGap), buttonWidth, buttonHeight, null);
            
            // The renderer draws the whole button from shared state. A tween therefore only
            // changes levelOffsets, levelAlphas, lockedIndex or highlightAlpha and lets the next
            // repaint show it.
            levelButtons[i].setOverlay(new Sprite.Renderer() {
                @Override
                public void draw(Canvas canvas, float offsetX,
                                 float offsetY, boolean pressed, Paint p) {
                    // top includes levelOffsets, so the slide-in moves only the drawing. The
                    // Sprite's own position stays fixed throughout.
                    float top = levelsStartY + levelHeight * index
                            + levelGap * index + levelOffsets[index];
                    rect.set(trayLeft, top, trayRight, top + levelHeight);
                    // Pressed unlocked buttons switch to the band color as press feedback. Locked
                    // buttons keep the flow color even while pressed.
                    if (pressed && !levelLocked[index]) {
                        levelFillPaint.setColor(
                                colorMode.dimBandColors[index]);
                    } else {
                        levelFillPaint.setColor(
                                colorMode.dimFlowColors[index]);
                    }

                    // Locked groups get the highlight color as their border, and unlocked ones the
                    // dimmed base color.
                    borderPaint.setColor(levelLocked[index]
                            ? colorMode.dimHighlightColors[index]
                            : colorMode.dimBaseColors[index]);

                    // setColor also resets the alpha to the color's own value. Multiplying by
                    // levelAlphas right after it therefore scales from full opacity each frame and
                    // never compounds across frames. Every paint below follows the same order.
                    shadowPaint.setColor(colorMode.emptyColor);
                    shadowPaint.setAlpha((int) (shadowPaint.getAlpha() * levelAlphas[index]));
                    canvas.drawRoundRect(rect, radius, radius, shadowPaint);
                    // A locked group shows only its shadow and border, with no fill and no
                    // underline.
                    if (!levelLocked[index]) {
                        levelFillPaint.setAlpha((int) (levelFillPaint.getAlpha() * levelAlphas[index]));
                        canvas.drawRoundRect(rect, radius, radius, levelFillPaint);

                        linePaint.setColor(colorMode.baseColors[index]);
                        linePaint.setAlpha((int) (linePaint.getAlpha() * levelAlphas[index]));
                        canvas.drawLine(lineGap, top + levelHeight,
                                lineGap + lineLength, top + levelHeight, linePaint);
                    }

                    // The normal border is drawn for every group, locked or not, after the fill,
                    // so it sits on top.
                    borderPaint.setAlpha((int) (borderPaint.getAlpha() * levelAlphas[index]));
                    canvas.drawRoundRect(rect, radius, radius, borderPaint);

                    // Draws a second, wider outline at highlightAlpha for the group the
                    // locked-click animation points at. The stroke width is restored afterward so
                    // the next button's border keeps 1.5 * scale.
                    if (lockedIndex > -1 && index == lockedIndex) {
                        float width = borderPaint.getStrokeWidth();
                        borderPaint.setAlpha((int) (255 * highlightAlpha));
                        borderPaint.setStrokeWidth(width + 1.4f * scale);
                        canvas.drawRoundRect(rect, radius, radius, borderPaint);
                        borderPaint.setStrokeWidth(width);
                    }

                    // The text color is chosen before the alpha scaling, and rangeTextPaint copies
                    // both color and alpha so the two texts match.
                    levelTextPaint.setColor(levelLocked[index]
                            ? colorMode.lineColor
                            : colorMode.baseColors[index]);
                    rangeTextPaint.setColor(levelTextPaint.getColor());
                    levelTextPaint.setAlpha((int) (levelTextPaint.getAlpha() * levelAlphas[index]));
                    rangeTextPaint.setAlpha(levelTextPaint.getAlpha());

                    // The last button has no size label, so its title takes the label's position
                    // at diffX. The other titles start at lineGap, to the right of their label.
                    canvas.drawText(levels[index].title, (index == levelButtons.length - 1) ? diffX : lineGap,
                            top + levelHeight / 2 + levelTextOffset, levelTextPaint);

                    if (index < levelButtons.length - 1) {
                        canvas.drawText(difficulty[index], diffX,
                                top + levelHeight / 2 + rangeTextOffset, rangeTextPaint);
                    }
                  
                    // The lock bitmap follows the theme, but its x position is always computed
                    // from the light lock icon's width.
                    Bitmap lockIcon = (colorMode == Theme.LIGHT
                            ? resources.lockIcon
                            : resources.lockDarkIcon);

                    if (levelLocked[index]) {
                        CanvasUtils.drawBitmapCentered(canvas, lockIcon,
                                trayRight - resources.lockIcon.getWidth() / 2,
                                top + levelHeight / 2,
                                levelTextPaint);
                    }

                    float solvedX = trayRight - resources.checkSolvedLevelsIcon.getWidth() * 0.85f;
                    float solvedY = top + levelHeight / 2;

                    // Progress marks appear only once 5 or more levels of the group are solved. A
                    // completed group shows the group icon; otherwise the levels icon is shown
                    // with the solved count beside it.
                    if (gameData.getSolvedCount(levels[index]) >= 5) {
                        iconPaint.setColor(colorMode.baseColors[index]);
                        iconPaint.setAlpha((int) (iconPaint.getAlpha() * levelAlphas[index]));
                        // SRC_IN keeps the icon's shape and replaces its colors with the paint
                        // color, so the mark takes on the group's faded base color.
                        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(iconPaint.getColor(), PorterDuff.Mode.SRC_IN);
                        iconPaint.setColorFilter(porterDuffColorFilter);

                        if (gameData.isGroupCompleted(levels[index])) {
                            CanvasUtils.drawBitmapCentered(canvas2, resources.checkSolvedGroupIcon,
                                    solvedX, solvedY, iconPaint);
                        } else {
                            CanvasUtils.drawBitmapCentered(canvas2, resources.checkSolvedLevelsIcon,
                                    solvedX, solvedY, iconPaint);

                            // Moves the count's start a quarter of the icon width right of the
                            // icon center, so the number sits over the icon's right part.
                            solvedX += resources.checkSolvedLevelsIcon.getWidth() / 4;
                           
                            countPaint.setColor(colorMode.baseColors[index]);
                            countPaint.setAlpha((int) (countPaint.getAlpha() * levelAlphas[index]));
                            canvas2.drawText("" + gameData.getSolvedCount(levels[index]),
                                    solvedX,
                                    solvedY + resources.checkSolvedLevelsIcon.getHeight() * resources.iconAlpha / 2,
                                    countPaint);
                        }
                    }
                }
            }); // end overlay renderer for this button
        } // end for each level button

        // Height of everything below the last level button. bottomRowY is the middle of that
        // strip.
        final float bottomRowHeight = (UiHelper.screenHeight
                - (levelsStartY + levelHeight * levelButtons.length + levelGap * (levelButtons.length - 1)));
        bottomRowY = UiHelper.screenHeight - bottomRowHeight / 2;

        final float buttonSize = 1.2f * resources.settingsIcon.getWidth();
        // Caption baseline: half an icon width below the row center, plus one line of button text
        // and that text's centering offset.
        final float actionTextY = bottomRowY
                + resources.settingsIcon.getWidth() / 2.0f
                + buttonTextPaint.getTextSize()
                + buttonTextOffset;
        // The row is centered on the screen. Achievements and Google Games sit 0.75 icon widths
        // left and right of the middle, and settings and theme sit a further 1.5 widths out on
        // each side.
        achievementsButton = new Sprite(
                new FloatPoint(UiHelper.screenWidth / 2
                        - resources.settingsIcon.getWidth() * 0.75f,
                        bottomRowY), buttonSize, buttonSize, null);
        // Same drawing order as the other bottom buttons: the icon with the flow paint when
        // pressed or the fill paint otherwise, then the shared overlay ring, then the caption.
        achievementsButton.setOverlay(new Sprite.Renderer() {
            @Override
            public void draw(Canvas canvas, float offsetX, float offsetY,
                             boolean pressed, Paint p) {
                if(pressed) {
                    CanvasUtils.drawBitmapCentered(canvas,
                            resources.achievementsIcon,
                            achievementsButton.position.x + offsetX,
                            achievementsButton.position.y + offsetY,
                            colorMode.flowPaints[0]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas,
                            resources.achievementsIcon,
                            achievementsButton.position.x + offsetX,
                            achievementsButton.position.y + offsetY,
                            colorMode.fillPaints[0]);

                } 
                CanvasUtils.drawBitmapCentered(canvas,
                        resources.buttonOverlayIcon,
                        achievementsButton.position.x + offsetX,
                        achievementsButton.position.y + offsetY,
                        colorMode.overlayPaint);
                canvas.drawText("ACHIEVEMENTS",
                        achievementsButton.position.x + offsetX,
                        actionTextY + offsetY, buttonTextPaint);
            }
        });

        // To the right of center, mirroring achievements. drawLayer always passes 0 as its x
        // offset.
        googleGamesButton = new Sprite(
                new FloatPoint(UiHelper.screenWidth / 2
                        + resources.settingsIcon.getWidth() * 0.75f,
                        bottomRowY), buttonSize, buttonSize, null);
        googleGamesButton.setOverlay(new Sprite.Renderer() {
            @Override
            public void draw(Canvas canvas, float offsetX, float offsetY,
                             boolean pressed, Paint p) {
                if(pressed) {
                    CanvasUtils.drawBitmapCentered(canvas,
                            resources.googlePlayIcon,
                            googleGamesButton.position.x,
                            googleGamesButton.position.y + offsetY,
                            colorMode.flowPaints[0]);

                } else {
                    CanvasUtils.drawBitmapCentered(canvas,
                            resources.googlePlayIcon,
                            googleGamesButton.position.x,
                            googleGamesButton.position.y + offsetY,
                            colorMode.fillPaints[0]);
                }
                CanvasUtils.drawBitmapCentered(canvas,
                        resources.buttonOverlayIcon,
                        googleGamesButton.position.x,
                        googleGamesButton.position.y + offsetY,
                        colorMode.overlayPaint);
                canvas.drawText("GOOGLE GAMES",
                        googleGamesButton.position.x,
                        actionTextY + offsetY, buttonTextPaint);
            }
        });

        // Placed 1.5 icon widths left of achievements, so it moves whenever achievements does.
        settingsButton = new Sprite(
                new FloatPoint(achievementsButton.position.x
                        - resources.settingsIcon.getWidth() * 1.5f,
                        bottomRowY), buttonSize, buttonSize, null);
        settingsButton.setOverlay(new Sprite.Renderer() {
            @Override
            public void draw(Canvas canvas, float offsetX, float offsetY,
                             boolean pressed, Paint p) {
                if (pressed) {
                    CanvasUtils.drawBitmapCentered(canvas,
                            resources.settingsIcon,
                            settingsButton.position.x + offsetX,
                            settingsButton.position.y + offsetY,
                            colorMode.flowPaints[0]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas,
                            resources.settingsIcon,
                            settingsButton.position.x + offsetX,
                            settingsButton.position.y + offsetY,
                            colorMode.fillPaints[0]);
                }
                CanvasUtils.drawBitmapCentered(canvas,
                        resources.buttonOverlayIcon,
                        settingsButton.position.x + offsetX,
                        settingsButton.position.y + offsetY,
                        colorMode.overlayPaint);
                canvas.drawText("SETTINGS",
                        settingsButton.position.x + offsetX,
                        actionTextY + offsetY, buttonTextPaint);
            }
        });

        themeButton = new Sprite(
                new FloatPoint(
                        googleGamesButton.position.x + resources.settingsIcon.getWidth() * 1.5f,
                        bottomRowY), buttonSize, buttonSize, null);
        // This renderer subtracts offsetX, so the positive sideOffset that moves settings and
        // achievements right moves this button left. If both icons have width w, the signed-in row
        // ends up at -1.5w, 0 and +1.5w from the center.
        themeButton.setOverlay(new Sprite.Renderer() {
            @Override
            public void draw(Canvas canvas, float offsetX, float offsetY,
                             boolean pressed, Paint p) {
                // Shows the mode the button switches to, not the current one: NIGHT MODE while in
                // LIGHT and DAY MODE otherwise.
                Bitmap modeIcon = (colorMode == Theme.LIGHT
                        ? resources.darkModeIcon
                        : resources.lightModeIcon);
                String modeText = (colorMode == Theme.LIGHT
                        ? "NIGHT MODE"
                        : "DAY MODE");

                if (pressed) {
                    CanvasUtils.drawBitmapCentered(canvas,
                            modeIcon,
                            themeButton.position.x - offsetX,
                            themeButton.position.y + offsetY,
                            colorMode.flowPaints[0]);

                } else {
                    CanvasUtils.drawBitmapCentered(canvas,
                            modeIcon,
                            themeButton.position.x - offsetX,
                            themeButton.position.y + offsetY,
                            colorMode.fillPaints[0]);
                }
                CanvasUtils.drawBitmapCentered(canvas,
                        resources.buttonOverlayIcon,
                        themeButton.position.x - offsetX,
                        themeButton.position.y + offsetY,
                        colorMode.overlayPaint);
                canvas.drawText(modeText,
                        themeButton.position.x - offsetX,
                        actionTextY + offsetY, buttonTextPaint);
            }
        });

        // Anchor for the toast: horizontally centered, a sixth of emptyHeight below topMargin,
        // plus half the title text size.
        titlePoint = new FloatPoint(UiHelper.screenWidth / 2,
                topMargin + emptyHeight / 3.f / 2.f + titlePaint.getTextSize() / 2.f);
    }


    /**
     * Takes this frame's touch list and throws away pending key events. Each touch goes to at most
     * one bottom button, tried in the order settings, achievements, theme, Google Games. Only when
     * none of them takes it is it offered to the level buttons.
     */
    @Override
    public void updateLayer(final double dtSec) {
        /*
         * Update the state of the buttons according to any touch input from
         * the player.
         */
        final ArrayList<GRendererView.InputEvents.TouchEvent> touches = activity.getInputEvents().getTouches();
        activity.getInputEvents().clearKeys();
        if (touches.size() > 0) {
            for (final GRendererView.InputEvents.TouchEvent t : touches) {
                // A DOWN starts a gesture. Any other action that arrives before a DOWN has been
                // seen is skipped entirely and unpresses nothing.
                if (t.action == GRendererView.InputEvents.TouchAction.DOWN) {
                    pressPoint = t.toPoint();
                    pressedIndex = t.pointerId;
                } else {
                    if (pressPoint == null) {
                        pressedIndex = -1;
                        continue;
                    }
                }

                // For settings and achievements, the x offset here is the same sideOffset
                // drawLayer passes while signed in, so hit tests line up with the shifted drawing.
                if (settingsButton.handleTouch(t, signedIn ? sideOffset : 0, 0, 1)) {
                    needsRedraw = true;
                    pressedIndex = -1;
                    continue;
                }

                if (achievementsButton.handleTouch(t, signedIn ? sideOffset : 0, 0, 1)) {
                    needsRedraw = true;
                    pressedIndex = -1;
                    continue;
                }

                if (themeButton.handleTouch(t, signedIn ? -sideOffset : 0, 0, 1)) {
                    needsRedraw = true;
                    pressedIndex = -1;
                    continue;
                }

                // No offset is passed because this renderer ignores offsetX and the button is
                // hidden while signed in.
                if (googleGamesButton.handleTouch(t)) {
                    needsRedraw = true;
                    pressedIndex = -1;
                    continue;
                }

                // check level buttons
                for (int i = 0; i < levelButtons.length; i++) {
                    // There is no continue here, so every level button gets the touch, and each
                    // one that handles it triggers a repaint.
                    if (levelButtons[i].handleTouch(t)) {
                        needsRedraw = true;
                        pressedIndex = -1;
                    }
                }
                final float minDrag = UiHelper.screenWidth * 0.15f;
                // Records the DOWN position and pointer a second time. This assignment also runs
                // for DOWN events that a level button handled.
                if (t.action == GRendererView.InputEvents.TouchAction.DOWN) {
                    pressPoint = t.toPoint();
                    pressedIndex = t.pointerId;
                }
                // An UP ends the gesture's pointer tracking, but pressPoint keeps its value.
                if (t.action == GRendererView.InputEvents.TouchAction.UP) {
                    pressedIndex = -1;
                  
                }
            } // end for each touch event
        } // end if we had touch events
    }

    /**
     * Repaints only when something changed: a context redraw, a running animation or a set flag.
     * Returns true when the bitmap was redrawn and false when it was left unchanged.
     */
    @Override
    public synchronized boolean drawLayer(final double dtSec, final Bitmap bmp, boolean isContext) {
        // Bound to the first bitmap passed in. Later calls keep drawing through this same Canvas.
        if (canvas2 == null) {
            canvas2 = new Canvas(bmp);
        }

        if (isContext) {
            needsRedraw = true;
        }

        // Timed tasks run before the emptiness check, so a tween one of them adds this frame
        // already forces a repaint.
        handler.advance(dtSec);
        if (!animations.isEmpty() || !overlayAnimations.isEmpty()) {
            needsRedraw = true;
        }

        if (needsRedraw) {
            // background
            if (colorMode == Theme.DARK) {
                // DARK fills the screen black. LIGHT lays the tint color down first and then the
                // paper paint over it.
                CanvasUtils.fillCanvas(canvas2, resources.blackFillPaint);
            } else {
                CanvasUtils.fillCanvas(canvas2, backgroundPaint);
                CanvasUtils.fillCanvas(canvas2, resources.elegantPaperPaint);
            }

            // Tweens are stepped before anything else is drawn, so the offsets and alphas used
            // below already belong to this frame.
            animations.updateAndDraw(dtSec, canvas2);

            Bitmap titleImage = (colorMode == Theme.LIGHT
                    ? resources.titleIcon
                    : resources.titleDarkIcon);
            // The title is drawn at titleY - trayOffset. While trayOffset still holds its starting
            // screen height, this puts the title above the visible area.
            CanvasUtils.drawBitmapCentered(canvas2,
                    titleImage, UiHelper.screenWidth / 2,
                    titleY - trayOffset, null);

            // The coin counter appears only when the stored "prefVersionWithCoins" flag is true.
            if (AppState.getInstance().getBoolean("prefVersionWithCoins", false)) {
                float paintCoinsY = titleY + titleImage.getHeight() / 2
                        - resources.coinIcon.getHeight() * 1.5f - trayOffset;
                // Right edge of the title image, centered horizontally. The coin icon and the
                // right-aligned count are placed leftward from it.
                float paintCoinsX = UiHelper.screenWidth - ((UiHelper.screenWidth / 2) - titleImage.getWidth() / 2);
                CanvasUtils.drawBitmapCentered(canvas2,
                        colorMode == Theme.DARK
                                ? resources.coinDarkIcon : resources.coinIcon,
                        paintCoinsX - resources.coinIcon.getWidth() * 0.8f,
                        paintCoinsY, null);

                int coins = GameProgress.getNumCoins();
                // Shrinks the font one pixel at a time until the count is no wider than "1000" was
                // at the starting size. The smaller size stays on the paint for later frames, and
                // the centering offset is recomputed each step.
                while (countTextPaint.measureText("" + coins) > countTextMaxWidth) {
                    countTextPaint.setTextSize(countTextPaint.getTextSize() - 1);
                    countTextOffset = ResourceGraphics.getTextCenterOffset(countTextPaint);
                }
                canvas2.drawText("" + coins, paintCoinsX - resources.coinIcon.getWidth() * 1.6f,
                        paintCoinsY + countTextOffset, countTextPaint);
            }

            // Level buttons are drawn after the title and coins, so a sliding button passes over
            // them.
            for (int i = 0; i < levelButtons.length; ++i) {
                levelButtons[i].draw(canvas2);
            }

            if (showDailyBonus) {
                // The plus-five marker fades in with the last button. It sits at that button's
                // right edge, 0.4 of a button height above its center, and moves with its offset.
                bonusPaint.setAlpha((int) (255 * levelAlphas[levelButtons.length - 1]));
                CanvasUtils.drawBitmapCentered(canvas2,
                        resources.plusFiveIcon,
                        levelButtons[levels.length - 1].position.x + levelWidth / 2.0f,
                        levelButtons[levels.length - 1].position.y - levelHeight * 0.4f + levelOffsets[levelButtons.length - 1],
                        bonusPaint);
            }

            // The bottom row shares bottomOffset for its slide-in. Google Games always gets 0 as
            // its x offset, while the others get sideOffset only while signed in.
            googleGamesButton.draw(canvas2, 0, bottomOffset, null);
            achievementsButton.draw(canvas2, signedIn ? sideOffset : 0, bottomOffset, null);
            settingsButton.draw(canvas2, signedIn ? sideOffset : 0, bottomOffset, null);
            themeButton.draw(canvas2, signedIn ? sideOffset : 0, bottomOffset, null);

            // Overlay tweens such as the toast are drawn last so they appear above everything
            // else.
            overlayAnimations.updateAndDraw(dtSec, canvas2);
            
            needsRedraw = false;
            return true;
        }
        return false;
    }

    /**
     * Runs each time the menu is entered. The start time recorded here is what handleBack measures
     * its 500 ms grace period against.
     */
    @Override
    public void setup() {
        needsRedraw = true;
        startTimeMillis = System.currentTimeMillis();
        animations.clear();
        overlayAnimations.clear();
        handler.clear();

        // Clears press states left over from the last visit, so no button looks pressed when the
        // menu opens again.
        for (int i = 0; i < levelButtons.length; i++) {
            levelButtons[i].setPressed(false);
        }
        settingsButton.setPressed(false);
        achievementsButton.setPressed(false);
        googleGamesButton.setPressed(false);
        themeButton.setPressed(false);

        lockedIndex = -1; // nothing highlighted
        // The theme is reloaded and the cached paints are recolored here, because it may have
        // changed while another screen was open.
        colorMode = gameData.getColorMode();
        applyColorMode();
      
        updateSignInState();
     
        // Set after updateSignInState. Draw and touch use it only while signed in.
        sideOffset = resources.achievementsIcon.getWidth() * 0.75f;

        // Day streak: if the stored day is yesterday, the count goes up by one. If it is older,
        // the count resets to 1; the same day leaves it unchanged. Examples: stored 100 and today
        // 101 gives +1; stored 100 and today 103 gives 101 < 103, so reset; stored 103 and today
        // 103 gives 104 < 103, false, so nothing changes. Either change triggers achievement 13's
        // check.
        int days = AppState.getInstance().getInt("prefLastCurrentDayIndex", 0);
        int numDaysInRow = AppState.getInstance().getInt("prefNumDaysInRow", 1);

        if (days + 1 == AppUtil.getDaysSince2000()) {
            AppState.getInstance().put("prefNumDaysInRow", numDaysInRow + 1);
            gameData.getAchievements()[13].checkStats(null);
        } else {
            ++days;
            if (days < AppUtil.getDaysSince2000()) {
                AppState.getInstance().put("prefNumDaysInRow", 1);
                gameData.getAchievements()[13].checkStats(null);
            }
        }

        // Today's day index is stored after the streak check, so the next visit compares against
        // today.
        days = AppUtil.getDaysSince2000();
        AppState.getInstance().put("prefLastCurrentDayIndex", days);

        // Once the stored notice flag is true it keeps showDailyBonus true, and the result is
        // written back. The first-open check below then hides the marker without changing what was
        // stored.
        showDailyBonus = (gameData.refreshDailyState() || AppState.getInstance().getBoolean("prefDailyBonusNotif", false));
        AppState.getInstance().put("prefDailyBonusNotif", showDailyBonus);


        if (gameData.takeFirstTimeFlag("isFirstTimeOpened")) {
            showDailyBonus = false;
        }

        // The first-time flag named "isStartAnimation" selects the slower intro. It also blocks
        // the daily-bonus message scheduled further down.
        final boolean playShowAnimation =
                gameData.takeFirstTimeFlag("isStartAnimation");

        // animateIn resets every offset and alpha before the first repaint, which needsRedraw
        // above has already requested.
        animateIn(playShowAnimation);
        setupClickListeners();

        updateLockedLevels();

        final Achievement2[] achievements = gameData.getAchievements();
        // While signed in, reports each locally unlocked achievement that has not yet been
        // requested. Each one is marked requested so it is sent only once.
        if (signedIn) {
            for (int i = 0; i < achievements.length; ++i) {
                if (achievements[i].isUnlocked() && !achievements[i].isUnlockRequested()) {
                    activity.unlockAchievement(achievements[i].getPlayId());
                    achievements[i].setUnlockRequested(true);
                }
            }
        }

        if (gameData.getTotalSolved() > 100 && AppUtil.isHackedVersion(activity)) {
            gameData.getPrefs().remove("");
            AppUtil.crashIfHacked(activity);
        }

        // show the daily bonus message shortly after opening
        if (AppState.getInstance().getBoolean("prefVersionWithCoins", false)
                && !playShowAnimation && gameData.checkDailyBonus()) {
            // The message dialog is set as a pending overlay by a timed task 900 after setup, not
            // immediately.
            handler.schedule(new TimedTaskQueue.TimedTask() {
                @Override
                public void run() {
                    setPendingOverlay(new MessageDialog(activity, null));
                }
            }, 900);
        }

        // The rating prompt is considered only in the LIGHT theme.
        if (colorMode == Theme.LIGHT) {
            maybeShowRatingPrompt();
        }
    }

    /**
     * Sets every animated value to its hidden start and schedules the tweens on the handler: the
     * title first, then each level button, then the bottom row. Each tween counts down from its
     * duration, clamps at zero, maps progress t = 1 - remaining/duration through an
     * OvershootInterpolator, and finishes when remaining reaches 0.
     */
    private void animateIn(final boolean playShowAnimation) {
        // Hides the title until its tween's first step. That step drops trayOffset to titleY,
        // which puts the title at y 0.
        trayOffset = UiHelper.screenHeight;
        handler.schedule(new TimedTaskQueue.TimedTask() {
            @Override
            public void run() {
                animations.add(new AnimationManager.Animation() {
                    private OvershootInterpolator overshoot =
                            new OvershootInterpolator(1.8f);
                    // Durations are in the same seconds as dtSecond: 0.7 normally, and 1.4 on the
                    // slower first-time intro.
                    private float duration = (playShowAnimation ? 2 * 0.7f : .7f);
                    private float remaining = duration;

                    @Override
                    public void update(final double dtSecond, final Canvas canvas) {
                        remaining -= dtSecond;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        float t = 1.0f - (remaining / duration);
                        t = overshoot.getInterpolation(t);
                        // At t = 0 the title is drawn at titleY - titleY = 0. The overshoot
                        // carries t past 1, so trayOffset briefly turns negative and the title
                        // dips below titleY before it settles.
                        trayOffset = (1.f - t) * titleY;
                    }

                    @Override
                    public boolean isFinished() {
                        return remaining <= 0;
                    }

                    @Override
                    public GameHost.Callback getOnFinish() {
                        return null;
                    }
                });
            }
        }, 50);

        // play the transition on the level buttons
        for (int i = 0; i < levelButtons.length; i++) {
            // Every button starts invisible at its resting place. Its tween then sets the full
            // drop offset on its first step.
            levelAlphas[i] = 0;
            levelOffsets[i] = 0;
            final Sprite b = levelButtons[i];
            final int index = i;
            // Buttons start in turn, 40 apart: at 100, 140, 180 and so on normally. On the
            // first-time intro they start 200 apart: at 800, 1000, 1200 and so on.
            handler.schedule(new TimedTaskQueue.TimedTask() {
                @Override
                public void run() {
                    animations.add(new AnimationManager.Animation() {
                        private OvershootInterpolator overshoot =
                                new OvershootInterpolator(1.2f);
                        private float duration = (playShowAnimation ? 3 * 0.6f : 0.6f);
                        private float remaining = duration;

                        @Override
                        public void update(final double dtSecond, Canvas canvas) {
                            remaining -= dtSecond;
                            if (remaining < 0) {
                                remaining = 0;
                            }

                            float t = 1.0f - (remaining / duration);
                            // alpha follows the linear progress, the offset the overshooting one
                            levelAlphas[index] = t;
                            t = overshoot.getInterpolation(t);
                            final float exaggeration = (playShowAnimation ? 1.5f : 1.f) * 1.2f;
                            // In the 1920-high example the button starts (105.6 + 34.8) * 1.2,
                            // about 168 px, below its place, or about 253 px with the first-time
                            // factor of 1.8. The offset becomes briefly negative during the
                            // overshoot.
                            levelOffsets[index] = (levelHeight * exaggeration + levelGap * exaggeration)
                                    * (1.f - t);
                        }

                        @Override
                        public boolean isFinished() {
                            return remaining <= 0;
                        }

                        @Override
                        public GameHost.Callback getOnFinish() {
                            return null;
                        }
                    });
                }
            }, playShowAnimation ? (200 * i) + 800 : 40 * i + 100);
        }

        // slide the bottom buttons in from below the screen
        bottomOffset = 1.f * (UiHelper.screenHeight - bottomRowY + resources.settingsIcon.getHeight());
        // The bottom row starts pushed down by the distance from bottomRowY to the screen bottom
        // plus one icon height, which puts it fully off screen. Its tween starts at once normally,
        // or at 2200 on the first-time intro.
        handler.schedule(new TimedTaskQueue.TimedTask() {
            @Override
            public void run() {
                animations.add(new AnimationManager.Animation() {
                    private OvershootInterpolator overshoot =
                            new OvershootInterpolator(0.9f);
                    private float duration = (playShowAnimation ? 3 * 0.7f : 0.7f);
                    private float remaining = duration;

                    @Override
                    public void update(final double dtSecond, final Canvas canvas) {
                        remaining -= dtSecond;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        float t = 1.0f - (remaining / duration);
                        t = overshoot.getInterpolation(t);
                        // The starting distance is recomputed each step with the same formula, so
                        // the offset runs from that full distance down to 0.
                        bottomOffset = (1.f - t) * (UiHelper.screenHeight - bottomRowY + resources.settingsIcon.getHeight());
                    }

                    @Override
                    public boolean isFinished() {
                        return remaining <= 0;
                    }

                    @Override
                    public GameHost.Callback getOnFinish() {
                        return null;
                    }
                });
            }
        }, playShowAnimation ? 2200 : 0);
    }

    /**
     * The callbacks read levelLocked, colorMode and the sign-in state only when clicked, so
     * unlocks and theme changes made after this point take effect without attaching them again.
     */
    private void setupClickListeners() {
        for (int i = 0; i < levelButtons.length; i++) {
            final int index = i;
            levelButtons[i].setOnClick(new GameHost.Callback() {
                @Override
                public void run() {
                    // A locked group does not open. Instead it plays the error sound, shows a
                    // toast naming the group before it, and starts a 2 s outline blink.
                    if (levelLocked[index]) {
                        gameData.playErrorSound();
                        toast.show("Locked! Solve group "
                                        + levels[index - 1].title.toUpperCase()
                                        + " first.",
                                2.0);
                        animations.add(new AnimationManager.Animation() {
                            float duration = 2.f;
                            float elapsed = 0;
                            float time4Cycle = 0.5f;

                            @Override
                            public void update(double dtSecond, Canvas canvas) {
                                // Outlines the group just before the first locked one, whichever
                                // button was tapped. For example, with groups 3 to 5 locked, group
                                // 2 blinks.
                                for (int i = 0;i < levelButtons.length;++i) {
                                    if(levelLocked[i]) {
                                        lockedIndex = i - 1;
                                        break;
                                    }
                                }

                                elapsed += dtSecond;
                                // highlightAlpha is 1 during the second half of each 0.5 s cycle
                                // and 0 during the first, which gives four flashes over 2 s.
                                if ((elapsed % time4Cycle) > time4Cycle / 2) {
                                    highlightAlpha = 1.0f;
                                } else {
                                    highlightAlpha = 0.0f;
                                }

                                // The last step clears both values, so no outline remains after
                                // the tween ends.
                                if (isFinished()) {
                                    highlightAlpha = 0;
                                    lockedIndex = -1;
                                }
                            }
                            @Override
                            public boolean isFinished() {
                                return elapsed >= duration;
                            }
                            @Override
                            public GameHost.Callback getOnFinish() {
                                return null;
                            }
                        });
                    } else {
                        // An unlocked group becomes the current group, and the scene switches to
                        // the levels screen.
                        gameData.playClickSound();
                        gameData.setCurrentGroup(levels[index]);
                        activity.setScene(Screen.LEVELS);
                    }
                }
            }); // end set callback for button on-click listener
        } // end for each level button

        settingsButton.setOnClick(new GameHost.Callback() {
            @Override
            public void run() {
                gameData.playClickSound();
                activity.setScene(Screen.SETTINGS);
            }
        });
        achievementsButton.setOnClick(new GameHost.Callback() {
            @Override
            public void run() {
                gameData.playClickSound();
                activity.setScene(Screen.ACHIEVEMENTS);
            }
        });
        // Toggles sign-in to the opposite of the host's current state. The button's visibility is
        // updated only in the completion callback.
        googleGamesButton.setOnClick(new GameHost.Callback() {
            @Override
            public void run() {
                gameData.playClickSound();
                // The button state is updated in the completion callback, after the signed-in state
                // has changed.
                activity.setSignedIn(!activity.isSignedIn(), false, new GameHost.Callback() {
                    @Override
                    public void run() {
                        // Reads the state back from the host after the change, rather than
                        // assuming the toggle succeeded.
                        signedIn = activity.isSignedIn();
                        if (signedIn) {
                            googleGamesButton.setState(Sprite.SpriteState.HIDDEN);
                        } else {
                            googleGamesButton.setState(Sprite.SpriteState.NORMAL);
                        }
                        needsRedraw = true;
                        ((GActivity) activity).updateState();
                    }
                });
            }
        });
        themeButton.setOnClick(new GameHost.Callback() {
            @Override
            public void run() {
                gameData.playClickSound();
                // Flips between LIGHT and DARK and stores the new name under "PrefColorMode".
                // Level renderers read colorMode when they draw, so applyColorMode only needs to
                // recolor the cached paints.
                Theme newTheme = (colorMode == Theme.LIGHT
                        ? Theme.DARK
                        : Theme.LIGHT);

                AppState.getInstance().putString("PrefColorMode",
                        newTheme.name());
                colorMode = newTheme;
                
                applyColorMode();
                needsRedraw = true;
            }
        });
    }

    /**
     * Unlocks each locked group i (from index 1 on) when group i-1 is completed, or when unlocked
     * groups minus completed groups is below unlockedCount. Example: 4 unlocked and 1 completed
     * gives 3 < 4, so the first locked group unlocks and count becomes 5. The next one then needs
     * its predecessor completed, since 5 - 1 = 4 is not below 4.
     */
    private void updateLockedLevels() {
        int startingIndex = 0, endIndex = 0;
        int count = 0;

        for (int i = 0; i < levelLocked.length; ++i) {
            if (!levelLocked[i]) {
                ++count;
            }
        }

        startingIndex = 1;
        endIndex = levelLocked.length;
      
        // Scans in order and raises count as it unlocks, so a group unlocked here can affect the
        // check for the group after it.
        for (int i = startingIndex; i < endIndex; ++i) {
            if (levelLocked[i]) {
                if (gameData.isGroupCompleted(levels[i-1]) ||
                        ((count - gameData.getCompletedGroupCount()) < unlockedCount)) {
                    levelLocked[i] = false;
                    ++count;
                }
            }
        }
    }

    /**
     * Each flag is true when the one before it is, so fullVersion ends up true whenever an
     * interstitial was shown, at least 30 levels are solved and the last move was less than 2
     * minutes ago.
     */
    private void maybeShowRatingPrompt() {
        final int totalSolved = gameData.getTotalSolved();
        // Whole minutes, truncated: 119999 ms counts as 1.
        final long minsSinceActivity =
                (System.currentTimeMillis() - gameData.getLastMoveTime()) / 60000;
        
        final boolean lockedVersion = (gameData.interstitialShown
                && totalSolved >= 30 && minsSinceActivity < 2);

        boolean freeVersion = lockedVersion;

        freeVersion = (freeVersion ? freeVersion : (gameData.interstitialShown
                && totalSolved >= 250 && minsSinceActivity < 2));
       
        boolean fullVersion = freeVersion;

        fullVersion = (fullVersion ? fullVersion : (gameData.interstitialShown
                && totalSolved >= 750 && minsSinceActivity < 2));

        if (fullVersion) {
            final int timesAsked = gameData.getPrefs().getInt("prefRATING_numTimesAsked", 0);
            // Asks at most three times and never twice on the same day index. The secondary button
            // reads "Cancel" on the first two asks and "No, thanks" on the third.
            if (timesAsked < 3) {
                final int lastDayAsked = AppState.getInstance().getInt("prefRATING_lastDayAsked", 0);
                boolean alreadyAskedToday = (lastDayAsked == AppUtil.getDaysSince2000());
              
                if (!alreadyAskedToday) {
                    final String secondary = (timesAsked < 2 ? "Cancel" : "No, thanks");
                    AppUtil.runIfNotRated(new GameHost.Callback() {
                        @Override
                        public void run() {
                            // The ask count and day are stored before the dialog is shown, so a
                            // dismissed prompt still counts as an ask.
                            AppState.getInstance().put("prefRATING_numTimesAsked", timesAsked + 1);
                            AppState.getInstance().put("prefRATING_lastDayAsked", AppUtil.getDaysSince2000());
                            // Both buttons play the click sound and hide the dialog. Rate also
                            // logs the choice and opens the rating page; the other button only
                            // logs the choice.
                            setPendingOverlay(new RatingDialog("Rate", secondary,
                                    new GameHost.Callback() {
                                        @Override
                                        public void run() {
                                            gameData.playClickSound();
                                            DialogManager.getInstance().hide(false, false);
                                            Analytics.trackEventInCategory("Clicked 'Rate' in dialog. (Asked "
                                                            + timesAsked + " times.)",
                                                    "Rating");
                                            AppUtil.openRatingPage(activity);
                                        }
                                    },
                                    new GameHost.Callback() {
                                        @Override
                                        public void run() {
                                            gameData.playClickSound();
                                            DialogManager.getInstance().hide(false, false);
                                            Analytics.trackEventInCategory("Clicked '" + secondary + "' in dialog. (Asked "
                                                            + timesAsked + " times.)",
                                                    "Rating");
                                        }
                                    }, null));
                        }
                    });
                }
            }
        }
    }

    /**
     * Recolors only the paints whose colors are kept between draws. Per-group colors are looked up
     * at draw time, so they need no update here.
     */
    private void applyColorMode() {
        backgroundPaint.setColor(colorMode.tintColor);

        buttonTextPaint.setColor(colorMode.hintColor);
        countTextPaint.setColor(colorMode.gradientColor);
        titlePaint.setColor(colorMode.selectColor);

        // A new toast is built on overlayAnimations with the current titlePaint and titlePoint.
        toast = new FloatingText(overlayAnimations, titlePaint, titlePoint, 20.0f * scale);
    }

    public void updateSignInState() {
        // The google games button is hidden while signed in, and draw and touch then
        // shift the other buttons by sideOffset.
        signedIn = activity.isSignedIn();

        // Hiding the Google Games button while signed in leaves a gap in the row, which the
        // sideOffset shift in draw and touch closes.
        googleGamesButton.setState(signedIn
                ? Sprite.SpriteState.HIDDEN
                : Sprite.SpriteState.NORMAL);
       
    }

    /**
     * Leaving the menu keeps all state. setup resets what it needs on the next visit.
     */
    @Override
    public void onLeave(boolean isHome) {
    }

    @Override
    public Screen getType() { return Screen.MAIN_MENU; }

    /**
     * Callback entry point. It asks for a full repaint on the next drawLayer and is synchronized
     * like drawLayer.
     */
    @Override
    public synchronized void execute() {
        needsRedraw = true;
    }

    /**
     * Always consumes the back press. The base class gets the first chance to handle it.
     * Otherwise, within 500 ms of setup the press is ignored; after that an exit dialog opens,
     * whose Exit button hides it and calls host.goBack, and whose Cancel button only hides it.
     */
    @Override 
    public boolean handleBack(final GameHost host) {
        if (super.handleBack(host)) {
            return true;
        }
        
        // Measured from startTimeMillis, so a back press carried over from the screen just left
        // does not open the dialog at once.
        final boolean ignoreBefore = (System.currentTimeMillis() - startTimeMillis < 500);
        if (!ignoreBefore) {
            setPendingOverlay(new ExitDialog("Exit game?", new String[] {
                    "Come back tomorrow to unlock",
                    "new Daily brain exercise levels!"
            }, "Exit",
                    "Cancel", new GameHost.Callback() {
                        @Override
                        public void run() {
                            gameData.playClickSound();
                            DialogManager.getInstance().hide(true, false);
                            host.goBack();
                        }
                    }, new GameHost.Callback() {
                        @Override
                        public void run() {
                            gameData.playClickSound();
                            DialogManager.getInstance().hide(false, false);
                        }
                    }));
        }
        return true;
    }
}
