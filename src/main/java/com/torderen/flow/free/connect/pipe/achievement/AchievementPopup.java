/*
 * Shows one achievement as a full-screen layer: a badge picture rendered once into an off-screen
 * bitmap, a heading, the name, a description wrapped to two lines when too wide, an optional
 * progress line and up to three buttons. start() moves the state from HIDDEN to IN_ANIM or SHOW,
 * and dismiss() moves it to OUT_ANIM or HIDDEN. drawLayer advances the elapsed time, turns it into
 * a horizontal slide offset and repaints only when the dirty flag is set. setInput passes touches
 * to the buttons only in SHOW. The button callbacks call dismiss, and the share callback reads
 * contentBottom, which the latest drawLayer computes.
 */
package com.torderen.flow.free.connect.pipe.achievement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.torderen.GRendererView;
import com.torderen.GameHost;
import com.torderen.screen.Screen;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.levels.AchievementsScreen;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.UiHelper;
import com.torderen.tool.ui.Sprite;
import com.torderen.tool.data.FloatPoint;

import java.util.ArrayList;

public class AchievementPopup implements Screen.Layer {
	
	/**
	 * Achievement Popup
	 * 
	 * simple popup to display an achievement, with buttons to
	 * share it, continue to the next screen or close the popup
	 */
	
	private final GameHost game;
	private final Achievement2 achievement;
	private final GameAssets config;
	private final Theme theme;
	private final int height;
	
	private final Paint badgePaint;
	
	/**
	 * animatesIn picks IN_ANIM or SHOW in start(); slidesFromLeft makes the incoming offset
	 * negative; slidesOutRight keeps the outgoing offset positive.
	 */
	private final boolean animatesIn;
	private final boolean slidesFromLeft;
	private final boolean slidesOutRight;
	
	/**
	 * Returned by isCovered(); taken from the fill argument and cleared once a non-null snapshot
	 * arrives.
	 */
	private boolean pending;
	/**
	 * Only a non-null snapshot sets this, and without it dismiss() skips OUT_ANIM and hides at
	 * once.
	 */
	private boolean hasPrevious;
	private TransitionState state;
	
	private final float density;
	private final float animDuration = 0.5f;
	private float elapsed;
	
	/**
	 * Set by state changes and by button touches, and cleared after each repaint in drawLayer.
	 */
	private volatile boolean dirty;
	
	private final float centerX;
	private final float centerY;
	
	/**
	 * Written during drawLayer, so it stays 0 until the first repaint; the share callback uses it
	 * as the lower edge of the screenshot.
	 */
	private float contentBottom;
	private final Interpolator interpolator;
	/**
	 * Built from the first bitmap passed to drawLayer and then reused for every later call.
	 */
	private Canvas canvas;
	
	// assets
	private final Bitmap buffer;
	private final Path path;
	
	// layout desc
	private final float radius;
	private final Paint strokePaint;
	private final Paint bgPaint;
	private final Paint buttonPaint;
	private final Paint buttonPressedPaint;
	private final Paint titlePaint;
	private final float titleBaseline;
	private final float titleHeight;
	private final Paint bodyPaint;
	private final float bodyBaseline;
	private final float bodyLineHeight;
	private final Paint subtitlePaint;
	private final float subtitleBaseline;
	private final FloatPoint titlePos;
	private final Paint messagePaint;
	private final float messageBaseline;
	private final String subtitle;
	private final boolean achieved;
	
	// buttons
	private final Paint buttonTextPaint;
	private final float buttonTextBaseline;
	private final float buttonTextHeight;
	
	private Bitmap inBitmap;
	private Bitmap outBitmap;
	
	// buttons
	private Sprite shareButton;
	private Sprite nextButton;
	private Sprite closeButton;
	
	private final float buttonHeight;
	private final float buttonWidth;
	
	private FloatPoint nextPos;
	private FloatPoint sharePos;
	private final FloatPoint closePos;
	
