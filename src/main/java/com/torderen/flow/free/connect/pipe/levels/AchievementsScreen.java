/*
 * Shows the achievements screen: a canvas-drawn header with a trophy icon, an unlocked/total
 * counter and a divider line, with an Android ListView of achievements laid out below it. onEnter
 * re-reads the theme and achievement list, recolors the paints, counts unlocked entries, builds
 * the list and starts a count-up animation. draw repaints the header only while dirty is set or an
 * animation is running. The animating and dirty flags are shared between draw and the animation's
 * finish callback, so the counter digits come from the animation until it ends. onLeave saves the
 * list's scroll position, which the next buildList restores, and then removes the list view.
 */
package com.torderen.flow.free.connect.pipe.levels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.R;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.flow.free.connect.pipe.achievement.AchievementPopup;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.screen.FragmentHolder;
import com.torderen.screen.Screen;
import com.torderen.tool.AppUtil;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.ResourceGraphics;
import com.torderen.tool.TimedTaskQueue;
import com.torderen.tool.UiHelper;
import com.torderen.tool.ui.AnimationManager;
import com.torderen.tool.data.FloatPoint;

public class AchievementsScreen extends Screen
{
	private final int SCREEN_TOKEN = 7761252;
	private final GameHost host;
	private final GameProgress session;
	private final GameAssets resources;
	/**
	 * draw repaints only while this is set and clears it afterwards; onEnter and the count
	 * animation's finish callback set it. It starts false, so nothing is painted until onEnter has
	 * run.
	 */
	private volatile boolean dirty;
	private final float density;
	private Theme theme;
	private final AnimationManager animator;
	private final TimedTaskQueue timer;
	private Paint headerPaint;
	private final Paint fillPaint;
	private final Paint centerTextPaint;
	private final Paint leftTextPaint;
	private final Paint rightTextPaint;
	private float textBaseline;
	private final float iconSize;
	private FloatPoint iconPosition;
	private FloatPoint counterPosition;
	private float halfDigitWidth;
	private final float lineY;
	private final float lineLeft;
	private final float lineRight;
	private final Paint linePaint;
	private int unlockedCount;
	/**
	 * While true, draw skips the static unlocked count, so the animated number is the only one
	 * shown.
	 */
	private volatile boolean animating;
	private Canvas canvas;
	private Paint shaderPaint;
	private Paint ringPaint;
	private Achievement2[] achievements;
	/**
	 * Written by onLeave and restored by buildList through setSelectionFromTop; both are 0 on the
	 * first visit, which means the top of the list.
	 */
	private int scrollPosition;
	private int scrollOffset;
	
	public AchievementsScreen(GameHost host)
	{
		super();
		this.host = host;
		this.session = host.getPipeState();
		this.resources = GameAssets.getInstance();
		dirty = false;
		density = resources.scale;
		theme = session.getColorMode();
		animator = new AnimationManager();
		timer = new TimedTaskQueue();
		headerPaint = theme == Theme.LIGHT ? resources.elegantPaperPaint : resources.blackPatternPaint;
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(theme.tintColor);
		int color = theme.glowColor;
		centerTextPaint = ResourceGraphics.createScaledPaint(22f, density, Paint.Align.CENTER, color, resources.defaultFont);
		leftTextPaint = ResourceGraphics.createScaledPaint(22f, density, Paint.Align.LEFT, color, resources.defaultFont);
		rightTextPaint = ResourceGraphics.createScaledPaint(22f, density, Paint.Align.RIGHT, color, resources.defaultFont);
		textBaseline = ResourceGraphics.getTextCenterOffset(centerTextPaint);
		iconSize = 64f * density;
		// Icon centre sits 1.5 icon sizes from the top, e.g. density 2 gives iconSize 128 and y
		// 192.
		iconPosition = new FloatPoint(UiHelper.screenWidth / 2, iconSize * 0.5f + iconSize);
		// The counter sits 1.13 icon sizes below the icon centre: with the numbers above, 192 +
		// 144.64 = 336.64.
		counterPosition = new FloatPoint(UiHelper.screenWidth / 2, iconPosition.y + iconSize * 1.13f);
		// The right-aligned unlocked count ends this far left of the centred "/" and the
		// left-aligned total starts this far right of it, so the slash stays centred whatever the
		// digit counts.
		halfDigitWidth = (centerTextPaint.getTextSize() * 0.5f);
		// The divider is 1.4 text sizes below the counter; buildList also uses this value as the
		// list's top margin.
		lineY = counterPosition.y + (centerTextPaint.getTextSize() * 1.4f); 
		lineLeft = UiHelper.screenWidth * 0.07f;
		lineRight = UiHelper.screenWidth * 0.93f;
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStrokeWidth(density * 0.5f);
		shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		shaderPaint.setShader(resources.goldPaint.getShader());
		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPaint.setColor(theme.textColor);
		achievements = session.getAchievements();
	}

