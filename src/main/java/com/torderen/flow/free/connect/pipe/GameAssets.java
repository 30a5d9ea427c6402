/*
 * Loads and holds, as one shared object, the fonts, scaled bitmaps, prepared Paint objects, sound
 * effects and music that the game's screens draw and play, together with screen-size measures
 * computed once at start. init builds the instance from an activity. The constructor first derives
 * a layout scale and size flags from UiHelper's screen dimensions, then uses that scale for the
 * bitmaps, blur radii, stroke widths and corner radii. getInstance returns the same object
 * afterwards and throws if init has not run. The shadow and glow paints are created bare in the
 * constructor and filled in by configurePaints, which needs both those paints and scale to exist
 * already.
 */
package com.torderen.flow.free.connect.pipe;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;

import com.torderen.AbGActivity;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.UiHelper;

import java.io.IOException;

/**
 * The constructor is private, so an instance exists only through init and is reached through
 * getInstance. Every field is final and assigned once in the constructor, but the Paint and Bitmap
 * objects they point to stay mutable, so a change made by one caller is seen by all the others.
 */
public class GameAssets {
    // Static base variables
    private final static float[] shadowAlphas   = new float[]{  0.12f,  0.16f,  0.19f,  0.25f,  0.3f };
    /**
     * This table and the five-entry tables around it are indexed 0 to 4 as tiny, small, medium,
     * large and huge, matching the Tiny..Huge fields. The SmallMedium and MediumLarge variants are
     * not stored; they are the mean of entries 1 and 2, or of entries 2 and 3. Widths and radii
     * are unscaled units that are multiplied by scale before use.
     */
    private final static int[] strokeWidths     = new int[]{    1,      3,      10,     14,     19 };
    /**
     * Shadow blur radii become BlurMaskFilter radii after multiplying by scale in configurePaints;
     * for example, entry 2 (10f) at scale 2 gives a 20-pixel blur.
     */
    private final static float[] shadowBlurRadii = new float[]{ 1.5f,   3f,     10f,    14f,    19f };
    /**
     * Glow alphas are fractions of 255, like shadowAlphas, but they stay nearly flat across sizes,
     * while shadow alpha rises from 0.12 to 0.3.
     */
    private final static float[] glowAlphas     = new float[]{  0.24f,  0.23f,  0.23f,  0.22f,  0.22f };
    /**
     * Corner radii are rounded to whole pixels after scaling, in the constructor's corner-radius
     * block.
     */
    private final static int[] cornerRadii      = new int[]{    1,      3,      6,      10,     15 };
    /**
     * Glow blur radii are much smaller than the shadow radii at the same index, for example 6f
     * against 19f for huge.
     */
    private final static float[] glowBlurRadii  = new float[]{  1f,     3f,     3f,     5f,     6f };


    /* SINGLETON CODE */
    private static GameAssets instance = null;

    /**
     * The asset manager is kept because the fonts and every sound file below are opened from the
     * assets folder by file name, not by resource id.
     */
    private final AssetManager assets;

