/*
 * Binds the section title row's text and delete icon by id when its holder is bound, and nulls
 * both on unbind.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SearchHotHistoryAdapter$BodyHistoryTitleHolder_ViewBinding implements Unbinder {
  private SearchHotHistoryAdapter.BodyHistoryTitleHolder target;

  public SearchHotHistoryAdapter$BodyHistoryTitleHolder_ViewBinding(
      SearchHotHistoryAdapter.BodyHistoryTitleHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or points to another view type, and the message names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHotHistoryAdapter.BodyHistoryTitleHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgDelete = null;
  }
}
