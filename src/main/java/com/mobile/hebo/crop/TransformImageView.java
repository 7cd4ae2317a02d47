/*
 * Extends uCrop's gesture crop image view to carry a caller-given path through an image load and
 * to expose its crop state. setImageUri records the path and sets a one-shot flag; the base
 * class's onImageLaidOut hook then passes that path to the ready listener. setCropRect keeps a
 * padding-adjusted copy of the crop rectangle. getCurrentImageState returns it with the image
 * bounds, scale and angle, and settleImageState first stops animations so that state no longer
 * changes.
 */
package com.mobile.hebo.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.ImageState;
import com.yalantis.ucrop.util.RectUtils;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * 裁剪图片控件：uCrop 的手势裁剪控件，加载时记住图片路径，布局完成后通过 OnImageReadyListener
 * 回调该路径，并可读出当前的裁剪状态。
 */
public class TransformImageView extends GestureCropImageView {

    /**
     * Written only by setCropRect; all zeros until its first call.
     */
    private final RectF cropRect = new RectF();
    private OnImageReadyListener imageReadyListener;
    private String imagePath;
    /**
     * Set by setImageUri and cleared once the image has been laid out, so each load reports
     * ready once.
     */
    private boolean imageReadyPending = false;

    public TransformImageView(Context context) {
        super(context);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void processStyledAttributes(@NonNull TypedArray a) {
        // Declared here so that CustomCropView, in this package, can pass its attributes on.
        super.processStyledAttributes(a);
    }

    public void setOnImageReadyListener(@Nullable OnImageReadyListener listener) {
        this.imageReadyListener = listener;
    }

    /**
     * 加载图片，imagePath 在图片布局完成后原样交给 OnImageReadyListener。
     */
    public void setImageUri(@NonNull Uri imageUri, @Nullable Uri outputUri, @Nullable String imagePath) throws Exception {
        // Stored before the load starts so that the layout callback finds them.
        this.imagePath = imagePath;
        this.imageReadyPending = true;
        // If loading throws, the flag stays set and the next layout with a drawable still reports.
        setImageUri(imageUri, outputUri);
    }

    @Override
    protected void onImageLaidOut() {
        // The base class finishes its layout work first, so the listener sees the laid-out state.
        super.onImageLaidOut();
        // With no drawable yet, the flag stays set, so a later layout that has one reports
        // instead.
        if (imageReadyPending && getDrawable() != null) {
            // Cleared before calling the listener, so a layout triggered from inside the listener
            // does not report twice.
            imageReadyPending = false;
            if (imageReadyListener != null) {
                imageReadyListener.onImageReady(imagePath);
            }
        }
    }

    @Override
    public void setCropRect(RectF rect) {
        super.setCropRect(rect);
        // Kept in this view's coordinates: the whole rectangle moves by the left and top padding.
        cropRect.set(rect.left - getPaddingLeft(), rect.top - getPaddingTop(),
                rect.right - getPaddingLeft(), rect.bottom - getPaddingTop());
    }

    /**
     * 当前图片中心点 {x, y}
     */
    public float[] getCurrentCenterPoints() {
        // Returns the base class's own array, not a copy.
        return mCurrentImageCenter;
    }

    /**
     * 停止动画并让图片立即铺满裁剪框，之后读取的状态即为最终状态。
     */
    public void settleImageState() {
        cancelAllAnimations();
        // false makes the image fit the crop bounds at once, without animation.
        setImageToWrapCropBounds(false);
    }

    /**
     * 裁剪框、图片当前所占区域、缩放与旋转角度
     */
    public ImageState getCurrentImageState() {
        // cropRect is copied, so later crop changes do not alter the returned state; the image
        // corners become their bounding rectangle.
        return new ImageState(new RectF(cropRect), RectUtils.trapToRect(mCurrentImageCorners),
                getCurrentScale(), getCurrentAngle());
    }

    /**
     * 图片布局完成
     */
    public interface OnImageReadyListener {
        void onImageReady(@Nullable String path);
    }

    /**
     * 加载、缩放与旋转回调
     */
    public interface TransformImageListener extends com.yalantis.ucrop.view.TransformImageView.TransformImageListener {
    }
}
