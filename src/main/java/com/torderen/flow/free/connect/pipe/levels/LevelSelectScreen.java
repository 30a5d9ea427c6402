/*
 * Shows the current level group as pages of 30 level cells, with a header, page dots, arrow
 * buttons and swipe paging, and starts play when an unlocked cell is tapped. onEnter reads the
 * theme, group and progress, then calls applyThemeColors, buildLayout, updatePageState and
 * bindPageCallbacks in that order, because each one uses the group or the sprites set up by the
 * step before it. update turns touches into button presses or swipes that change currentPage and
 * set slideDirection. draw sees slideDirection, snapshots the old page and slides the header and
 * page regions to the new page, repainting only while needsRedraw is set. The page last shown for
 * each group is kept in a static array between visits.
 */
package com.torderen.flow.free.connect.pipe.levels;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.torderen.GRendererView;
import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet;
import com.torderen.flow.free.connect.pipe.levels2.PipeBoard;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.screen.Screen;
import com.torderen.tool.Analytics;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.TimedTaskQueue;
import com.torderen.tool.UiHelper;
import com.torderen.tool.ui.AnimationManager;
import com.torderen.tool.ui.FloatingText;
import com.torderen.tool.ui.Sprite;
import com.torderen.tool.data.FloatPoint;

import java.util.ArrayList;

public class LevelSelectScreen extends Screen {
	/**
	 * Last page shown for each group, indexed by group.index; -1 means none is recorded. It is
	 * static, so it outlives one screen instance, but the constructor refills it with -1.
	 */
	private static int[] savedPages;
	private final GameHost host;
	private final GameProgress gameProgress;
	private final GameAssets resources;
	/**
	 * Set by touch handling, page changes and running animations; draw repaints only while it is
	 * true and clears it afterwards.
	 */
	private volatile boolean needsRedraw;
	private final float textScale;
	private Theme theme;
	private final AnimationManager animations;
	private final AnimationManager tileAnimations;
	private final TimedTaskQueue taskQueue;
	private final float buttonWidth;
	private final float headerY;
	private final Paint fillPaint;
	private final Paint footerPaint;
	private final Paint linePaint;
	private final Paint titlePaint;
	private final float titleHeight;
	private final Paint subtitlePaint;
	private final float subtitleHeight;
	private final Paint coinPaint;
	private final float coinHeight;
	private final Paint numberPaint;
	private final Paint rangePaint;
	private final float rangeHeight;
	private final Paint rowLabelPaint;
	private final float rowLabelHeight;
	private final Paint messagePaint;
	private final FloatPoint center;
	private final float cellSize;
	private Bitmap cellBackground;
	private Sprite[] setButtons;
	private Sprite[] levelButtons;
	private Sprite prevButton;
	private Sprite nextButton;
	private Sprite backButton;
	private LevelSet.Group group;
	private int currentPage;
	/**
	 * Spacing factor for the page dots, chosen so that ten dot slots would span the screen width.
	 */
	private float rowScale;
	private FloatPoint touchStart;
	/**
	 * Pointer id of the touch that may become a swipe; -1 means no swipe is being tracked.
	 */
	private int touchPointer;
	private FloatingText toast;
	private int pageCount;
	private float gridGapY;
	private float gridHeight;
	/**
	 * True when the current group is LevelSet.Group.DB. That group places the arrows below the
	 * grid, labels its rows, never locks cells and hides the page dots.
	 */
	private boolean dailyBonus;
	private int levelCount;
	private long resumeTime;
	private int frameCounter;
	boolean atFirstPage;
	/**
	 * True when currentPage is at or past the last page holding an unlocked level, which can come
	 * before the final page of the group.
	 */
	boolean atLastPage;
	/**
	 * Copies of the screen taken before and after a page change; draw slides between them.
	 */
	private CanvasUtils.BitmapSnapshot oldSnapshot;
	private CanvasUtils.BitmapSnapshot newSnapshot;
	/**
	 * Horizontal offset for each entry of rowRects during a slide. update and draw treat a
	 * non-zero first entry as a slide in progress.
	 */
	private int[] slideOffsets;
	/**
	 * Pending slide request: 1 moves to the next page, -1 to the previous one and 0 means none.
	 * draw consumes the request and resets it to 0.
	 */
	private int slideDirection;
	/**
	 * Screen regions that move during a page change: the header band and the page area, added in
	 * that order by buildLayout.
	 */
	private ArrayList<Rect> rowRects;
	private final float headerBottom;
	private Rect headerRect;
	private int headerTop;
	private Rect pageRect;
	private int pageLeft;
	private int pageRight;
	private int pageBottom;
	private Canvas backCanvas;
	private final String allSolvedMessage = "Solve all levels in this set.";
	private final String tomorrowMessage = "Get new levels tomorrow.";


