package com.torderen.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Drawing helpers and the colour table the palettes are built from.
 */
public class CanvasUtils {

    /**
     * 19 hues of 9 shades each, 0xRRGGBB with an empty top byte, light (column 0) to dark
     * (column 8). Row 18 is grey, with a step after column 2 so that its darker shades read as
     * text on the light shades and on black.
     */
    public static final int[][] colorShades = {
            {0xFCE5E4, 0xF7C1BF, 0xF29592, 0xEC6965, 0xE63D37, 0xD5211A, 0xB11B16, 0x8D1611, 0x68100D},
            {0xFAE5E9, 0xF4C2CB, 0xED97A5, 0xE56C80, 0xDD405A, 0xCC2440, 0xA91E35, 0x86182A, 0x64121F},
            {0xF4E7F8, 0xE5C8EF, 0xD3A0E3, 0xC079D8, 0xAE51CD, 0x9936BA, 0x7F2D9A, 0x65247B, 0x4B1A5B},
            {0xECE7F8, 0xD3C8EF, 0xB4A0E3, 0x9579D8, 0x7651CD, 0x5D36BA, 0x4E2D9A, 0x3E247B, 0x2E1A5B},
            {0xE7EAF8, 0xC8CDEF, 0xA0A9E3, 0x7985D8, 0x5162CD, 0x3648BA, 0x2D3B9A, 0x242F7B, 0x1A235B},
            {0xE3F1FD, 0xBDDDFA, 0x8EC5F6, 0x5FADF2, 0x2F95EE, 0x127FDE, 0x0F69B8, 0x0C5492, 0x093E6D},
            {0xE3F5FC, 0xBFE7F8, 0x91D5F3, 0x63C4EE, 0x35B3E9, 0x189ED8, 0x1483B3, 0x10688E, 0x0C4D6A},
            {0xE3FAFD, 0xBDF4FA, 0x8EEBF6, 0x5FE3F2, 0x2FDBEE, 0x12C9DE, 0x0FA7B8, 0x0C8592, 0x09636D},
            {0xE4FBF7, 0xC1F6EB, 0x94F0DD, 0x67E9CF, 0x3BE3C1, 0x1ED2AE, 0x19AE90, 0x148A73, 0x0F6755},
            {0xE9F7E8, 0xCCEDC9, 0xA8E0A3, 0x84D47D, 0x60C757, 0x46B43C, 0x3A9532, 0x2E7728, 0x22581D},
            {0xEDF7E8, 0xD5EDC9, 0xB8E0A3, 0x9AD47D, 0x7CC757, 0x64B43C, 0x539532, 0x427728, 0x31581D},
            {0xF6FAE5, 0xEAF4C2, 0xDCED97, 0xCDE56C, 0xBEDD40, 0xAACC24, 0x8DA91E, 0x708618, 0x536412},
            {0xFEFAE1, 0xFDF4B9, 0xFCEC88, 0xFBE556, 0xF9DD24, 0xEACB06, 0xC2A905, 0x9A8604, 0x726403},
            {0xFAE5F5, 0xF4C2E8, 0xED97D7, 0xE56CC7, 0xDD40B6, 0xCC24A2, 0xA91E86, 0x86186B, 0x64124F},
            {0xFEF0E1, 0xFDDBB9, 0xFCC288, 0xFBA856, 0xF98F24, 0xEA7806, 0xC26305, 0x9A4F04, 0x723B03},
            {0xFDE3EB, 0xFABDD1, 0xF68EB0, 0xF25F90, 0xEE2F6F, 0xDE1256, 0xB80F47, 0x920C39, 0x6D092A},
            {0xF6EEEA, 0xEAD7CD, 0xDABBA9, 0xCB9F86, 0xBC8362, 0xA86B48, 0x8B593C, 0x6F472F, 0x523423},
            {0xE7F9EE, 0xC6F1D6, 0x9DE7B9, 0x74DC9C, 0x4BD27F, 0x30C067, 0x289F56, 0x207E44, 0x175E32},
            {0xFAFAFA, 0xF0F0F0, 0xE6E6E6, 0x7A7A7A, 0x757575, 0x707070, 0x6B6B6B, 0x666666, 0x616161}
    };

    /**
     * Mixes the RGB channels as (a * weight + b) / (weight + 1); the top byte of the result is 0.
     */
    public static int blendColors(int a, int b, float weight) {
        int result = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            result |= (int) ((((a >> shift) & 0xFF) * weight + ((b >> shift) & 0xFF)) / (weight + 1)) << shift;
        }
        return result;
    }

    public static void drawBitmapCentered(Canvas canvas, Bitmap bitmap, float cx, float cy, Paint paint) {
        canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2f, cy - bitmap.getHeight() / 2f, paint);
    }

    /**
     * Draws the bitmap scaled by scale and centred on (cx, cy).
     */
    public static void drawScaledBitmap(Canvas canvas, Bitmap bitmap, float cx, float cy, float scale, Paint paint) {
        float w = bitmap.getWidth() * scale / 2f, h = bitmap.getHeight() * scale / 2f;
        canvas.drawBitmap(bitmap, null, new RectF(cx - w, cy - h, cx + w, cy + h), paint);
    }

    /**
     * Draws the lines as a block centred on baseline y (one line lands exactly on y); lines are
     * lineSpacing text sizes apart.
     */
    public static void drawTextLines(Canvas canvas, String[] lines, float x, float y, Paint paint, float lineSpacing) {
        float step = paint.getTextSize() * lineSpacing;
        float top = y - step * (lines.length - 1) / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + step * i, paint);
        }
    }

    public static void fillCanvas(Canvas canvas, Paint paint) {
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
    }

    public static void drawRect(Canvas canvas, float x, float y, float width, float height, Paint paint) {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * A copy of a frame that can be drawn back later; the copy's bitmap is reused while the size
     * stays the same.
     */
    public static class BitmapSnapshot {
        private Bitmap image;
        private boolean valid;

        public void takeSnapshot(Bitmap source) {
            if (image == null || image.getWidth() != source.getWidth() || image.getHeight() != source.getHeight()) {
                image = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                image.eraseColor(Color.TRANSPARENT);
            }
            new Canvas(image).drawBitmap(source, 0, 0, null);
            valid = true;
        }

        public void clearSnapshot() {
            valid = false;
        }

        public boolean isSnapshotValid() {
            return valid;
        }

        public void drawSnapshot(Canvas canvas) {
            canvas.drawBitmap(image, 0, 0, null);
        }

        public void drawSnapshotToBitmap(Bitmap target) {
            drawSnapshot(new Canvas(target));
        }

        /**
         * Draws the src region of the copy at src moved by (dx, dy).
         */
        public void drawRegion(Canvas canvas, Rect src, int dx, int dy) {
            Rect dst = new Rect(src);
            dst.offset(dx, dy);
            canvas.drawBitmap(image, src, dst, null);
        }
    }
}
