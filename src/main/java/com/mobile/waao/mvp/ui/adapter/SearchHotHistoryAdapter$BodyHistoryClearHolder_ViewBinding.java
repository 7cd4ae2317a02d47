/*
 * Binds the two views of a clear-or-expand row holder by id when ButterKnife.bind is called on it,
 * and clears them again on unbind.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SearchHotHistoryAdapter$BodyHistoryClearHolder_ViewBinding implements Unbinder {
  private SearchHotHistoryAdapter.BodyHistoryClearHolder target;

  public SearchHotHistoryAdapter$BodyHistoryClearHolder_ViewBinding(
      SearchHotHistoryAdapter.BodyHistoryClearHolder target, View source) {
    this.target = target;

    // A missing view, or a view of the wrong type, throws an exception whose message names the
    // quoted field.
    target.llRecycleBody = Utils.findRequiredViewAsType(source, R.id.llRecycleBody, "field 'llRecycleBody'", LinearLayout.class);
    target.tvHistoryAction = Utils.findRequiredViewAsType(source, R.id.tvHistoryAction, "field 'tvHistoryAction'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHotHistoryAdapter.BodyHistoryClearHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBody = null;
    target.tvHistoryAction = null;
  }
}
