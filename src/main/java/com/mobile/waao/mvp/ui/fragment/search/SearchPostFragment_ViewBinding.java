/*
 * ButterKnife binding for SearchPostFragment: the constructor looks up three views in the
 * fragment's layout by id and assigns them to its fields, and unbind sets those fields back to
 * null.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public class SearchPostFragment_ViewBinding implements Unbinder {
    private SearchPostFragment target;

    public SearchPostFragment_ViewBinding(SearchPostFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the message.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
        target.hbRecyclerView = Utils.findRequiredViewAsType(source, R.id.hbRecyclerView, "field 'hbRecyclerView'", HBRecyclerView.class);
        target.hbLoadingView = Utils.findRequiredViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    }

    @Override
    public void unbind() {
        SearchPostFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.hbRecyclerView = null;
        target.hbLoadingView = null;
    }
}
