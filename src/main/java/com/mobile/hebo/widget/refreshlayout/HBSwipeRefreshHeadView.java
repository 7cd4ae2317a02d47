/*
 * Supplies the pull-to-refresh header, inflated the same way as the footer but kept scaled to zero
 * while idle. Because inflate attaches to this component and returns it, contentView is the header
 * itself, so every scale call acts on the whole header. onMoving snaps it to full size whenever
 * the pull offset is nonzero and animates it back to zero at offset 0, and initView and onFinish
 * also start that shrink.
 */
package com.mobile.hebo.widget.refreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.mobile.hebo.widget.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HBSwipeRefreshHeadView extends SimpleComponent implements RefreshHeader {
    private View contentView;
    private int layoutId = -1;

    public HBSwipeRefreshHeadView(Context context) {
        this(context, null);
    }

    public HBSwipeRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected HBSwipeRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        initView(context, attrs, defStyleAttr);
    }

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HBSwipeRefreshHeadView, defStyleAttr, 0);
            layoutId = a.getResourceId(R.styleable.HBSwipeRefreshHeadView_header_layoutId, -1);
            a.recycle();
        }
        if (layoutId == -1) {
            contentView = LayoutInflater.from(context).inflate(R.layout.hb_swipe_refresh_header, this);
        } else {
            contentView = LayoutInflater.from(context).inflate(layoutId, this);
        }
        // A new view has scale 1, so this animation shrinks the header out of sight before the
        // first pull.
        contentView.animate().scaleX(0f).scaleY(0f);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        contentView.animate().scaleX(0f).scaleY(0f);
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        //这个方法是下拉或者上拉的时候会被调用的
        Log.v("HBSwipeRefreshHeadView", "onMoving--->isDragging: " + isDragging + " , percent: " + percent + " , offset: " + offset + " , height: " + height + " , maxDragHeight: " + maxDragHeight);
        // Any nonzero offset, e.g. 1 pixel, sets scale 1 at once with no animation; only a return
        // to 0 starts the shrink animation again.
        if (offset == 0) {
            contentView.animate().scaleX(0f).scaleY(0f);
        } else {
            contentView.setScaleX(1f);
            contentView.setScaleY(1f);
        }
    }

}
