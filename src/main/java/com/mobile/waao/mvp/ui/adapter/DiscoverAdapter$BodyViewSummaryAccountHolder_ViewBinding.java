/*
 * Connects the views of the search-summary account cell to
 * DiscoverAdapter.BodyViewSummaryAccountHolder. The constructor finds each view by id in the
 * inflated layout and assigns it to the holder, and unbind drops those references once, throwing
 * on a second call.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.RecommendUserView;

public class DiscoverAdapter$BodyViewSummaryAccountHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.BodyViewSummaryAccountHolder target;

  public DiscoverAdapter$BodyViewSummaryAccountHolder_ViewBinding(
      DiscoverAdapter.BodyViewSummaryAccountHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvAccountMore = Utils.findRequiredViewAsType(source, R.id.tvAccountMore, "field 'tvAccountMore'", TextView.class);
    target.recommendUser0 = Utils.findRequiredViewAsType(source, R.id.recommendUser0, "field 'recommendUser0'", RecommendUserView.class);
    target.recommendUser1 = Utils.findRequiredViewAsType(source, R.id.recommendUser1, "field 'recommendUser1'", RecommendUserView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    DiscoverAdapter.BodyViewSummaryAccountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.rootView = null;
    target.tvAccountMore = null;
    target.recommendUser0 = null;
    target.recommendUser1 = null;
    target.viewLine = null;
  }
}
