/*
 * Runs one pipe-connecting puzzle level: start builds all per-level state from a square grid of
 * cells, lays out the board and its buttons and wires their callbacks, and it runs again whenever
 * the previous or next button loads a new grid. onTouch turns pointer events into a dragged path,
 * using findRoute, extendPath and finalizePath to grow, shorten and commit it, and walkPipes to
 * follow link chains between cells. onDraw draws each frame from two cached snapshots where it can
 * and sets the flags that isFinished reports. After the level is solved, onFinishDraw holds the
 * last frame. The grid, path, pathColor, dragging, selectedPointer and the solved flags are shared
 * by all of these, so start must run before any touch or draw call.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;

import com.torderen.GRendererView.InputEvents.TouchAction;
import com.torderen.GRendererView.InputEvents.TouchEvent;
import com.torderen.GameHost.Callback;
import com.torderen.GameHost.RunnableTask;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.levels2.Cell.Direction;
import com.torderen.flow.free.connect.pipe.levels2.Cell.Link;
import com.torderen.tool.Analytics;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.CanvasUtils.BitmapSnapshot;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.TimedTaskQueue.TimedTask;
import com.torderen.tool.UiHelper;
import com.torderen.tool.data.FloatPoint;
import com.torderen.tool.data.PairInt;
import com.torderen.tool.ui.AnimationManager;
import com.torderen.tool.ui.FloatingText;
import com.torderen.tool.ui.Sprite;
import com.torderen.tool.ui.Sprite.Renderer;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Handles all the gameplay logic
 */
public class PipeBoard {

    private GameHost host;               // the games interface through the main activity
    private GameAssets resources;
    private Theme theme;                 // the color theme
    private float density;               // scale factor for sizes
    /**
     * Set false in start and cleared again in onDraw once introAnimation has no running
     * animations.
     */
    private boolean introPending;
    private volatile boolean solved;     // all endpoints are connected
    private boolean animationDone;       // animations have finished after solving
    private boolean pendingDone;         // the finishing transition has started

    // animations
    private AnimationManager introAnimation;
    private AnimationManager fadeAnimation;
    /**
     * Caches the static background: fill, header, labels, grid lines and border. While valid, only
     * the changing parts are painted over it.
     */
    private BitmapSnapshot fadeOutFx = new BitmapSnapshot();
    /**
     * Caches a complete frame. Any clearSnapshot call makes the next onDraw rebuild the frame
     * instead of reusing it.
     */
    private BitmapSnapshot transitionFx = new BitmapSnapshot();
    private Interpolator accelInterp;
    private Interpolator decelInterp;
    private Interpolator accelDecelInterp;
    private Interpolator overshootInterp;

    // positions and controls areas
    private Sprite hintButton;
    private Sprite musicButton;
    private Sprite menuButton;
    private Sprite themeButton;
    private Sprite askFriendsButton;
    private Sprite videoButton;
    private Sprite visibilityButton;
    private Sprite helpButton;
    private Sprite extremeBanner;
    private Sprite resetButton;
    private Sprite prevButton;
    private Sprite nextButton;
    private FloatingText toast;
    private VisibilityToggle visibilityToggle;

    // recycled objects
    private boolean dirty;
    /**
     * Wraps the viewport bitmap on the first onDraw. The theme button overlay also draws its
     * caption through it.
     */
    private Canvas canvas;
    /**
     * Frame captured on the first onFinishDraw call and redrawn on every later call until
     * pendingDone is reset.
     */
    private BitmapSnapshot pendingFx;
    private double pendingElapsed;

    // header position and type information
    private float boardY;
    private float headerY;
    private float dividerY;
    private float buttonY;
    private float buttonSpacing;

    // cell board information
    private Cell[][] grid;
    /**
     * Number of rows, also used as the column count, so the grid must be square.
     */
    private int size;
    private float boardSize;
    private float cellSize;
    private float boardX;
    private FloatPoint center;
    /**
     * Index into the theme's per-group paint and color arrays and into textSizes.
     */
    private int groupIndex;

    // game statistics
    private boolean coinMode;
    /**
     * Recomputed by countPairs after every touch batch and every hint reveal.
     */
    private int pairsDone;
    /**
     * Recomputed by percentComplete at the same points as pairsDone.
     */
    private int percentDone;
    /**
     * Endpoint count divided by two, on the rule that each color has exactly two endpoints.
     */
    private int totalPairs;
    private int hintsUsed;
    private boolean extremeLevel;

    // touch input
    ArrayList<PairInt> route = new ArrayList<>();
    /**
     * Row of the cell handled by the previous MOVE in this gesture, or -1 when no gesture is
     * active.
     */
    private int lastRow = -1;
    private int lastCol = -1;
    private boolean dragging = false;
    /**
     * Cells of the pipe being dragged, starting cell first. While dragging, the links live in
     * outLinks, and finalizePath moves them into inLinks when the pipe is committed.
     */
    private LinkedList<Cell> path;
    /**
     * Set false in start. When true, UP clears the dragged outLinks instead of committing them,
     * and a DOWN on an endpoint leaves that endpoint's own pipe alone.
     */
    private boolean lockedPath;
    /**
     * Color index of the pipe being dragged. Only a same-colored endpoint can close the path.
     */
    private int pathColor;

    // painter stuff
    private Paint screenFadePaint;
    private Paint cellFadePaint;
    private Paint headerPaintBg;
    private Paint linePaint;
    private Paint simpleFilterPaint;
    private Paint titlePaint;
    private float titleOffset;
    private Paint dynamicTitlePaint;
    private float dynamicTitleOffset;
    private Paint levelPaint;
    private float levelOffset;
    private Paint coinPaint;
    private float coinOffset;
    private Paint labelPaint;
    private float labelOffset;
    private Paint statsPaint;
    private float statsOffset;
    private Paint buttonPaint;
    private float buttonOffset;
    private Paint completedPaint;
    public Paint gridLinePaint;
    public Paint borderStrokePaint;
    public Paint bgFillPaint;
    public Paint bgPaint;
    public Paint pipePaint;
    public Paint flowPaint;

    // game save data
    private String starKey;
    private boolean startAltTheme;
    private boolean useAltBitmaps;
    private boolean soundEnabled;
    private boolean warned;
    private boolean hasPrevLevel;
    private boolean hasNextLevel;
    private boolean hintUsed;
    private boolean videoFadeDone;
    private boolean suggested;
    private float hintAlpha;
    private float videoAlpha;
    /**
     * Seconds since start, summed from frameTime in onDraw. It drives the hint suggestion timers.
     */
    private double elapsed;
    /**
     * Reset to elapsed whenever a pair is completed, so the hint pulse waits 45 seconds after the
     * last completion.
     */
    private double lastHintTime;
    /**
     * Pointer id that owns the current gesture, or -1 when none does. Events from other pointers
     * are ignored while a gesture is active.
     */
    private int selectedPointer;
    private float touchCol;
    private float touchRow;
    private String title;
    private boolean musicOn;

    /**
     * Title text sizes indexed by groupIndex and multiplied by density in applyTheme.
     */
    public static final float[] textSizes = {
            20.5f,
            16.25f,
            22f,
            22f,
            19.3f,
            22f,
            17.3f,
    };

    /**
     * Row and column offsets paired by index give the four neighbours in the order up, left,
     * right, down. findRoute and fillPipe both use this order.
     */
    public static final int[] mRowOffsets = new int[] {-1, 0, 0, 1};
    public static final int[] mColOffsets = new int[] {0, -1, 1, 0};

