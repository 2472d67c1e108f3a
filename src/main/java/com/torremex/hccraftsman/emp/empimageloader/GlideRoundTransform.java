/*
 * Glide bitmap transformation that redraws a bitmap at its own size with corners rounded by a
 * radius given in dp and converted to pixels with the system screen density.
 */
package com.torremex.hccraftsman.emp.empimageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角图片变换
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Static, so every instance reads one shared value and each constructor call overwrites it.
     */
    private static float radius = 0f;
    public GlideRoundTransform() {
        this(4);
    }
    public GlideRoundTransform(int dp) {
        super();
        // Converts dp to pixels; for example, density 2.0 and the default 4 dp give a radius of 8
        // pixels.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are not used, so the output keeps the source's
        // dimensions.
        return roundCrop(pool, toTransform);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null source gives a null result, with no bitmap taken from the pool.
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the same size when one is free, and allocates a new
        // one otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source's own pixels, so drawRoundRect copies the image only inside
        // the rounded shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
