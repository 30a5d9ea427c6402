/*
 * Draws a settings list on a shared bitmap and turns taps on its rows into preference changes,
 * dialogs, a purchase or a Google Play Games sign-in change. Each row's texts, pref key and
 * default sit in parallel arrays indexed by Item ordinal, and each row gets one Sprite whose click
 * callback updates toggleStates and shows a short banner. setup() reloads the toggle states from
 * prefs and the host, updateLayer passes touches to the sprites, and drawLayer repaints everything
 * only when needsRedraw is set, a redraw is forced or animations are running.
 */
package com.torderen.flow.free.connect.pipe.levels;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.torderen.DialogManager;
import com.torderen.GRendererView;
import com.torderen.GameHost;
import com.torderen.GameHost.Callback;
import com.torderen.flow.free.connect.pipe.Dialogs;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.screen.QueueScreen;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.TimedTaskQueue;
import com.torderen.tool.UiHelper;
import com.torderen.tool.ui.AnimationManager;
import com.torderen.tool.ui.FloatingText;
import com.torderen.tool.ui.Sprite;
import com.torderen.tool.data.FloatPoint;

import java.util.ArrayList;

public class SettingsScreen extends QueueScreen {

	/**
	 * The hint row's label is picked once, when the screen object is built, from
	 * prefVersionWithCoins, so it does not follow later changes to that flag.
	 */
	private final String[] titles = {"Sound", "Music", "Switch to Night mode", "How to play",
			AppState.getInstance().getBoolean("prefVersionWithCoins", false) ? "Get coins" : "Buy hints",
					"Remove ads", "Sign out of Google Games"};
	/**
	 * An alternate title or subtitle replaces the normal one when the row's toggle state is false
	 * and the alternate is non-null; for example, MODE with state false shows "Switch to Day mode"
	 * and "Night mode is enabled."
	 */
	private final String[] altTitles = {null, null, "Switch to Day mode", null, null, null, "Sign in Google Play Games"};
	private final String[] subtitles = {"Sound is on.","Music is on.","Day mode is enabled.", null, null, null, ""};
	private final String[] altSubtitles = {"Sound is off.", "Music is off.", 
		"Night mode is enabled.", null, null, null, "Save progress. Unlock achievements."};
	/**
	 * Banner texts shown after a click; for GGAMES the choice uses signedIn before the call, so a
	 * signed-in user sees "Signed out." and a signed-out user sees "Signing in ...".
	 */
	private final String[] offLabels = {"Sound OFF", "Music OFF", "Night mode ON", null, null, null, "Signed out."};
	private final String[] onLabels = {"Sound ON", "Music ON", "Day mode ON", null, null, null, "Signing in ..."};
	/**
	 * setup() loads a row only when both its pref key and its default are non-null, which holds
	 * for SOUND and MUSIC; MODE is read separately as a theme name string.
	 */
	private final String[] prefKeys = {"prefSoundEnabled", "PrefBgMusicEnabled", "PrefColorMode", null, null, null, null};
	private final Boolean[] defaultValues = {true, true, null, null, null, null, null};

	private final GameHost activity;
	private final GameProgress progress;
	private final GameAssets resources;
	/**
	 * Volatile, so a write made by a purchase or sign-in callback on any thread is seen by
	 * drawLayer.
	 */
	private volatile boolean needsRedraw;
	private final float scale;
	private Theme theme;
	/**
	 * Fixed at 0, so every lookup in theme.fillPaints and theme.highlightColors uses the first
	 * entry.
	 */
	private final int colorIndex;
	private final AnimationManager animator;
	private final TimedTaskQueue timer;
	private Canvas canvas;
	private FloatingText messageBanner;
	
	private final Paint fillPaint;
	private final Paint bandPaint;
	private final Paint dividerPaint;
	private final Paint rowLinePaint;
	private final Paint titlePaint;
	private final float titleHeight;
	private final Paint itemPaint;
	private final float itemOffset;
	private final Paint subtitlePaint;
	private final float subtitleOffset;

	/**
	 * One flag per row: on for sound and music, day mode for MODE, signed in for GGAMES, ads
	 * removed for NOADS; a false flag selects the alternate texts.
	 */
	private final boolean[] toggleStates;
	private final float iconSize;
	private final float rowHeight;
	private final float headerHeight;
	private final float listTop;
	private final FloatPoint titlePosition;
	private final float[] rowDividers;
	private final float columnOffset;
	private final Sprite[] buttons;
  private boolean signedIn;

