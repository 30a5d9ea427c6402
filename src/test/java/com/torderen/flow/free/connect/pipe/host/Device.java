package com.torderen.flow.free.connect.pipe.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.vending.billing.BillingStore;
import com.torderen.AbGActivity;
import com.torderen.GRendererView;
import com.torderen.flow.free.connect.pipe.R;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.screen.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The host: starts the launcher activity as Android does, gives it the display and runs main looper and input. */
public class Device {
    public static final int FRAME = 16;
    public final AbGActivity activity;
    public final GRendererView view;
    public final DisplayShadow.Display display;
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    private Device(AbGActivity activity) {
        this.activity = activity;
        view = activity.findViewById(R.id.gameRenderView);
        display = ((DisplayShadow) Shadow.extract(view)).display();
    }

    /** Launches the manifest's launcher activity, lays out its window and creates the render view's surface. */
    public static Device launch() throws ClassNotFoundException {
        // the media player plays whatever it is given (the music asset) as a 1 s track
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        Device d = new Device((AbGActivity) Robolectric.buildActivity(type, main).setup().get());
        d.looper.idle();
        d.display.create(d.view.getWidth(), d.view.getHeight());
        return d;
    }

    /** Plays the store's purchase screen: the purchase the game opened gets the store stand-in's answer. */
    public void answerStore() {
        ShadowActivity.IntentForResult[] r = {null};
        stepUntil(() -> (r[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && "com.android.vending.billing.PURCHASE".equals(r[0].intent.getAction()), 2000);
        shadowOf(activity).receiveResult(r[0].intent, Activity.RESULT_OK,
                BillingStore.buy(r[0].intent.getStringExtra("sku"), r[0].intent.getStringExtra("payload")));
    }

    /** Runs the main looper for ms of clock time, a frame at a time, letting the render loop take a turn after each. */
    public void step(int ms) {
        for (int t = 0; t < ms; t += FRAME) {
            looper.idleFor(Duration.ofMillis(FRAME));
            long posted = display.posts(), end = System.currentTimeMillis() + 5000;
            sleep(FRAME);
            while (display.posts() < posted + 2) {
                if (System.currentTimeMillis() > end) throw new IllegalStateException("render loop stalled");
                sleep(1);
            }
        }
    }

    /** Steps until done holds; fails after maxMs of clock time. */
    public void stepUntil(BooleanSupplier done, int maxMs) {
        for (int t = 0; !done.getAsBoolean(); t += FRAME) {
            if (t > maxMs) throw new AssertionError("not reached in " + maxMs + " ms, screen " + screen());
            step(FRAME);
        }
    }

    public void tap(int x, int y) {
        drag(x, y);
    }

    /** Touches down at the first (x, y) pair, moves through the rest and lifts at the last, a frame apart. */
    public void drag(int... xy) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], down);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], down);
    }

    private void touch(int action, int x, int y, long down) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
        step(FRAME);
    }

    public void back() {
        activity.onBackPressed();
        step(FRAME);
    }

    public ScreenFactory.Screen screen() {
        Screen s = activity.getCurrentScreen();
        return s == null ? null : s.getType();
    }

    public void save(String png) throws IOException {
        display.save(new File(png));
    }

    /** Ends the render thread. */
    public void close() {
        view.stop();
    }

    static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
