package com.torremex.hccraftsman.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops to the target size and rounds the corners by a radius in pixels.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * ALL is the only constant. transform never reads type, so every instance rounds all four
     * corners; type only feeds equals, hashCode and the cache key.
     */
    public enum CornerType {ALL}

    private final float radius;
    private final CornerType type;

    public CornerTransform(float radius, CornerType type) {
        this.radius = radius;
        this.type = type;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the source exactly the output size, so the shader maps its pixels
        // one to one onto the result.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        // ARGB_8888 keeps an alpha channel, so the area cut off outside the rounded corners stays
        // transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is in pixels and is used for both x and y. For example, 5 dp at density 3
        // gives 15.0.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and updateDiskCacheKey must all derive from radius and type. If the
        // drawing changes, change the key too, or stale cached results will be reused.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius && ((CornerTransform) o).type == type;
    }

    @Override
    public int hashCode() {
        return (CornerTransform.class.getName() + radius + type).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the class name plus the float as text, for example
        // "…CornerTransform15.0ALL".
        messageDigest.update((CornerTransform.class.getName() + radius + type).getBytes(StandardCharsets.UTF_8));
    }
}