	/**
	 * Sprites, the group and slideOffsets are set up only in onEnter, so onEnter must run before
	 * update or draw, which read them.
	 */
	public LevelSelectScreen(GameHost host) {
		this.touchStart = null;
		this.touchPointer = -1;
		this.lastPage = -1;
		this.resumeTime = 0;
		this.frameCounter = 0;
		this.atFirstPage = false;
		this.atLastPage = false;
		this.host = host;
		this.gameProgress = host.getPipeState();
		this.resources = GameAssets.getInstance();
		this.needsRedraw = false;
		this.textScale = resources.scale;
		this.theme = gameProgress.getColorMode();
		this.animations = new AnimationManager();
		this.tileAnimations = new AnimationManager();
		this.taskQueue = new TimedTaskQueue();
		this.center = new FloatPoint(UiHelper.screenWidth * 0.5f, UiHelper.screenHeight * 0.5f);
		this.cellSize = resources.levelRect.getWidth();
		this.buttonWidth = resources.buttonOverlayIcon.getWidth();
		this.headerY = buttonWidth * 0.8f;
		this.rowRects = new ArrayList<>();
		this.pageRect = new Rect();
		this.headerRect = new Rect();


		// Every construction resets the remembered page of every group to -1, so a new screen
		// opens each group at its unlocked page.
		savedPages = new int[LevelSet.Group.values().length];
		for (int i = 0; i < savedPages.length; i++) {
			savedPages[i] = -1;
		}

		//create paint objects
		this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		this.footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(theme.lineWidth);
		linePaint.setColor(theme.outlineColor);
		linePaint.setAlpha(theme.lineAlpha);
		this.titlePaint = ResourceGraphics.createPaint(theme.borderRadius, Paint.Align.CENTER, theme.errorColor, resources.defaultFont);
		this.titleHeight = ResourceGraphics.getTextCenterOffset(this.titlePaint);
		this.subtitlePaint = ResourceGraphics.createScaledPaint(theme.textSize, textScale,
				Paint.Align.CENTER, theme.textColor, resources.defaultFont);
		this.subtitleHeight = ResourceGraphics.getTextCenterOffset(this.subtitlePaint);
		this.coinPaint = ResourceGraphics.createScaledPaint(theme.textSize, textScale,
				Paint.Align.RIGHT, theme.textColor, resources.defaultFont);
		this.coinHeight = ResourceGraphics.getTextCenterOffset(this.coinPaint);
		this.numberPaint = ResourceGraphics.createScaledPaint(theme.textSize, textScale,
				Paint.Align.CENTER, theme.textColor, resources.defaultFont);

		this.rangePaint = ResourceGraphics.createScaledPaint(theme.textSize, textScale,
				Paint.Align.CENTER, theme.rangeColor, resources.chinaCatThinFont);
		this.rangeHeight = ResourceGraphics.getTextCenterOffset(this.rangePaint);
		this.rowLabelPaint = ResourceGraphics.createScaledPaint(theme.smallTextSize,
				textScale, Paint.Align.CENTER, theme.rowLabelColor, resources.defaultFont);
		this.rowLabelHeight = ResourceGraphics.getTextCenterOffset(this.rowLabelPaint);
		this.messagePaint = ResourceGraphics.createScaledPaint(theme.textSize, textScale,
				Paint.Align.CENTER, theme.selectColor, resources.defaultFont);
		oldSnapshot = new CanvasUtils.BitmapSnapshot();
		newSnapshot = new CanvasUtils.BitmapSnapshot();
		// The header band is centred on the subtitle line at headerY plus twice the theme border
		// radius and extends 0.9 text sizes above and below it.
		headerTop = (int) (headerY + theme.borderRadius * 2.0f - subtitlePaint.getTextSize() * 0.9f);
		headerBottom = headerY + theme.borderRadius * 2.0f + subtitlePaint.getTextSize() * 0.9f;
		headerRect.set(0, headerTop, UiHelper.screenWidth, (int) headerBottom);
	}

