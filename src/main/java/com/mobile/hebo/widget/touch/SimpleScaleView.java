/*
 * Feeds every touch to a ScaleGestureDetector and then tracks in onTouchEvent whether a pinch is
 * under way. The scaling flag set there gates both the movement reports in onScale and the single
 * start and end callbacks. While a pinch runs, the parent is told not to intercept, and endScale
 * gives interception back. onTouchEvent returns true for every event, so this view gets the rest
 * of each gesture whose ACTION_DOWN it receives.
 */
package com.mobile.hebo.widget.touch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.widget.listener.OnDoubleClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 透明的手势层：两指按下时回调 onTouchStart，双指移动时回调 eventListener（焦点的位移与本次的缩放倍数），
 * 手指抬起到少于两指时回调 onTouchEnd，从窗口移除时回调 onViewRemoved。由
 * {@link SimpleScaleViewAttacher}、{@link SimpleScaleTextureViewAttacher} 把手势作用到真正的视图上。
 */
public class SimpleScaleView extends View {

    private final ScaleGestureDetector scaleDetector;
    private Function3<Float, Float, Double, Unit> eventListener;
    private Function0<Unit> onTouchStart;
    private Function0<Unit> onTouchEnd;
    private Function0<Unit> onViewRemoved;
    /**
     * Guards the start and end callbacks so that each fires once per pinch, however many fingers
     * come and go.
     */
    private boolean scaling = false;
    private float lastFocusX;
    private float lastFocusY;

    public SimpleScaleView(Context context) {
        this(context, null);
    }

    public SimpleScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Focus is recorded even when nothing is reported, so the first delta after
                // scaling starts is measured from a current point.
                if (scaling && eventListener != null) {
                    // E.g. a focus that moves from x 200 to x 212 between two callbacks gives dx
                    // 12.
                    float dx = detector.getFocusX() - lastFocusX;
                    float dy = detector.getFocusY() - lastFocusY;
                    // Factors chain by multiplication: two callbacks of 1.1 mean 1.21 in total.
                    eventListener.invoke(dx, dy, (double) detector.getScaleFactor());
                }
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                // Returning true tells the detector the event was handled, so the next scale
                // factor is measured from this span rather than accumulated.
                return true;
            }
        });
    }

    @Nullable
    public Function3<Float, Float, Double, Unit> getEventListener() {
        return eventListener;
    }

    /**
     * @param eventListener (deltaX, deltaY, scaleFactor)；scaleFactor 是相对上一次回调的倍数
     */
    public void setEventListener(@Nullable Function3<Float, Float, Double, Unit> eventListener) {
        this.eventListener = eventListener;
    }

    @Nullable
    public Function0<Unit> getOnTouchStart() {
        return onTouchStart;
    }

    public void setOnTouchStart(@Nullable Function0<Unit> onTouchStart) {
        this.onTouchStart = onTouchStart;
    }

    @Nullable
    public Function0<Unit> getOnTouchEnd() {
        return onTouchEnd;
    }

    public void setOnTouchEnd(@Nullable Function0<Unit> onTouchEnd) {
        this.onTouchEnd = onTouchEnd;
    }

    @Nullable
    public Function0<Unit> getOnViewRemoved() {
        return onViewRemoved;
    }

    public void setOnViewRemoved(@Nullable Function0<Unit> onViewRemoved) {
        this.onViewRemoved = onViewRemoved;
    }

    /**
     * 单击、双击、长按，回调方式与 View.setOnDoubleClickListener 相同。
     */
    public void setDoubleClickListener(@Nullable OnDoubleClickListener listener) {
        if (listener == null) {
            // null removes every OnTouchListener on this view, not only one set through this
            // method.
            setOnTouchListener(null);
        } else {
            ViewExtensionsKt.setOnDoubleClickListener(this, listener);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first so that getFocusX and getFocusY at pinch start reflect the
        // pointers of this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger does not restart the pinch because scaling is already true.
                if (!scaling && event.getPointerCount() >= 2) {
                    scaling = true;
                    lastFocusX = scaleDetector.getFocusX();
                    lastFocusY = scaleDetector.getFocusY();
                    // The pinch belongs to this view from now on, so pagers and lists must not take it.
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (onTouchStart != null) {
                        onTouchStart.invoke();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the finger being lifted: with three fingers and one
                // lifted, two remain and the pinch goes on; with two and one lifted, one remains
                // and it ends.
                if (event.getPointerCount() - 1 < 2) {
                    endScale();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // endScale returns at once when no pinch is running, so the ACTION_UP of a plain
                // tap triggers no callback.
                endScale();
                break;
            default:
                break;
        }
        return true;
    }

    private void endScale() {
        if (!scaling) {
            return;
        }
        scaling = false;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        if (onTouchEnd != null) {
            onTouchEnd.invoke();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching does not run endScale, so onTouchEnd is not called here.
        if (onViewRemoved != null) {
            onViewRemoved.invoke();
        }
    }
}
