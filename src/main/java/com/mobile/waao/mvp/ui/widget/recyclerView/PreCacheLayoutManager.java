/*
 * LinearLayoutManager that asks for extra off-screen layout space of cachePages times the viewport
 * size along the scroll axis.
 */
package com.mobile.waao.mvp.ui.widget.recyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PreCacheLayoutManager extends LinearLayoutManager {

    private int cachePages;

    protected PreCacheLayoutManager() {
        super(null);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // cachePages 2 on a 1000-pixel-high vertical list asks for 2000 extra pixels; zero or a
        // negative value means none.
        if (cachePages > 0) {
            int extra = 0;
            if (getOrientation() == VERTICAL) {
                extra = cachePages * getHeight();
            } else {
                extra = cachePages * getWidth();
            }
            return extra;
        } else {
            return 0;
        }
    }
}
