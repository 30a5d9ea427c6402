/*
 * Keeps static screen metrics and the banner height set by setScreenSize, which getScaleFactor and
 * getBannerHeight read. Also probes the GL texture limit, dispatches work to the main thread, and
 * runs delayed tasks only while the same host is current. Handles view fades and removal, and
 * reuses one Toast so rapid messages replace each other.
 */
package com.torderen.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.opengl.GLES10;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torderen.AbGActivity;
import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.R;

public class UiHelper {
	
	public static int screenWidth;
	public static int screenHeight;
	private static int availableHeight;
	private static int bannerHeight;
	public static int maxTextureSize = 2048;
	public static boolean textureSizeKnown = false;
	
	public static void setScreenSize(GameHost host, int screenWidth, int screenHeight) {
		float scaleNow = host.getScale(false);
		// Converts pixel height to dp for choosing the banner: at scale 2, 1280 px is 640 dp,
		// which gets a 50 dp banner, i.e. 100 px, leaving 1180 px available.
		int heightDp = (int)((screenHeight+0.5)/scaleNow);
		int bannerHeightDp = 32;
		if (400 < heightDp && heightDp <= 720) {
			bannerHeightDp = 50;
		} else if (heightDp > 720) {
			bannerHeightDp = 90;
		}
		
		bannerHeight = (int)(bannerHeightDp*scaleNow);
		
		UiHelper.screenWidth = screenWidth;
		UiHelper.screenHeight = screenHeight;
		availableHeight = screenHeight-bannerHeight; // might need for asset scaling later on 
	}
		
	/**
	 * Doubles the limit until the screen fits: a 2560 px side gives 4096. A GL report above 2048
	 * then replaces that value. A zero result, as when GL gives nothing here, leaves the size
	 * unknown, so a later call probes again.
	 */
	public static boolean initTextureLimit() {
		if (textureSizeKnown) return true;
		assertUiThread(); // must run on UI thread
		
		// first see if image bigger than can be handled
		while (screenHeight > maxTextureSize || screenWidth > maxTextureSize) maxTextureSize *= 2;
		
		// now check if can actually handle that size
		int[] maxSize = new int[1];
		try {
		    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
		} catch (Exception e) {
			// couldn't determine
	    }
		if (maxSize[0] > 2048) {
			maxTextureSize = maxSize[0];
		}
		if (maxSize[0] != 0) { // assume if got non-zero number then trust it (unless weird devices!)
			textureSizeKnown = true;
		}
		return textureSizeKnown;
	}
	
