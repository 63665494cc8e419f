/*
 * Crops an image to a circle with Glide's circleCrop, then strokes a ring of the given color along
 * its edge. The border width and color are fixed at construction. Both go into the cache key,
 * equals and hashCode, so images with different borders are cached separately.
 */
package com.cyreto.compass.zaojiao.view.discussionavatarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 带边框的圆形头像, borderWidth 单位 dp
 */
public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private static final String ID = "com.cyreto.compass.zaojiao.view.discussionavatarview.GlideCircleTransformWithBorder";
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
        // Converts dp to pixels once: a width of 2 at density 3 becomes 6 px.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float r = Math.min(result.getWidth(), result.getHeight()) / 2f;
        // A stroke is centered on its path, so pulling the radius in by half the width keeps the
        // whole ring inside the bitmap. For a 100 px image with a 6 px border, the circle has
        // radius 47 and the ring covers 44 to 50.
        new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, r - borderWidth / 2f, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformWithBorder && ((GlideCircleTransformWithBorder) o).borderWidth == borderWidth
                && ((GlideCircleTransformWithBorder) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Equal objects share width and color, so they get the same sum. The float width is
        // truncated only for hashing.
        return ID.hashCode() + borderColor + (int) borderWidth;
    }
}
