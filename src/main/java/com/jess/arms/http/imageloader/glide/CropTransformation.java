/*
 * Glide bitmap transformation that applies a UCropOption to a loaded image. It rotates the bitmap
 * about its center when a rotation is set, scales the option's offsets and crop size into bitmap
 * pixels, and cuts out that rectangle. equals, hashCode and updateDiskCacheKey all derive from
 * cropKey(), so transformations with the same option values share cache entries. If the scaled
 * rectangle runs past the right or bottom edge, the uncropped bitmap is returned instead, rotated
 * if a rotation was applied.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.crop.UCropOption;

import java.security.MessageDigest;

public class CropTransformation extends BitmapTransformation {
	private static final int VERSION = 1;
	private static final String ID = "jp.wasabeef.glide.transformations.HSCropTransformation." + VERSION;
	private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
	/**
	 * Tag used for the debug log lines that each transform writes.
	 */
	private final String tag = "CropImageTag";
	/**
	 * 需要裁剪的option
	 */
	private final UCropOption uCropOption;
	/**
	 * 需要裁剪的option
	 */
	public CropTransformation(@NonNull UCropOption uCropOption) {
		this.uCropOption = uCropOption;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();
		float rotate = uCropOption.getRotate();
		// Holds the rotated copy. It stays null when rotate is 0, which selects the unrotated
		// branch at the end.
		Bitmap bubitmap = null;
		// 有旋转角度时先旋转图片
		if(rotate!=0){
			Matrix matrix  = new Matrix();
			matrix.setRotate(rotate, toTransform.getWidth()/2.0f, toTransform.getHeight()/2.0f);
			// With a rotation matrix, createBitmap returns a bitmap sized to the rotated bounds,
			// so width and height are read again. A 400x300 image rotated 90 degrees becomes
			// 300x400.
			bubitmap =  Bitmap.createBitmap(toTransform,0,0,toTransform.getWidth(),toTransform.getHeight(),matrix,true);
			width = bubitmap.getWidth();
			height = bubitmap.getHeight();
		}
		LogUtils.debugInfo(tag, "----------------------CropTransformation--------------------");
		float CroppedTargetImageWidth = uCropOption.getCroppedTargetImageWidth();
		float CroppedTargetImageHeight = uCropOption.getCroppedTargetImageHeight();
		LogUtils.debugInfo(tag, "toTransform(" +width + "," + height + ")");
		LogUtils.debugInfo(tag, "CroppedTargetImageWidth:" +CroppedTargetImageWidth + ",CroppedTargetImageHeight:" + CroppedTargetImageHeight);
		// The option's offsets and sizes are measured against the target image size, and dividing
		// the actual bitmap size by that size gives a scale for each axis. For a 2000x1500 bitmap
		// and a 1000x800 target, X is 2.0 and Y is 1.875.
		float imageScaleX = (1.0f*width) / CroppedTargetImageWidth ;
		float imageScaleY = (1.0f*height) / CroppedTargetImageHeight ;
		LogUtils.debugInfo(tag, "imageScaleX:" +imageScaleX + ",imageScaleY:" + imageScaleY);
		// 获取最小的等比例
		float imageScaleMin = Math.min(imageScaleX, imageScaleY);
		// Both axes use the smaller scale, so the crop keeps the option's proportions. With 1.875,
		// an offset of (100, 50) becomes (187.5, 93.75) and a 400x400 crop becomes 750x750.
		float CropOffsetX = uCropOption.getCropOffsetX();
		float CropOffsetY = uCropOption.getCropOffsetY();
		float CroppedImageWidth = uCropOption.getCroppedImageWidth();
		float CroppedImageHeight = uCropOption.getCroppedImageHeight();
		CropOffsetX *= imageScaleMin;
		CropOffsetY *= imageScaleMin;
		LogUtils.debugInfo(tag, "CropOffsetX:" + CropOffsetX + ",CropOffsetY:" + CropOffsetY);
		CroppedImageWidth *= imageScaleMin;
		CroppedImageHeight *= imageScaleMin;
		LogUtils.debugInfo(tag, "CroppedImageWidth:" + CroppedImageWidth + ",CroppedImageHeight:" + CroppedImageHeight);
		//计算裁剪的宽度和高度
		int newCroppedImageWidth = (int) (CroppedImageWidth);
		// The casts truncate toward zero, so the example yields a 750x750 rectangle at (187, 93).
		int newCroppedImageHeight = (int) (CroppedImageHeight);
		//计算裁剪的起始点
		int newCropOffsetX = (int) (CropOffsetX);
		int newCropOffsetY = (int) (CropOffsetY);
		// The bounds checks compare against whichever bitmap will be cropped. In the example, 187
		// + 750 = 937 fits within 2000 and 93 + 750 = 843 fits within 1500, so the crop goes
		// ahead.
		if (bubitmap==null) {
			// 超出原图范围
			if ((newCropOffsetX + newCroppedImageWidth) > toTransform.getWidth()) {
				LogUtils.debugInfo(tag, "宽度超出:" + (newCropOffsetX + newCroppedImageWidth - width));
				return toTransform;
			}
			if ((newCropOffsetY + newCroppedImageHeight) > toTransform.getHeight()) {
				LogUtils.debugInfo(tag, "高度超出:" + (newCropOffsetY + newCroppedImageHeight - height));
				return toTransform;
			}
			//裁剪图片
			return Bitmap.createBitmap(toTransform, newCropOffsetX, newCropOffsetY, newCroppedImageWidth, newCroppedImageHeight);
		}else {
			// 超出原图范围
			if ((newCropOffsetX + newCroppedImageWidth) > bubitmap.getWidth()) {
				LogUtils.debugInfo(tag, "宽度超出:" + (newCropOffsetX + newCroppedImageWidth - width));
				return bubitmap;
			}
			if ((newCropOffsetY + newCroppedImageHeight) > bubitmap.getHeight()) {
				LogUtils.debugInfo(tag, "高度超出:" + (newCropOffsetY + newCroppedImageHeight - height));
				return bubitmap;
			}
			//裁剪图片
			return Bitmap.createBitmap(bubitmap, newCropOffsetX, newCropOffsetY, newCroppedImageWidth, newCroppedImageHeight);
		}
	}

	@Override
	public String toString() {
		return "CropTransformation(uCropOption=" + uCropOption + ")";
	}

	/**
	 * Equality, hash and disk key depend on the values of uCropOption, so Glide caches each crop
	 * separately.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof CropTransformation && cropKey().equals(((CropTransformation) o).cropKey());
	}

	@Override
	public int hashCode() {
		return -1036958594 + 31 * cropKey().hashCode();
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// The fixed ID goes first and the crop values follow, so each distinct crop gets its own
		// disk cache key.
		messageDigest.update(ID_BYTES);
		messageDigest.update(cropKey().getBytes(CHARSET));
	}

	/**
	 * Joins the seven crop values in a fixed order, separated by commas, so options with equal
	 * values always give equal keys and equal hashes.
	 */
	private String cropKey() {
		return uCropOption.getRotate() + "," + uCropOption.getCroppedTargetImageWidth() + ","
				+ uCropOption.getCroppedTargetImageHeight() + "," + uCropOption.getCropOffsetX() + ","
				+ uCropOption.getCropOffsetY() + "," + uCropOption.getCroppedImageWidth() + ","
				+ uCropOption.getCroppedImageHeight();
	}


}