	public static void runOnUiThread(Runnable runnable) {
		// Posts when called off the main thread; on the main thread the runnable runs immediately
		// and synchronously.
		if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(runnable);
		} else runnable.run();
	}
	
	public static void runDelayed(final Runnable task, int delay, boolean runIfSameScreen, GameHost host) {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		final GameHost currentHost = host;
		// The screen version is captured at scheduling time so the delayed check can tell whether
		// the screen changed.
		final int screenVersion = host.getScreenVersion();
		mainHandler.postDelayed(new Runnable() {
			@Override
		     public void run() {
				// Tasks are dropped if AbGActivity's instance is no longer this host, e.g. after
				// recreation.
				if (currentHost != AbGActivity.getInstance()) return; // host is no longer the current activity
				// With runIfSameScreen set, the task is dropped if the screen changed during the
				// delay.
				if (!runIfSameScreen || screenVersion == currentHost.getScreenVersion()) {
					if (AppUtil.isHackDetected()) {
						// run raw to crash if hackers hacking hard (want crash analytics report)
						task.run();
					} else {
						// Only Exceptions are caught and logged; Errors still propagate.
						try {
							task.run();
						} catch (Exception e) {
							Analytics.logException(currentHost.getActivity(), e, true);
						}
					}
				}
			}
		}, delay);
	}
	
	public static void assertUiThread() {
		if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
			throw new IllegalStateException("Asserted that I'm on UI thread!");
		}
	}
	
	/**
	 * The id is a layout resource to inflate, not an existing view. It is inserted at index 1 so
	 * it sits above the first child, then fades in over 200 ms. Without the root layout, nothing
	 * happens.
	 */
	public static void fadeInView(Activity activity, int idOfViewToFadeIn) {
	    RelativeLayout rootVg = (RelativeLayout)activity.findViewById(R.id.rootLayout); 
	    if (rootVg != null) {
		    LayoutInflater layoutInflator = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		    View addedView = layoutInflator.inflate(idOfViewToFadeIn, rootVg, false);
		    addedView.setAlpha(0);
		    rootVg.addView(addedView, 1);
		    addedView.animate().alpha(1).setInterpolator(new AccelerateInterpolator()).setDuration(200).start();
	    }
	}
	
	public static void removeView(Activity activity, int idOfViewToRemove) {
		View viewToRemove = activity.findViewById(idOfViewToRemove);
		if (viewToRemove != null) {
			ViewGroup parent = (ViewGroup)viewToRemove.getParent();
			parent.removeView(viewToRemove);			
		}
	}
	
	/**
	 * Up makes the overlay visible, then fades it from 0 to 1 over 150 ms. Down fades it from 1 to
	 * 0 over 250 ms, then sets it GONE so it stops covering the screen. The callback follows 5 ms
	 * later through runDelayed, so it is dropped if the host is no longer current.
	 */
	public static void fadeScreen(final boolean up, final GameHost host2, final GameHost.Callback callback) {
		final GameHost host = host2;
	    runOnUiThread(new Runnable() {
			@Override
			@SuppressLint("NewApi")
			@SuppressWarnings("deprecation")
			public void run() {
				final LinearLayout fader = (LinearLayout)host.getActivity().findViewById(R.id.layoutForScreenTransformations);
				if (up) {
					fader.setVisibility(View.VISIBLE);
			    }
				ObjectAnimator animation = ObjectAnimator.ofFloat(fader, "alpha", up ? 0 : 1, up ? 1 : 0);
				animation.setDuration(up? 150 : 250);
				animation.addListener(new AnimatorListenerAdapter() {
					@Override
          			public void onAnimationEnd(Animator animation) {
						if (!up) {
							fader.setVisibility(View.GONE);
						}
						if (callback != null) UiHelper.runDelayed(callback, 5, false, host);
            		}
				});
				animation.setInterpolator(up?new AccelerateInterpolator() : new DecelerateInterpolator());
				animation.start();
			}
		});
	}
	
	public static enum AdStatus {
		ADS_SHOWN,
		ADS_NOT_SHOWN,
		ADS_NEVER_SHOWN, // then use full height for instructions
	}
	
	/**
	 * Height-limited when the screen is wider than two thirds of the usable height. Example with
	 * 1180 px usable: 1080 px wide gives 1620 > 1180, so 1180/720 ≈ 1.64; 720 px wide gives 1080 <
	 * 1180, so 720/480 = 1.5. ADS_NEVER_SHOWN counts the banner space as usable.
	 */
	public static float getScaleFactor(AdStatus adStatus) {
		int effectiveHeight = availableHeight;
		if (adStatus == AdStatus.ADS_NEVER_SHOWN) {
			effectiveHeight = screenHeight;
		}
		float scaleBasedOnWidth = screenWidth*1.5F;
		return scaleBasedOnWidth > effectiveHeight? 
				effectiveHeight/720.0F : screenWidth/480.0F;
	}
	
	public static int getBannerHeight() {
		return bannerHeight;
	}
	
	private static Toast toast = null; // try to catch all toasts so only one on screen at a time, queues prev long
    private static long lastToastTime;
    private static int lastToastMs;
    public static void showToast(Activity activity, CharSequence text) {
        showToast(activity, text, false);
    }

    public static void showToast(final Activity activity, final CharSequence text, boolean longDuration) {

        final int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        final int durationMs = longDuration ? 3500 : 1500;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // The existing toast is reused while its last showing is still within its
                // duration. A short toast at t=0 is reused at t=1000, since 0 + 1500 - 1 = 1499 is
                // not earlier than 1000. Reuse swaps the text and restarts the timing.
                if (toast == null || lastToastTime + lastToastMs - 1 < now) {
                    //toast doesn't exist or it was too long ago
                    toast = Toast.makeText(activity, text, duration);
                    lastToastTime = now;
                    lastToastMs = durationMs;
                    toast.show();
                } else {
                    //there's a toast active or just ended which was shown not too long ago
                    toast.setDuration(duration);
                    lastToastTime = now;
                    lastToastMs = durationMs;
                    toast.setText(text);
                    toast.show();
                }
            }
        });
    }
}
