package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.google.android.gms.games.Games;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.tool.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the game as Android does; tests begin behind the package check, its crash task taken off the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected Device game;

    /** A test so marked is an install from before version 11, the first with coins: that first version is stored before the game starts. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface InstalledBeforeCoins {}

    /** Each test is a fresh install: the prefs, their process-wide wrapper and the cloud stand-in's stores an earlier test left are dropped. */
    @Rule
    public final TestWatcher freshInstall = new TestWatcher() {
        @Override
        protected void starting(Description test) {
            ReflectionHelpers.setStaticField(AppState.class, "instance", null);
            SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", 0).edit().clear();
            if (test.getAnnotation(InstalledBeforeCoins.class) != null) prefs.putInt("prefFirstInstalledGameVersion", 10);
            prefs.commit();
            Games.reset();
        }
    };

    @Before
    public void startBehindCheck() throws Exception {
        game = Device.launch();
        // one main-looper task at a time, so the crash (posted with 0..4999 ms delay) cannot run first
        for (int t = 0; game.activity.getPipeState() == null; ) {
            if (!game.looper.isIdle()) {
                game.looper.runOneTask();
            } else if ((t += 5) > 10000) {
                throw new AssertionError("the package check did not run");
            } else {
                ShadowSystemClock.advanceBy(Duration.ofMillis(5));
                Device.sleep(5);
            }
        }
        assertTrue("the package check posted no crash", takeCheckCrash() > 0);
    }

    /** Finishes the activity as Android does and starts the game again, behind the check as before. */
    protected void restart() throws Exception {
        game.close();
        Instrumentation android = new Instrumentation();
        game.activity.finish();
        android.callActivityOnPause(game.activity);
        android.callActivityOnStop(game.activity);
        android.callActivityOnDestroy(game.activity);
        startBehindCheck();
    }

    @After
    public void stop() {
        game.close();
    }

    /** Test code only: removes the main-looper tasks that wrap an AppUtil task (the check's crash); returns how many. */
    public static int takeCheckCrash() throws IllegalAccessException {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        List<Message> crashes = new ArrayList<>();
        synchronized (queue) {
            Message m = ReflectionHelpers.getField(queue, "mMessages");
            for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
                if (m.getCallback() != null && wraps(m.getCallback(), AppUtil.class)) crashes.add(m);
            }
        }
        for (Message m : crashes) m.getTarget().removeCallbacks(m.getCallback());
        return crashes.size();
    }

    private static boolean wraps(Runnable task, Class<?> owner) throws IllegalAccessException {
        for (Field f : task.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            Object inner = f.get(task);
            if (inner != null && inner.getClass().getEnclosingClass() == owner) return true;
        }
        return false;
    }
}
