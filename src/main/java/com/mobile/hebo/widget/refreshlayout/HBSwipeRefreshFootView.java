/*
 * Supplies the footer the refresh layout shows while loading more. The public constructors chain
 * into the protected three-argument one, which centres the content and calls initView. initView
 * picks a layout from the foot_layoutId attribute, or a built-in footer layout when none is given,
 * and inflates it straight into this component.
 */
package com.mobile.hebo.widget.refreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.mobile.hebo.widget.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HBSwipeRefreshFootView extends SimpleComponent implements RefreshFooter {
    private View contentView;
    /**
     * Stays -1 when there are no attributes or the attribute is absent, and -1 selects the default
     * layout.
     */
    private int layoutId = -1;

    public HBSwipeRefreshFootView(Context context) {
        this(context, null);
    }

    public HBSwipeRefreshFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected HBSwipeRefreshFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        initView(context, attrs, defStyleAttr);
    }

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HBSwipeRefreshFootView, defStyleAttr, 0);
            layoutId = a.getResourceId(R.styleable.HBSwipeRefreshFootView_foot_layoutId, -1);
            a.recycle();
        }
        if (layoutId == -1) {
            // Inflating with this as root attaches the views to this component, and inflate then
            // returns this component rather than the layout's root.
            contentView = LayoutInflater.from(context).inflate(R.layout.hb_loading_more_footer, this);
        } else {
            contentView = LayoutInflater.from(context).inflate(layoutId, this);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

}
