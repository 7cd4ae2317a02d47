// Stand-in for the Aliyun short-video demo editor module (not served here): the base of the
// editing panels; a subclass builds its content in init() and names the container that takes the
// thumbnail strip (addThumbView).
package com.aliyun.svideo.editor.effects.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseChooser extends FrameLayout {
    public BaseChooser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected abstract void init();

    protected abstract FrameLayout getThumbContainer();

    public abstract boolean isPlayerNeedZoom();

    /** Moves the thumbnail strip from wherever it is into this panel's thumbnail container. */
    public void addThumbView(View thumbLineBar) {
        FrameLayout container = getThumbContainer();
        if (container == null || thumbLineBar == null || thumbLineBar.getParent() == container) {
            return;
        }
        if (thumbLineBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) thumbLineBar.getParent()).removeView(thumbLineBar);
        }
        container.addView(thumbLineBar);
    }
}