	public SettingsScreen(final GameHost host) {
		super(host);
		this.activity = host;
		this.progress = host.getPipeState();
		resources = GameAssets.getInstance();
		needsRedraw = false;
		scale = resources.scale;
		theme = progress.getColorMode();
		colorIndex = 0;
		animator = new AnimationManager();
		timer = new TimedTaskQueue();

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bandPaint.setStyle(Paint.Style.FILL);
		dividerPaint = new Paint();
		dividerPaint.setStyle(Paint.Style.STROKE);
		dividerPaint.setStrokeWidth(theme.lineWidth);
		dividerPaint.setColor(theme.outlineColor);
		dividerPaint.setAlpha(theme.lineAlpha);
		rowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		rowLinePaint.setStyle(Paint.Style.STROKE);
		rowLinePaint.setStrokeWidth(0.5f*scale);
		titlePaint = ResourceGraphics.createScaledPaint(24, scale, Paint.Align.CENTER, theme.sourceFill, resources.defaultFont);
		titleHeight = ResourceGraphics.getTextCenterOffset(titlePaint);
		itemPaint = ResourceGraphics.createScaledPaint(14, scale, Paint.Align.LEFT, theme.sourceDim, resources.defaultFont);
		itemOffset = ResourceGraphics.getTextCenterOffset(itemPaint);
		subtitlePaint = ResourceGraphics.createScaledPaint(11, scale, Paint.Align.LEFT, theme.bandFill, resources.chinaCatThinFont);
		subtitleOffset = ResourceGraphics.getTextCenterOffset(subtitlePaint);
		// Every parallel array needs exactly one entry per Item, and a mismatch fails here instead
		// of as an index error while drawing.
		final int rowCount = Item.values().length;
		if ( titles.length != rowCount || altTitles.length != rowCount || subtitles.length != rowCount || altSubtitles.length != rowCount || 
				prefKeys.length != rowCount || defaultValues.length != rowCount || onLabels.length != rowCount || offLabels.length != rowCount) {
			throw new IllegalStateException("Array lengths are inconsistent.");
		}
		toggleStates = new boolean[rowCount];
		iconSize = resources.baseIconSize;
		// Rows are 2.2 icon sizes tall and stacked around the vertical center, shifted down by
		// half the header; with screenHeight 1000, rowHeight 100 and headerHeight 60, listTop =
		// 500 − 350 + 30 = 180, and the title sits at (180 − 60) / 2 = 60, midway above the band.
		rowHeight = iconSize * 2.2f;
		headerHeight = theme.headerTextSize * scale * 1.8f;
		listTop = UiHelper.screenHeight / 2 - rowCount * rowHeight / 2 + headerHeight / 2;
		titlePosition = new FloatPoint(UiHelper.screenWidth / 2, (listTop - headerHeight) / 2);
		// Entry i is the bottom edge of row i, so a divider is drawn under every row, including
		// the last.
		rowDividers = new float[rowCount];
		for (int i = 0; i < rowDividers.length; i++) {
			rowDividers[i] = listTop + rowHeight * (i + 1);
		}
		// Icons sit at center plus this offset and labels start at center minus it; with width
		// 1000 and iconSize 60 it is 330 + 30 = 360, giving icons at x = 860 and labels at x =
		// 140.
		columnOffset = 0.5f*UiHelper.screenWidth * 0.66f + iconSize / 2;
		buttons = new Sprite[rowCount];
		for (int itemIndex = 0; itemIndex < buttons.length; itemIndex++) {
			final FloatPoint position = new FloatPoint(
					UiHelper.screenWidth / 2 + columnOffset,
					listTop + itemIndex * rowHeight + rowHeight / 2);
			switch (Item.values()[itemIndex]) {
			case HOWTO:
				buttons[itemIndex] = new Sprite(position, UiHelper.screenWidth * scale, rowHeight, null);
				buttons[itemIndex].setOnClick(new Callback() {
					@Override
					public void run() {
						progress.playClickSound();
						// The dialog is queued through setPendingOverlay, and its OK callback
						// hides it through the DialogManager.
						setPendingOverlay(new Dialogs.HowToPlayDialog("OK", new Callback() {
							@Override
							public void run() {
								progress.playClickSound();
								DialogManager.getInstance().hide(false, false);
							}
						}, null));
					}
				});
				break;
			case GGAMES:
				buttons[itemIndex] = new Sprite(position, UiHelper.screenWidth * scale, rowHeight, null);
				buttons[itemIndex].setOverlay(new Sprite.Renderer() {
					@Override
					public void draw(final Canvas canvas, float contentX, float contentY, boolean pressed, Paint skippedPaint) {
						// The base Google icon is tinted with the theme fill paint when signed in
						// and with textPaint otherwise, and the overlay bitmap is drawn untinted
						// on top.
						if (signedIn) {
							CanvasUtils.drawBitmapCentered(canvas, resources.settingGoogleBase, position.x, position.y, theme.fillPaints[colorIndex]);
						} else {
							CanvasUtils.drawBitmapCentered(canvas, resources.settingGoogleBase, position.x, position.y, theme.textPaint);
						}
						CanvasUtils.drawBitmapCentered(canvas, resources.settingGoogleOverlay, position.x, position.y, null);
					}
				});
				final int itemIndexRef = itemIndex;
				buttons[itemIndex].setOnClick(new Callback() {
					@Override
					public void run() {
						progress.playClickSound();
						// The state is set from signedIn before the request, and the real outcome
						// is read back from activity.isSignedIn() in the completion callback,
						// which also requests a redraw.
						toggleStates[itemIndexRef] = signedIn;
						final String label = signedIn ? offLabels[itemIndexRef] : onLabels[itemIndexRef];
						if (label != null) {
							messageBanner.show(label);
						}
						host.setSignedIn(!signedIn, false, new Callback() {
							@Override
							public void run() {
								toggleStates[itemIndexRef] = signedIn = activity.isSignedIn();
								needsRedraw = true;

								((GActivity)host).buildGoogleApiClient();
							}
						});
					}
				});
				break;
			case MODE:
				buttons[itemIndex] = new Sprite(position, UiHelper.screenWidth * scale, rowHeight, null);
				final int i = itemIndex;
				buttons[itemIndex].setOnClick(new Callback() {
					@Override
					public void run() {
						progress.playClickSound();
						// Flips between LIGHT and DARK by name and persists the choice. The theme
						// is then re-read from progress, not taken from newMode.
						final String newMode = progress.getColorMode().name().equals(Theme.LIGHT.name()) ? Theme.DARK.name() : Theme.LIGHT.name();
						AppState.getInstance().putString(prefKeys[i], newMode);
						setTheme(progress.getColorMode());
						needsRedraw = true;
						// The flag is flipped locally here, while setup() derives it from the
						// stored theme name, true when that name is LIGHT.
						toggleStates[i] = !toggleStates[i];
						final String label = (toggleStates[i]) ? onLabels[i] : offLabels[i];
						if (label != null) {
							messageBanner.show(label);
						}
					}
				});
				break;
			case HINT:
				buttons[itemIndex] = new Sprite(position, UiHelper.screenWidth * scale, rowHeight, null);
				buttons[itemIndex].setOverlay(new Sprite.Renderer() {
					@Override
					public void draw(Canvas canvas, float contentX, float contentY, boolean pressed, Paint skippedPaint) {
						// A coin icon is drawn only in the coins version; otherwise this row has
						// no icon.
						if (AppState.getInstance().getBoolean("prefVersionWithCoins", false)) {
							CanvasUtils.drawBitmapCentered(canvas, resources.smallCoinsIcon, position.x, position.y,
									theme.fillPaints[colorIndex]);
						}
					}
				});
				buttons[itemIndex].setOnClick(new Callback() {
					@Override
					public void run() {
						progress.playClickSound();
						if (AppState.getInstance().getBoolean("prefVersionWithCoins", false)) {
							// In the coins version, the purchase dialog opens when no ad is ready
							// or ads are removed, and the coins dialog opens otherwise; the other
							// version always opens the ad dialog.
							if (!host.isAdReady() || progress.isAdsRemoved()) {
								setPendingOverlay(new Dialogs.HintBuyDialog(host, false));
							} else {
								setPendingOverlay(new Dialogs.HintCoinsDialog(host, false));
							}
						} else {
							setPendingOverlay(new Dialogs.HintAdDialog(host, false));
						}
					}
				});
				break;
			case NOADS:
				{
				buttons[itemIndex] = new Sprite(position, UiHelper.screenWidth * scale, rowHeight, null);
				// Read only here, at construction, because its null pref key keeps setup() from
				// reloading it; the purchase callback keeps it current afterwards.
				toggleStates[itemIndex] = progress.isAdsRemoved();
				final int ii = itemIndex;
				buttons[itemIndex].setOnClick(new Callback() {
					@Override
					public void run() {
						progress.playClickSound();
						// Once ads are removed, a click only shows "Done"; otherwise the purchase
						// callback re-reads the state, requests a redraw and posts the Toast to
						// the UI thread.
						if (toggleStates[ii]) {
							messageBanner.show("Done");
						} else {
							progress.purchaseRemoveAds(new Callback() {
								@Override
								public void run() {
									toggleStates[ii] = progress.isAdsRemoved();
									needsRedraw = true;
									host.getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(host.getActivity(), "Ads removed.", Toast.LENGTH_SHORT).show();
										}
									});
								}
							});
						}
					}
				});
				break;
				}
			// Covers SOUND and MUSIC, whose checkbox icon shows the row's toggle state.
			default:
				buttons[itemIndex] = new Sprite(position, UiHelper.screenWidth * scale, rowHeight, null);
				final int index = itemIndex;
				buttons[itemIndex].setOverlay(new Sprite.Renderer() {
					@Override
					public void draw(Canvas canvas, float contentX, float contentY, boolean pressed, Paint skippedPaint) {
						if (toggleStates[index]) {
							CanvasUtils.drawBitmapCentered(canvas, resources.checkboxOnIcon, position.x, position.y,
									theme.fillPaints[colorIndex]);
						} else {
							CanvasUtils.drawBitmapCentered(canvas, resources.checkboxOffIcon, position.x, position.y,
									theme.fillPaints[colorIndex]);
						}
					}
				});
				// A click handler is attached only to rows that have a pref key, so each click
				// stores its new state immediately under that key.
				if (prefKeys[itemIndex] != null && defaultValues != null) {
					final int ii = itemIndex;
					buttons[itemIndex].setOnClick(new Callback() {
						@Override
						public void run() {
							progress.playClickSound();
							toggleStates[ii] = !toggleStates[ii];
							progress.getPrefs().put(prefKeys[ii], toggleStates[ii]);
							// The Music row plays the music while it is on and this screen is shown.
							if (ii == Item.MUSIC.ordinal()) {
								resources.wallpaperMusic.apply(toggleStates[ii], true, false, 1f);
							}
							final String label = (toggleStates[ii]) ? onLabels[ii] : offLabels[ii];
							if (label != null) {
								messageBanner.show(label);
							}
						}
					});
				}
				break;
			}
		}
	}

	@Override
	public void updateLayer(double gameTime) {
		// Key events are cleared every frame; each touch is offered to every sprite, and any
		// sprite that handles it triggers a repaint.
		final ArrayList<GRendererView.InputEvents.TouchEvent> touches = activity.getInputEvents().getTouches();
		activity.getInputEvents().clearKeys();
		if (touches.size() > 0) {
			for (GRendererView.InputEvents.TouchEvent event : touches) {
				for (int index = 0; index < buttons.length; index++) {
					if (buttons[index] != null && buttons[index].handleTouch(event)) {
						needsRedraw = true;
					}
				}
			}
		}
	}

	@Override
	public boolean drawLayer(double gameTime, Bitmap fillBuffer,
			boolean forceRedraw) {
		boolean didRedraw = false;
		// Created on the first draw around fillBuffer and reused afterwards, so later frames draw
		// into that same bitmap.
		if (canvas == null) {
			canvas = new Canvas(fillBuffer);
		}
		needsRedraw |= forceRedraw;
		// The timer advances on every frame, even without a repaint, and any live animation, such
		// as a banner, forces repainting until it finishes.
		timer.advance(gameTime);
		if (!animator.isEmpty()) {
			needsRedraw = true;
		}
		if (needsRedraw) {
			// Dark mode fills with black; otherwise the tint fill is painted first and the paper
			// texture is layered over it.
			if (theme == Theme.DARK) {
				CanvasUtils.fillCanvas(canvas, resources.blackFillPaint);
			} else {
				CanvasUtils.fillCanvas(canvas, fillPaint);
				CanvasUtils.fillCanvas(canvas, resources.elegantPaperPaint);
			}
			final float dLeft = 0.08f * UiHelper.screenWidth;
			final float dRight = 0.92f * UiHelper.screenWidth;
			final float rLeft = 0.08f * UiHelper.screenWidth;
			final float rRight = 0.92f * UiHelper.screenWidth;
			// The header band spans from listTop − headerHeight down to listTop, and a full-width
			// line marks its lower edge.
			canvas.drawRect(0f, listTop - headerHeight, UiHelper.screenWidth, listTop, bandPaint);
			canvas.drawLine(0f, listTop, UiHelper.screenWidth, listTop, dividerPaint);
			// Dividers between menu rows.
			for (int line = 0; line < rowDividers.length; line++) {
				canvas.drawLine(rLeft, rowDividers[line], rRight, rowDividers[line], rowLinePaint);
			}
			// Animations such as the message banner are drawn before the sprites and texts, so
			// those appear on top.
			animator.updateAndDraw(gameTime, canvas);
			for (Sprite b : buttons) {
				if (b != null) {
					b.draw(canvas);
				}
			}
			// Title text.
			canvas.drawText("— SETTINGS —", titlePosition.x, titlePosition.y + titleHeight, titlePaint);
			// Rows with a subtitle raise the title and lower the subtitle by 0.6 of the item text
			// size; at size 28, each moves 16.8 pixels from the row center.
			float halfDelta = itemPaint.getTextSize() * 0.6f;
			for (int index = 0; index < titles.length; index++) {
				final float labelX = UiHelper.screenWidth / 2 - columnOffset;
				final float centerY = listTop + index * rowHeight + rowHeight / 2;
				final String label;
				final String description;
				if (!toggleStates[index] && altTitles[index] != null) {
					label = altTitles[index];
				} else {
					label = titles[index];
				}
				if (!toggleStates[index] && altSubtitles[index] != null) {
					description = altSubtitles[index];
				} else {
					description = subtitles[index];
				}
				// A row with no subtitle, or an empty one such as GGAMES while signed in, draws
				// its label alone at the row center.
				if (description == null || description.length() == 0) {
					canvas.drawText(label, labelX, centerY + itemOffset, itemPaint);
				} else {
					canvas.drawText(label, labelX, centerY - halfDelta + itemOffset, itemPaint);
					canvas.drawText(description, labelX, centerY + halfDelta + subtitleOffset, subtitlePaint);
				}
			}

			// The flag is cleared only after a full repaint, so a redraw requested during this
			// frame can be lost only if it arrives mid-draw.
			needsRedraw = false;
			didRedraw = true;
		}
		return didRedraw;
	}

	@Override
	public void setup() {
		// Runs when the screen is shown: it forces a full repaint, drops leftover animations and
		// timed tasks, and reapplies the current theme, which also rebuilds the banner.
		needsRedraw = true;
		animator.clear();
		timer.clear();
		setTheme(progress.getColorMode());
		for (int index = 0; index < toggleStates.length; index++) {
			if (prefKeys[index] != null && defaultValues[index] != null) {
				toggleStates[index] = progress.getPrefs().getBoolean(prefKeys[index], defaultValues[index]);
			}
		}
		for (int index = 0; index < buttons.length; index++) {
			if (buttons[index] != null) {
				buttons[index].setPressed(false);
			}
		}

		// These run after the pref loop and set GGAMES from the host and MODE from the stored
		// name, with a missing name counting as LIGHT, meaning day mode.
		signedIn = activity.isSignedIn();
		toggleStates[Item.GGAMES.ordinal()] = signedIn;
		toggleStates[Item.MODE.ordinal()] = progress.getPrefs().getString(prefKeys[Item.MODE.ordinal()], Theme.LIGHT.name()).equals(Theme.LIGHT.name());
	}


	private void setTheme(Theme theme) {
		this.theme = theme;
		applyTheme();
	}

	/**
	 * Recolors the existing paints in place, then rebuilds the banner paint and the FloatingText,
	 * because clearing the animator drops any banner that was still showing.
	 */
	private void applyTheme() {
		fillPaint.setColor(theme.tintColor);
		bandPaint.setColor(theme.highlightColors[colorIndex]);
		dividerPaint.setColor(theme.outlineColor);
		dividerPaint.setAlpha(theme.lineAlpha);
		rowLinePaint.setColor(theme.sourceGlow);
		titlePaint.setColor(theme.sourceFill);
		itemPaint.setColor(theme.sourceDim);
		subtitlePaint.setColor(theme.bandFill);
		// The banner uses selectColor at alpha 138 and is centered vertically in the header band.
		final Paint messagePaint = ResourceGraphics.createScaledPaint(12, scale, Paint.Align.CENTER, theme.selectColor, resources.defaultFont);
		messagePaint.setAlpha(138);
		animator.clear();
		messageBanner = new FloatingText(animator, messagePaint,
				new FloatPoint(UiHelper.screenWidth / 2, listTop - headerHeight / 2 + ResourceGraphics.getTextCenterOffset(messagePaint)), 20*scale);
	}

    @Override
	public void onLeave(boolean stackCleared) {
		// Leaving the screen switches the wallpaper music off.
		resources.wallpaperMusic.apply(false, false, false, 1f);
	}

	@Override
	public ScreenFactory.Screen getType() {
		return ScreenFactory.Screen.SETTINGS;
	}

	/**
	 * Declaration order sets the row order from top to bottom and the index into every parallel
	 * array.
	 */
	private enum Item {
		SOUND,
		MUSIC,
		MODE,
		HOWTO,
		HINT,
		NOADS,
		GGAMES
	}

}
