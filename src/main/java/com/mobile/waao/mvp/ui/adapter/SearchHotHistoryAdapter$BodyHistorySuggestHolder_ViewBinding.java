/*
 * Looks up the suggestion row's body, text and upload views by id when its holder is bound, and
 * releases them on unbind.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SearchHotHistoryAdapter$BodyHistorySuggestHolder_ViewBinding implements Unbinder {
  private SearchHotHistoryAdapter.BodyHistorySuggestHolder target;

  public SearchHotHistoryAdapter$BodyHistorySuggestHolder_ViewBinding(
      SearchHotHistoryAdapter.BodyHistorySuggestHolder target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing or points to another view type, and the message
    // names the field.
    target.llRecycleBody = Utils.findRequiredViewAsType(source, R.id.llRecycleBody, "field 'llRecycleBody'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHotHistoryAdapter.BodyHistorySuggestHolder target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so a repeat call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBody = null;
    target.tvContent = null;
    target.llUpload = null;
  }
}