	/**
	 * Half the width of the achievements icon; it sets the size of the close bitmap and the close
	 * button's position.
	 */
	private final int imageRadius;
	
	
	/**
	 * All flags are false, so the popup appears without sliding, is not marked as just won, and
	 * gets the close button instead of NEXT.
	 */
	public AchievementPopup(GameHost game, Achievement2 achievement) {
		this(game, achievement, false, false, false, false, false, false, false);
	}
	
	/**
	 * swipeFromLeft sets both the entry and exit direction; this form always animates in and
	 * counts as just won, so it gets NEXT and no close button.
	 */
	public AchievementPopup(GameHost game, Achievement2 achievement,
			boolean swipeFromLeft, final boolean fill, boolean hasPrevious, boolean maskButton) {
		this(game, achievement, swipeFromLeft, swipeFromLeft, fill, true, true, hasPrevious,
				maskButton);
	}
	
	private AchievementPopup(final GameHost game, final Achievement2 achievement,
			boolean animateIn, boolean animateOut,
			boolean fill, boolean animateInState, boolean achieved,
			boolean hasPrevious, boolean maskButton) {
		// A null achievement is rejected before any of its members are read.
		if (achievement == null) {
			throw new IllegalArgumentException();
		}
		
		this.config = GameAssets.getInstance();
		this.density = config.scale;
		
		this.state = TransitionState.HIDDEN;
		this.game = game;
		this.theme = game.getPipeState().getColorMode();
		// With maskButton the banner height is removed, so every layout fraction below applies
		// only to the area above the banner.
		this.height = maskButton ? (UiHelper.screenHeight - UiHelper.getBannerHeight()) : UiHelper.screenHeight;
		this.achievement = achievement;
		this.badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		// An unlocked badge is filled with the gold shader, and a locked one with the theme text
		// colour.
		if (achievement.isUnlocked()) {
			badgePaint.setShader(config.goldPaint.getShader());
		} else {
			badgePaint.setColor(theme.textColor);
		}
		
		this.animatesIn = animateInState;
		this.slidesFromLeft = animateIn;
		this.slidesOutRight = animateOut;
		
		this.pending = fill;
		String progress = achievement.getProgressText();
		// For a progress text p the subtitle becomes "( p )"; with no progress nothing is drawn
		// under the description.
		subtitle = progress != null ? ( "( " + progress + " )" ) : null;
		this.achieved = achieved;
		
		interpolator = new AccelerateDecelerateInterpolator();
		Bitmap icon;
		float scale = 1f;
		// auto-scale assets for short screen devices
		final float ratio = (float) UiHelper.screenHeight / (float) UiHelper.screenWidth;
		// Example: 960 tall by 720 wide gives a ratio of 1.333, below 1.5, so scale = 1.333 / 1.5
		// ≈ 0.889. That factor shrinks the icon, every text size and the badge radius. At a ratio
		// of 1.5 or more, scale stays 1.
		boolean shortScreen = ratio < 1.5f;
		if (shortScreen) {
			final float scaleFactor = 1.5f;
			scale = ((float) UiHelper.screenHeight / (float) UiHelper.screenWidth) / scaleFactor;
			icon = Bitmap.createScaledBitmap(
					achievement.getLargeIcon(),
					(int) (achievement.getLargeIcon().getWidth() * scale),
					(int) (achievement.getLargeIcon().getHeight() * scale),
					true);
		} else {
			icon = achievement.getLargeIcon();
		}
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(theme.tintColor);
		
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(theme.fillColor);
		strokePaint.setStrokeWidth(density);
		
		buttonPaint = new Paint(bgPaint);
		buttonPaint.setColor(theme.overlayColor);
		
		buttonPressedPaint = new Paint(bgPaint);
		buttonPressedPaint.setColor(theme.accentColor);
		
		titlePaint = ResourceGraphics.createScaledPaint(26 * scale, density,
				Paint.Align.CENTER, theme.glowColor, config.defaultFont);
		titleBaseline = ResourceGraphics.getTextCenterOffset(titlePaint);
		titleHeight = titlePaint.descent() - titlePaint.ascent();
		
		messagePaint = ResourceGraphics.createScaledPaint(20 * scale, density,
				Paint.Align.CENTER, theme.glowColor, config.defaultFont);
		messageBaseline = ResourceGraphics.getTextCenterOffset(messagePaint);
		
		bodyPaint = ResourceGraphics.createScaledPaint(16 * scale, density,
				Paint.Align.CENTER, theme.fillColor, config.chinaCatThinFont);
		bodyBaseline = ResourceGraphics.getTextCenterOffset(bodyPaint);
		bodyLineHeight = bodyPaint.descent() - bodyPaint.ascent();
		
		subtitlePaint = ResourceGraphics.createScaledPaint(14 * scale, density,
				Paint.Align.CENTER, theme.fillDimColor, config.chinaCatThinFont);
		
		subtitleBaseline = ResourceGraphics.getTextCenterOffset(subtitlePaint);
		
		// footer buttons
		buttonTextPaint = ResourceGraphics.createScaledPaint(14 * scale, density,
				Paint.Align.CENTER, theme.fillColor, config.defaultFont);
		buttonTextBaseline = ResourceGraphics.getTextCenterOffset(buttonTextPaint);
		buttonTextHeight = buttonTextPaint.descent() - buttonTextPaint.ascent();
		
		centerX = UiHelper.screenWidth / 2;
		// The badge sits at 43% of the usable height, and the heading sits at 40% of that.
		centerY = height * 0.43f;
		
		titlePos = new FloatPoint(UiHelper.screenWidth / 2, centerY * 0.4f);
		
		// Half of the large achievement size, scaled for short screens and converted with the
		// display density.
		radius = scale * config.largeAchievementSize / 2f * density;
		
		// The corner radius is 12% of the badge diameter.
		final float cornerRadius = 0.12f * radius * 2f;
		path = AchievementsScreen.createBadgePath(centerX, centerY, radius - 1, cornerRadius);
		
		// footer buttons
		buttonHeight = buttonTextHeight * 1.6f;
		buttonWidth = UiHelper.screenWidth * 0.22f;
		final float cornerSize = 6f * density;
		final float buttonY = height * 0.92f;
		
		// close button
		imageRadius = config.googleGamesAchievementsIcon.getWidth() / 2;
		// Bottom-left corner: x at 1.3 and y at 1.0 icon half-widths from the edges.
		closePos = new FloatPoint(imageRadius * 1.3f , height - imageRadius * 1.0f);
		
		final float half = UiHelper.screenWidth * 0.5f;
		final float buttonOffsetX = UiHelper.screenWidth * 0.16f;
		
		final GameHost.Callback shareCallback = new GameHost.Callback() {
			
			@Override
			public void run() {
				game.getPipeState().playClickSound();
				// The capture runs from 1.5 badge radii above the badge centre to 0.3 radii below
				// the last text line. The label gains a suffix only for a just-won popup.
				game.shareScreenshot((int) (centerY - radius * 1.5f), (int) (contentBottom + radius * 0.3f),
						"ACHIEVEMENT" + (achieved ? " (just won)" : ""));
				// After sharing, the popup leaves through the normal transition rather than at
				// once.
				dismiss(false);
			}
		};
		
		final GameHost.Callback continueCallback = new GameHost.Callback() {
			
			@Override
			public void run() {
				game.getPipeState().playClickSound();
				dismiss(false);
			}
		};
		
		// next button
		if (achieved) {
			// In a just-won popup NEXT sits 16% of the screen width right of centre and SHARE 16%
			// left. Otherwise SHARE is centred alone.
			nextPos = new FloatPoint(half + buttonOffsetX, buttonY);
			nextButton = new Sprite(nextPos, buttonWidth * 1.2f, buttonHeight * 1.5f, continueCallback);
			
			// Captured once here, so the drawn rectangle follows nextPos as it was at
			// construction.
			final RectF nextRect = new RectF(
					(nextPos.x - buttonWidth / 2),
					(nextPos.y - buttonHeight / 2),
					(nextPos.x + buttonWidth / 2),
					(nextPos.y + buttonHeight / 2));
			
			nextButton.setOverlay(new Sprite.Renderer() {
				@Override
				public void draw(Canvas canvas, float x, float y,
						boolean pressed, Paint paint) {
					canvas.drawRoundRect(nextRect, cornerSize, cornerSize,
							pressed ? buttonPressedPaint : buttonPaint);
					
					canvas.drawRoundRect(nextRect, cornerSize, cornerSize, strokePaint);
					canvas.drawText("NEXT", nextPos.x,
							nextPos.y + buttonTextBaseline, buttonTextPaint);
				}
			});
		}
		
		// share button
		if (achievement.isUnlocked()) {
			// SHARE exists only for unlocked achievements, so a locked one that is not just won
			// shows only the close button.
			sharePos = new FloatPoint(achieved ? half - buttonOffsetX : UiHelper.screenWidth / 2, buttonY);
			shareButton = new Sprite(sharePos, buttonWidth * 1.2f, buttonHeight * 1.5f, shareCallback);
			
			final RectF shareRect = new RectF(
					(sharePos.x - buttonWidth / 2),
					(sharePos.y - buttonHeight / 2),
					(sharePos.x + buttonWidth / 2),
					(sharePos.y + buttonHeight / 2));
			
			shareButton.setOverlay(new Sprite.Renderer() {
				@Override
				public void draw(Canvas canvas, float x, float y,
						boolean pressed, Paint paint) {
					canvas.drawRoundRect(shareRect, cornerSize, cornerSize,
							pressed ? buttonPressedPaint : buttonPaint);
					
					canvas.drawRoundRect(shareRect, cornerSize, cornerSize, strokePaint);
					canvas.drawText("SHARE", sharePos.x,
							sharePos.y + buttonTextBaseline, buttonTextPaint);
				}
			});
			
		}
		
		
		// assets
		
		Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT erases the destination wherever the source is opaque, so drawing an icon with
		// this paint cuts its shape out of what lies below.
		clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		
		Paint metalPaint = new Paint();
		metalPaint.setShader(config.goldPaint.getShader());
		
		// The close button appears only when the popup is not marked just won. Its callback opens
		// the achievements screen and leaves this popup's state unchanged.
		if (!achieved) {
			Bitmap closeBitmap = Bitmap.createBitmap(imageRadius * 2, imageRadius * 2, Bitmap.Config.ARGB_8888);
			Canvas closeCanvas = new Canvas(closeBitmap);
			int padding = imageRadius - 1;
			
			// A gold square inset by one pixel, with the achievements icon cut out of its centre.
			CanvasUtils.drawRect(closeCanvas, 1f, 1f, padding * 2, padding * 2, metalPaint);
			CanvasUtils.drawBitmapCentered(closeCanvas, config.googleGamesAchievementsIcon, imageRadius, imageRadius, clear);
			
			closeButton = new Sprite(closePos, closeBitmap, closeBitmap, true, new GameHost.Callback() {
				
				@Override
				public void run() {
					game.showAchievements();
				}
			}, 1f, 1f);
		}
		
		// image
		buffer = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas bufferCanvas = new Canvas(buffer);
		// The badge is centred in the icon-sized buffer, one pixel inside the radius, and the icon
		// is then cut out of it.
		Path drawPath = AchievementsScreen.createBadgePath(bufferCanvas.getWidth() / 2f,
				bufferCanvas.getHeight() / 2f, radius - 1, cornerRadius);
		bufferCanvas.drawPath(drawPath, badgePaint);
		CanvasUtils.drawBitmapCentered(bufferCanvas, icon,
				bufferCanvas.getWidth() / 2f, bufferCanvas.getHeight() / 2f, clear);
	}
	
