package com.torderen.tool;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Loads scaled bitmaps, builds text paints and wraps the sound effects and the music.
 */
public class ResourceGraphics {

    /**
     * Decodes the resource and scales it so that its width (byWidth) or height is size * scale
     * pixels, keeping the aspect ratio; filter smooths the scaling.
     */
    public static Bitmap loadScaledBitmap(Resources resources, int resId, float scale, int size, boolean byWidth, boolean filter) {
        Bitmap source = BitmapFactory.decodeResource(resources, resId);
        int target = (int) (size * scale);
        int w = byWidth ? target : target * source.getWidth() / source.getHeight();
        int h = byWidth ? target * source.getHeight() / source.getWidth() : target;
        Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, filter);
        if (scaled != source) source.recycle();
        return scaled;
    }

    public static Paint createPaint(float textSize, Paint.Align align, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        paint.setColor(color);
        paint.setTypeface(typeface);
        return paint;
    }

    public static Paint createScaledPaint(float textSize, float scale, Paint.Align align, int color, Typeface typeface) {
        return createPaint(textSize * scale, align, color, typeface);
    }

    /**
     * Added to a centre y, gives the baseline that centres the paint's text on it vertically.
     */
    public static float getTextCenterOffset(Paint paint) {
        return -(paint.ascent() + paint.descent()) / 2f;
    }

    /** One sound asset loaded into a shared pool. */
    public static class SoundEffect {
        private final SoundPool pool;
        private final int soundId;
        private final float volume;

        public SoundEffect(AssetManager assets, String assetName, SoundPool pool, float volume) throws IOException {
            this.pool = pool;
            this.volume = volume;
            AssetFileDescriptor fd = assets.openFd(assetName);
            soundId = pool.load(fd, 1);
            fd.close();
        }

        public void play(boolean enabled) {
            if (enabled) {
                pool.play(soundId, volume, volume, 1, 0, 1f);
            }
        }
    }

    /** A looping music asset, prepared at once. */
    public static class MusicPlayer {
        private final MediaPlayer player = new MediaPlayer();
        private final float baseVolume;

        public MusicPlayer(AssetManager assets, String assetName, float volume, boolean playNow) throws IOException {
            this.baseVolume = volume;
            try {
                AssetFileDescriptor fd = assets.openFd(assetName);
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
                player.setLooping(true);
                player.setVolume(volume, volume);
                player.prepare();
            } catch (IOException | RuntimeException e) {
                player.release();
                throw e;
            }
            if (playNow) player.start();
        }

        public boolean isPlaying() {
            return player.isPlaying();
        }

        /**
         * Plays only while both enabled (the setting) and play (the screen wants music) hold,
         * otherwise pauses; restart rewinds first. volume scales the one given at creation.
         */
        public void apply(boolean enabled, boolean play, boolean restart, float volume) {
            player.setVolume(baseVolume * volume, baseVolume * volume);
            if (enabled && play) {
                if (restart) player.seekTo(0);
                if (!player.isPlaying()) player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }
    }
}