    // Screen related (general)
    @Deprecated
    public final float baseWidth;           // Screen width scale
    /**
     * Although baseWidth and baseHeight are deprecated, the constructor still uses them: baseWidth
     * feeds scale and baseHeight divides the width in isWide.
     */
    @Deprecated
    public final float baseHeight;          // Screen height scale
    /**
     * The range is exclusive on both ends, so a ratio of exactly 1.28 or 2.18 counts as
     * non-standard.
     */
    public final boolean isStandardAspect;  // Whether the screen's height / width ratio lies within the supported range
    /**
     * isWide is true when the screen width divided by baseHeight is at least 600.
     */
    public final boolean isWide;
    /**
     * isLarge and isExtraLarge compare the total pixel count against 1,200,000 and 2,500,000, so a
     * large screen is not always extra large.
     */
    public final boolean isLarge;
    public final boolean isExtraLarge;
    /**
     * scale is the single factor that multiplies nearly every size in this class; its choice
     * depends on the aspect ratio, as computed in the constructor.
     */
    public final float scale;
    public final float adsShownSize;
    public final float adsNeverShownSize;
    /**
     * heightRatio is the screen height relative to 800 pixels.
     */
    public final float heightRatio;
    // Typeface / fonts
    public final Typeface komTextFont;
    public final Typeface phillySansFont;
    public final Typeface quikhandFont;
    public final Typeface clearSansFont;
    public final Typeface clearSansBoldFont;
    public final Typeface chinaCatFont;
    public final Typeface chinaCatThinFont;
    /**
     * defaultFont refers to the same Typeface object as chinaCatFont, not a copy.
     */
    public final Typeface defaultFont;
    // General art resources
    public final Bitmap starIcon;
    public final Bitmap deleteButton;
    public final Bitmap levelCreationButton;
    public final Bitmap playModeButton;
    public final Bitmap lcmSolveButton;
    public final Bitmap lcmClearButton;
    public final Bitmap lcmSaveButton;
    public final Bitmap lcmColorButton;
    public final Bitmap lcmColorSelected;
    public final Bitmap lcmTypeSelected;
    public final Bitmap lcmBlockButton;
    public final Bitmap lcmWallButton;
    /**
     * Index i holds the button for a grid of side i + 5, so index 0 is the smallest grid and index
     * 9 the largest.
     */
    public final Bitmap[] gridSizeButtons; // 5x5 - 14x14
    public final Bitmap trophyIcon;
    /**
     * smallAchievementIcons and largeAchievementIcons are parallel arrays: the same index holds
     * the same achievement image, loaded once at each of the two sizes.
     */
    public final Bitmap[] smallAchievementIcons;
    public final int smallAchievementSize;
    public final Bitmap[] largeAchievementIcons;
    public final int largeAchievementSize;
    public final Bitmap launcherIcon;
    public final Bitmap googleGamesIcon;
    public final Bitmap googleGamesAchievementsIcon;
    public final Bitmap titleIcon;
    public final Bitmap titleDarkIcon;
    /**
     * titleScale is a fixed ratio, not derived from the screen, so it stays the same on every
     * device.
     */
    public final float titleScale;
    public final Bitmap settingsIcon;
    public final Bitmap achievementsIcon;
    public final Bitmap googlePlayIcon;
    public final Bitmap lightModeIcon;
    public final Bitmap darkModeIcon;
    /**
     * iconAlpha is a fixed fraction; callers convert it to a Paint alpha themselves if they need
     * one.
     */
    public final float iconAlpha;
    public final Bitmap checkSolvedLevelsIcon;
    public final Bitmap checkSolvedGroupIcon;
    public final Bitmap plusFiveIcon;
    public final Bitmap levelRect;
    public final Bitmap levelExtremeRect;
    public final Bitmap levelExtremeSolvedRect;
    public final Bitmap levelPressedBase;
    public final Bitmap levelExtremePressedBase;
    public final Bitmap lockIcon;
    public final Bitmap lockDarkIcon;
    public final Bitmap arrowPreviousIcon;
    public final Bitmap arrowNextIcon;
    public final Bitmap levelScreenDot;
    public final Bitmap soundOnIcon;
    public final Bitmap soundOffIcon;
    public final Bitmap backwardIcon;
    public final Bitmap forwardIcon;
    public final Bitmap resetIcon;
    public final Bitmap searchIcon;
    public final Bitmap backIcon;
    public final Bitmap questionMarkIcon;
    public final Bitmap buttonOverlayIcon;
    public final Bitmap crownIcon;
    public final Bitmap coinIcon;
    public final Bitmap coinDarkIcon;
    public final Bitmap rectButtonIcon;
    public final Bitmap levelClearedIcon;
    public final Bitmap levelClearedDarkIcon;
    public final Bitmap shineIcon;
    public final Bitmap goldenRibbon;
    public final Bitmap checkSolvedIcon;
    public final Bitmap separatorIcon;
    public final Bitmap introduction1Icon;
    public final Bitmap introduction2Icon;
    public final Bitmap hintIcon;
    public final Bitmap coinsIcon;
    public final Bitmap facebookIcon;
    public final Bitmap videoIcon;
    public final Bitmap wheelIcon;
    public final Bitmap wheelDarkIcon;
    public final Bitmap wheelOverlayIcon;
    public final Bitmap wheelOverlayDarkIcon;
    public final Bitmap pointerIcon;
    public final Bitmap pointerDarkIcon;
    /**
     * baseIconSize already includes scale, which is why the icons sized from it are loaded with a
     * factor of 1f.
     */
    public final int baseIconSize;
    public final Bitmap checkboxOnIcon;
    public final Bitmap checkboxOffIcon;
    public final Bitmap settingGoogleBase;
    public final Bitmap settingGoogleOverlay;
    public final Bitmap smallCoinsIcon;
    public final Bitmap rateUsBearIcon;
    // Paint jobs
    public final Paint goldPaint;
    public final Paint elegantPaperPaint;
    public final Paint squarePaint;
    public final Paint squareDarkPaint;
    public final Paint diamondPaint;
    public final Paint blackFillPaint;
    public final Paint blackPatternPaint;
    /**
     * dimPaint is a plain semi-transparent black with no shader.
     */
    public final Paint dimPaint;
    // Sounds and music
    public final ResourceGraphics.SoundEffect clickSound;
    public final ResourceGraphics.SoundEffect errorSound;
    public final ResourceGraphics.SoundEffect winSound;
    public final ResourceGraphics.SoundEffect coinsSound;
    /**
     * The music player is created separately from the SoundPool that the four short effects share.
     */
    public final ResourceGraphics.MusicPlayer wallpaperMusic;
    // Blurred shadow and glow effects
    public final Paint shadowTinyPaint;
    public final Paint shadowSmallPaint;
    public final Paint shadowSmallMediumPaint;
    public final Paint shadowMediumPaint;
    public final Paint shadowMediumLargePaint;
    public final Paint shadowLargePaint;
    public final Paint shadowHugePaint;
    public final Paint glowTinyPaint;
    public final Paint glowSmallPaint;
    public final Paint glowSmallMediumPaint;
    public final Paint glowMediumPaint;
    public final Paint glowMediumLargePaint;
    public final Paint glowLargePaint;
    public final Paint glowHugePaint;
    // Stroke widths
    public final int strokeWidthTiny;
    public final int strokeWidthSmall;
    public final int strokeWidthMedium;
    public final int strokeWidthLarge;
    public final int strokeWidthHuge;
    /**
     * The in-between widths come from the mean of two neighbouring table entries, not from a table
     * entry of their own.
     */
    public final int strokeWidthSmallMedium;
    public final int strokeWidthMediumLarge;
    // Corner radii
    public final int cornerRadiusTiny;
    public final int cornerRadiusSmall;
    public final int cornerRadiusMedium;
    public final int cornerRadiusLarge;
    public final int cornerRadiusHuge;
    /**
     * The in-between radii follow the same mean-of-neighbours rule as the stroke widths.
     */
    public final int cornerRadiusSmallMedium;
    public final int cornerRadiusMediumLarge;

