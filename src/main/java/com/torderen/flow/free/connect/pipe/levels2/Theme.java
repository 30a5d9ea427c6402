/*
 * Holds the drawing constants for two color themes: sizes, ARGB color values and tinted Paint
 * objects. Each constant's constructor reads the scale from the GameAssets singleton when the enum
 * class is first initialized. It then picks palettes from GameProgress by theme, with i == 0
 * giving light and any other value dark, and derives translucent variants by masking alpha bits.
 * Last, it builds Paints whose SRC_IN color filters tint anything drawn with them.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.tool.CanvasUtils;

public enum Theme {

	LIGHT(0), DARK(1);

	private GameAssets ga;
	/**
	 * Alpha 66 out of 255, about 26% opacity.
	 */
	public final int lineAlpha;
	public final float buttonTextSize, labelTextSize, headerTextSize, borderRadius, textSize, smallTextSize;
	private float scale;
	public final float lineWidth;
	public final Paint[] fillPaints, flowPaints, highlightPaints, bandPaints;
	public final Paint textPaint, circlePaint;
	public final Paint overlayPaint, selectPaint;

	public final int[] pipeColors, pipeLights,
			baseColors, highlightColors, flowColors, endColors, sourceColors, bandColors,
			dimBaseColors, dimHighlightColors, dimFlowColors, dimBandColors;

	public final int backgroundColor, emptyColor, gradientColor, lineColor, textColor, dimColor,
			endpointColor, errorColor, hintColor, accentColor, selectColor, glowColor, fillColor,
			fillDimColor, outlineColor, shadowColor, circleColor, flowFillColor, pipeEndColor, tintColor,
			overlayColor, sourceHighlight, bandFill, sourceFill, sourceDim, sourceGlow, secondaryColor,
			rangeColor, rowLabelColor;

	/**
	 * Runs once per constant during enum class initialization, so scale holds whatever GameAssets
	 * reports at that moment and is never read again.
	 */
	Theme(int i) {
		ga = GameAssets.getInstance();
		scale = ga.scale;
		// Only lineWidth and borderRadius are scaled; the other sizes stay raw.
		lineAlpha = 66;
		lineWidth = 0.9f * scale;
		buttonTextSize = 8.0f;
		labelTextSize = 11.0f;
		headerTextSize = 15.0f;
		textSize = 14.0f;
		smallTextSize = 12.0f;
		borderRadius = 22 * scale;

		// pipeColors and pipeLights are sized by fillColors, while the other color arrays follow
		// baseColors.
		pipeColors = new int[GameProgress.fillColors.length];
		pipeLights = new int[GameProgress.fillColors.length];
		baseColors = new int[GameProgress.baseColors.length];
		highlightColors = new int[GameProgress.baseColors.length];
		flowColors = new int[GameProgress.baseColors.length];
		endColors = new int[GameProgress.baseColors.length];
		sourceColors = new int[GameProgress.baseColors.length];
		bandColors = new int[GameProgress.baseColors.length];
		dimBaseColors = new int[GameProgress.baseColors.length];
		dimHighlightColors = new int[GameProgress.baseColors.length];
		dimFlowColors = new int[GameProgress.baseColors.length];
		dimBandColors = new int[GameProgress.baseColors.length];
		
		fillPaints = new Paint[GameProgress.baseColors.length];
		flowPaints = new Paint[GameProgress.baseColors.length];
		// The paint loops index all four paint arrays up to baseColors.length, so lightTints must
		// be at least as long as baseColors.
		highlightPaints = new Paint[GameProgress.lightTints.length];
		bandPaints = new Paint[GameProgress.lightTints.length];
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// OVERLAY blends the drawn color with what is already on the canvas rather than covering
		// it.
		overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
		selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// SRC_IN keeps the shape's alpha and replaces its color with 0xb3ffffff, white at about
		// 70% opacity.
		selectPaint.setColorFilter(new PorterDuffColorFilter(0xb3ffffff, PorterDuff.Mode.SRC_IN));

		for(int k = 0; k < fillPaints.length; k++) {
			fillPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
			flowPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
			highlightPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
			bandPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
		}

		if(i == 0) {
			// OR with 0xff000000 forces full opacity, whatever alpha the shade table holds.
			backgroundColor = CanvasUtils.colorShades[18][3] | 0xff000000;
			endpointColor = CanvasUtils.colorShades[18][4] | 0xff000000;

			for(int k = 0; k < pipeColors.length; k++) {
				pipeColors[k] = GameProgress.fillColors[k];
				pipeLights[k] = GameProgress.borderColors[k];
			}
			for(int k = 0; k < baseColors.length; k++) {
				baseColors[k] = GameProgress.baseColors[k];
				highlightColors[k] = GameProgress.lightTints[k];
				flowColors[k] = GameProgress.shadeColors[k];
				sourceColors[k] = GameProgress.deepShadeColors[k];
				// End colors reuse the highlight colors in the light theme.
				endColors[k] = highlightColors[k];
				bandColors[k] = GameProgress.brightTints[k];
				// AND with a mask keeps the RGB bits and ANDs the alpha byte, so an opaque color
				// takes the mask's alpha: 0xff2196f3 & 0x8affffff = 0x8a2196f3. A color that is
				// already translucent can only lose alpha bits; for example, alpha 0x80 stays
				// 0x80.
				dimBaseColors[k] = baseColors[k] & 0x8aFFFFFF;
				dimHighlightColors[k] = highlightColors[k] & 0xB3FFFFFF;
				dimFlowColors[k] = highlightColors[k] & 0x35FFFFFF;
				dimBandColors[k] = GameProgress.brightTints[k] & 0x35FFFFFF;
			}
			shadowColor = 0x8a000000;
			circleColor = 0xb3ffffff;
			lineColor = 0x1f000000;
			textColor = CanvasUtils.colorShades[18][3] | 0xff000000;
			tintColor = CanvasUtils.colorShades[18][2] | 0xff000000;
			outlineColor = 0xffffffff;
			emptyColor = 0xff000000;
			errorColor = CanvasUtils.colorShades[18][3] | 0xff000000;
			secondaryColor = CanvasUtils.colorShades[18][5] | 0xff000000;
			gradientColor = 0xff000000;
			dimColor = 0xff000000;
			hintColor = 0xff000000;
			accentColor = 0x52000000;
			selectColor = 0xff000000;
			glowColor = 0xff000000;
			fillColor = 0x42000000;
			fillDimColor = 0x22000000;
			flowFillColor = 0x42000000;
			pipeEndColor = secondaryColor;
			overlayColor = 0xb3ffffff;
			sourceHighlight = CanvasUtils.colorShades[18][1] | 0xff000000;
			// The single-value source and band colors come from the first palette entry.
			sourceFill = flowColors[0];
			sourceDim = flowColors[0] & 0xdeffffff;
			bandFill = baseColors[0] & 0xb3ffffff;
			sourceGlow = dimBaseColors[0];
			rangeColor = 0x8a000000;
			rowLabelColor = 0x8a000000;

		} else {
			backgroundColor = CanvasUtils.colorShades[18][6] | 0xff000000;
			endpointColor = CanvasUtils.colorShades[18][4] | 0xff000000;

			for(int k = 0; k < pipeColors.length; k++) {
				pipeColors[k] = GameProgress.highlightColors[k];
				pipeLights[k] = GameProgress.glowColors[k];
			}
			for(int k = 0; k < baseColors.length; k++) {
				baseColors[k] = GameProgress.darkTints[k];
				highlightColors[k] = GameProgress.deepShadeColors[k];
				flowColors[k] = GameProgress.deepShadeColors[k];
				sourceColors[k] = GameProgress.dimColors[k];
				endColors[k] = GameProgress.dimColors[k];
				bandColors[k] = GameProgress.outlineColors[k];
				dimBaseColors[k] = baseColors[k] & 0x8aFFFFFF;
				// Here the dim variants mask other arrays than in the light theme: highlight dims
				// come from baseColors and flow dims from sourceColors.
				dimHighlightColors[k] = baseColors[k] & 0x25FFFFFF;
				dimFlowColors[k] = sourceColors[k] & 0x1fFFFFFF;
				// Every band dim is the same opaque dark gray in this theme, whatever k is.
				dimBandColors[k] = 0xff111111;
			}
			shadowColor = 0x8affffff;
			circleColor = 0x1fffffff;
			lineColor = 0x1fffffff;
			textColor = CanvasUtils.colorShades[18][7] | 0xff000000;
			tintColor = CanvasUtils.colorShades[18][7] | 0xff000000;
			outlineColor = 0xff000000;
			emptyColor = 0xff000000;
			errorColor = 0xb3ffffff;
			secondaryColor = 0x8affffff;
			gradientColor = 0xb3ffffff;
			dimColor = 0xb3ffffff;
			hintColor = 0xb3ffffff;
			selectColor = 0xb3ffffff;
			glowColor = 0xb3ffffff;
			accentColor = 0x8affffff;
			fillColor = 0x55ffffff;
			fillDimColor = 0x42ffffff;
			flowFillColor = 0x42ffffff;
			pipeEndColor = 0xb3ffffff;
			overlayColor = 0x4d000000;
			sourceHighlight = CanvasUtils.colorShades[18][8] | 0xff000000;
			sourceFill = secondaryColor;
			sourceDim = secondaryColor;
			// Reads GameProgress.baseColors directly rather than the dark baseColors, so bandFill
			// equals the light theme's value.
			bandFill = GameProgress.baseColors[0] & 0xb3ffffff;
			sourceGlow = flowFillColor;
			rangeColor = 0x8affffff;
			rowLabelColor = 0x8affffff;
		}

		// Each paint gets a fresh SRC_IN filter, so drawing a shape with fillPaints[k] paints it
		// in flowColors[k] while keeping the shape's own alpha.
		for(int k = 0; k < fillPaints.length; k++) {
			fillPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
			flowPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
			highlightPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);
			bandPaints[k] = new Paint(Paint.ANTI_ALIAS_FLAG);

			fillPaints[k].setColorFilter(new PorterDuffColorFilter(flowColors[k], PorterDuff.Mode.SRC_IN));
			flowPaints[k].setColorFilter(new PorterDuffColorFilter(sourceColors[k], PorterDuff.Mode.SRC_IN));
			highlightPaints[k].setColorFilter(new PorterDuffColorFilter(endColors[k], PorterDuff.Mode.SRC_IN));
			bandPaints[k].setColorFilter(new PorterDuffColorFilter(bandColors[k], PorterDuff.Mode.SRC_IN));
		}
		// Text is tinted with tintColor and circles with textColor; the dark theme takes both from
		// the same shade, while the light theme takes them from different shades.
		textPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
		circlePaint.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
	}
}
