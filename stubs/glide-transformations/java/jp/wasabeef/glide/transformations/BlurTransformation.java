// Stand-in for glide-transformations 2.x (jp.wasabeef), the Glide 3 line of that library, which no
// registry here serves: only the BlurTransformation(Context, radius, sampling) that HomeHotFragment uses.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Shrinks the bitmap by sampling, then box-blurs it by radius pixels along each axis. */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int w = Math.max(1, source.getWidth() / sampling), h = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        blur(px, w, h, 1, w);
        blur(px, h, w, w, 1);
        small.setPixels(px, 0, w, 0, 0, w, h);
        return small;
    }

    /** Averages each pixel with its neighbours within radius along one axis (step apart; lines line apart). */
    private void blur(int[] px, int length, int lines, int step, int line) {
        int[] out = new int[length];
        for (int l = 0; l < lines; l++) {
            int base = l * line;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = px[base + k * step];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                out[i] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
            for (int i = 0; i < length; i++) px[base + i * step] = out[i];
        }
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