    /**
     * Sets the colour, alpha and blur of all fourteen shadow and glow paints. It must run only
     * after those Paint objects have been constructed and scale has been assigned, or it fails
     * with a NullPointerException or uses the wrong radius.
     */
    private void configurePaints() {
        // A local copy of scale, used for every blur radius below.
        float scale = this.scale;

        // Alpha is rounded rather than truncated by adding 0.5 before the int cast; for example,
        // 0.12 * 255 = 30.6, plus 0.5 gives 31.1, so the alpha is 31.
        shadowTinyPaint.setARGB((int)(0.5 + shadowAlphas[0] * 255f), 0, 0, 0);
        shadowSmallPaint.setARGB((int)(0.5 + shadowAlphas[1] * 255f), 0, 0, 0);
        shadowMediumPaint.setARGB((int)(0.5 + shadowAlphas[2] * 255f), 0, 0, 0);
        shadowLargePaint.setARGB((int)(0.5 + shadowAlphas[3] * 255f), 0, 0, 0);
        shadowHugePaint.setARGB((int)(0.5 + shadowAlphas[4] * 255f), 0, 0, 0);
        // Worked through, small-medium alpha is (0.16 + 0.19) / 2 = 0.175, and 0.175 * 255 =
        // 44.625, plus 0.5 is 45.125, so the alpha is 45. This line computes in double, while the
        // glow lines use float.
        shadowSmallMediumPaint.setARGB((int)(0.5 + (shadowAlphas[1] + shadowAlphas[2]) / 2.0 * 255), 0, 0, 0);
        shadowMediumLargePaint.setARGB((int)(0.5 + (shadowAlphas[2] + shadowAlphas[3]) / 2.0 * 255), 0, 0, 0);

        // Glow paints are white. They differ from the shadows in colour, alpha and their smaller
        // blur radii.
        glowTinyPaint.setARGB((int)(0.5 + glowAlphas[0] * 255f), 255, 255, 255);
        glowSmallPaint.setARGB((int)(0.5 + glowAlphas[1] * 255f), 255, 255, 255);
        glowMediumPaint.setARGB((int)(0.5 + glowAlphas[2] * 255f), 255, 255, 255);
        glowLargePaint.setARGB((int)(0.5 + glowAlphas[3] * 255f), 255, 255, 255);
        glowHugePaint.setARGB((int)(0.5 + glowAlphas[4] * 255f), 255, 255, 255);
        // Because glowAlphas[1] and glowAlphas[2] are equal, the small-medium glow gets the same
        // alpha as small and medium: 0.23 * 255 = 58.65, plus 0.5 rounds to 59.
        glowSmallMediumPaint.setARGB((int)(0.5 + (glowAlphas[1] + glowAlphas[2]) / 2f * 255f), 255, 255, 255);
        glowMediumLargePaint.setARGB((int)(0.5 + (glowAlphas[2] + glowAlphas[3]) / 2f * 255f), 255, 255, 255);

        // Each shadow uses a NORMAL BlurMaskFilter, which blurs both inside and outside the drawn
        // shape's edge.
        shadowTinyPaint.setMaskFilter(new BlurMaskFilter(shadowBlurRadii[0] * scale, BlurMaskFilter.Blur.NORMAL));
        shadowSmallPaint.setMaskFilter(new BlurMaskFilter(shadowBlurRadii[1] * scale, BlurMaskFilter.Blur.NORMAL));
        shadowMediumPaint.setMaskFilter(new BlurMaskFilter(shadowBlurRadii[2] * scale, BlurMaskFilter.Blur.NORMAL));
        shadowLargePaint.setMaskFilter(new BlurMaskFilter(shadowBlurRadii[3] * scale, BlurMaskFilter.Blur.NORMAL));
        shadowHugePaint.setMaskFilter(new BlurMaskFilter(shadowBlurRadii[4] * scale, BlurMaskFilter.Blur.NORMAL));
        // The in-between radius is the mean of two entries times scale; for example, (3 + 10) / 2
        // = 6.5, so at scale 1.5 the blur radius is 9.75.
        shadowSmallMediumPaint.setMaskFilter(new BlurMaskFilter((shadowBlurRadii[1]+shadowBlurRadii[2]) / 2f * scale, BlurMaskFilter.Blur.NORMAL));
        shadowMediumLargePaint.setMaskFilter(new BlurMaskFilter((shadowBlurRadii[2]+shadowBlurRadii[3]) / 2f * scale, BlurMaskFilter.Blur.NORMAL));

        // The glow radii are scaled the same way as the shadows but start from the smaller
        // glowBlurRadii table.
        glowTinyPaint.setMaskFilter(new BlurMaskFilter(glowBlurRadii[0] * scale, BlurMaskFilter.Blur.NORMAL));
        glowSmallPaint.setMaskFilter(new BlurMaskFilter(glowBlurRadii[1] * scale, BlurMaskFilter.Blur.NORMAL));
        glowMediumPaint.setMaskFilter(new BlurMaskFilter(glowBlurRadii[2] * scale, BlurMaskFilter.Blur.NORMAL));
        glowLargePaint.setMaskFilter(new BlurMaskFilter(glowBlurRadii[3] * scale, BlurMaskFilter.Blur.NORMAL));
        glowHugePaint.setMaskFilter(new BlurMaskFilter(glowBlurRadii[4] * scale, BlurMaskFilter.Blur.NORMAL));
        glowSmallMediumPaint.setMaskFilter(new BlurMaskFilter((glowBlurRadii[1] + glowBlurRadii[2]) / 2f * scale, BlurMaskFilter.Blur.NORMAL));
        glowMediumLargePaint.setMaskFilter(new BlurMaskFilter((glowBlurRadii[2] + glowBlurRadii[3]) / 2f * scale, BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * Builds every asset in a fixed order. Screen metrics come first, because scale is read by the
     * bitmap loads, the stroke widths, the corner radii and configurePaints. An IOException while
     * loading sounds aborts construction, so no instance is stored.
     */
    private GameAssets(AbGActivity activity) {
        // Requests a garbage collection before the many bitmap allocations that follow.
        System.gc();
        assets = activity.getAssets();
        Resources resources = activity.getResources();


        this.baseWidth = activity.getScale(true);
        this.baseHeight = activity.getScale(false);
        // Casting to double keeps the division fractional even when the sizes are integers; for
        // example, 1920 by 1080 gives about 1.778 instead of 1.
        final float screenAspect = (float)((double)UiHelper.screenHeight / (double)UiHelper.screenWidth);

        // Worked through, a 1280 by 800 portrait screen has a ratio of 1.6 and is standard, while
        // a 2400 by 1080 screen has about 2.22 and is not.
        this.isStandardAspect = screenAspect > 1.28 && screenAspect < 2.18;
        // For example, a screen 1080 pixels wide with baseHeight 1.5 gives 720, which is at least
        // 600, so isWide is true.
        this.isWide = UiHelper.screenWidth / baseHeight >= 600;
        // For example, 1080 by 1920 is 2,073,600 pixels, so isLarge is true and isExtraLarge is
        // false.
        this.isLarge = UiHelper.screenWidth * UiHelper.screenHeight > 1200000;
        this.isExtraLarge = UiHelper.screenWidth * UiHelper.screenHeight > 2500000;
        // On screens taller than 1.77 times their width, scale is just baseWidth. On squatter
        // screens, scale is capped by the height as well: at 1280 by 800, the cap is 1280 / 566.4,
        // about 2.26, and the smaller of that and baseWidth is used.
        this.scale = screenAspect > 1.77f ? baseWidth : Math.min(baseWidth, UiHelper.screenHeight / 566.4f);
        // actualScaleTB holds the same value as scale and is used for the stroke widths and corner
        // radii further down.
        final float actualScaleTB = this.scale;
        final float fittedWidth = (float) Math.min(UiHelper.screenWidth, UiHelper.screenHeight / 1.67);
        this.adsShownSize = UiHelper.getScaleFactor(UiHelper.AdStatus.ADS_SHOWN);
        this.adsNeverShownSize = UiHelper.getScaleFactor(UiHelper.AdStatus.ADS_NEVER_SHOWN);
        // For example, a 1600-pixel-tall screen gives a heightRatio of 2.0.
        this.heightRatio = UiHelper.screenHeight / 800f;


        // Typeface
        komTextFont = Typeface.createFromAsset(assets, "KOMTXT__.ttf");
        phillySansFont = Typeface.createFromAsset(assets, "PhillySans.otf");
        quikhandFont = Typeface.createFromAsset(assets, "Quikhand.ttf");
        clearSansFont = Typeface.createFromAsset(assets, "ClearSans-Regular.ttf");
        clearSansBoldFont = Typeface.createFromAsset(assets, "ClearSans-Bold.ttf");
        chinaCatFont = Typeface.createFromAsset(assets, "ChinaCat-Regular.ttf");
        chinaCatThinFont = Typeface.createFromAsset(assets, "ChinaCat-Thin.ttf");
        defaultFont = chinaCatFont;

        // General visual resources
        starIcon    = ResourceGraphics.loadScaledBitmap(resources, R.drawable.star, scale, 60, true, true);
        deleteButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_delete, scale, 55, true, true);
        levelCreationButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_level_creation, scale, 60, true, true);
        playModeButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_play_mode, scale, 60, true, true);
        lcmSolveButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_lcm_solve, scale, 55, true, true);
        lcmClearButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_lcm_clear, scale, 55, true, true);
        lcmSaveButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_lcm_save, scale, 55, true, true);
        lcmColorButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_lcm_color, scale, 35, true, true);
        lcmColorSelected = ResourceGraphics.loadScaledBitmap(resources, R.drawable.lcm_color_selected, scale, 43, true, true);
        // The selection marker uses 1.2 times the 55 of the tool buttons, truncated to an int by
        // the cast.
        lcmTypeSelected = ResourceGraphics.loadScaledBitmap(resources, R.drawable.lcm_type_selected, scale, (int)(55 * 1.2), true, true);
        lcmBlockButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_lcm_block, scale, 55, true, true);
        lcmWallButton = ResourceGraphics.loadScaledBitmap(resources, R.drawable.button_lcm_wall, scale, 55, true, true);

        // These ten drawables are listed in grid-size order; gridSizeButtons depends on that order
        // for its index-to-size mapping.
        final int[] gridSizeDrawables = new int[]{ R.drawable.button_lcm_gridsize_5, R.drawable.button_lcm_gridsize_6,
                R.drawable.button_lcm_gridsize_7, R.drawable.button_lcm_gridsize_8, R.drawable.button_lcm_gridsize_9,
                R.drawable.button_lcm_gridsize_10, R.drawable.button_lcm_gridsize_11, R.drawable.button_lcm_gridsize_12,
                R.drawable.button_lcm_gridsize_13, R.drawable.button_lcm_gridsize_14 };
        this.gridSizeButtons = new Bitmap[gridSizeDrawables.length];
        // The loop bound comes from the drawables array, so adding a drawable to the list adds a
        // button without other changes.
        for(int i=0; i<this.gridSizeButtons.length; i++)
            this.gridSizeButtons[i] = ResourceGraphics.loadScaledBitmap(resources, gridSizeDrawables[i], scale, 35, true, true);

        this.trophyIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.trophy, scale, 130, true, true);
        // There are twenty-one achievement drawables, and their position in this list is the index
        // used in both icon arrays.
        final int[] achievementDrawables = new int[]{ R.drawable.ach0, R.drawable.ach1, R.drawable.ach2, R.drawable.ach3,
                R.drawable.ach4, R.drawable.ach5, R.drawable.ach6, R.drawable.ach7, R.drawable.ach8, R.drawable.ach9, R.drawable.ach10,
                R.drawable.ach11, R.drawable.ach12, R.drawable.ach13, R.drawable.ach14, R.drawable.ach15, R.drawable.ach16,
                R.drawable.ach17, R.drawable.ach18, R.drawable.ach19, R.drawable.ach20};
        this.smallAchievementIcons = new Bitmap[achievementDrawables.length];
        this.smallAchievementSize = 60;
        this.largeAchievementIcons = new Bitmap[this.smallAchievementIcons.length];
        this.largeAchievementSize = 150;
        // Each drawable is decoded twice, at 60 and at 150, which gives two independent bitmaps
        // per achievement.
        for(int i=0; i<this.smallAchievementIcons.length; i++) {
            this.smallAchievementIcons[i] = ResourceGraphics.loadScaledBitmap(resources, achievementDrawables[i], scale, smallAchievementSize, true, true);
            this.largeAchievementIcons[i] = ResourceGraphics.loadScaledBitmap(resources, achievementDrawables[i], scale, largeAchievementSize, true, true);
        }

        // The launcher icon ignores scale, passing 1f, and is sized from the screen width instead;
        // for example, 0.08 * 1080 = 86.4, which truncates to 86.
        this.launcherIcon = ResourceGraphics.loadScaledBitmap(resources, R.mipmap.ic_launcher, 1f, (int)(0.08f*UiHelper.screenWidth), true, false);
        this.googleGamesIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.google_games_icon, scale, 50, true, true);
        this.googleGamesAchievementsIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.google_games_icon_achievements, scale, 65, true, true);
        this.titleIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.title, scale, 330, true, true);
        this.titleDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.title_dark, scale, 330, true, true);
        // The 300f forces float division, so titleScale is about 0.783 rather than the 0 that
        // integer division would give.
        this.titleScale = 235/300f;
        this.settingsIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_settings, scale, 45, true, true);
        this.achievementsIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_achievements, scale, 45, true, true);
        this.googlePlayIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_google_play, scale, 45, true, true);
        this.lightModeIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_light_mode, scale, 45, true, true);
        this.darkModeIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_dark_mode, scale, 45, true, true);
        this.iconAlpha = 0.4f;
        this.checkSolvedLevelsIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_check_solved_levels, scale, 45, true, true);
        this.checkSolvedGroupIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_check_solved_group, scale, 45, true, true);
        this.plusFiveIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.plus_five, scale, 20, true, true);
        this.levelRect = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_rect, scale, 55, true, true);
        this.levelExtremeRect = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_extreme_rect, scale, 55, true, true);
        this.levelExtremeSolvedRect = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_extreme_solved_rect, scale, 55, true, true);
        this.levelPressedBase = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_pressed_base, scale, 55, true, true);
        this.levelExtremePressedBase = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_extreme_pressed_base, scale, 55, true, true);
        this.lockIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.lock, scale, 45, true, true);
        this.lockDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.lock_dark, scale, 45, true, true);
        this.arrowPreviousIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.arrow_previous, scale, 45, true, true);
        this.arrowNextIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.arrow_next, scale, 45, true, true);
        this.levelScreenDot = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_screen_dot, scale, 60, true, true);
        this.soundOnIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_sound_on, scale, 45, true, true);
        this.soundOffIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_sound_off, scale, 45, true, true);
        this.backwardIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_backward, scale, 55, true, true);
        this.forwardIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_forward, scale, 55, true, true);
        this.resetIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_reset, scale, 45, true, true);
        this.searchIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_search, scale, 45, true, true);
        this.backIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_back, scale, 45, true, true);
        this.questionMarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_question_mark, scale, 45, true, true);
        this.buttonOverlayIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_button_overlay, scale, 45, true, true);
        this.crownIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.crown, scale, 85, true, true);
        this.coinIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_coin, scale, 17, true, false);
        this.coinDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_coin_dark, scale, 17, true, false);
        this.rectButtonIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.rect_button, scale, 85, true, true);
        this.levelClearedIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_cleared, scale, 120, true, true);
        this.levelClearedDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.level_cleared_dark, scale, 120, true, true);
        this.shineIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.shine, scale, 120, true, false);
        this.goldenRibbon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.golden_ribbon, scale, 220, true, false);
        this.checkSolvedIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_check_solved, scale, 60, true, false);
        this.separatorIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.separator, scale, 200, true, false);
        this.introduction1Icon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.introduction_1, scale, 150, true, false);
        this.introduction2Icon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.introduction_2, scale, 150, true, false);
        this.hintIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_hint, scale, 60, true, true);
        this.coinsIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_coins, scale, 60, true, true);
        this.facebookIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_fb, scale, 30, true, true);
        this.videoIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_video, scale, 25, true, true);
        this.wheelIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.wheel, scale, 180, true, true);
        this.wheelDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.wheel_dark, scale, 180, true, true);
        this.wheelOverlayIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.wheel_overlay, scale, 180, true, true);
        this.wheelOverlayDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.wheel_overlay_dark, scale, 180, true, true);
        this.pointerIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.pointer, scale, 20, true, true);
        this.pointerDarkIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.pointer_dark, scale, 20, true, true);

        // For example, at scale 2, baseIconSize is 50, so the checkboxes get (int)(50 * 1.65) =
        // 82, since 82.5 truncates.
        this.baseIconSize = (int)(25 * scale);
        // These loads pass 1f because their size already carries scale through baseIconSize;
        // passing scale again would apply it twice.
        this.checkboxOnIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.checkbox_on2, 1f, (int)(this.baseIconSize*1.65f), false, false);
        this.checkboxOffIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.checkbox_off2, 1f, (int)(this.baseIconSize*1.65f), false, false);
        this.settingGoogleBase = ResourceGraphics.loadScaledBitmap(resources, R.drawable.setting_google_base, 1f, (int)(this.baseIconSize*1.6f), false, true);
        this.settingGoogleOverlay = ResourceGraphics.loadScaledBitmap(resources, R.drawable.setting_google_overlay, 1f, (int)(this.baseIconSize*1.6f), false, false);
        // The same icon_coins drawable also backs coinsIcon; this is a separate bitmap sized from
        // baseIconSize.
        this.smallCoinsIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.icon_coins, 1f, (int)(this.baseIconSize*1.6f), false, true);
        this.rateUsBearIcon = ResourceGraphics.loadScaledBitmap(resources, R.drawable.rateus_bear, scale, 210, true, true);

        // Paint jobs
        Bitmap bmp;
        // bmp is reused for each texture, which works because each BitmapShader keeps the bitmap
        // it was given.
        bmp = ResourceGraphics.loadScaledBitmap(resources, R.drawable.gold_texture, scale, 150, true, true);
        goldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // MIRROR tiling flips every other tile, so the gold texture's edges meet without a visible
        // seam. The other texture paints use plain REPEAT.
        goldPaint.setShader(new BitmapShader(bmp, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));

        bmp = ResourceGraphics.loadScaledBitmap(resources, R.drawable.elegant_paper_overlay, scale, 70, true, true);
        elegantPaperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        elegantPaperPaint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        bmp = ResourceGraphics.loadScaledBitmap(resources, R.drawable.square_texture, scale, 40, true, true);
        // The light and dark square textures are separate bitmaps, so squarePaint and
        // squareDarkPaint can be chosen per theme without reloading.
        Bitmap bmpDark = ResourceGraphics.loadScaledBitmap(resources, R.drawable.square_texture_dark, scale, 40, true, true);
        squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        squarePaint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        squareDarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        squareDarkPaint.setShader(new BitmapShader(bmpDark, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        bmp = ResourceGraphics.loadScaledBitmap(resources, R.drawable.diamond_pattern, scale, 40, true, true);
        diamondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        diamondPaint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        blackFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackFillPaint.setStyle(Paint.Style.FILL);
        blackFillPaint.setColor(Color.BLACK);

        blackPatternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPatternPaint.setStyle(Paint.Style.FILL);
        // The black pattern is sized to the screen height without scale, and the shader then
        // repeats it in both directions.
        bmp = ResourceGraphics.loadScaledBitmap(resources, R.drawable.bg_black_pattern, 1f, UiHelper.screenHeight, false, true);
        blackPatternPaint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));


        dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour 0x88000000 is black at alpha 0x88, that is 136 of 255, a little over half
        // opacity.
        dimPaint.setColor(0x88000000);

        // Sound effects and music
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        try {
            // One SoundPool serves all four effects and can play at most 20 streams at once; the
            // last argument is the sample-rate quality, where 0 is the default.
            SoundPool soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

            // The last argument is each effect's volume; the coins sound is quieter, at 0.3, than
            // the others at 0.4.
            clickSound = new ResourceGraphics.SoundEffect(assets, "click_tiny.ogg", soundPool, 0.4f);
            errorSound = new ResourceGraphics.SoundEffect(assets, "error.ogg", soundPool, 0.4f);
            winSound = new ResourceGraphics.SoundEffect(assets, "win.mp3", soundPool, 0.4f);
            coinsSound = new ResourceGraphics.SoundEffect(assets, "coins_edited.ogg", soundPool, 0.3f);
            wallpaperMusic = new ResourceGraphics.MusicPlayer(assets, "wallpaper.ogg", 0.4f, false);
        } catch (IOException e) {
            // Any IOException from the sound files is rethrown unchecked, so the constructor
            // fails, instance stays null, and getInstance keeps throwing.
            throw new RuntimeException(e);
        }

        // Blurred shadow and glow effects (configured in configurePaints)
        shadowTinyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowSmallMediumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowMediumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowMediumLargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowLargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowHugePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        glowTinyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowSmallMediumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowMediumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowMediumLargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowLargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowHugePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // This call has to come after the Paint constructions above and after scale has been set.
        configurePaints();

        // Stroke widths
        strokeWidthTiny = (int)(strokeWidths[0] * actualScaleTB + .5);
        strokeWidthSmall = (int)(strokeWidths[1] * actualScaleTB + .5);
        strokeWidthMedium = (int)(strokeWidths[2] * actualScaleTB + .5);
        strokeWidthLarge = (int)(strokeWidths[3] * actualScaleTB + .5);
        strokeWidthHuge = (int)(strokeWidths[4] * actualScaleTB + .5);
        // Worked through at scale 1.5, the small-medium width is (3 + 10) / 2 = 6.5, and 6.5 * 1.5
        // = 9.75, plus 0.5 truncates to 10.
        strokeWidthSmallMedium = (int)((strokeWidths[1] + strokeWidths[2]) / 2. * actualScaleTB + .5);
        strokeWidthMediumLarge = (int)((strokeWidths[2] + strokeWidths[3]) / 2. * actualScaleTB + .5);

        // Corner radii
        cornerRadiusTiny = (int)(cornerRadii[0] * actualScaleTB + .5);
        cornerRadiusSmall = (int)(cornerRadii[1] * actualScaleTB + .5);
        cornerRadiusMedium = (int)(cornerRadii[2] * actualScaleTB + .5);
        cornerRadiusLarge = (int)(cornerRadii[3] * actualScaleTB + .5);
        cornerRadiusHuge = (int)(cornerRadii[4] * actualScaleTB + .5);
        // At scale 1.5, the medium-large radius is (6 + 10) / 2 = 8, times 1.5 is 12, plus 0.5
        // truncates to 12.
        cornerRadiusSmallMedium = (int)((cornerRadii[1] + cornerRadii[2]) / 2. * actualScaleTB + .5);
        cornerRadiusMediumLarge = (int)((cornerRadii[2] + cornerRadii[3]) / 2. * actualScaleTB + .5);


        /* Probe whether two screen-sized bitmaps still fit in memory, then release them */
        Bitmap bmp1 = null, bmp2 = null;
        // The two full-screen allocations are a memory probe; their outcome is not kept, and the
        // bitmaps are released either way.
        try {
            // ARGB_8888 takes 4 bytes per pixel, so at 1080 by 1920 each bitmap needs 8,294,400
            // bytes.
            bmp1 = Bitmap.createBitmap(UiHelper.screenWidth, UiHelper.screenHeight, Bitmap.Config.ARGB_8888);
            bmp2 = Bitmap.createBitmap(UiHelper.screenWidth, UiHelper.screenHeight, Bitmap.Config.ARGB_8888);
        } catch (Error e) {
            // Meaning there's not enough memory left, pass
        } finally {
            // Null checks cover the case where an allocation failed, leaving a variable unset.
            // recycle frees the pixel memory without waiting for garbage collection.
            if(bmp1 != null) bmp1.recycle();
            if(bmp2 != null) bmp2.recycle();
        }
        // Requests another collection once loading has finished and the probe bitmaps have been
        // recycled.
        System.gc();
    }

    /**
     * Creates the shared instance on the first call only; later calls return without using the
     * activity they are given.
     */
    public static void init(AbGActivity activity) {
        if(instance == null) instance = new GameAssets(activity);
    }
    /**
     * Returns the instance that init built. It must only be called after init has succeeded at
     * least once.
     */
    public static GameAssets getInstance() {
        // The exception is thrown both when init was never called and when the constructor failed,
        // for example while loading a sound.
        if(instance == null) throw new IllegalStateException("Singleton instance of resources wasn't initiated.");
        return instance;
    }
}