    /**
     * Resets every per-level field, then builds layout, sprites and paints for the given grid. The
     * prev and next buttons call it again from their own callbacks, which replaces those buttons
     * while they are running.
     */
    public synchronized void start(GameHost host, Cell[][] grid) {
        this.host = host;
        resources = GameAssets.getInstance();
        density = resources.scale;
        elapsed = 0;
        lastHintTime = elapsed;
        solved = false;
        dirty = false;
        useAltBitmaps = startAltTheme;
        introPending = false;
        animationDone = false;
        pendingDone = false;
        lockedPath = false;
        hintUsed = false;
        suggested = false;
        hintAlpha = 255;
        videoAlpha = 0;
        videoFadeDone = false;
        warned = false;
        // Coin mode, music and sound come from stored preferences on every start, so changes made
        // elsewhere are picked up on the next level.
        coinMode = AppState.getInstance().getBoolean("prefVersionWithCoins", false);
        musicOn = AppState.getInstance().getBoolean("PrefBgMusicEnabled", true);
        soundEnabled = AppState.getInstance().isSoundEnabled();
        theme = host.getTheme();
        fadeOutFx.clearSnapshot();
        transitionFx.clearSnapshot();
        introAnimation = new AnimationManager();
        fadeAnimation = new AnimationManager();
        selectedPointer = -1;
        overshootInterp = new OvershootInterpolator(1);
        accelInterp = new AccelerateInterpolator(1);
        decelInterp = new DecelerateInterpolator(1);
        accelDecelInterp = new AccelerateDecelerateInterpolator();

        // setup initial grid and derived data
        this.grid = grid;
        size = this.grid.length;
        pairsDone = 0;
        percentDone = 0;
        hintsUsed = 0;
        totalPairs = 0;
        extremeLevel = host.isExtreme();
        groupIndex = host.getGroupIndex();
        // Counts endpoint cells, and the division below turns them into pairs. For example, 10
        // endpoints give 5 pairs. An odd count rounds down.
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                if (this.grid[i][j].getType() == Cell.CellType.ENDPOINT) {
                    totalPairs++;
                }
            }
        }
        totalPairs /= 2;

        // set up coin levels
        if (coinMode) {
            // set up the star
            starKey = "PrefStarCollected_" + host.getGroupIndex() + "_" + host.getLevelIndex();
            // starDest is a 1-based ordinal among EMPTY cells in row-major order, so a value of 3
            // turns the third empty cell into a star. There is no star when the host returns null
            // or the key is already stored.
            Integer starDest = host.getStarIndex();
            if (starDest != null && !AppState.getInstance().getBoolean(starKey, false)) {
                int val = 0;
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size; j++) {
                        if (grid[i][j].getType() == Cell.CellType.EMPTY) {
                            val++;
                            if (val == starDest) {
                                this.grid[i][j] = new Cell.StarCell(i, j, 0);
                            }
                        }
                    }
                }
            }
        }

        // initial board layout
        path = new LinkedList<>();
        // The board takes half the screen height, capped at 90% of the width, and is then rounded
        // to a multiple of size so cells are whole pixels. For example, a 1920x1080 screen gives
        // 960 (under the 972 cap), and with size 7, 960/7 rounds to 137, giving a board of 959 and
        // a cellSize of 137.
        boardSize = UiHelper.screenHeight * .5f;
        if (boardSize > UiHelper.screenWidth * .9f) {
            boardSize = UiHelper.screenWidth * .9f;
        }
        boardSize = Math.round(boardSize / size) * size;
        cellSize = boardSize / size;
        // The board is centred on the screen. boardX also serves as the inset for the corner
        // buttons.
        center = new FloatPoint(UiHelper.screenWidth / 2, UiHelper.screenHeight / 2);
        boardX = center.x - boardSize / 2;
        boardY = center.y - boardSize / 2;

        // setup resources
        screenFadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        screenFadePaint.setStyle(Paint.Style.FILL);
        cellFadePaint = new Paint(screenFadePaint);
        cellFadePaint.setColor(theme.emptyColor);
        headerPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(theme.lineWidth);
        linePaint.setColor(theme.outlineColor);
        linePaint.setAlpha(theme.lineAlpha);
        simpleFilterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = ResourceGraphics.createScaledPaint(theme.buttonTextSize, density, Paint.Align.CENTER, theme.endpointColor, resources.defaultFont);
        titleOffset = ResourceGraphics.getTextCenterOffset(titlePaint);
        dynamicTitlePaint = ResourceGraphics.createPaint(theme.borderRadius, Paint.Align.CENTER, theme.errorColor, resources.chinaCatThinFont);
        levelPaint = ResourceGraphics.createScaledPaint(theme.headerTextSize, density, Paint.Align.CENTER, theme.gradientColor, resources.chinaCatThinFont);
        levelOffset = ResourceGraphics.getTextCenterOffset(levelPaint);
        coinPaint = ResourceGraphics.createScaledPaint(theme.headerTextSize, density, Paint.Align.RIGHT, theme.gradientColor, resources.chinaCatThinFont);
        coinOffset = ResourceGraphics.getTextCenterOffset(coinPaint);
        labelPaint = ResourceGraphics.createScaledPaint(theme.labelTextSize, density, Paint.Align.CENTER, theme.gradientColor, resources.chinaCatThinFont);
        labelOffset = ResourceGraphics.getTextCenterOffset(labelPaint);
        statsPaint = ResourceGraphics.createScaledPaint(theme.headerTextSize, density, Paint.Align.CENTER, theme.dimColor, resources.defaultFont);
        statsOffset = ResourceGraphics.getTextCenterOffset(statsPaint);
        buttonPaint = ResourceGraphics.createScaledPaint(theme.buttonTextSize, density, Paint.Align.CENTER, theme.hintColor, resources.defaultFont);
        buttonOffset = ResourceGraphics.getTextCenterOffset(buttonPaint);
        completedPaint = ResourceGraphics.createScaledPaint(theme.textSize, density, Paint.Align.CENTER, theme.selectColor, resources.chinaCatThinFont);
        // The debug button background follows useAltBitmaps as it was at start. The toggle does
        // not swap it afterwards.
        Bitmap dbgBg = useAltBitmaps ? resources.playModeButton : resources.levelCreationButton;

        // debug overlay toggle button
        visibilityToggle = new VisibilityToggle();
        // The visibility button mirrors the help button: top-right corner instead of top-left,
        // each inset by boardX plus half the icon width.
        float dbgSize = resources.levelCreationButton.getWidth() / 2;
        visibilityButton = new Sprite(new FloatPoint(UiHelper.screenWidth - boardX - dbgSize, boardX + dbgSize), dbgBg, dbgBg, true,
                new Callback(){public void run(){visibilityToggle.toggle();}}, 1.4f, 1.4f);

        // help button
        float helpSize = resources.deleteButton.getWidth() / 2;
        helpButton = new Sprite(new FloatPoint(boardX + helpSize, boardX + helpSize), resources.deleteButton, resources.deleteButton, true,
                new Callback(){public void run(){host.showHelp();}}, 1.4f, 1.4f);

        // setup the reset button
        final float vertScale = .93f;
        final int resetSize = resources.resetIcon.getWidth();
        // The bottom row sits at 93% of the height that is left above the banner.
        final float controlsY = vertScale * (UiHelper.screenHeight - UiHelper.getBannerHeight());
        // Reset zeroes the counters and warned, then clears every cell's inLink. outLinks and the
        // solved flag are left unchanged.
        resetButton = new Sprite(new FloatPoint(center.x, controlsY), resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                host.onButtonTap();
                pairsDone = 0;
                percentDone = 0;
                hintsUsed = 0;
                warned = false;
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size; j++) {
                        PipeBoard.this.grid[i][j].setInLink(null);
                    }
                }
            }
        });
        // Each button overlay follows the same scheme: pressed uses the group's flow paint, idle
        // uses its fill paint, and a shared overlay icon is drawn on top.
        resetButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                if (isSelected) {
                    CanvasUtils.drawBitmapCentered(canvas, resources.resetIcon, center.x, controlsY, theme.flowPaints[groupIndex]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, resources.resetIcon, center.x, controlsY, theme.fillPaints[groupIndex]);
                }
                CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon, center.x, controlsY, theme.overlayPaint);
            }
        });


        // make the back and forward buttons
        hasPrevLevel = host.getLevelIndex() > 0;
        final FloatPoint prevButtonCenter = new FloatPoint(center.x - resetSize * 1.2f, controlsY);
        prevButton = new Sprite(prevButtonCenter, resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                if (hasPrevLevel) {
                    host.onButtonTap();
                    start(host, host.loadLevel(false));
                }
            }
        });
        prevButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                if (hasPrevLevel) {
                    if (isSelected) {
                        CanvasUtils.drawBitmapCentered(canvas, resources.backwardIcon, prevButtonCenter.x, controlsY, theme.flowPaints[groupIndex]);
                    } else {
                        CanvasUtils.drawBitmapCentered(canvas, resources.backwardIcon, prevButtonCenter.x, controlsY, theme.fillPaints[groupIndex]);
                    }
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, resources.backwardIcon, prevButtonCenter.x, controlsY, theme.circlePaint);
                }
            }
        });
        // Recomputed in the finish task as well, since the level count is read from the host.
        hasNextLevel = hasNextLevel();
        final FloatPoint nextButtonCenter = new FloatPoint(center.x + resetSize * 1.2f, controlsY);
        nextButton = new Sprite(nextButtonCenter, resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                if (hasNextLevel) {
                    host.onButtonTap();
                    start(host, host.loadLevel(true));
                }
            }
        });
        nextButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                if (hasNextLevel) {
                    if (isSelected) {
                        CanvasUtils.drawBitmapCentered(canvas, resources.forwardIcon, nextButtonCenter.x, controlsY, theme.flowPaints[groupIndex]);
                    } else {
                        CanvasUtils.drawBitmapCentered(canvas, resources.forwardIcon, nextButtonCenter.x, controlsY, theme.fillPaints[groupIndex]);
                    }
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, resources.forwardIcon, nextButtonCenter.x, controlsY, theme.circlePaint);
                }
            }
        });

        // make the hint button
        buttonSpacing = resetSize * .8f;
        final FloatPoint hintPos = new FloatPoint(UiHelper.screenWidth - buttonSpacing, controlsY);
        // In coin mode a hint costs 120 coins, taken only after the reveal. Otherwise it uses one
        // stored free hint inside a task handed to host.runTask. checkSolved runs afterwards
        // because a hint can complete the last pair.
        hintButton = new Sprite(hintPos, resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                host.onButtonTap();
                hintUsed = true;
                if (coinMode) {
                    if (GameProgress.getNumCoins() >= 120) {
                        revealSolution();
                        GameProgress.setNumCoins(GameProgress.getNumCoins() - 120);
                        hintsUsed++;
                        AppState.getInstance().put("PrefNumHintsUsed", hintsUsed);
                        host.onHintBought();
                        checkSolved();
                    } else {
                        host.showNoCoins();
                    }
                } else {
                    if (getHintsLeft() > 0) {
                        // The reveal runs inside a task given to host.runTask, which decides when
                        // it executes. Clearing transitionFx there makes the revealed pipe appear
                        // on the next frame.
                        host.runTask(new TimedTask() {
                            public void run() {
                                transitionFx.clearSnapshot();
                                revealSolution();
                                setHintsLeft(getHintsLeft() - 1);
                                hintsUsed++;
                                checkSolved();
                            }
                        });
                    } else {
                        host.showNoHints();
                    }
                }
            }
        });
        // Private copy of the overlay paint so the alpha pulse does not change the shared
        // theme.overlayPaint used by other buttons.
        final Paint buttonOverlayPaint = new Paint(theme.overlayPaint);
        hintButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                // SRC_IN keeps the icon's shape and replaces its color with the group color at
                // hintAlpha, so the pulse animation fades the idle icon in and out.
                simpleFilterPaint.setColor(theme.flowColors[groupIndex]);
                simpleFilterPaint.setAlpha((int)hintAlpha);
                final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(simpleFilterPaint.getColor(), PorterDuff.Mode.SRC_IN);
                simpleFilterPaint.setColorFilter(colorFilter);
                if (isSelected) {
                    CanvasUtils.drawBitmapCentered(canvas, resources.searchIcon, hintPos.x, controlsY, theme.flowPaints[groupIndex]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, resources.searchIcon, hintPos.x, controlsY, simpleFilterPaint);
                }
                buttonOverlayPaint.set(theme.overlayPaint);
                buttonOverlayPaint.setAlpha((int)hintAlpha);
                CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon, hintPos.x, controlsY, buttonOverlayPaint);
            }
        });

        // music button
        final FloatPoint musicViewPos = new FloatPoint(buttonSpacing, controlsY);
        // Toggles music at once through the host and stores the choice, and start reads it back on
        // each level.
        musicButton = new Sprite(musicViewPos, resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                host.onButtonTap();
                musicOn = !musicOn;
                host.setMusic(musicOn);
                AppState.getInstance().put("PrefBgMusicEnabled", musicOn);
            }
        });
        musicButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                Bitmap icon = musicOn ? resources.soundOnIcon : resources.soundOffIcon;
                if (isSelected) {
                    CanvasUtils.drawBitmapCentered(canvas, icon, musicViewPos.x, controlsY, theme.flowPaints[groupIndex]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, icon, musicViewPos.x, controlsY, theme.fillPaints[groupIndex]);
                }
                CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon, musicViewPos.x, controlsY, theme.overlayPaint);
            }
        });

        // make the menu button
        headerY = buttonSpacing;
        final FloatPoint menuViewPos = new FloatPoint(buttonSpacing, headerY);
        menuButton = new Sprite(menuViewPos, resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                host.onButtonTap();
                host.showMenu();
            }
        });
        menuButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                if (isSelected) {
                    CanvasUtils.drawBitmapCentered(canvas, resources.backIcon, menuViewPos.x, headerY, theme.flowPaints[groupIndex]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, resources.backIcon, menuViewPos.x, headerY, theme.fillPaints[groupIndex]);
                }
                CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon, menuViewPos.x, headerY, theme.overlayPaint);
            }
        });

        // make the light/dark switch button
        themeButton = new Sprite(new FloatPoint(UiHelper.screenWidth - buttonSpacing, headerY), resetSize * 1.2f, resetSize * 1.2f, new Callback() {
            public void run() {
                // With no solved levels this calls showHowToPlay. Afterwards it swaps light and
                // dark, stores the choice by theme name and recolors the paints.
                if (isFirstLevel()) {
                    // show the how to play graphic
                    host.onButtonTap();
                    host.showHowToPlay();
                } else {
                    host.onButtonTap();
                    // The new theme is chosen from host.getTheme(), not from the local theme
                    // field, and is stored by enum name.
                    Theme currentTheme = host.getTheme() == Theme.LIGHT ? Theme.DARK : Theme.LIGHT;
                    AppState.getInstance().putString("PrefColorMode", currentTheme.name());
                    theme = currentTheme;
                    applyTheme();
                }
            }
        });
        themeButton.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                // The icon shows the mode the tap would switch to. Before any level is solved it
                // shows a question mark with a caption instead.
                Bitmap themeIcon = host.getTheme() == Theme.LIGHT ? resources.darkModeIcon : resources.lightModeIcon;
                if (isFirstLevel()) {
                    themeIcon = resources.questionMarkIcon;
                    PipeBoard.this.canvas.drawText("HOW TO PLAY", themeButton.position.x, themeButton.position.y + resetSize / 2 + titlePaint.getTextSize() / 3 + titleOffset, titlePaint);
                }
                if (isSelected) {
                    CanvasUtils.drawBitmapCentered(canvas, themeIcon, themeButton.position.x, themeButton.position.y, theme.flowPaints[groupIndex]);
                } else {
                    CanvasUtils.drawBitmapCentered(canvas, themeIcon, themeButton.position.x, themeButton.position.y, theme.fillPaints[groupIndex]);
                }
                CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon, themeButton.position.x, themeButton.position.y, theme.overlayPaint);
            }
        });

        // Width of the board border and the gap used to place the two coin-mode buttons below the
        // board.
        final float pad = 1.2f * density;
        if (coinMode) {
            // ask friends
            askFriendsButton = new Sprite(new FloatPoint(boardX + boardSize - resources.rectButtonIcon.getWidth() / 2, boardY + boardSize + pad / 2 + resources.rectButtonIcon.getHeight() / 2),
                    resources.rectButtonIcon.getWidth() * 1.2f, resources.rectButtonIcon.getHeight() * 1.2f, new Callback() {
                public void run() {
                    host.onButtonTap();
                    host.showFriends();
                }
            });
            askFriendsButton.setOverlay(new Renderer() {
                public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                    if (isSelected) {
                        canvas.drawBitmap(resources.rectButtonIcon, boardX + boardSize + pad / 2 - resources.rectButtonIcon.getWidth(), boardY + boardSize + pad / 2, theme.highlightPaints[groupIndex]);
                    } else {
                        canvas.drawBitmap(resources.rectButtonIcon, boardX + boardSize + pad / 2 - resources.rectButtonIcon.getWidth(), boardY + boardSize + pad / 2, theme.bandPaints[groupIndex]);
                    }
                    canvas.drawText("ASK FRIENDS", askFriendsButton.position.x, askFriendsButton.position.y + labelOffset, labelPaint);
                }
            });

            // video
            videoButton = new Sprite(new FloatPoint(boardX - pad / 2 + resources.rectButtonIcon.getWidth() / 2, boardY + boardSize + pad / 2 + resources.rectButtonIcon.getHeight() / 2),
                    resources.rectButtonIcon.getWidth() * 1.2f, resources.rectButtonIcon.getHeight() * 1.2f, new Callback() {
                public void run() {
                    host.onButtonTap();
                    host.showVideoAd();
                    // The video button hides itself after a tap. setVideoVisible(true) shows it
                    // again and re-arms its pulse.
                    videoButton.setState(Sprite.SpriteState.HIDDEN);
                    videoFadeDone = false;
                    Analytics.trackEvent("Clicked video button - " + AppState.getInstance().getString("prefVideoButtonTextVersion", null));
                }
            });
            // Private copy so setting videoAlpha does not change the group's shared fill paint.
            final Paint alphaPaint = new Paint(theme.fillPaints[groupIndex]);
            videoButton.setOverlay(new Renderer() {
                public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                    alphaPaint.set(theme.fillPaints[groupIndex]);
                    alphaPaint.setAlpha((int) videoAlpha);
                    if (isSelected) {
                        canvas.drawBitmap(resources.rectButtonIcon, boardX - pad / 2, boardY + boardSize + pad / 2, theme.highlightPaints[groupIndex]);
                    } else {
                        canvas.drawBitmap(resources.rectButtonIcon, boardX - pad / 2, boardY + boardSize + pad / 2, theme.bandPaints[groupIndex]);
                        // draw the attractor fade
                        canvas.drawBitmap(resources.rectButtonIcon, boardX - pad / 2, boardY + boardSize + pad / 2, alphaPaint);
                    }
                    canvas.drawText(AppState.getInstance().getString("prefVideoButtonTextVersion", null), videoButton.position.x, videoButton.position.y + labelOffset, labelPaint);
                }
            });
            // Starts hidden. It appears only after setVideoVisible(true).
            videoButton.setState(Sprite.SpriteState.HIDDEN);
        }

        // pre-compute routine positions
        buttonY = resetSize / 2 + controlsY + buttonPaint.getTextSize() / 1.5f;
        // Places the divider at the bottom edge of the level band drawn in onDraw, which reaches
        // 0.9 text sizes below headerY + 2*borderRadius, moved up by half the stroke width.
        dividerY = headerY + theme.borderRadius * 2 + levelPaint.getTextSize() * .9f - linePaint.getStrokeWidth() / 2;
        // The crown sits halfway between the divider and the top of the board. It is drawn only on
        // extreme levels, and onTouch only passes it events then.
        extremeBanner = new Sprite(new FloatPoint(UiHelper.screenWidth / 2, boardY - (boardY - dividerY) / 2), resources.crownIcon.getWidth() * 1.2f, resources.crownIcon.getHeight() * 1.2f, new Callback() {
            public void run() {
                toast.show("This level is extremely hard!", 2);
            }
        });
        extremeBanner.setOverlay(new Renderer() {
            public void draw(Canvas canvas, float deltaX, float deltaY, boolean isSelected, Paint paint) {
                if (extremeLevel) {
                    CanvasUtils.drawBitmapCentered(canvas, resources.crownIcon, extremeBanner.position.x, extremeBanner.position.y, null);
                }
            }
        });

        // create grid, border and pipe paints
        gridLinePaint = new Paint();
        gridLinePaint.setStyle(Paint.Style.STROKE);
        gridLinePaint.setStrokeWidth(theme.lineWidth);
        borderStrokePaint = new Paint();
        borderStrokePaint.setStyle(Paint.Style.STROKE);
        borderStrokePaint.setStrokeWidth(pad);
        bgFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgFillPaint.setStyle(Paint.Style.FILL);
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        pipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pipePaint.setStyle(Paint.Style.STROKE);
        // Pipes are a third of a cell wide with rounded joins and caps, so corners and ends look
        // continuous.
        pipePaint.setStrokeWidth(cellSize / 3);
        pipePaint.setStrokeJoin(Paint.Join.ROUND);
        pipePaint.setStrokeCap(Paint.Cap.ROUND);
        flowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flowPaint.setStyle(Paint.Style.STROKE);
        flowPaint.setStrokeWidth(density * 2);

        // setup theme
        applyTheme();
    }

    /**
     * The level counts as solved only when every endpoint has an inLink. For example, a single
     * endpoint without one makes it return early. This method only ever sets solved to true, and
     * the finish task resets it.
     */
    public void checkSolved() {
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                if (grid[i][j].getType() == Cell.CellType.ENDPOINT && grid[i][j].getInLink() == null) {
                    return;
                }
            }
        }
        solved = true;
    }


    public boolean isFinished() {
        return solved && animationDone;
    }

    /**
     * Does nothing once solved. Each event is offered to every visible button first and then to
     * the board logic, and the pair and area stats are refreshed after the whole batch.
     */
    public synchronized void onTouch(double frameTime, ArrayList<TouchEvent> mTouchEvents) {
        if (solved || mTouchEvents.isEmpty()) {
            return;
        }
        for (TouchEvent e : mTouchEvents) {
            // Any input event invalidates the cached full frame, so button press states and pipe
            // changes are repainted.
            transitionFx.clearSnapshot();
            if (extremeLevel) {
                extremeBanner.handleTouch(e);
            }
            if (hasPrevLevel) {
                prevButton.handleTouch(e);
            }
            if (hasNextLevel) {
                nextButton.handleTouch(e);
            }
            hintButton.handleTouch(e);
            if (coinMode) {
                askFriendsButton.handleTouch(e);
                if (!host.isAdsRemoved()) {
                    videoButton.handleTouch(e);
                }
            }
            resetButton.handleTouch(e);
            musicButton.handleTouch(e);
            menuButton.handleTouch(e);
            // A theme change alters the static background, so that cache is dropped too.
            if (themeButton.handleTouch(e)) {
                fadeOutFx.clearSnapshot();
            }

            // only follow the pointer that started the current gesture
            if (selectedPointer == -1 || selectedPointer == e.pointerId) {
                // A gesture can only start with DOWN. Stray MOVE or UP events with no owning
                // pointer are skipped.
                if (selectedPointer == -1) {
                    if (e.action == TouchAction.DOWN) {
                        selectedPointer = e.pointerId;
                    } else {
                        continue;
                    }
                }
                // The "- 1" keeps the computed index below size at the far edges. For example,
                // with boardX 60 and boardSize 959, x must lie strictly between 60 and 1018.
                if (e.x > boardX && e.x < boardX + boardSize - 1 &&
                        e.y > boardY && e.y < boardY + boardSize - 1) {
                    // find the cell that user is touching
                    touchRow = (e.y - boardY) / cellSize;
                    touchCol = (e.x - boardX) / cellSize;
                    int row = (int) touchRow;
                    int col = (int) touchCol;

                    // finger can obscure the cell that it is over; move correct cell it touches left/right/up/down
                    if (grid[row][col].getInLink() != null) {
                        if (lastRow == row) {
                            // When the cell under the finger already carries a pipe, the finger
                            // must be more than a quarter of the way into it before it counts. For
                            // example, col 3 with touchCol 3.2 gives 3 - 2.7 = 0.3, which is over
                            // 0.25, and the last column was lower, so the touch falls back to
                            // column 2.
                            if (col - (touchCol - 0.5) > 0.25 && col > 0 && lastCol < col) {
                                // move left
                                col--;
                            } else if (col - (touchCol - 0.5) < -0.25 && col < size - 1 && lastCol > col) {
                                // move right
                                col++;
                            }
                        } else if (lastCol == col) {
                            if (row - (touchRow - 0.5) > 0.25 && row > 0 && lastRow < row) {
                                // move up
                                row--;
                            } else if (row - (touchRow - 0.5) < -0.25 && row < size - 1 && lastRow > row) {
                                // move down
                                row++;
                            }
                        }
                    }

                    // get the complete properties of the cell that is being touched
                    Cell finger = grid[row][col];
                    if (e.action == TouchAction.DOWN && !dragging) {
                        if (finger.getType() == Cell.CellType.ENDPOINT) {
                            // Clears the inLink of each cell it reaches and continues only into
                            // cells that still have one, so the walk stops at cells it has already
                            // cleared.
                            CellVisitor walker = new CellVisitor() {
                                public void visit(Cell cell) {
                                    cell.setInLink(null);
                                }
                                public boolean matches(Cell cell) {
                                    return cell.getInLink() != null;
                                }
                            };
                            // clean up dangling pipes of this color
                            for (int i = 0; i < size; i++) {
                                for (int j = 0; j < size; j++) {
                                    Cell cell = grid[i][j];

                                    // intercept cell type to add support for star block
                                    if ((cell.getType() == Cell.CellType.EMPTY || cell.getType() == Cell.CellType.STAR) && cell.getInLink() != null) {
                                        if (cell.getInLink().to != null ^ cell.getInLink().from != null) {
                                            if (cell.getInLink().colorIndex == finger.color) {
                                                // unplug endpoints
                                                walkPipes(cell, false, walker);
                                            }
                                        }
                                    }

                                }
                            }

                            // clean up incoming pipes if it's my color
                            if (!lockedPath && finger.getInLink() != null) {
                                walkPipes(finger, false, walker);
                            }
                        }

                        // start a new pipe flow or pick up an existing one
                        if (finger.getType() == Cell.CellType.ENDPOINT && finger.getInLink() == null) {
                            dragging = true;
                            pathColor = finger.color;
                            path.add(finger);
                            finger.setOutLink(new Cell.Link(null, null, pathColor));
                        } else if (disconnectIntruder(finger, null)) {
                            dragging = true;
                            pathColor = finger.getInLink().colorIndex;
                            path.clear();
                            // move the existing pipe into the path being dragged
                            walkPipes(finger, false, new CellVisitor() {
                                public void visit(Cell cell) {
                                    path.addFirst(cell);
                                    cell.setOutLink(cell.getInLink());
                                    cell.setInLink(null);
                                }
                                public boolean matches(Cell cell) {
                                    return cell.getInLink() != null;
                                }
                            });
                        }
                    } else if (e.action == TouchAction.MOVE && dragging && (lastRow != row || lastCol != col) && !path.isEmpty()) {
                        // continuing a flow or ending a path
                        ArrayList<PairInt> cons = findRoute(path.getLast().row, path.getLast().col, row, col);
                        // When the finger skipped cells, every route cell, the destination
                        // included, must be EMPTY or STAR, so a skip onto an endpoint adds
                        // nothing.
                        if (cons.size() != 1 && !path.contains(grid[row][col])) {
                            // intermediate nodes; make sure we can actually navigate to them
                            boolean valid = true;
                            for (int i = 0; i < cons.size(); i++) {
                                Cell.CellType type = grid[cons.get(i).first][cons.get(i).second].getType();
                                valid = (type == Cell.CellType.EMPTY || type == Cell.CellType.STAR) && valid;
                            }
                            if (valid) {
                                for (int i = 0; i < cons.size(); i++) {
                                    // extendPath sets selectedPointer to -1 when it closes a pair,
                                    // which stops the remaining route cells from being added to a
                                    // finished path.
                                    if (selectedPointer != -1) {
                                        extendPath(cons.get(i).first, cons.get(i).second);
                                    }
                                }
                            }
                        } else {
                            extendPath(row, col);
                        }
                        lastRow = row;
                        lastCol = col;
                    }
                }

                if (e.action == TouchAction.UP) {
                    selectedPointer = -1;
                    lastCol = -1;
                    lastRow = -1;
                    dragging = false;

                    // finalize the path just created; if is has one or zero nodes, then it's invalid
                    if (!path.isEmpty()) {
                        if (lockedPath) {
                            walkPipes(path.getFirst(), true, new CellVisitor() {
                                public void visit(Cell cell) {
                                    cell.setOutLink(null);
                                }
                                public boolean matches(Cell cell) {
                                    return cell.getOutLink() != null;
                                }
                            });
                        } else if (path.size() > 1) {
                            finalizePath(path, pathColor);
                        } else {
                            path.getLast().setOutLink(null);
                        }
                        path.clear();
                    }
                }
            }
        }
        percentDone = percentComplete();
        pairsDone = countPairs();
    }

    /**
     * Adds one cell to the dragged path. Three outcomes are possible: the path closes on the
     * matching endpoint, the path retreats when the cell is already in it, or the path grows into
     * an open or crossed cell.
     */
    public synchronized void extendPath(int row, int col) {
        // can only connect to cells that are 1 tile (as crow flies) away
        Cell endpoint = path.getLast();
        boolean directPath = Math.abs(endpoint.row - row) + Math.abs(endpoint.col - col) == 1;
        Cell coord = grid[row][col];

        // only adjacent cells or cells already on the dragged path can be reached
        if (directPath || coord.getOutLink() != null) {
            // check the edge between the last cell and this one
            boolean piped = directPath && (endpoint.sideMask & Cell.toSide(Cell.directionBetween(endpoint, grid[row][col])).bit) > 0;

            // piped is true when the edge between the last path cell and the target is set in the
            // last cell's sideMask, and such a move is refused in both branches below.
            // Finishing needs a same-colored endpoint that is not this path's start and has no
            // pipe yet.
            if (coord.getType() == Cell.CellType.ENDPOINT && path.getFirst() != coord &&
                    coord.getInLink() == null && coord.color == pathColor && !piped) {
                // Closing the pair commits the pipe, checks for a win and ends the gesture, so
                // later MOVE events in the same touch are ignored until a new DOWN.
                path.add(coord);
                finalizePath(path, pathColor);
                checkSolved();
                path.clear();
                dragging = false;
                selectedPointer = -1;
                lastHintTime = elapsed; // reset hint timer

                // Fires onHalfSolved once per level when the count of pairs reaches half of
                // totalPairs. For example, with 6 pairs it fires at 3. The reset button clears
                // warned.
                if (countPairs() >= totalPairs / 2 && !warned) {
                    host.onHalfSolved();
                    warned = true;
                }
            } else {
                // Because && binds tighter than ||, this reads as: not an endpoint, or a
                // same-colored endpoint with no pipe yet. Blocked cells are never entered.
                if ((coord.getType() != Cell.CellType.ENDPOINT || coord.color == pathColor && coord.getInLink() == null) && coord.getType() != Cell.CellType.BLOCKED && !piped) {
                    // see if our touch port exists in the drag area
                    for (int i = 0; i < path.size(); i++) {
                        Cell cell = path.get(i);
                        if (cell.row == row && cell.col == col) {
                            // cell is already contained in the path, remove it up to this point
                            while (path.size() > i) {
                                // clear out link before removing it; then update other pipes
                                path.getLast().setOutLink(null);
                                walkPipes(path.getLast(), false, new CellVisitor() {
                                    public void visit(Cell cell) {
                                        cell.setInLinkEnabled(true);
                                    }
                                    public boolean matches(Cell cell) {
                                        return !cell.isInLinkEnabled();
                                    }
                                });
                                path.removeLast();
                            }
                        }
                    }

                    // now disable any pipes coming out of this cell
                    if (coord.getInLink() != null) {
                        walkPipes(coord, false, new CellVisitor() {
                            public void visit(Cell cell) {
                                cell.setInLinkEnabled(false);
                            }
                            public boolean matches(Cell cell) {
                                return cell.isInLinkEnabled();
                            }
                        });
                    }

                    // find the cell that the user last touched to create a pipe between
                    path.add(coord);
                    // endpoint is reused here as the cell before the new one, or null when the new
                    // cell is the first in the path.
                    endpoint = path.size() > 1 ? path.get(path.size() - 2) : null;

                    // create the new link on the cell
                    Link link = Cell.createLink(endpoint, path.getLast(), null, pathColor);
                    coord.setOutLink(link);

                    // create the "to" link on the old endpoint
                    if (endpoint != null) {
                        // The previous cell's link is completed with the direction toward the new
                        // cell, so each dragged link ends up knowing both neighbours.
                        endpoint.getOutLink().setTo(Cell.directionBetween(endpoint, path.getLast()));
                    }

                    // update the total number of coins and star collected
                    if (coinMode && coord.getType() == Cell.CellType.STAR) {
                        if (!AppState.getInstance().getBoolean(starKey, false)) {
                            GameProgress.setNumCoins(GameProgress.getNumCoins() + 5);
                            AppState.getInstance().put(starKey, true);
                            ((Cell.StarCell) coord).setSkipBackground(true);
                        }
                    }
                }
            }
        }
    }

    // plot route and try to stay on straight drawn path
    private synchronized ArrayList<PairInt> findRoute(int fromRow, int fromCol, int toRow, int toCol) {
        route.clear();
        int curRow = fromRow;
        int curCol = fromCol;
        while (curRow != toRow || curCol != toCol) {
            // find the neighbor closest to the straight line from start to destination
            int bestDist = Integer.MAX_VALUE;
            int bestCol = 0;
            int bestRow = 0;
            for (int i=0; i<4; i++) {
                int row = curRow + mRowOffsets[i];
                int col = curCol + mColOffsets[i];
                if (row < Math.min(curRow, toRow) || row > Math.max(curRow, toRow)) {
                    continue;
                }
                if (col < Math.min(curCol, toCol) || col > Math.max(curCol, toCol)) {
                    continue;
                }

                // see if this is closer to the line
                int dist = Math.abs(fromRow * toCol - fromCol * toRow + toRow * col - toCol * row + row * fromCol - col * fromRow);
                if (dist < bestDist) {
                    bestCol = col;
                    bestDist = dist;
                    bestRow = row;
                }
            }
            route.add(new PairInt(bestRow, bestCol));

            // update current location
            curRow = bestRow;
            curCol = bestCol;
        }

        return route;
    }

    /**
     * Rewrites each path cell's inLink with directions to its previous and next path cells, and
     * clears its outLink. A grid-wide pass then deletes every link still disabled by a crossing.
     * The local size shadows the field, which is why the grid pass uses this.size.
     */
    private void finalizePath(LinkedList<Cell> path, int color) {
        int size = path.size();
        for (int i=0; i<size; i++) {
            Cell.Link link = Cell.createLink(i > 0 ? path.get(i - 1) : null, path.get(i), i < size - 1 ? path.get(i+1) : null, color);
            path.get(i).setInLink(link);
            path.get(i).setOutLink(null);
            path.get(i).setInLinkEnabled(true);
        }

        // clean up any removed links
        for (int i=0; i<this.size; i++) {
            for (int j=0; j<this.size; j++) {
                if (!grid[i][j].isInLinkEnabled()) {
                    grid[i][j].setInLink(null);
                    grid[i][j].setInLinkEnabled(true);
                }
            }
        }
    }

    // see if we need to disconnect any lines before connecting
    private boolean disconnectIntruder(Cell finger, Cell exclude) {
        boolean flag = false;
        Link link = finger.getInLink();
        if (link != null && (link.to != null ^ link.from != null)) {
            flag = true;
        } else if (link != null) {
            Cell.Direction next = link.to;
            Cell.Direction prev = link.from;
            if (next != null) {
                int row = finger.row + next.dRow;
                int col = finger.col + next.dCol;
                Cell cell = grid[row][col];
                if (cell.getInLink() != null && cell != exclude && cell.getType() != Cell.CellType.ENDPOINT) {
                    if (disconnectIntruder(cell, finger)) {
                        cell.setInLink((Link)null);
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    // Walk the link structure of the cells to execute some routine on every intermediate link
    private void walkPipes(Cell cell, boolean reverse, CellVisitor visitor) {
        Link link = reverse ? cell.getOutLink() : cell.getInLink();
        if (link != null) {
            Direction to = link.to;
            Direction from = link.from;

            // track and scrub all cell links
            visitor.visit(cell);

            // walk "to" then "from" links if the visitor accepts the neighbor
            if (to != null) {
                int row = cell.row + to.dRow;
                int col = cell.col + to.dCol;
                Cell next = grid[row][col];
                if (visitor.matches(next)) {
                    walkPipes(next, reverse, visitor);
                }
            }
            if (from != null) {
                int row = cell.row + from.dRow;
                int col = cell.col + from.dCol;
                Cell next = grid[row][col];
                if (visitor.matches(next)) {
                    walkPipes(next, reverse, visitor);
                }
            }
        }
    }

    /**
     * Callback interface used for visiting every cell as we walk over the pipes
     */
    private interface CellVisitor {
        public void visit(Cell cell);
        public boolean matches(Cell cell);
    }

    /**
     * Builds the frame with a three-level fallback: reuse the cached full frame; otherwise reuse
     * the cached background and redraw the changing parts; otherwise redraw everything and take
     * both snapshots.
     */
    public synchronized void onDraw(double frameTime, Bitmap viewportBitmap) {
        // craft reusable canvas
        if (canvas == null) {
            // The canvas wraps the first bitmap passed in and is reused on later frames.
            canvas = new Canvas(viewportBitmap);
        }

        elapsed += frameTime;
        // A hint is suggested once per level, and only for players with five or fewer solved
        // levels who have hints left, after 60 seconds on the level and 45 seconds since the last
        // completed pair.
        if (getHintsLeft() > 0 && !suggested && host.getSolvedCount() <= 5 && elapsed >= 60) {
            // not suggested yet and available and beginner time enough time elapsed since last used
            if (elapsed - lastHintTime >= 45) {
                // show them pulsing hint button
                introAnimation.add(new AnimationManager.Animation() {
                    double elapsed = 0;
                    final double duration = .5;
                    public void update(double frameTime, Canvas c) {
                        elapsed += frameTime;
                        // Triangle wave: offset runs 0.25 → 0 → 0.25 every half second and ratio =
                        // offset / 0.2. So alpha is capped at 255 at each cycle edge (1.25 × 210 =
                        // 262) and falls to 0 mid-cycle. It stops after eight cycles (4 s) or once
                        // a hint is used, leaving alpha at 255.
                        double offset = Math.abs((elapsed % duration) - duration / 2);
                        double ratio = offset / (duration * .4);
                        int alpha = Math.min(255, (int)(210.0f * ratio));
                        hintAlpha = alpha;
                        if (isFinished()) {
                            hintAlpha = 255;
                        }
                    }
                    public boolean isFinished() {
                        return hintUsed || elapsed >= duration * 8;
                    }

                    public Callback getOnFinish() {
                        return null;
                    }
                });
                suggested = true;
            }
        }

        // see if a video ad is ready yet if coins based
        if (coinMode && !host.isAdsRemoved() && host.isVideoAvailable()) {
            // Queued while the button is visible and its pulse has not run. videoFadeDone is set
            // on the animation's first update.
            if (videoButton.getState() == Sprite.SpriteState.NORMAL && !videoFadeDone) {
                introAnimation.add(new AnimationManager.Animation() {
                    double elapsed = 0;
                    final double duration = 1;
                    public void update(double frameTime, Canvas c) {
                        videoFadeDone = true;
                        elapsed += frameTime;
                        // Triangle wave with a one-second period: 180 at each cycle edge, 0 at the
                        // midpoint, for four cycles, ending at 180.
                        videoAlpha = (int)(180.0 * (Math.abs((elapsed % duration) - duration / 2) / (duration * .5)));
                        if (isFinished()) {
                            videoAlpha = 180;
                        }
                    }
                    public boolean isFinished() {
                        return elapsed >= duration * 4;
                    }

                    public Callback getOnFinish() {
                        return null;
                    }
                });
            }
        }

        // running animations make the cached frame stale
        if (!introAnimation.isEmpty() || !fadeAnimation.isEmpty()) {
            transitionFx.clearSnapshot();
        }

        if (transitionFx.isSnapshotValid()) {
            transitionFx.drawSnapshot(canvas);
        } else {
            if (fadeOutFx.isSnapshotValid()) {
                // just draw the cached background
                fadeOutFx.drawSnapshot(canvas);
            } else {

                // fill the screen; the dark theme uses a plain fill, the light one adds the paper texture
                if (theme == Theme.DARK) {
                    CanvasUtils.fillCanvas(canvas, resources.blackFillPaint);
                } else {
                    CanvasUtils.fillCanvas(canvas, screenFadePaint);
                    CanvasUtils.fillCanvas(canvas, resources.elegantPaperPaint);
                }

                // draw level title
                canvas.drawText(title, UiHelper.screenWidth / 2, headerY + dynamicTitleOffset, dynamicTitlePaint);

                // draw extreme level banner
                extremeBanner.draw(canvas);

                // bold section where we will draw "\ Level # \ ", same height as titles
                canvas.drawRect(0, (headerY + theme.borderRadius * 2) - levelPaint.getTextSize() * .9f, UiHelper.screenWidth,
                        (headerY + theme.borderRadius * 2) + levelPaint.getTextSize() * .9f,
                        headerPaintBg);
                canvas.drawText("— Level " + (host.getLevelIndex() + 1) + " —", UiHelper.screenWidth / 2, headerY + theme.borderRadius * 2 + levelOffset, levelPaint);

                // draw a line under the level header
                canvas.drawLine(0, dividerY, UiHelper.screenWidth, dividerY, linePaint);

                // draw the coin icon
                if (coinMode) {
                    CanvasUtils.drawBitmapCentered(canvas, theme == Theme.DARK ? resources.coinDarkIcon : resources.coinIcon, UiHelper.screenWidth - resources.coinIcon.getWidth(), headerY + theme.borderRadius * 2, null);
                }

                // draw board header labels
                canvas.drawText("PAIRS", boardX + statsPaint.getTextSize() * 1.5f, (boardY - titlePaint.getTextSize() * 1.2f) + titleOffset, titlePaint);
                canvas.drawText("AREA", boardX + boardSize - statsPaint.getTextSize() * 1.5f, (boardY - titlePaint.getTextSize() * 1.2f) + titleOffset, titlePaint);

                // draw board background (dull it)
                if (theme != Theme.DARK) {
                    canvas.drawRect(boardX, boardY, boardX + boardSize, boardY + boardSize, cellFadePaint);
                }

                // draw thin grid
                for (int i = 1; i < size; i++) {
                    canvas.drawLine(boardX + i * cellSize, center.y - boardSize / 2, boardX + i * cellSize, center.y + boardSize / 2, gridLinePaint);
                    canvas.drawLine(center.x - boardSize / 2, boardY + i * cellSize, center.x + boardSize / 2, boardY + i * cellSize, gridLinePaint);
                }
                // draw thick border
                canvas.drawRect(boardX, boardY, boardX + boardSize, boardY + boardSize, borderStrokePaint);

                // draw the button labels
                canvas.drawText("MUSIC", musicButton.position.x, buttonY + buttonOffset, buttonPaint);
                canvas.drawText("PREVIOUS", prevButton.position.x, buttonY + buttonOffset, buttonPaint);
                canvas.drawText("RESET", resetButton.position.x, buttonY + buttonOffset, buttonPaint);
                canvas.drawText("NEXT", nextButton.position.x, buttonY + buttonOffset, buttonPaint);
                canvas.drawText(coinMode ? "120 COINS" : "HINT", hintButton.position.x, buttonY + buttonOffset, buttonPaint);

                // take a snapshot of the screen up to this step; includes background and cell grid
                fadeOutFx.takeSnapshot(viewportBitmap);
            }

            // draw the parts of the screen that change often
            menuButton.draw(canvas);
            themeButton.draw(canvas);
            canvas.drawText(pairsDone + "/" + totalPairs, boardX + statsPaint.getTextSize() * 1.5f, boardY - statsPaint.getTextSize() * 1.5f  + statsOffset, statsPaint);
            canvas.drawText(percentDone + "%", boardX + boardSize - statsPaint.getTextSize() * 1.5f, boardY - statsPaint.getTextSize() * 1.5f  + statsOffset, statsPaint);

            if (coinMode) {
                canvas.drawText("" + GameProgress.getNumCoins(), UiHelper.screenWidth - resources.coinIcon.getWidth() * 2, headerY + theme.borderRadius * 2 + coinOffset, coinPaint);
                askFriendsButton.draw(canvas);
                if (!host.isAdsRemoved()) {
                    videoButton.draw(canvas);
                }
            }

            // see if the grid structure is in a valid state
            checkGridConsistency();

            // draw the cells
            for (int i=0; i<size; i++) {
                for (int j=0; j<size; j++) {
                    Cell cell = grid[i][j];
                    float x = boardX + cellSize * cell.col;
                    float cx = x + cellSize / 2;
                    float y = boardY + cellSize * cell.row;
                    float cy = y + cellSize / 2;
                    cell.draw(canvas, cx, cy, cellSize, this, theme);
                    // On boards smaller than 6, each cell's serialized text is drawn over it, one
                    // line per newline.
                    if (size < 6) {
                        CanvasUtils.drawTextLines(canvas, cell.serialize().split("\n"), cx, cy + titleOffset, titlePaint, 1.0f);
                    }
                }
            }

            // draw the bottom buttons on top
            resetButton.draw(canvas);
            prevButton.draw(canvas);
            nextButton.draw(canvas);
            hintButton.draw(canvas);
            musicButton.draw(canvas);

            // handle running animations
            if (!introAnimation.isEmpty()) {
                introAnimation.updateAndDraw(frameTime, canvas);
            }
            fadeAnimation.updateAndDraw(frameTime, canvas);

            // cache the frame only when no animations are running
            if (introAnimation.isEmpty() && fadeAnimation.isEmpty()) {
                transitionFx.takeSnapshot(viewportBitmap);
            }
        }

        // clear up intro event
        if (introPending && introAnimation.isEmpty()) {
            introPending = false;
        }
        // isFinished becomes true on the first frame after solving in which fadeAnimation is
        // empty.
        if (solved && fadeAnimation.isEmpty()) {
            animationDone = true;
        }
    }

    /**
     * For each linked cell, checks the neighbours its "from" and "to" point at. If a neighbour
     * carries a different color, this cell's chain is cleared, walking through cells that do not
     * have the neighbour's color, and the state is reported. For example, a red cell pointing into
     * a blue one loses its red chain while the blue pipe stays.
     */
    private void checkGridConsistency() {
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                Cell cell = grid[i][j];
                if (cell.getInLink() == null) {
                    continue;
                }

                // see if any adjacent cells have conflicting links; uninterrupted link flows of mixed colors?
                Link link = cell.getInLink();
                int targetColor = link.colorIndex;
                if (link.from != null) {
                    int row = cell.row + link.from.dRow;
                    int col = cell.col + link.from.dCol;

                    Link other = grid[row][col].getInLink();
                    if (other != null && other.colorIndex != targetColor) {
                        final int otherColor = other.colorIndex;

                        // clear this cell's flow, stopping at the other color
                        CellVisitor walker = new CellVisitor() {
                            public void visit(Cell cell) {
                                cell.setInLink(null);
                            }
                            public boolean matches(Cell cell) {
                                return cell.getInLink() != null && cell.getInLink().colorIndex != otherColor;
                            }
                        };
                        walkPipes(grid[i][j], false, walker);

                        reportInvalidState();
                    }
                }
                if (link.to != null) {
                    int row = cell.row + link.to.dRow;
                    int col = cell.col + link.to.dCol;

                    Link other = grid[row][col].getInLink();
                    if (other != null && other.colorIndex != targetColor) {
                        final int otherColor = other.colorIndex;

                        // clear this cell's flow, stopping at the other color
                        CellVisitor walker = new CellVisitor() {
                            public void visit(Cell cell) {
                                cell.setInLink(null);
                            }
                            public boolean matches(Cell cell) {
                                return cell.getInLink() != null && cell.getInLink().colorIndex != otherColor;
                            }
                        };
                        walkPipes(grid[i][j], false, walker);
                        reportInvalidState();
                    }
                }
            }
        }
    }

    /**
     * Sends the exception to Analytics instead of throwing, so drawing continues.
     */
    private void reportInvalidState() {
        IllegalStateException e = new IllegalStateException("Grid is in invalid state! ");
        Analytics.logException(GActivity.getInstance(), e, false);
    }

    /**
     * The first call after finishing captures the screen and, if the level is solved and its
     * animations are done, gives the host a task that resets the finish flags. Each later call
     * repaints that capture and advances fadeAnimation on the shared canvas.
     */
    public synchronized void onFinishDraw(double frameTime, Bitmap viewportBitmap) {
        if (!pendingDone) {
            pendingDone = true;
            pendingElapsed = 0;

            // keep the current screen for the transition
            pendingFx = new BitmapSnapshot();
            pendingFx.takeSnapshot(viewportBitmap);

            if (solved && animationDone) {
                // reset the board state once the host runs the task
                host.setFinishTask(new TimedTask() {
                    // Clearing pendingDone lets the next finish take a fresh capture, and clearing
                    // transitionFx makes the next onDraw rebuild the frame.
                    public void run() {
                        solved = false;
                        animationDone = false;
                        pendingDone = false;
                        hasNextLevel = hasNextLevel();
                        transitionFx.clearSnapshot();
                    }
                });
            }
        } else {
            // update the screen
            pendingFx.drawSnapshotToBitmap(viewportBitmap);
            pendingElapsed += frameTime;

            fadeAnimation.updateAndDraw(frameTime, canvas);
        }
    }

    /**
     * Forces the next onDraw to rebuild the frame instead of reusing the cache.
     */
    public void redraw() {
        transitionFx.clearSnapshot();
    }

    /**
     * Showing a hidden button re-arms its one-time pulse. Either way the cached frame is dropped
     * so the change appears.
     */
    public void setVideoVisible(boolean show) {
        if (videoButton.getState() == Sprite.SpriteState.HIDDEN && show) {
            videoFadeDone = false;
        }
        if (show) {
            videoButton.setState(Sprite.SpriteState.NORMAL);
        } else {
            videoButton.setState(Sprite.SpriteState.HIDDEN);
        }
        transitionFx.clearSnapshot();
    }

    public int getTotalPairs() {
        return totalPairs;
    }

    public int getSize() {
        return size;
    }

    public synchronized boolean isBusy() {
        return false;
    }

    public int getHintsUsed() {
        return hintsUsed;
    }

    private boolean isFirstLevel() {
        return host.getSolvedCount() < 1;
    }

    /**
     * Hint count is stored globally rather than per level, and is 5 when nothing is stored yet.
     */
    public int getHintsLeft() {
        return AppState.getInstance().getInt("PrefNumHints", 5);
    }

    private void setHintsLeft(int hints) {
        AppState.getInstance().put("PrefNumHints", hints);
    }

    /**
     * True while a level with a higher index exists in the host's count.
     */
    private boolean hasNextLevel() {
        return host.getLevelIndex() + 1 < host.getLevelCount();
    }

    /**
     * Recolors the existing paint objects instead of replacing them, so anything holding those
     * paints sees the new colors. textSizes is indexed by groupIndex, so only
     * groups 0 to 6 have a title size.
     */
    private void applyTheme() {
        screenFadePaint.setColor(theme.tintColor);
        cellFadePaint.setColor(theme.emptyColor);
        headerPaintBg.setColor(theme.highlightColors[groupIndex]);
        titlePaint.setColor(theme.endpointColor);
        dynamicTitlePaint.setColor(theme.errorColor);
        levelPaint.setColor(theme.gradientColor);
        coinPaint.setColor(theme.gradientColor);
        statsPaint.setColor(theme.dimColor);
        labelPaint.setColor(theme.gradientColor);
        buttonPaint.setColor(theme.hintColor);

        gridLinePaint.setColor(theme.backgroundColor);
        borderStrokePaint.setColor(theme.secondaryColor);
        flowPaint.setColor(theme.shadowColor);
        linePaint.setColor(theme.outlineColor);
        linePaint.setAlpha(theme.lineAlpha);

        this.completedPaint.setColor(theme.selectColor);

        // create the title string
        title = host.getTitle().toUpperCase();
        if (!host.isCurrentGroup(LevelSet.Group.DB)) {
            title += " — " + size + "x" + size;
        }

        // set the title size appropriately
        dynamicTitlePaint.setTextSize(textSizes[groupIndex] * density);
        dynamicTitleOffset = ResourceGraphics.getTextCenterOffset(dynamicTitlePaint);

        // A new toast is made on every theme change so it uses the recolored completedPaint. It
        // sits 20 dp plus half a text height below the board and runs on fadeAnimation.
        toast = new FloatingText(fadeAnimation, completedPaint, new FloatPoint(center.x, center.y + boardSize / 2 + completedPaint.getTextSize() / 2 + 20 * density), 20 * density);
    }

    /**
     * The toggle flips useAltBitmaps and shows or hides the host's overlay view. The view change
     * is posted to the UI thread because Android views may only be changed there.
     */
    private class VisibilityToggle {
        private final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        private final boolean defaultValue = false;
        public void toggle() {
            useAltBitmaps = !useAltBitmaps;
            UiHelper.runOnUiThread(new Runnable() {
                public void run() {
                    host.getOverlayView().setVisibility(useAltBitmaps ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * Counts cells with an inLink or an outLink, so a pipe still being dragged counts too. The
     * result is truncated: 20 of 49 cells gives 40.8, reported as 40.
     */
    private int percentComplete() {
        // compute the total number of filled "used" boxes or total "area"
        float totalArea = size * size;
        float coveredArea = 0;
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                if (grid[i][j].getInLink() != null || grid[i][j].getOutLink() != null) {
                    coveredArea++;
                }
            }
        }
        return (int)((coveredArea / totalArea) * 100);
    }

    /**
     * Pairs up connected endpoints by color: each connected endpoint not yet used is matched with
     * the next connected same-color endpoint in row-major order. Since finalizePath links every
     * cell of a committed pipe, both ends of a finished pair qualify. For example, connected red
     * endpoints at (0,0) and (3,2) count as 1.
     */
    private int countPairs() {
        // track which nodes we have visited so we know not to revisit them
        boolean[][] used = new boolean[size][size];

        // iterate over all (i, j) tile pairs of the board looking for num links between them
        int pairs = 0;
        for (int i=0; i<size; i++) {
            for (int j = 0; j<size; j++) {
                if (!used[i][j] && grid[i][j].getType() == Cell.CellType.ENDPOINT && grid[i][j].getInLink() != null) {
                    // mark (i, j) cell as selected and start a new set containing it
                    int color = grid[i][j].color;
                    used[i][j] = true;
                    for (int k = i; k < size; k++) {
                        // The inner scan starts just after (i,j) on the same row, then covers all
                        // later rows in full.
                        for (int l = k == i ? j + 1 : 0; l < size; l++) {
                            if (!used[k][l] && grid[k][l].getType() == Cell.CellType.ENDPOINT && grid[k][l].color == color && grid[k][l].getInLink() != null) {
                                // pipe flow found for two tiles of same color; mark pair as valid
                                pairs++;
                                used[k][l] = true;
                            }
                        }
                    }
                }
            }
        }

        return pairs;
    }

    /**
     * Three passes: remove loose-ended pipes, remove pipe cells whose color differs from the
     * solution at that cell, then fill the first unconnected endpoint in row-major order from the
     * solution and return. Every solution cell is read without a null check, so each must carry an
     * inLink.
     */
    private void revealSolution() {
        Cell[][] solution = host.getSolution();
        CellVisitor walker = new CellVisitor() {
            public void visit(Cell cell) {
                cell.setInLink(null);
            }
            public boolean matches(Cell cell) {
                return cell.getInLink() != null;
            }
        };

        // erase all intruder links
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                if (grid[i][j].getType() != Cell.CellType.ENDPOINT && grid[i][j].getInLink() != null) {
                    if (grid[i][j].getInLink().to != null ^ grid[i][j].getInLink().from != null) {
                        // unplug endpoints
                        walkPipes(grid[i][j], false, walker);
                    }
                }
            }
        }

        // erase all user link pairs that are off
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                if (grid[i][j].getInLink() != null && grid[i][j].getInLink().colorIndex != solution[i][j].getInLink().colorIndex) {
                    // break self-link flow from here
                    walkPipes(grid[i][j], false, walker);
                }
            }
        }

        // add a hint pipe from the next needed endpoint using the solution info
        for (int i=0; i<size; i++) {
            for (int j=0; j<size; j++) {
                if (grid[i][j].getType() == Cell.CellType.ENDPOINT && grid[i][j].getInLink() == null) {
                    fillPipe(solution, grid[i][j], null, grid[i][j].color);
                    percentDone = percentComplete();
                    pairsDone = countPairs();

                    if (pairsDone >= totalPairs / 2 && !warned) {
                        host.onHalfSolved();
                        warned = true;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Copies one solution pipe onto the board, depth-first. The start cell gets a link with no
     * directions, each later cell is linked from its parent, and the parent's "to" is set toward
     * it. The walk enters only in-bounds neighbours whose solution color matches and whose board
     * cell is still empty, and it stops on reaching an endpoint.
     */
    private void fillPipe(Cell[][] solution, Cell current, Cell parent, int color) {
        if (parent == null) {
            // beginning of a string; create the inLink
            current.setInLink(new Link(null, null, color));
        } else {
            // next node should be one step completion or endpoint
            current.setInLink(Cell.createLink(parent, current, null, color));
            parent.getInLink().setTo(Cell.directionBetween(parent, current));

            // step is completed if its endpoint
            if (current.getType() == Cell.CellType.ENDPOINT) {
                return;
            }
        }

        for (int i=0; i<4; i++) {
            int row = current.row + mRowOffsets[i];
            int col = current.col + mColOffsets[i];
            if (row < 0 || row >= size || col < 0 || col >= size) {
                continue;
            }

            Link link = solution[row][col].getInLink();
            if (link.colorIndex == color && grid[row][col].getInLink() == null) {
                fillPipe(solution, grid[row][col], current, color);
            }
        }
    }

    /**
     * Calls the board makes into its host: level data, persistence-free UI actions, ads and
     * scheduling.
     */
    public interface GameHost {
        /**
         * Task run by the host after onFinishDraw. It resets the solved and finish flags.
         */
        void setFinishTask(RunnableTask task);

        boolean isCurrentGroup(LevelSet.Group group);

        void runTask(RunnableTask task);

        void setMusic(boolean enabled);

        /**
         * Returns the grid for the next level when true or the previous level when false. The prev
         * and next buttons pass it straight to start.
         */
        Cell[][] loadLevel(boolean next);

        void onButtonTap();

        void showHelp();

        /**
         * View shown or hidden by the visibility toggle.
         */
        EditText getOverlayView();

        /**
         * Solved grid of the same size as the board. revealSolution reads each cell's inLink
         * color.
         */
        Cell[][] getSolution();

        /**
         * Ordinal among empty cells where the star goes, or null for no star.
         */
        Integer getStarIndex();

        String getTitle();

        int getGroupIndex();

        int getLevelIndex();

        boolean isExtreme();

        int getSolvedCount();

        int getLevelCount();

        void showMenu();

        Theme getTheme();

        void onHalfSolved();

        void showHowToPlay();

        void onHintBought();

        void showNoHints();

        void showNoCoins();

        void showVideoAd();

        boolean isAdsRemoved();

        boolean isVideoAvailable();

        void showFriends();
    }
}