	/**
	 * Rebuilds every sprite from the current level set, theme and progress, so it must run after
	 * group, dailyBonus and theme are set. Each page is a 5x6 grid of 30 levels; 61 levels give
	 * 3 pages.
	 */
	private void buildLayout() {
		levelCount = gameProgress.getGroupLevelCount();
		pageCount = ((levelCount + 30 - 1) / 30);

		// The negative gap makes neighbouring cells overlap by a tenth of a cell. The daily layout
		// spaces its columns half again as far apart.
		this.gridGapY = cellSize * -0.1f;
		float scaledGridGapX = dailyBonus ? gridGapY * 1.5f : gridGapY;
		float gridWidth = cellSize * 5.0f + gridGapY * 3.0f;
		float scaledGridWidth = cellSize * 5.0f + scaledGridGapX * 4.0f;
		this.gridHeight = cellSize * 6.0f + gridGapY * 5.0f;

		//bottom controls
		float messageY = center.y + gridHeight / 2.0f + cellSize * 0.167f
				+ messagePaint.getTextSize() / 2.0f
				+ ResourceGraphics.getTextCenterOffset(messagePaint);
		// The toast line sits just under the grid and is shared by the lock message and the
		// last-page messages.
		float toastRise = 20.0f * textScale;
		toast = new FloatingText(tileAnimations, messagePaint,
				new FloatPoint(UiHelper.screenWidth / 2, messageY), toastRise);
		// The page dots, and in the daily layout both arrows, sit half a dot width below the toast
		// line.
		float controlsY = messageY + resources.levelScreenDot.getWidth() / 2;
		// In the daily layout the arrows sit side by side under the grid; otherwise they flank the
		// grid at its vertical centre, outside the outer columns.
		FloatPoint prevPos = dailyBonus ? new FloatPoint(UiHelper.screenWidth / 2 - resources.arrowPreviousIcon.getWidth() / 2, controlsY) :
				new FloatPoint(center.x - scaledGridWidth / 2.0f - scaledGridGapX - resources.arrowPreviousIcon.getWidth() / 2, center.y);
		FloatPoint nextPos = dailyBonus ? new FloatPoint(UiHelper.screenWidth / 2 + resources.arrowPreviousIcon.getWidth() / 2, controlsY) :
				new FloatPoint(center.x + scaledGridWidth / 2.0f + scaledGridGapX + resources.arrowPreviousIcon.getWidth() / 2, center.y);


		// Arrow hit areas are 80% of the icon width. Click handlers are attached later, in
		// bindPageCallbacks.
		prevButton = new Sprite(prevPos, resources.arrowPreviousIcon.getWidth() * 0.8f,
				resources.arrowPreviousIcon.getHeight(), null);
		nextButton = new Sprite(nextPos, resources.arrowNextIcon.getWidth() * 0.8f,
				resources.arrowNextIcon.getHeight(), null);
		pageLeft = dailyBonus ? 0 : (int) (center.x - scaledGridWidth / 2.0f - scaledGridGapX / 2.0f);
		pageRight = dailyBonus ? UiHelper.screenWidth : (int) (center.x + scaledGridWidth / 2.0f + scaledGridGapX / 2.0f);
		// The page area runs from the header's lower edge down to one text height above the toast
		// line.
		pageBottom = (int) (messageY - messagePaint.getTextSize());
		pageRect.set(pageLeft, (int) headerBottom, pageRight, pageBottom);
		// onEnter clears rowRects before calling this method, so the list holds exactly these two
		// regions, and slideOffsets is sized to match it.
		rowRects.add(headerRect);
		rowRects.add(pageRect);

		// Arrow colour: the flow paint while pressed, the neutral circle paint on the first page,
		// otherwise the group fill colour. The overlay draws at the sprite position and ignores dx
		// and dy.
		prevButton.setOverlay(new Sprite.Renderer() {
			@Override
			public void draw(Canvas canvas, float dx, float dy, boolean isTouched,
							 Paint highlightPaint) {
				if (isTouched) {
					CanvasUtils.drawBitmapCentered(canvas, resources.arrowPreviousIcon,
							prevButton.position.x, prevButton.position.y,
							theme.flowPaints[group.index]);
				} else if (atFirstPage) {
					CanvasUtils.drawBitmapCentered(canvas, resources.arrowPreviousIcon,
							prevButton.position.x, prevButton.position.y, theme.circlePaint);
				} else {
					CanvasUtils.drawBitmapCentered(canvas, resources.arrowPreviousIcon,
							prevButton.position.x, prevButton.position.y,
							theme.fillPaints[group.index]);
				}
			}
		});
		// Uses the same colour scheme as the previous arrow, but dims the arrow when atLastPage is
		// set.
		nextButton.setOverlay(new Sprite.Renderer() {
			@Override
			public void draw(Canvas canvas, float dx, float dy, boolean isTouched,
							 Paint highlightPaint) {
				if (isTouched) {
					CanvasUtils.drawBitmapCentered(canvas, resources.arrowNextIcon,
							nextButton.position.x, nextButton.position.y,
							theme.flowPaints[group.index]);
				} else if (atLastPage) {
					CanvasUtils.drawBitmapCentered(canvas, resources.arrowNextIcon,
							nextButton.position.x, nextButton.position.y, theme.circlePaint);
				} else {
					CanvasUtils.drawBitmapCentered(canvas, resources.arrowNextIcon,
							nextButton.position.x, nextButton.position.y,
							theme.fillPaints[group.index]);
				}
			}
		});

		// Sits in the top-left corner, headerY in from both edges, with a square hit area 1.2
		// times the overlay icon width.
		backButton = new Sprite(new FloatPoint(headerY, headerY),
				buttonWidth * 1.2f, buttonWidth * 1.2f,
				new GameHost.Callback() {
					@Override
					public void run() {
						host.goBack();
					}
				});

		backButton.setOverlay(new Sprite.Renderer() {
			@Override
			public void draw(Canvas canvas, float dx, float dy, boolean isTouched,
							 Paint highlightPaint) {
				if (isTouched) {
					CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon,
							backButton.position.x, backButton.position.y, theme.flowPaints[group.index]);
				} else {
					CanvasUtils.drawBitmapCentered(canvas, resources.buttonOverlayIcon,
							backButton.position.x, backButton.position.y, theme.fillPaints[group.index]);
				}
				// The back glyph is drawn over the base in selectPaint, whether or not the button
				// is pressed.
				CanvasUtils.drawBitmapCentered(canvas, resources.backIcon,
						backButton.position.x, backButton.position.y, theme.selectPaint);
			}
		});