	@Override
	public void setBackground(Bitmap bmp) {
		inBitmap = bmp;
	}
	
	@Override
	public void setSnapshot(Bitmap bmp) {
		// A non-null snapshot enables the exit slide and clears the covered flag. A null one
		// leaves both flags unchanged.
		outBitmap = bmp;
		if (bmp != null) {
			hasPrevious = true;
			pending = false;
		}
	}

	@Override
	public boolean isCovered() {
		return pending;
	}

	@Override
	public synchronized boolean start() {
		// Returns false if already showing. When the achievement is unlocked, each successful
		// start reports it to the host again and marks the unlock as requested.
		if (isActive()) { return false; }
		if (achievement.isUnlocked()) {
			game.unlockAchievement(achievement.getPlayId());
			achievement.setUnlockRequested(true);
		}
		// The elapsed time is reset so the slide starts from its first frame.
		state = (animatesIn) ? TransitionState.IN_ANIM : TransitionState.SHOW;
		elapsed = 0f;
		dirty = true;
		return true;
	}
	
	@Override
	public synchronized boolean isActive() {
		return state != TransitionState.HIDDEN;
	}

	@Override
	public synchronized boolean dismiss(boolean ignoreTransitions) {
		if (!isActive()) { return false; }
		if (ignoreTransitions) {
			state = TransitionState.HIDDEN;
		} else {
			if (state == TransitionState.SHOW) {
				// popups only animate out if there's a background
				// present
				if (hasPrevious) {
					state = TransitionState.OUT_ANIM;
				} else {
					state = TransitionState.HIDDEN;
				}
			} else {
				state = TransitionState.HIDDEN;
			}
		}
		elapsed = 0f;
		dirty = true;
		return true;
	}
	
