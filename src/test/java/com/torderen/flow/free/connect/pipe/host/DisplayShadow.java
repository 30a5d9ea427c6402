package com.torderen.flow.free.connect.pipe.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/** The device's display (host part): a SurfaceView whose holder draws into a bitmap. */
@Implements(SurfaceView.class)
public class DisplayShadow extends ShadowSurfaceView {
    private final Display display = new Display();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return display;
    }

    public Display display() {
        return display;
    }

    /** Holder over the display bitmap; its surface is valid once created. */
    public static class Display extends FakeSurfaceHolder {
        private final ReentrantLock lock = new ReentrantLock();
        private final AtomicLong posts = new AtomicLong();
        private Canvas canvas;
        private volatile Bitmap bitmap;
        private final Surface surface = new Surface() {
            @Override public boolean isValid() {
                return bitmap != null;
            }
        };

        /** Makes the display and tells the holder's callbacks, as the system does when the surface appears. */
        public void create(int width, int height) {
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(b);
            bitmap = b;
            for (Callback c : new ArrayList<>(getCallbacks())) c.surfaceCreated(this);
        }

        @Override public Surface getSurface() {
            return surface;
        }

        @Override public Canvas lockCanvas() {
            return lockCanvas(null);
        }

        @Override public Canvas lockCanvas(Rect dirty) {
            if (bitmap == null) return null;
            lock.lock();
            canvas.save();
            if (dirty != null) canvas.clipRect(dirty);
            return canvas;
        }

        @Override public void unlockCanvasAndPost(Canvas c) {
            c.restore();
            posts.incrementAndGet();
            lock.unlock();
        }

        /** Number of posted frames (full or dirty-rect). */
        public long posts() {
            return posts.get();
        }

        /** A copy of what the display shows now. */
        public Bitmap snapshot() {
            lock.lock();
            try {
                return bitmap.copy(Bitmap.Config.ARGB_8888, false);
            } finally {
                lock.unlock();
            }
        }

        public void save(File png) throws IOException {
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                snapshot().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
