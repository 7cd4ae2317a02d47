/*
 * Glide bitmap transformation that rounds all four corners by the same radius, whatever the
 * requested output size. Glide identifies the transformation by equals and hashCode for its memory
 * cache and by updateDiskCacheKey for its disk cache. All three use the radius and the corner
 * type, so two instances with equal values share cached results.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of the bitmap that Glide has already scaled; radius is in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Corner radius (px) of the publish-progress cover.
     */
    public static final int PUBLISH_COVER_RADIUS = 12;
    /**
     * Corner radius (px) of the picker's rounded thumbnails.
     */
    public static final int PICKER_THUMB_RADIUS = 8;

    /**
     * Part of both the hash and the disk key; changing it makes every earlier disk-cached result
     * unreachable.
     */
    private static final String ID = "com.jess.arms.http.imageloader.glide.RoundedCornersTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public enum CornerType {
        ALL
    }

    private final float radius;
    private final CornerType cornerType;

    public RoundedCornersTransform(float radius, @NonNull CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth, outHeight and cornerType are ignored; only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return radius == other.radius && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 7 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: four for the float radius, then four for the ordinal. Radius 12 and radius
        // 8 give different keys, so their results are cached apart.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerType.ordinal()).array());
    }
}