		// The lock icon is drawn once untinted and once with the group fill paint into a bitmap of
		// its own size. It is rebuilt on every layout, so it follows the current theme and group.
		cellBackground = Bitmap.createBitmap(resources.lockIcon.getWidth(), resources.lockIcon.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas cellCanvas = new Canvas(cellBackground);
		CanvasUtils.drawBitmapCentered(cellCanvas, resources.lockIcon,
				cellCanvas.getWidth() / 2, cellCanvas.getHeight() / 2, null);
		CanvasUtils.drawBitmapCentered(cellCanvas, resources.lockIcon,
				cellCanvas.getWidth() / 2, cellCanvas.getHeight() / 2, theme.fillPaints[group.index]);


		//set selection buttons
		this.setButtons = new Sprite[pageCount];
		int rowWidth = resources.levelScreenDot.getWidth();
		// Example: on a 1080 px wide screen with a 36 px dot, rowScale is 1080 / 360 = 3, so each
		// dot slot is 108 px wide.
		rowScale = (UiHelper.screenWidth / (10.0f * rowWidth));
		float rowsWidth = pageCount * rowWidth;
		float scaledRowWidth = rowScale * rowsWidth;
		// The row of dots is centred on the screen. With 4 pages and 108 px slots, the row is 432
		// px wide and the first dot sits at center.x - 216 + 54 = center.x - 162.
		for (int i = 0; i < pageCount; i++) {
			float posX = center.x - scaledRowWidth / 2.0f + i *
					rowWidth * rowScale + rowScale * rowWidth / 2.0f;
			// The hit area is 0.54 by 0.7 of the dot width. The click handler is attached in
			// bindPageCallbacks.
			setButtons[i] = new Sprite(new FloatPoint(posX, controlsY),
					rowWidth * 0.54f, rowWidth * 0.7f,
					null
			);
			final int page = i;
			setButtons[i].setOverlay(new Sprite.Renderer() {
				@Override
				public void draw(Canvas canvas, float dx, float dy, boolean isTouched,
								 Paint highlightPaint) {
					// The current page's dot is filled even when it is not pressed. dx carries the
					// recentring shift that draw and update pass in.
					if (currentPage == page) {
						CanvasUtils.drawBitmapCentered(canvas, resources.levelScreenDot,
								posX + dx, controlsY, theme.fillPaints[group.index]);
					} else if (isTouched) {
						CanvasUtils.drawBitmapCentered(canvas, resources.levelScreenDot,
								posX + dx, controlsY,
								theme.fillPaints[group.index]);
					} else {
						CanvasUtils.drawBitmapCentered(canvas, resources.levelScreenDot,
								posX + dx, controlsY,
								theme.circlePaint);
					}
				}
			});
		}

		//level buttons
		this.levelButtons = new Sprite[levelCount];
		// Levels with an index below this value are unlocked. It is captured once here, so the
		// lock state shown and enforced changes only when buildLayout runs again.
		int unlockedLevels = gameProgress.getNextMilestone(group);
		// Each sprite's hit area is one cell pitch, that is the cell size plus its negative gap.
		float cellX = (cellSize + scaledGridGapX);
		float cellY = (cellSize + gridGapY);
		if (dailyBonus) {
			for (int i = 0; i < levelCount; i++) {
				// Daily positions repeat every 30 levels, and (i % 30) / 5 is integer division.
				// Index 36 goes to column 36 % 5 = 1 and row 6 / 5 = 1 of its page.
				float posX = center.x - cellSize * 1.75f + (i % 5)
						* (cellSize + scaledGridGapX) + cellSize / 2.0f;
				float posY = center.y - gridHeight / 2.0f + (i % 30) / 5
						* (cellSize + gridGapY) + cellSize / 2.0f;
				final int level = i;
				levelButtons[i] = new Sprite(new FloatPoint(posX, posY),
						cellX, cellY,
						new GameHost.Callback() {
							@Override
							public void run() {
								// Daily cells never check the lock. A tap records the level,
								// resets the tracked events and switches to the play screen.
								gameProgress.setSelectedLevel(level);
								gameProgress.playClickSound();
								gameProgress.resetTrackedEvents();
								host.setScene(ScreenFactory.Screen.PLAY);
							}
						});
			}
		} else {
			for (int i = 0; i < pageCount; i++) {
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						// The index runs across pages: page 1, row 2, column 3 gives 30 + 10 + 3 =
						// 43.
						int index = i * 30 + row * 5 + col;
						// The break leaves only the column loop, but each later row on that page
						// breaks at once, so a final partial page simply stops.
						if (index >= levelCount) {
							break;
						}
						float posX = center.x - scaledGridWidth / 2.0f + col
								* (cellSize + scaledGridGapX) + cellSize / 2.0f;
						float posY = center.y - gridHeight / 2.0f + row
								* (cellSize + gridGapY) + cellSize / 2.0f;
						levelButtons[index] = new Sprite(new FloatPoint(posX, posY),
								cellX, cellY,
								new GameHost.Callback() {
									@Override
									public void run() {
										if (index < unlockedLevels) {
											gameProgress.setSelectedLevel(index);
											gameProgress.playClickSound();
											gameProgress.resetTrackedEvents();
											host.setScene(ScreenFactory.Screen.PLAY);
										} else {
											// A locked cell plays the error sound and shows a
											// two-line toast for 3 seconds instead of opening the
											// level.
											gameProgress.playErrorSound();
											toast.show(new String[]{"Level locked!", "Solve the row above."}, 3.0);
										}
									}
								});
					}
				}
			}
		}


		for (int i = 0; i < levelButtons.length; i++) {
			Sprite button = levelButtons[i];
			// Cell labels are 1-based.
			String level = "" + (i + 1);
			final int index = i;
			button.setOverlay(new Sprite.Renderer() {
				@Override
				public void draw(Canvas canvas, float dx, float dy, boolean isTouched,
								 Paint highlightPaint) {
					// Outside the daily layout, a locked cell shows only the tinted lock and a dim
					// frame, with no number.
					if (index >= unlockedLevels && !dailyBonus) {
						CanvasUtils.drawBitmapCentered(canvas, cellBackground, button.position.x, button.position.y, null);
						CanvasUtils.drawBitmapCentered(canvas, resources.levelRect,
								button.position.x, button.position.y, theme.circlePaint);
					} else {
						// Bonus levels use the extreme frame. Solved levels also get a
						// band-coloured base, and any unlocked cell gets the highlight base while
						// it is pressed.
						if (gameProgress.getLevel(index).bonus && gameProgress.isLevelSolved(group, index)) {
							CanvasUtils.drawBitmapCentered(canvas, resources.levelExtremePressedBase,
									button.position.x, button.position.y, theme.bandPaints[group.index]);
							if (isTouched) {
								CanvasUtils.drawBitmapCentered(canvas, resources.levelExtremePressedBase,
										button.position.x, button.position.y,
										theme.highlightPaints[group.index]);
							}
							CanvasUtils.drawBitmapCentered(canvas, resources.levelExtremeSolvedRect,
									button.position.x, button.position.y, theme.fillPaints[group.index]);
						} else if (gameProgress.getLevel(index).bonus
								&& !gameProgress.isLevelSolved(group, index)) {
							if (isTouched) {
								CanvasUtils.drawBitmapCentered(canvas, resources.levelExtremePressedBase,
										button.position.x, button.position.y,
										theme.highlightPaints[group.index]);
							}
							CanvasUtils.drawBitmapCentered(canvas, resources.levelExtremeRect,
									button.position.x, button.position.y, theme.fillPaints[group.index]);
						} else {
							if (gameProgress.isLevelSolved(group, index)) {
								CanvasUtils.drawBitmapCentered(canvas, resources.levelPressedBase,
										button.position.x, button.position.y, theme.bandPaints[group.index]);
							}
							if (isTouched) {
								CanvasUtils.drawBitmapCentered(canvas, resources.levelPressedBase,
										button.position.x, button.position.y,
										theme.highlightPaints[group.index]);
							}
							CanvasUtils.drawBitmapCentered(canvas, resources.levelRect,
									button.position.x, button.position.y, theme.fillPaints[group.index]);
						}
						// three-digit level numbers get a slightly smaller font
						if (index + 1 >= 100) {
							numberPaint.setTextSize(theme.textSize * textScale * 0.93f);
						} else {
							numberPaint.setTextSize(theme.textSize * textScale);
						}
						// The vertical offset comes from subtitlePaint, whose base size matches
						// numberPaint, so two-digit and three-digit labels share one baseline.
						canvas.drawText(level,
								button.position.x + dx, button.position.y + dy + subtitleHeight, numberPaint);
					}
				}
			});
		}
	}



	@Override
	public void update(double elapsed) {
		ArrayList<GRendererView.InputEvents.TouchEvent> touches = host.getInputEvents().getTouches();
		// Key events are discarded every frame; only touches are handled here.
		host.getInputEvents().clearKeys();
		if (touches.size() > 0) {
			for (GRendererView.InputEvents.TouchEvent touch : touches) {
				// While a slide is running, the rest of this batch of touches is dropped, not kept
				// for later.
				if (slideOffsets[0] != 0) {
					return;
				}
				// The previous arrow only receives touches away from the first page; its click
				// handler decrements currentPage with no check of its own. The chain stops at the
				// first sprite that takes the touch, and continue keeps that touch from starting a
				// swipe.
				if ((!atFirstPage && prevButton.handleTouch(touch))
						|| nextButton.handleTouch(touch)
						|| backButton.handleTouch(touch)) {
					needsRedraw = true;
					touchPointer = -1;
					continue;
				}

				for (int i = 0; i < pageCount; i++) {
					// Dots are hit-tested with the same recentring shift that draw applies, so
					// touches match the drawn positions.
					if (setButtons[i].handleTouch(touch,
							countHiddenSetButtons() * rowScale * resources.levelScreenDot.getWidth() / 2.0f,
							0.0f, 1.0f)) {
						needsRedraw = true;
						touchPointer = -1;
					}
				}

				// On the daily layout's last page the range is clipped to the remainder: 65 levels
				// on page 2 give indices 60 to 64.
				int start = currentPage * 30;
				int end = start + 30;
				if (currentPage == pageCount - 1 && dailyBonus) {
					end = start + (levelCount % 30 == 0 ? 30 : levelCount % 30);
				}
				for (int i = start; i < end; i++) {
					// A hit clears touchPointer, but a DOWN event sets it again below, so a swipe
					// may start on a cell or a dot.
					if (levelButtons[i].handleTouch(touch)) {
						needsRedraw = true;
						touchPointer = -1;
					}
				}

				// The threshold is 15% of the screen width, which is 162 px on a 1080 px screen.
				float swipeMinDist = UiHelper.screenWidth * 0.15f;
				if (touch.action == GRendererView.InputEvents.TouchAction.DOWN) {
					touchStart = touch.toPoint();
					touchPointer = touch.pointerId;
				} else if (touch.action == GRendererView.InputEvents.TouchAction.MOVE
						&& touch.pointerId == touchPointer) {
					if (touchStart == null) {
						touchPointer = -1;
						continue;
					}
					float dx = touch.x - touchStart.x;
					float dy = touch.y - touchStart.y;
					// A swipe fires as soon as the horizontal move passes the threshold and is
					// larger than the vertical move. Clearing touchPointer afterwards limits one
					// gesture to one page change.
					if (Math.abs(dx) > swipeMinDist
							&& Math.abs(dx) > Math.abs(dy)) {
						// Moving right goes to the previous page; moving left goes to the next
						// one.
						if (dx > 0) {
							if (currentPage > 0) {
								currentPage--;
								slideDirection = -1;
								updatePageState();
							}
						} else {
							// Forward swipes stop at the last page that holds an unlocked level.
							// There a toast explains why, except on the final page of a non-daily
							// group.
							if (!atLastPage) {
								if (currentPage < pageCount - 1) {
									currentPage++;
									slideDirection = 1;
									updatePageState();
								}
							} else if (atLastPage
									&& (currentPage < pageCount - 1 || dailyBonus)) {
								toast.show(dailyBonus ?
										tomorrowMessage :
										allSolvedMessage, 1.5);
							}
						}
						touchPointer = -1;
					}
				}
			}
		}
	}

	@Override
	public synchronized boolean draw(double elapsed, Bitmap bitmap) {
		// The back canvas wraps the bitmap passed on the first call and is reused afterwards, so
		// later calls must pass the same bitmap.
		if (this.backCanvas == null) {
			this.backCanvas = new Canvas(bitmap);
		}
		boolean redrawn = false;

		// Timed tasks advance every frame, whether or not anything repaints.
		taskQueue.advance(elapsed);
		if (slideDirection != 0) {
			// keep the old page image and slide each region out while the new one slides in
			oldSnapshot.takeSnapshot(bitmap);
			// The old page is still on the bitmap at this point, because page changes only set
			// needsRedraw. Clearing newSnapshot makes the next repaint capture the new page.
			newSnapshot.clearSnapshot();
			final int direction = slideDirection;
			for (int i = 0; i < rowRects.size(); i++) {
				final int row = i;
				// Each animation only writes slideOffsets for its region over 0.4 seconds and
				// draws nothing on the canvas.
				animations.add(new AnimationManager.Animation() {
					float elapsed = 0;
					float duration = 0.4f;
					AccelerateDecelerateInterpolator interpolator
							= new AccelerateDecelerateInterpolator();


					@Override
					public void update(double delta, Canvas canvas) {
						elapsed += delta;
						float t = elapsed / duration;
						if (elapsed >= duration) {
							t = 1.0f;
						}
						// The offset starts at the region's full width and eases to 0. For a 1080
						// px region at t = 0.5 the interpolator gives 0.5, so the offset is 540,
						// negated for a backward slide.
						slideOffsets[row] =
								(int) (rowRects.get(row).width()
										* (1.0f - interpolator
										.getInterpolation(t)));
						if (direction < 0) {
							slideOffsets[row] *= -1;
						}
						// The last step forces the offset to exactly 0, and that is what ends the
						// slide for update and draw.
						if (isFinished()) {
							slideOffsets[row] = 0;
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
			}
			slideDirection = 0;
		}

		// Running slides or toasts keep the screen repainting every frame.
		if (!animations.isEmpty() || !tileAnimations.isEmpty()) {
			needsRedraw = true;
		}

		if (needsRedraw) {
			// The slide animations advance first, so sliding reflects this frame's offsets.
			animations.updateAndDraw(elapsed, backCanvas);
			boolean sliding = slideOffsets[0] != 0;
			// The full page is painted when idle, and once at the start of a slide to produce the
			// new page image. Later slide frames reuse that snapshot, so the page content stays
			// frozen while it moves.
			if (!sliding || !newSnapshot.isSnapshotValid()) {
				// The dark theme fills with black. Other themes lay the paper paint over the tint
				// colour.
				if (theme == Theme.DARK) {
					CanvasUtils.fillCanvas(this.backCanvas, resources.blackFillPaint);
				} else {
					CanvasUtils.fillCanvas(backCanvas, fillPaint);
					CanvasUtils.fillCanvas(backCanvas, resources.elegantPaperPaint);
				}

				String prefix = group.title.toUpperCase();
				// The size label uses group.index + 6 rows, plus one for LevelSet.Group.GE past
				// its second page, so index 1 reads 7x7. The DB group shows no size.
				int rows = group.index + 6;
				if (group == LevelSet.Group.GE && currentPage > 1) {
					rows++;
				}
				if (group != LevelSet.Group.DB) {
					prefix += (" \u2014 " + rows + "x" + rows);
				}
				titlePaint.setTextSize(PipeBoard.textSizes[group.index] * textScale);
				backCanvas.drawText(prefix,
						UiHelper.screenWidth / 2,
						headerY + titleHeight, titlePaint);
				backButton.draw(backCanvas);
				// The band uses the group highlight colour set in applyThemeColors, and the
				// subtitle is drawn over it.
				backCanvas.drawRect(0, headerTop, UiHelper.screenWidth,
						headerBottom, footerPaint);
				backCanvas.drawText("\u2014 Level set "
								+ (currentPage + 1) + " \u2014",
						UiHelper.screenWidth / 2,
						headerY + theme.borderRadius * 2.0f
								+ subtitleHeight,
						subtitlePaint);
				// Coins appear only when that preference is set. The count is right-aligned one
				// icon width to the left of the icon.
				if (AppState.getInstance().getBoolean("prefVersionWithCoins", false)) {
					CanvasUtils.drawBitmapCentered(backCanvas,
							theme == Theme.DARK ? resources.coinDarkIcon : resources.coinIcon, UiHelper.screenWidth - resources.coinIcon.getWidth(),
							headerY + theme.borderRadius * 2.0f,
							null);
					backCanvas.drawText("" + GameProgress.getNumCoins(),
							UiHelper.screenWidth - resources.coinIcon.getWidth() * 2,
							headerY + theme.borderRadius * 2.0f
									+ coinHeight, coinPaint);
				}
				// The divider is raised by half its stroke so that it stays within the header
				// region that slides.
				float lineY = headerBottom - linePaint.getStrokeWidth() / 2;
				backCanvas.drawLine(0, lineY, UiHelper.screenWidth, lineY, linePaint);
				int start = currentPage * 30;
				int end = start + 30;
				if (currentPage == pageCount - 1 && dailyBonus) {
					end = start + (levelCount % 30 == 0 ? 30 : levelCount % 30);
				}
				// The range label sits midway between the divider and a point 0.167 of a cell
				// below the grid top.
				float rangeY = lineY + (UiHelper.screenHeight / 2
						- gridHeight / 2.0f + cellSize * 0.167f - lineY) / 2.0f;
				backCanvas.drawText((start + 1) + " - " + end,
						UiHelper.screenWidth / 2,
						rangeY + rangePaint.getTextSize() / 2.0f, rangePaint);
				for (int i = start; i < end; i++) {
					levelButtons[i].draw(backCanvas);
				}


				if (dailyBonus) {
					// Each row of five gets a label, placed left of the grid at half the x of the
					// first column's left edge. On page 1, levels 31 to 60 give rows 6 to 11,
					// drawn at page rows 0 to 5.
					for (int i = start / 5; i < end / 5; i++) {
						backCanvas.drawText(gameProgress.getLevelLabel(i),
								(levelButtons[0].position.x
										- cellSize * 0.5f + cellSize * 0.167f)
										/ 2.0f, center.y - gridHeight / 2.0f
										+ (i % 6) * (cellSize + gridGapY) + cellSize / 2.0f
										+ rowLabelHeight, rowLabelPaint);
					}
				}
				for (int i = 0; i < pageCount; i++) {
					setButtons[i].draw(backCanvas,
							countHiddenSetButtons() * rowScale * resources.levelScreenDot.getWidth() / 2.0f, 0.0f, null);
				}
				prevButton.draw(backCanvas);
				nextButton.draw(backCanvas);
				// The toast is drawn last, so it appears above the cells and arrows.
				tileAnimations.updateAndDraw(elapsed, backCanvas);
			}

			// The new image is drawn whole. Then each region is overdrawn with the old image
			// shifted a full width against the offset's sign, and with the new image at the
			// offset. On a forward slide with offset 540 over 1080 px, the old image sits at -540
			// and the new one at +540.
			if (sliding) {
				if (!newSnapshot.isSnapshotValid()) {
					newSnapshot.takeSnapshot(bitmap);
				}
				newSnapshot.drawSnapshot(backCanvas);
				for (int i = 0; i < rowRects.size(); i++) {
					oldSnapshot.drawRegion(backCanvas, rowRects.get(i),
							rowRects.get(i).width() * (slideOffsets[i] > 0 ? -1 : 1)
									+ slideOffsets[i], 0);
					newSnapshot.drawRegion(backCanvas, rowRects.get(i), slideOffsets[i], 0);
				}
			}
			redrawn = true;
			needsRedraw = false;
		}

		return redrawn;
	}



	@Override
	public void onEnter() {
		needsRedraw = true;
		// resumeTime lets handleBack treat the first 300 ms after entering specially.
		resumeTime = System.currentTimeMillis();
		animations.clear();
		tileAnimations.clear();
		taskQueue.clear();
		rowRects.clear();
		// If the wallpaper music is still playing here, it is applied again with the
		// background-music preference, and the event is reported through Analytics.logException.
		if (GameAssets.getInstance().wallpaperMusic.isPlaying()) {
			GameAssets.getInstance().wallpaperMusic.apply(AppState.getInstance().getBoolean("PrefBgMusicEnabled", true), false, false, 1.0f);
			Analytics.logException(host.getActivity(),
					new RuntimeException(
							"Music playing when resuming LevelsScreen"),
					false);
		}
		theme = gameProgress.getColorMode();
		group = gameProgress.getCurrentGroup();
		dailyBonus = group == LevelSet.Group.DB;
		if (dailyBonus) {
			// Opening the DB group clears the daily bonus notification preference.
			AppState.getInstance().put("prefDailyBonusNotif", Boolean.valueOf(false));
		}
		// group must be set first; the header paint and the layout both index theme arrays by
		// group.index.
		applyThemeColors();
		buildLayout();
		// slideOffsets gets one slot per region that buildLayout added to rowRects.
		slideOffsets = new int[rowRects.size()];
		for (int i = 0; i < slideOffsets.length; i++) {
			slideOffsets[i] = 0;
		}
		if (dailyBonus) {
			// The daily group reopens at its remembered page or, if none is recorded, at its last
			// page: 65 levels give (65 - 1) / 30 = 2.
			currentPage = savedPages[group.index] != -1 ? savedPages[group.index]
					: (levelCount - 1) / 30;
		} else {
			// Other groups jump to the page holding the newest unlocked level whenever that page
			// differs from the one seen on the previous entry; otherwise the remembered page is
			// used. A milestone of 35 gives (35 - 1) / 30 = 1. lastPage is shared by all groups,
			// so switching between groups with different unlocked pages also resets the remembered
			// page.
			int unlockedPage = (gameProgress.getNextMilestone(group) - 1) / 30;
			if (lastPage != unlockedPage) {
				lastPage = unlockedPage;
				savedPages[group.index] = lastPage;
			}
			currentPage = savedPages[group.index] != -1 ? savedPages[group.index]
					: (gameProgress.getNextMilestone(group) - 5) / 30;
		}
		// updatePageState needs the sprites from buildLayout. bindPageCallbacks then attaches
		// click handlers to those new sprites, which were built without them.
		updatePageState();
		onEnterFinished();
		bindPageCallbacks();
	}

	private void onEnterFinished() {
	}

	private void bindPageCallbacks() {
		prevButton.setOnClick(new GameHost.Callback() {
			@Override
			public void run() {
				gameProgress.playClickSound();
				currentPage--;
				slideDirection = -1;
				updatePageState();
			}
		});
		nextButton.setOnClick(new GameHost.Callback() {
			@Override
			public void run() {
				// At the last unlocked page the next arrow plays the error sound and shows a
				// 2-second toast instead of moving.
				if (!atLastPage) {
					gameProgress.playClickSound();
					currentPage++;
					slideDirection = 1;
					updatePageState();
				} else {
					gameProgress.playErrorSound();
					toast.show(dailyBonus ?
							tomorrowMessage :
							allSolvedMessage, 2.0);
				}
			}
		});
		for (int i = 0; i < pageCount; i++) {
			final int page = i;
			setButtons[i].setOnClick(new GameHost.Callback() {
				@Override
				public void run() {
					gameProgress.playClickSound();
					// A dot jump leaves slideDirection at 0, so the page changes without a slide.
					currentPage = page;
					updatePageState();
				}
			});
		}
	}

	/**
	 * Recomputes the first and last flags and the arrow and dot visibility after currentPage
	 * changes, clears any stuck pressed state and requests a repaint.
	 */
	private void updatePageState() {
		for (int i = 0; i < levelButtons.length; i++) {
			levelButtons[i].setPressed(false);
		}

		nextButton.setPressed(false);
		prevButton.setPressed(false);
		atFirstPage = currentPage == 0;
		// Daily arrows stay visible at both ends. Otherwise the previous arrow hides on page 0 and
		// the next arrow hides on the final page.
		prevButton.setState(dailyBonus || !atFirstPage ? Sprite.SpriteState.NORMAL : Sprite.SpriteState.HIDDEN);
		nextButton.setState(dailyBonus || currentPage < pageCount - 1 ? Sprite.SpriteState.NORMAL : Sprite.SpriteState.HIDDEN);
		if (dailyBonus && currentPage == 0 && pageCount == 1) {
			prevButton.setState(Sprite.SpriteState.HIDDEN);
			nextButton.setState(Sprite.SpriteState.HIDDEN);
		}

		// The pages that hold unlocked levels: 35 unlocked give 2. atLastPage refers to these
		// pages, not to pageCount. At least one level must be unlocked, since index unlockedPages -
		// 1 is used below.
		int unlockedPages = (gameProgress.getNextMilestone(group) + 30 - 1) / 30;
		atLastPage = unlockedPages - 1 <= currentPage;
		// With only one unlocked page its dot is hidden too. Dots past the unlocked pages are
		// hidden on every call, and the daily group hides all dots.
		if (unlockedPages == 1) {
			setButtons[unlockedPages - 1].setState(Sprite.SpriteState.HIDDEN);
		} else {
			setButtons[unlockedPages - 1].setState(Sprite.SpriteState.NORMAL);
		}
		for (int i = unlockedPages; i < pageCount; i++) {
			setButtons[i].setState(Sprite.SpriteState.HIDDEN);
		}
		if (dailyBonus) {
			for (int i = 0; i < pageCount; i++) {
				setButtons[i].setState(Sprite.SpriteState.HIDDEN);
			}
		}

		needsRedraw = true;
	}

	/**
	 * The paints were created with the constructor's theme. This re-colours them from the theme
	 * and group read in onEnter, so a theme change between visits takes effect.
	 */
	private void applyThemeColors() {
		fillPaint.setColor(theme.tintColor);
		linePaint.setColor(theme.outlineColor);
		linePaint.setAlpha(theme.lineAlpha);
		footerPaint.setColor(theme.highlightColors[group.index]);
		titlePaint.setColor(theme.errorColor);
		subtitlePaint.setColor(theme.textColor);
		coinPaint.setColor(theme.textColor);
		numberPaint.setColor(theme.textColor);
		rangePaint.setColor(theme.rangeColor);
		rowLabelPaint.setColor(theme.rowLabelColor);
		messagePaint.setColor(theme.selectColor);
	}

	/**
	 * Unlocked page seen on the previous onEnter, shared by all groups; -1 until the first entry.
	 */
	private int lastPage = -1;

	/**
	 * Hidden dots are the ones past the unlocked pages, at the right end of the row, so shifting
	 * by half their total width recentres the visible dots. With 4 pages and 2 hidden, the shift
	 * is one dot slot.
	 */
	private int countHiddenSetButtons() {
		int hiddenCount = 0;
		for (int i = 0; i < pageCount; i++) {
			if (setButtons[i].getState()
					== Sprite.SpriteState.HIDDEN) {
				hiddenCount++;
			}
		}
		return hiddenCount;
	}


	@Override
	public void onLeave(boolean last) {
		// Remembers the page being left, so onEnter can reopen the group there unless a newly
		// unlocked page takes over.
		savedPages[group.index] = currentPage;
	}

	@Override
	public boolean handleBack(GameHost host) {
		// Also returns true during the first 300 ms after onEnter.
		return super.handleBack(host)
				|| System.currentTimeMillis() - resumeTime < 300;
	}

	@Override
	public ScreenFactory.Screen getType() {
		return ScreenFactory.Screen.LEVELS;
	}
}
