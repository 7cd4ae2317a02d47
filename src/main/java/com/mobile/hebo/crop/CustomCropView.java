/*
 * Stacks a gesture-driven crop image view under a crop-frame overlay, both filling this layout,
 * and wires them to each other in the constructor. Both children read their settings from one
 * TypedArray of uCrop's UCropView attributes, which is recycled after both have read it. The
 * nested OverlayView keeps its own copies of the grid settings so its drawCropGrid can cut gaps
 * where the grid lines cross.
 */
package com.mobile.hebo.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.R;

/**
 * 图片裁剪控件：下层是可缩放的 {@link TransformImageView}，上层是裁剪框 {@link OverlayView}，
 * 两者的裁剪区域相互同步。没有指定高度时高度与宽度相同。
 */
public class CustomCropView extends FrameLayout {

    private final TransformImageView cropImageView;
    private final OverlayView overlayView;

    public CustomCropView(Context context) {
        this(context, null);
    }

    public CustomCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null when the one-argument constructor is used; the array then yields only
        // defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        cropImageView = new TransformImageView(context);
        cropImageView.processStyledAttributes(a);
        overlayView = new OverlayView(context, a);
        // Must come after both children have read the array; a recycled TypedArray may not be read
        // again.
        a.recycle();
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the overlay is drawn on top of the image.
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView.setCropFrameMargin(getResources().getDimensionPixelSize(R.dimen.ucrop_padding_crop_frame));

        // Two-way sync: crop bounds found by the image view set the overlay's aspect ratio, and a
        // frame the user drags in the overlay becomes the image view's crop rectangle.
        cropImageView.setCropBoundsChangeListener(overlayView::setTargetAspectRatio);
        overlayView.setOverlayViewChangeListener(cropImageView::setCropRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height that is not exact makes the view square: width 1080 with AT_MOST 800 gives 800,
        // and with UNSPECIFIED gives 1080.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? Math.min(width, MeasureSpec.getSize(heightMeasureSpec)) : width;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // This container does not scroll, so children show their pressed state at once instead of
        // after a delay.
        return false;
    }

    @NonNull
    public TransformImageView getCropImageView() {
        return cropImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return overlayView;
    }

    /**
     * uCrop 的裁剪框，另可设置裁剪框与控件边缘的间距，以及网格线交点处是否留空。
     */
    public static class OverlayView extends com.yalantis.ucrop.view.OverlayView {

        /**
         * Copies of the grid settings, starting at the base class's defaults and updated by the
         * overridden setters, so drawCropGrid can read them.
         */
        private boolean showCropGrid = DEFAULT_SHOW_CROP_GRID;
        private boolean showGirdGap = false;
        private int gridRowCount = DEFAULT_CROP_GRID_ROW_COUNT;
        private int gridColumnCount = DEFAULT_CROP_GRID_COLUMN_COUNT;

        OverlayView(Context context, TypedArray a) {
            super(context);
            processStyledAttributes(a);
        }

        /**
         * 裁剪框与控件四边的间距（px），在控件布局之前设置。
         */
        public void setCropFrameMargin(int margin) {
            // One margin on all four sides via padding.
            setPadding(margin, margin, margin, margin);
        }

        /**
         * 为 true 时网格线在相交处断开。
         */
        public void setShowGirdGap(boolean showGirdGap) {
            this.showGirdGap = showGirdGap;
            // postInvalidate may be called from any thread and schedules a redraw with the new
            // setting.
            postInvalidate();
        }

        @Override
        public void setShowCropGrid(boolean showCropGrid) {
            super.setShowCropGrid(showCropGrid);
            this.showCropGrid = showCropGrid;
        }

        @Override
        public void setCropGridRowCount(int cropGridRowCount) {
            super.setCropGridRowCount(cropGridRowCount);
            gridRowCount = cropGridRowCount;
        }

        @Override
        public void setCropGridColumnCount(int cropGridColumnCount) {
            super.setCropGridColumnCount(cropGridColumnCount);
            gridColumnCount = cropGridColumnCount;
        }

        @Override
        @SuppressWarnings("deprecation")
        protected void drawCropGrid(@NonNull Canvas canvas) {
            RectF rect = getCropViewRect();
            // Without gaps, with the grid hidden or with an empty frame, the base class draws the
            // grid unchanged.
            if (!showGirdGap || !showCropGrid || rect.isEmpty()) {
                super.drawCropGrid(canvas);
                return;
            }
            // A 6dp square is cut out around each crossing of a row line and a column line.
            float gap = 3 * getResources().getDisplayMetrics().density;
            // The clip is saved and restored so the cut squares only affect the grid lines drawn
            // here.
            canvas.save();
            for (int row = 1; row <= gridRowCount; row++) {
                // Crossings split the frame into count + 1 equal bands: a 300 px tall frame with 2
                // rows gives y at top + 100 and top + 200.
                float y = rect.top + rect.height() * row / (gridRowCount + 1);
                for (int column = 1; column <= gridColumnCount; column++) {
                    float x = rect.left + rect.width() * column / (gridColumnCount + 1);
                    // DIFFERENCE removes the square from the clip, so lines drawn next leave it
                    // empty.
                    canvas.clipRect(x - gap, y - gap, x + gap, y + gap, Region.Op.DIFFERENCE);
                }
            }
            super.drawCropGrid(canvas);
            canvas.restore();
        }
    }
}
