/*
 * Runs the game loop on its own thread behind a SurfaceView: each pass measures elapsed seconds,
 * lets the activity's current screen update and draw into a shared frame bitmap, then copies that
 * bitmap to the surface. A pass that drew something posts the whole frame; otherwise only a 1×1
 * corner is posted. start and stop control the thread, and setOnDrawFrameCallbackOnce registers a
 * callback that runs after the next full-frame post. The nested InputEvents class, attached as the
 * view's key and touch listener, buffers events arriving on the UI thread so game code can read
 * them through getInputEvents.
 */
package com.torderen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Process;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.torderen.screen.Screen;
import com.torderen.tool.Analytics;
import com.torderen.tool.data.FloatPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GRendererView extends SurfaceView implements Runnable {
    private final SurfaceHolder surfaceHolder;
    private final AbGActivity activity;
    /**
     * Bitmap supplied by the activity; screens draw into it while holding its monitor, and the
     * loop copies it to the surface.
     */
    private final Bitmap frameBuffer;

    private final InputEvents inputEvents;
    /**
     * Replaced and taken under this view's lock so a callback is handed over exactly once.
     */
    private volatile GameHost.Callback frameCallback;
    /**
     * Volatile so a stop from another thread is seen by the loop's next check.
     */
    private volatile boolean running = false;
    private Thread renderThread = null;

    public GRendererView(Context context) {
        this(context, null);
    }

    public GRendererView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GRendererView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The context must be an AbGActivity or this cast throws ClassCastException.
        activity = (AbGActivity) context;
        frameBuffer = activity.getScreenshot();
        surfaceHolder = getHolder();
        surfaceHolder.setFormat(PixelFormat.RGBA_8888);

        // The constructor registers InputEvents as this view's key and touch listener.
        inputEvents = new InputEvents(this);
    }

    public InputEvents getInputEvents() { return this.inputEvents; }

    /**
     * Blocks until the render thread exits. Interrupts are swallowed, so the join always
     * completes. Does nothing if start() never ran.
     */
    public void stop() {
        // Clearing the flag first lets the loop leave at its next check so the join can return;
        // renderThread keeps its value, so a second stop joins a finished thread and returns at
        // once.
        running = false;
        while (renderThread != null) {
            try {
                renderThread.join();
                break;
            } catch (InterruptedException e) {
                // retry
            }
        }
    }

    /**
     * Starts the render thread unless it is already running, so repeated calls make one loop.
     */
    public void start() {
        // After stop, running is false and a fresh Thread is created, since a finished Thread
        // cannot be restarted.
        if (running) return;
        running = true;
        renderThread = new Thread(this);
        renderThread.setName("surface");
        renderThread.start();
    }

    /**
     * Returns false when the surface is invalid or its canvas cannot be locked, true after posting
     * the frame at the origin without scaling.
     */
    public boolean drawToSurface() {
        boolean surfaceValid = surfaceHolder.getSurface().isValid();
        if (surfaceValid) {
            Canvas surfaceCanvas = surfaceHolder.lockCanvas();
            if (surfaceCanvas == null) return false;
            surfaceCanvas.drawBitmap(frameBuffer, 0, 0, null);
            surfaceHolder.unlockCanvasAndPost(surfaceCanvas);
        }
        return surfaceValid;
    }

    protected Bitmap getFrameBuffer() {
        return frameBuffer;
    }

    // runs a pending callback first, then waits for the next full frame
    public void setOnDrawFrameCallbackOnce(GameHost.Callback runnable) {
        // Because the swap is atomic, a callback displaced by a new one is run immediately on the
        // caller's thread rather than lost, while the new one waits for the loop's next full
        // frame.
        GameHost.Callback pending;
        synchronized (this) {
            pending = frameCallback;
            frameCallback = runnable;
        }
        if(pending != null) pending.run();
    }

    // render loop entry point
    @Override
    public void run() {
        try {
            // If the priority cannot be raised, the loop runs at its default priority.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
        } catch (Exception e) {
            // ignore
        }
        double elapsedTime;
        Rect dest = new Rect();
        // lockCanvas may widen the dirty rect it is given, so this one-pixel rect is checked and
        // rebuilt before each idle post.
        Rect minDirty = new Rect(0, 0, 1, 1);
        Rect bounds;
        Canvas surfaceCanvas;
        boolean nothingDrawn;
        long startTime = System.nanoTime(), endTime;
        while (running) {
            // startTime is not advanced while the surface is invalid, so the next delta includes
            // the time spent waiting.
            if (!surfaceHolder.getSurface().isValid()) {
                Thread.yield();
                continue;
            }

            // elapsed time since last update
            endTime = System.nanoTime();
            // Nanoseconds to seconds: a 16,666,667 ns gap gives about 0.0167.
            elapsedTime = (endTime - startTime) / 1000000000.0;
            startTime = endTime;

            // get current screen
            Screen currentScreen = activity.getCurrentScreen();
            if (currentScreen != null && activity.isScreenActive()) {
                nothingDrawn = true;
                try {
                    currentScreen.update(elapsedTime);
                    synchronized (frameBuffer) {
                        // draw reports whether it changed the bitmap; holding the bitmap's lock
                        // keeps other code that locks frameBuffer from reading a half-drawn frame.
                        nothingDrawn = !currentScreen.draw(elapsedTime, frameBuffer);
                    }
                } catch (Exception e) {
                    // An exception from update or draw leaves nothingDrawn true, so the loop
                    // carries on with an idle post.
                    Analytics.logException(activity, e, false);
                }

                // A screen that went inactive during draw has its frame treated as empty.
                if (nothingDrawn || !activity.isScreenActive()) {
                    Thread.yield();
                    nothingDrawn = true;
                }
            } else {
                Thread.yield();
                nothingDrawn = true;
            }

            // skip drawing if the screen changed meanwhile
            if (currentScreen != activity.getCurrentScreen()) {
                // The frame drawn by the old screen is not posted, and any pending frame callback
                // keeps waiting.
                continue;
            }

            // nothing new drawn: post a single pixel only
            if (nothingDrawn) {
                bounds = minDirty;
                if (bounds.right != 1 || bounds.bottom != 1) {
                    bounds = minDirty = new Rect(0, 0, 1, 1);
                }
                // Posting one copied pixel still hands a frame to the surface without copying the
                // whole bitmap.
                surfaceCanvas = surfaceHolder.lockCanvas(bounds);
                // surface not available
                if (surfaceCanvas == null) {
                    continue;
                }
                surfaceCanvas.drawBitmap(frameBuffer, bounds, bounds, null);
                surfaceHolder.unlockCanvasAndPost(surfaceCanvas);
            } else { // full screen update
                surfaceCanvas = surfaceHolder.lockCanvas();
                // surface not available
                if (surfaceCanvas == null) {
                    continue;
                }
                // getClipBounds fills dest with the canvas area, and the null source rect scales
                // the whole bitmap onto it.
                surfaceCanvas.getClipBounds(dest);
                surfaceCanvas.drawBitmap(frameBuffer, null, dest, null);
                surfaceHolder.unlockCanvasAndPost(surfaceCanvas);
                GameHost.Callback posted;
                // Taken and cleared under the lock after the post, so the callback runs once,
                // after its frame has been handed to the surface.
                synchronized (this) {
                    posted = frameCallback;
                    frameCallback = null;
                }
                if (posted != null) { // the frame is now on screen
                    posted.run();
                }
            }
        }
    }

    /** Collects key and touch input from the view. */
    public static class InputEvents implements View.OnKeyListener, View.OnTouchListener {
        /**
         * Held state for key codes 0 to 127; codes outside that range are still queued but not
         * tracked.
         */
        private boolean[] keyStates = new boolean[128];
        private ArrayList<KeyPress> pendingKeys = new ArrayList<>();
        /**
         * Receives presses instead of pendingKeys while holdDepth is nonzero.
         */
        private ArrayList<KeyPress> pendingKeysNext = new ArrayList<>();
        private int holdDepth = 0;

        /**
         * Collections.synchronizedList locks on the list itself, so adds from onTouch wait while
         * takeTouches holds that lock, even though onTouch synchronizes on this object.
         */
        private List<TouchEvent> touchEvents = Collections.synchronizedList(new ArrayList<TouchEvent>());
        /**
         * Returned when nothing is queued; this class never adds to it, so every empty poll gets
         * the same list object.
         */
        private ArrayList<TouchEvent> lastTouches = new ArrayList<>();

        public InputEvents(View input) {
            input.setOnKeyListener(this);
            input.setOnTouchListener(this);
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            synchronized (this) {
                if (keyCode >= 0 && keyCode <= 127) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        keyStates[keyCode] = true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        keyStates[keyCode] = false;
                    }
                }
                if(holdDepth == 0) {
                    pendingKeys.add(new KeyPress(keyCode, event.getUnicodeChar(), event.getAction()));
                } else {
                    pendingKeysNext.add(new KeyPress(keyCode, event.getUnicodeChar(), event.getAction()));
                }
                // Returning false leaves the key unconsumed, so the view's normal key handling
                // still runs.
                return false;
            }
        }

        /**
         * Drops queued presses in both lists but leaves keyStates untouched.
         */
        public void clearKeys() {
            synchronized (this) {
                pendingKeys.clear();
                pendingKeysNext.clear();
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            synchronized (this) {
                int action = event.getActionMasked();
                int pointerIndex = event.getActionIndex();
                switch (action) {
                    // DOWN and UP record only the pointer at the action index; CANCEL is recorded
                    // as UP, so consumers see it end like a release.
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        touchEvents.add(new TouchEvent(TouchAction.DOWN,
                                event.getPointerId(pointerIndex), (int) event.getX(pointerIndex), (int) event.getY(pointerIndex)));
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touchEvents.add(new TouchEvent(TouchAction.UP,
                                event.getPointerId(pointerIndex), (int) event.getX(pointerIndex), (int) event.getY(pointerIndex)));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A MOVE carries every active pointer, so one event is queued per pointer.
                        final int pointerCount = event.getPointerCount();
                        for (int i = 0; i < pointerCount; i++) {
                            touchEvents.add(new TouchEvent(TouchAction.MOVE,
                                    event.getPointerId(i), (int) event.getX(i), (int) event.getY(i)));
                        }
                        break;
                }
                // Consuming the touch keeps the view receiving the rest of the gesture.
                return true;
            }
        }

        /**
         * Consumes the queue; takeTouches(false) returns the same filtered view but leaves the
         * queue intact.
         */
        public ArrayList<TouchEvent> getTouches() {
            return takeTouches(true);
        }

        /**
         * Only the newest MOVE per pointer in the whole batch survives, and MOVEs of pointer ids
         * 10 or above are dropped. For DOWN(0), MOVE(0,a), MOVE(0,b), MOVE(1,c), the backward scan
         * keeps MOVE(1,c), MOVE(0,b) and DOWN(0) and skips MOVE(0,a).
         */
        public ArrayList<TouchEvent> takeTouches(boolean eval) {
            ArrayList<TouchEvent> r;
            if (touchEvents.size() == 0) {
                r = lastTouches;
            } else {

                r = new ArrayList<>();
                boolean[] alreadyHadMove = new boolean[10];
                synchronized (touchEvents) {
                    // newest first, keeping only the latest move per pointer
                    for (int i = touchEvents.size() - 1; i >= 0; i--) {
                        TouchEvent current = touchEvents.get(i);
                        switch (current.action) {
                            case MOVE:
                                if (current.pointerId >= 10 || alreadyHadMove[current.pointerId]) {
                                    continue;
                                }
                                alreadyHadMove[current.pointerId] = true;
                                r.add(current);
                                break;
                            default:
                                r.add(current);
                                break;
                        }
                    }
                    if (eval) {
                        touchEvents.clear();
                    }
                }
                // The scan ran newest first; reversing restores arrival order.
                Collections.reverse(r);
            }
            return r;
        }

        public enum TouchAction {
            UP, DOWN, MOVE
        }

        /**
         * Coordinates are view pixels truncated to int.
         */
        public class TouchEvent {
            public final TouchAction action;
            public final int pointerId, x, y;

            public TouchEvent(TouchAction action, int pointerId, int x, int y) {
                this.action = action;
                this.pointerId = pointerId;
                this.x = x;
                this.y = y;
            }

            public FloatPoint toPoint() {
                return new FloatPoint(x, y);
            }

            @Override
            public String toString() {
                return "Touch" + action + "(" + x + "," + y + ":id=" + pointerId + ")";
            }
        }

        /**
         * keyAction holds the KeyEvent action, and unicodeChar is what getUnicodeChar returned, 0
         * for keys without a character.
         */
        public class KeyPress {
            public final int keyCode;
            public final int keyAction;
            public final int unicodeChar;

            public KeyPress(int keyCode, int unicodeChar, int keyAction) {
                this.keyCode = keyCode;
                this.unicodeChar = unicodeChar;
                this.keyAction = keyAction;
            }
        }
    }
}
