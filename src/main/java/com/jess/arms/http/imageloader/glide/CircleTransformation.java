/*
 * Glide bitmap transformation that crops each image to a circle at the requested output size using
 * TransformationUtils.circleCrop. Equality depends only on the type, and the disk cache key is the
 * fixed ID bytes, so every instance shares the same cache entries.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CircleTransformation  extends BitmapTransformation {
	private static final int VERSION = 1;
	private static final String ID = " com.jess.arms.http.imageloader.glide.CircleTransformation." +VERSION;
	private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CircleTransformation;
	}

	@Override
	public int hashCode() {
		// A constant hash, consistent with the type-only equals.
		return 1522796986;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
	}
}
