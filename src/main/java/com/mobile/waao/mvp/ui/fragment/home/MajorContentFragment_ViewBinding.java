/*
 * Binds MajorContentFragment's refresh layout, loading view and recycler view from an inflated
 * layout by view id, and clears them again on unbind.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class MajorContentFragment_ViewBinding implements Unbinder {
  private MajorContentFragment target;

  public MajorContentFragment_ViewBinding(MajorContentFragment target, View source) {
    this.target = target;

    // These are optional lookups: a view missing from the layout leaves its field null instead of
    // failing, so the fragment has to cope with null for all three.
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.common_swipe_layout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    target.hbRecyclerView = Utils.findOptionalViewAsType(source, R.id.hbRecyclerView, "field 'hbRecyclerView'", HBRecyclerView.class);
  }

  @Override
  public void unbind() {
    MajorContentFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.hbLoadingView = null;
    target.hbRecyclerView = null;
  }
}
