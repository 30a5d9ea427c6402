/*
 * Shows a loading layout and tiled background while GameHost.resume() runs on a worker thread,
 * then switches to the main menu. onEnter inflates the layout and records the start time, and draw
 * paints the background once. Only after that first paint does update start the worker. When the
 * worker marks FINISHED, update schedules the menu switch so that at least minDuration ms pass
 * after entry. state is volatile because the worker writes it while update reads it.
 */
package com.torderen.screen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;
import android.widget.TextView;

import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.R;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.tool.Analytics;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.UiHelper;

public class LoadingScreen extends Screen {
    /**
     * Set when the loading layout contains the corner flag view; nothing in this class resets it.
     */
    public static boolean cornerFlagFound = false;
    private final GameHost game;
    private volatile boolean loadRequested;
    private volatile LoadingState state = LoadingState.NOT_STARTED;
    /**
     * Milliseconds; 1500 by default, or 4500 after onEnter finds the corner flag.
     */
    private long minDuration = 1500, startTime;

    public LoadingScreen(GameHost game) {
        this.game = game;
        loadRequested = false;
    }

    @Override public boolean isOpaque() {
        return true;
    }

    @Override
    public synchronized void update(double delta) {
        // loadRequested stays true from onEnter until draw clears it, so loading begins only after
        // the background has been painted.
        if (!loadRequested) {
            if (state == LoadingState.NOT_STARTED) {
                startLoading();
            } else if (state == LoadingState.STARTED) {
                // waiting for game.resume() to finish
            } else if (state == LoadingState.FINISHED) {
                // Example: with minDuration 1500 and loading done after 600 ms, the switch is
                // delayed by 900 ms.
                long timeElapsed = System.currentTimeMillis() - startTime;
                if (timeElapsed < minDuration) {
                    UiHelper.runDelayed(new Runnable() {
                        @Override public void run() {
                            game.setScene(ScreenFactory.Screen.MAIN_MENU);
                        }
                    }, (int) (minDuration - timeElapsed), true, game);
                } else {
                    game.setScene(ScreenFactory.Screen.MAIN_MENU);
                }
                // No branch handles WAITING, so the switch is scheduled only once.
                state = LoadingState.WAITING;
            }
        }
    }

    @Override
    public boolean draw(double delta, Bitmap bitmap) {
        boolean modified = true;
        if (loadRequested) {
            drawLoadingBackground(game.getActivity(), game.getScale(true), bitmap);
            loadRequested = false;
        } else {
            modified = false;
        }
        return modified;
    }

    /**
     * Static, so it can be called without a LoadingScreen instance.
     */
    public static void drawLoadingBackground(Activity activity, float scale, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);

        Bitmap bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_white_pattern_loading);
        int w = (int) (70 * scale);
        // The height keeps the source aspect ratio with integer maths: a 200x100 source at w=140
        // gives 70.
        Bitmap bgScaled = Bitmap.createScaledBitmap(bg, w, w * bg.getHeight()/bg.getWidth(), true);
        // createScaledBitmap can return the source itself when the size is unchanged, so the
        // source is recycled only when a new bitmap was made.
        if (bgScaled != bg) bg.recycle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bgScaled, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        CanvasUtils.fillCanvas(canvas, paint);

        Bitmap loading = BitmapFactory.decodeResource(activity.getResources(), R.drawable.littlebear_loading);
        w = (int) (140 * scale);
        Bitmap loadingScaled = Bitmap.createScaledBitmap(loading, w, w * loading.getHeight()/loading.getWidth(), true);
        if (loadingScaled != loading) loading.recycle();
        // The image is centred on the screen size held in UiHelper, not on the bitmap's own size.
        CanvasUtils.drawBitmapCentered(canvas, loadingScaled, UiHelper.screenWidth/2f, UiHelper.screenHeight/2f, null);
    }

    @Override
    public void onEnter() {
        loadRequested = true;

        UiHelper.fadeInView(game.getActivity(), R.layout.loading);
        if (game.getActivity().findViewById(R.id.corner_flag_cro) != null) {
            cornerFlagFound = true;
            minDuration += 3000;
        }
        TextView loadingText = (TextView) game.getActivity().findViewById(R.id.loading_text);
        float scale = game.getScale(true);
        // Text size and top padding are in pixels scaled by the same factor as the images, 13.5
        // and 120 at scale 1.
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.5f * scale);
        loadingText.setPadding(0, (int) (120*scale), 0, 0);
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onLeave(boolean shouldRequestFrame) {
        // The view is removed only if it is still attached.
        if (game.getActivity().findViewById(R.id.loading_root) != null) {
            UiHelper.removeView(game.getActivity(), R.id.loading_root);
        }
    }

    private void startLoading() {
        // STARTED is set before the thread starts, so later updates only wait and never start a
        // second worker.
        state = LoadingState.STARTED;
        new Thread(new Runnable() {
            @Override public void run() {
                try {
                    LoadingScreen.this.game.resume();
                    // If resume() throws, this line is skipped and state stays STARTED, so the
                    // menu is never scheduled.
                    LoadingScreen.this.state = LoadingState.FINISHED;
                } catch (final Exception e) {
                    Analytics.logException(game.getActivity(), e, true);
                    // rethrow the failure on a delayed task
                    UiHelper.runDelayed(new Runnable() {
                        @Override public void run() {
                            throw (RuntimeException) e;
                        }
                    }, 5000, false, game);
                }
            }
        }).start();
    }

    @Override
    public ScreenFactory.Screen getType() {
        return ScreenFactory.Screen.LOADING;
    }

    @Override
    public boolean handleBack(GameHost game) {
        // Back is ignored while loading and plays no click.
        return false;
    }

    /**
     * Moves NOT_STARTED to STARTED in startLoading, to FINISHED on the worker, then to WAITING in
     * update.
     */
    private enum LoadingState {
        NOT_STARTED, STARTED, FINISHED, WAITING
    }
}
