/*
 * Connects the three views of a SearchSummaryFragment to its fields from an inflated layout and
 * clears them again on unbind. The constructor fails when a required id is missing or the view has
 * the wrong type.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public class SearchSummaryFragment_ViewBinding implements Unbinder {
  private SearchSummaryFragment target;

  public SearchSummaryFragment_ViewBinding(SearchSummaryFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when that view is absent.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.hbRecyclerView = Utils.findRequiredViewAsType(source, R.id.hbRecyclerView, "field 'hbRecyclerView'", HBRecyclerView.class);
    target.hbLoadingView = Utils.findRequiredViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
  }

  @Override
  public void unbind() {
    SearchSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above and drops this
    // binding's hold on the fragment.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.hbRecyclerView = null;
    target.hbLoadingView = null;
  }
}