	@Override
	public void update(double delta)
	{
		// Queued keys are cleared and the touch result is ignored; taps reach the list through its
		// click listener instead.
		host.getInputEvents().clearKeys();
		host.getInputEvents().getTouches();
	}

	@Override
	public boolean draw(double delta, Bitmap content)
	{
		// The canvas is created once and wraps the bitmap passed on the first call.
		if(canvas == null)
		{
			canvas = new Canvas(content);
		}
		timer.advance(delta);
		// A running animation changes the counter every frame, so it forces a full repaint.
		if(!animator.isEmpty())
		{
			dirty = true;
		}
		if(dirty)
		{
			// The solid theme tint goes down first, then headerPaint is drawn over it.
			CanvasUtils.fillCanvas(canvas, fillPaint);
			CanvasUtils.fillCanvas(canvas, headerPaint);
			CanvasUtils.drawBitmapCentered(canvas, resources.trophyIcon, iconPosition.x, iconPosition.y, null);
			canvas.drawLine(lineLeft, lineY, lineRight, lineY, linePaint);
			if(!animating)
			{
				canvas.drawText("" + unlockedCount, counterPosition.x - halfDigitWidth, counterPosition.y + textBaseline, rightTextPaint);
			}
			canvas.drawText("/", counterPosition.x, counterPosition.y + textBaseline, centerTextPaint);
			canvas.drawText("" + achievements.length, counterPosition.x + halfDigitWidth, counterPosition.y + textBaseline, leftTextPaint);
			// Animations are drawn last, on top of the header; returning true reports that the
			// bitmap changed, and false below means it was left as is.
			animator.updateAndDraw(delta, canvas);
			dirty = false;
			return true;
		}
		return false;
	}

	@Override
	public void onEnter()
	{
		dirty = true;
		// Clearing animations and tasks keeps repeated visits from stacking count animations.
		animator.clear();
		timer.clear();
		theme = session.getColorMode();
		updateColors();
		achievements = session.getAchievements();
		// The count is rebuilt from zero on each entry, so unlocks made since the last visit are
		// included.
		unlockedCount = 0;
		for(int i = 0; i < achievements.length; ++i)
		{
			if(achievements[i].isUnlocked())
			{
				++unlockedCount;
			}
		}
		buildList();
		dirty = true;
		// This runs after counting because the animation captures unlockedCount when it is
		// created.
		startCountAnimation();
	}
	
	/**
	 * The paints are changed in place, so objects made in the constructor stay in use. linePaint
	 * gets its colour only here.
	 */
	private void updateColors()
	{
		headerPaint = theme == Theme.LIGHT ? resources.elegantPaperPaint : resources.blackPatternPaint;
		ringPaint.setColor(theme.textColor);
		linePaint.setColor(theme.flowFillColor);
		fillPaint.setColor(theme.tintColor);
		centerTextPaint.setColor(theme.pipeEndColor);
		leftTextPaint.setColor(theme.pipeEndColor);
		rightTextPaint.setColor(theme.pipeEndColor);
	}

