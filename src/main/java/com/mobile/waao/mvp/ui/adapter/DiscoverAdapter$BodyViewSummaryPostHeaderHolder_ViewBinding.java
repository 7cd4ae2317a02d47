/*
 * Finds the root layout and the SlideTextView of the search post-header cell by id and assigns
 * them to DiscoverAdapter.BodyViewSummaryPostHeaderHolder; unbind clears both fields and throws if
 * they were already cleared.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.SlideTextView;

public class DiscoverAdapter$BodyViewSummaryPostHeaderHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.BodyViewSummaryPostHeaderHolder target;

  public DiscoverAdapter$BodyViewSummaryPostHeaderHolder_ViewBinding(
      DiscoverAdapter.BodyViewSummaryPostHeaderHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // Fails at lookup when the view under this id is not a SlideTextView.
    target.slideTextView = Utils.findRequiredViewAsType(source, R.id.slideTextView, "field 'slideTextView'", SlideTextView.class);
  }

  @Override
  public void unbind() {
    DiscoverAdapter.BodyViewSummaryPostHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.slideTextView = null;
  }
}