	@Override
	public synchronized void setInput(GRendererView.InputEvents events) {
		// While active, key events are cleared. Touches reach the buttons only in SHOW, and each
		// touch is offered to every button that exists.
		if (isActive()) {
			events.clearKeys();
			ArrayList<GRendererView.InputEvents.TouchEvent> touches = events.getTouches();
			if (state == TransitionState.SHOW) {
				for (int i = 0; i < touches.size(); i++) {
					GRendererView.InputEvents.TouchEvent event = touches.get(i);
					
					if (closeButton != null && closeButton.handleTouch(event)) {
						dirty = true;
					}
					if (nextButton != null && nextButton.handleTouch(event)) {
						dirty = true;
					}
					if (shareButton != null && shareButton.handleTouch(event)) {
						dirty = true;
					}
				}
			}
		}
	}
	
	@Override
	public boolean isBlocking() {
		if (isActive()) {
			dismiss(false);
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public synchronized void update(double delta) {
		// not used
	}

	@Override
	public synchronized boolean drawLayer(double delta, Bitmap bitmap, boolean dirty) {
		boolean redraw = false;
		if (!isActive()) { return false; }
		
		if (canvas == null) {
			canvas = new Canvas(bitmap);
		}
		
		elapsed += delta;
		this.dirty = this.dirty || dirty;
		
		float translateX = 0;
		
		if (state == TransitionState.IN_ANIM) {
			this.dirty = true;
			// Example: elapsed 0.25 of 0.5 gives progress 0.5, which the accelerate-decelerate
			// curve maps to 0.5. The offset is then half the screen width, negated when sliding
			// from the left. At progress 1 the offset is 0.
			float progress = elapsed / animDuration;
			if (elapsed >= animDuration) {
				progress = 1f;
			}
			
			float animation = interpolator.getInterpolation(progress);
			translateX = (1f - animation) * UiHelper.screenWidth;
			if (slidesFromLeft) {
				translateX *= -1f;
			}
			
			// State flips to SHOW before this frame is painted, so the last entry frame draws the
			// content at offset 0 without the background bitmap.
			if (elapsed >= animDuration) {
				state = TransitionState.SHOW;
				elapsed = 0f;
			}
		} else if (state == TransitionState.OUT_ANIM) {
			this.dirty = true;
			float progress = elapsed / animDuration;
			if (elapsed >= animDuration) {
				progress = 1f;
			}
			
			float animation = interpolator.getInterpolation(progress);
			// The offset grows from 0 to the full screen width, pushing content right, or left
			// when slidesOutRight is false.
			translateX = animation * UiHelper.screenWidth;
			if (!slidesOutRight) {
				translateX = -1f * translateX;
			}
			if (elapsed >= animDuration) {
				state = TransitionState.HIDDEN;
				elapsed = 0f;
			}
		}
		
		if (this.dirty) {
			// The background and snapshot are drawn before the translate, so they stay still while
			// the content slides over them.
			if (state == TransitionState.IN_ANIM && inBitmap != null) {
				canvas.drawBitmap(inBitmap, 0, 0, null);
			}
			
			if (state == TransitionState.OUT_ANIM && outBitmap != null) {
				canvas.drawBitmap(outBitmap, 0, 0, null);
			}
			canvas.save();
			canvas.translate(translateX, 0);
			
			// The dark theme gets a pattern fill only. Other themes get the tint colour with a
			// diamond pattern when just won and a paper pattern otherwise.
			if (theme == Theme.DARK) {
				CanvasUtils.fillCanvas(canvas, config.blackPatternPaint);
			} else {
				CanvasUtils.fillCanvas(canvas, bgPaint);
				if (achieved) {
					CanvasUtils.fillCanvas(canvas, config.diamondPaint);
				} else {
					CanvasUtils.fillCanvas(canvas, config.elegantPaperPaint);
				}
			}
			
			// draw centered pipe
			CanvasUtils.drawBitmapCentered(canvas, buffer, centerX, centerY, null);
			
			// text goes here
			if (achieved) {
				canvas.drawText("- Achievement Unlocked -", titlePos.x, titlePos.y + messageBaseline, messagePaint);
			} else {
				canvas.drawText("- Achievement  -", titlePos.x, titlePos.y + messageBaseline, messagePaint);
			} 
			// The name sits one title height below the bottom of the badge.
			canvas.drawText(achievement.getName(), centerX, centerY + radius + titleHeight + titleBaseline, titlePaint);
			
			float offsetY = centerY + radius + titleHeight * 2f + bodyBaseline;
			String description = achievement.getDescription();
			float descWidth = UiHelper.screenWidth * 0.87f;
			
			if (bodyPaint.measureText(description) <= descWidth) {
				canvas.drawText(description, centerX, offsetY, bodyPaint);
			} else {
				String[] lines = new String[2];
				
				// choose a place to split the description into two lines
				int position = (int) (description.length() * 0.55);
				boolean drawn = false;
				for(int i = position; i < description.length() - 1; i++) {
					if (description.charAt(i) == ' ') {
						lines[0] = description.substring(0, i);
						lines[1] = description.substring(i + 1);
						
						if (bodyPaint.measureText(lines[0]) <= descWidth) {
							canvas.drawText(lines[0], centerX, offsetY, bodyPaint);
							offsetY += bodyLineHeight;
							canvas.drawText(lines[1], centerX, offsetY, bodyPaint);
							drawn = true;
						}
						
						
						break;
					}
				}
				if (!drawn) {
					canvas.drawText(description, centerX, offsetY, bodyPaint);
				}
			}
			
			// The progress line sits one body line below the last description line.
			if (subtitle != null) {
				canvas.drawText(subtitle, centerX, offsetY + bodyLineHeight + subtitleBaseline, subtitlePaint);
			}
			offsetY += bodyLineHeight;
			// The line offset plus a title height (only when a progress line exists) plus the
			// subtitle baseline, used as the bottom of the shared screenshot.
			contentBottom = offsetY + (subtitle != null ? titleHeight : 0) + subtitleBaseline;
			
			if (closeButton != null) {
				closeButton.draw(canvas);
			}
			
			if (nextButton != null) {
				nextButton.draw(canvas);
			}
			if (shareButton != null) {
				shareButton.draw(canvas);
			}
			// Restoring after the buttons makes them slide together with the rest of the content.
			canvas.restore();
			this.dirty = false;
			redraw = true;
		}
		return redraw;
	}
	
}