	private void buildList()
	{
		UiHelper.fadeInView(host.getActivity(), R.layout.achievements);
		float baseSize = resources.smallAchievementSize * resources.scale;
		// Each frame is 2·density wider and 12·density taller than the badge base, e.g. base 100
		// at density 2 gives 104×124.
		Bitmap unlockedFrame = Bitmap.createBitmap((int)(2f * density + baseSize), (int)(12f * density + baseSize), Bitmap.Config.ARGB_8888);
		Bitmap lockedFrame = Bitmap.createBitmap((int)(2f * density + baseSize), (int)(12f * density + baseSize), Bitmap.Config.ARGB_8888);
		Canvas unlockedCanvas = new Canvas(unlockedFrame);
		Canvas lockedCanvas = new Canvas(lockedFrame);
		// The badge is centred at half the base width and pushed down by half the extra height:
		// with base 100 and density 2, that gives centre (50, 62), radius 49 and chamfer 12.
		Path path = createBadgePath(baseSize / 2f, baseSize / 2f + (12f * density / 2f), baseSize / 2f - 1f, baseSize * .12f);
		// Unlocked rows get the gold-shaded badge and locked rows the plain theme-coloured one.
		unlockedCanvas.drawPath(path, shaderPaint);
		lockedCanvas.drawPath(path, ringPaint);
		ListView lv = (ListView)host.getActivity().findViewById(R.id.list_of_achievements);
		final AchievementAdapter adapter = new AchievementAdapter(host, achievements, unlockedFrame, lockedFrame);
		int side = (int) lineLeft;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		// The list starts 1·density below the divider, and its side margins line up with the
		// divider's ends.
		params.setMargins(side, (int)((1f * density) + lineY), side, 0);
		lv.setLayoutParams(params);
		lv.setAdapter(adapter);
		lv.setSelectionFromTop(scrollPosition, scrollOffset);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, final View view, final int position, long id)
			{
				session.playClickSound();
				Achievement2 item = adapter.getItem(position);
				final AchievementPopup popup = new AchievementPopup(host, item);
				((FragmentHolder)host.getSceneFactory().createScene(ScreenFactory.Screen.FRAGMENT_HOLDER)).showLayer(popup);
				host.setScene(ScreenFactory.Screen.FRAGMENT_HOLDER);
			}
		});
	}

	private void startCountAnimation()
	{
		animating = true;
		// Copied so the target stays fixed even if unlockedCount changes while the animation runs.
		final int unlocked = unlockedCount;
		animator.add(new AnimationManager.Animation(){
			private float progress;
			private final float duration = 1.5f;
			private float remaining = duration;
			Interpolator interpolator = new DecelerateInterpolator(1f);
			@Override
			public void update(double delta, Canvas canvas)
			{
				// progress = 1 − remaining/duration. After 0.75 of 1.5 has elapsed, progress is
				// 0.5; DecelerateInterpolator(1) maps that to 1 − (1 − 0.5)² = 0.75, so with 20
				// unlocked the counter shows 15.
				remaining -= delta;
				progress = 1f - (remaining / duration);
				// Once remaining drops below zero, progress would pass 1, so it is pinned there;
				// the last frame then shows exactly the unlocked count.
				if(isFinished())
				{
					progress = 1f;
				}
				canvas.drawText("" + Math.round(interpolator.getInterpolation(progress) * unlocked), counterPosition.x - halfDigitWidth, counterPosition.y + textBaseline, rightTextPaint);
			}
	
			@Override
			public boolean isFinished()
			{
				return progress >= 1f;
			}
	
			@Override
			public GameHost.Callback getOnFinish()
			{
				return new GameHost.Callback(){
					@Override
					public void run()
					{
						// Hands the counter back to draw's static text and asks for one more
						// repaint.
						animating = false;
						dirty = true;
					}};
			}});
	}
	
	/**
	 * Builds an octagon: a square of side 2·radius centred on (cx, cy) with each corner cut back
	 * by chamfer along both edges. It starts on the left edge just below the top-left cut and runs
	 * clockwise; a chamfer of 0 yields a plain square.
	 */
	public static Path createBadgePath(float cx, float cy, float radius, float chamfer)
	{
		Path path = new Path();
		path.moveTo(cx - radius, cy - radius + chamfer);
		path.lineTo(cx - radius + chamfer, cy - radius);
		path.lineTo(cx + radius - chamfer, cy - radius);
		path.lineTo(cx + radius, cy - radius + chamfer);
		path.lineTo(cx + radius, cy + radius - chamfer);
		path.lineTo(cx + radius - chamfer, cy + radius);
		path.lineTo(cx - radius + chamfer, cy + radius);
		path.lineTo(cx - radius, cy + radius - chamfer);
		path.close();
		return path;
	}

	@Override
	public void onLeave(boolean goingBack)
	{
		try
		{
			ListView lv = (ListView)host.getActivity().findViewById(R.id.list_of_achievements);
			scrollPosition = lv.getFirstVisiblePosition();
			View v = lv.getChildAt(0);
			// A negative offset means the first row is partly scrolled off; an empty list has no
			// child, so 0 is used.
			scrollOffset = (v == null) ? 0 : (v.getTop() - lv.getPaddingTop());
		}
		catch(Exception e)
		{
			// keep the last saved scroll state if the list can't be read
		}
		// The list is removed even when its scroll state couldn't be read.
		UiHelper.removeView(host.getActivity(), R.id.achievements_root);
	}

	@Override
	public ScreenFactory.Screen getType()
	{
		return ScreenFactory.Screen.ACHIEVEMENTS;
	}

	/**
	 * Each row is drawn by combining one of two shared frame bitmaps with the achievement's small
	 * icon.
	 */
	public static class AchievementAdapter extends ArrayAdapter<Achievement2>
	{
		private final Theme theme;
		private final float iconScale;
		private Paint descPaint;
		private Bitmap unlockedFrame;
		private Bitmap lockedFrame;
		private final Paint maskPaint;
		public AchievementAdapter(GameHost host, Achievement2[] achievements, Bitmap unlockedFrame, Bitmap lockedFrame)
		{
			super(host.getActivity(), R.layout.achievements_list_item, achievements);
			this.theme = host.getPipeState().getColorMode();
			this.iconScale = GameAssets.getInstance().scale;
			this.unlockedFrame = unlockedFrame;
			this.lockedFrame = lockedFrame;
			this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// DST_OUT erases the destination wherever the source is opaque, so the icon's shape is
			// punched through the frame beneath it.
			this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout linearView = (LinearLayout) convertView;
			boolean initialize = false;
	        // The initialize flag marks freshly inflated rows, so text scaling is applied once per
	        // view; scaling recycled views again would enlarge their text on each reuse.
	        if (convertView == null) {
	            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            linearView = (LinearLayout)vi.inflate(R.layout.achievements_list_item, null);
	            initialize = true;
	        }
	        Achievement2 item = getItem(position);
	        GameAssets resources = GameAssets.getInstance();
	        TextView title = (TextView) linearView.findViewById(R.id.textViewTitle); 
	        TextView desc = (TextView) linearView.findViewById(R.id.textViewDesc);
	        TextView desc2 = (TextView) linearView.findViewById(R.id.textViewAdditionlDesc);
	        if(initialize)
	        {
	        	// The multiplier is the mean of baseWidth and baseHeight.
	        	float scale = (resources.baseWidth + resources.baseHeight) / 2f;
	        	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize() * scale);
	        	desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, desc.getTextSize() * scale);
	        	desc2.setTextSize(TypedValue.COMPLEX_UNIT_PX, desc2.getTextSize() * scale);
	        }
	        title.setTypeface(GameAssets.getInstance().defaultFont);
	        desc.setTypeface(GameAssets.getInstance().chinaCatThinFont);
	        desc2.setTypeface(GameAssets.getInstance().chinaCatThinFont);
	        title.setTextColor(theme.glowColor);
	        desc.setTextColor(theme.fillColor);
	        desc2.setTextColor(theme.fillDimColor);
	        if(descPaint == null)
	        {
		        // Built once from the first row's description view and reused to wrap every
		        // description.
		        descPaint = ResourceGraphics.createPaint(desc.getTextSize(), Paint.Align.CENTER, desc.getCurrentTextColor(), desc.getTypeface());
	        }
	        title.setText(item.getName());
	        // Descriptions are wrapped to 60% of the screen width.
	        desc.setText(AppUtil.wrapText(item.getDescription(), descPaint, (int)(UiHelper.screenWidth*0.6)));
	        if(item.getProgressText() != null)
	        {
	        	desc2.setText(item.getProgressText());
	        	desc2.setVisibility(View.VISIBLE);
	        }
	        else
	        {
		        desc2.setText("");
		        // GONE rather than blank, so rows without progress text take no space for it.
		        desc2.setVisibility(View.GONE);
	        }
			ImageView im = (ImageView)linearView.findViewById(R.id.achievement_icon);
	        // The padding splits the frame's extra 12-unit height between top and bottom and adds
	        // 2 units on the right, scaled by iconScale.
	        im.setPadding(0,(int)(iconScale * 12f / 2f),(int)(iconScale *2f),(int)(iconScale * 12f / 2f));
	        im.setMaxHeight(unlockedFrame.getHeight());
	        im.setMinimumHeight(unlockedFrame.getHeight());
	        im.setMaxWidth(unlockedFrame.getWidth());
	        im.setMinimumWidth(unlockedFrame.getWidth());
            Bitmap icon = 	item.getSmallIcon();
            // A new bitmap the size of the icon is made on every call; the frame chosen by unlock
            // state is drawn centred in it first.
            Bitmap combo = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(),Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combo);
            CanvasUtils.drawBitmapCentered(canvas, item.isUnlocked() ? unlockedFrame : lockedFrame, canvas.getWidth() / 2, canvas.getHeight() / 2, null);
            // cut the icon shape out of the badge frame
            CanvasUtils.drawBitmapCentered(canvas, icon, canvas.getWidth() / 2, canvas.getHeight() / 2, maskPaint);
	        im.setImageBitmap(combo);
			return linearView;
	    }
		
	}
}
