/*
 * Fills the hot-topic row holder's four row containers and eight topic text views from the row
 * view by id, and nulls them again on unbind. The holder's constructor relies on all eight text
 * views being set here before it collects them, in order, into its list of slots.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SearchHotHistoryAdapter$BodyHistoryHotHolder_ViewBinding implements Unbinder {
  private SearchHotHistoryAdapter.BodyHistoryHotHolder target;

  public SearchHotHistoryAdapter$BodyHistoryHotHolder_ViewBinding(
      SearchHotHistoryAdapter.BodyHistoryHotHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has a different
    // type, so the layout must contain all twelve ids.
    target.llTopicHot0 = Utils.findRequiredViewAsType(source, R.id.llTopicHot0, "field 'llTopicHot0'", LinearLayout.class);
    target.llTopicHot1 = Utils.findRequiredViewAsType(source, R.id.llTopicHot1, "field 'llTopicHot1'", LinearLayout.class);
    target.llTopicHot2 = Utils.findRequiredViewAsType(source, R.id.llTopicHot2, "field 'llTopicHot2'", LinearLayout.class);
    target.llTopicHot3 = Utils.findRequiredViewAsType(source, R.id.llTopicHot3, "field 'llTopicHot3'", LinearLayout.class);
    // tvHotTopic0 to tvHotTopic7 become entries 0 to 7 of the holder's topicViews, so these ids
    // decide which slot shows which topic.
    target.tvHotTopic0 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic0, "field 'tvHotTopic0'", TextView.class);
    target.tvHotTopic1 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic1, "field 'tvHotTopic1'", TextView.class);
    target.tvHotTopic2 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic2, "field 'tvHotTopic2'", TextView.class);
    target.tvHotTopic3 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic3, "field 'tvHotTopic3'", TextView.class);
    target.tvHotTopic4 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic4, "field 'tvHotTopic4'", TextView.class);
    target.tvHotTopic5 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic5, "field 'tvHotTopic5'", TextView.class);
    target.tvHotTopic6 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic6, "field 'tvHotTopic6'", TextView.class);
    target.tvHotTopic7 = Utils.findRequiredViewAsType(source, R.id.tvHotTopic7, "field 'tvHotTopic7'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHotHistoryAdapter.BodyHistoryHotHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's direct references to the row views.
    target.llTopicHot0 = null;
    target.llTopicHot1 = null;
    target.llTopicHot2 = null;
    target.llTopicHot3 = null;
    target.tvHotTopic0 = null;
    target.tvHotTopic1 = null;
    target.tvHotTopic2 = null;
    target.tvHotTopic3 = null;
    target.tvHotTopic4 = null;
    target.tvHotTopic5 = null;
    target.tvHotTopic6 = null;
    target.tvHotTopic7 = null;
  }
}
