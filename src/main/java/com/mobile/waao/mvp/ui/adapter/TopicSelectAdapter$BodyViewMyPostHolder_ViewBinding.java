/*
 * Looks up the row container, the topic name and count texts and the topic image in an inflated
 * topic row, and stores them in the holder's fields, failing at once through Utils if an id is
 * missing or has the wrong type. unbind clears all four fields again.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class TopicSelectAdapter$BodyViewMyPostHolder_ViewBinding implements Unbinder {
  private TopicSelectAdapter.BodyViewMyPostHolder target;

  public TopicSelectAdapter$BodyViewMyPostHolder_ViewBinding(
      TopicSelectAdapter.BodyViewMyPostHolder target, View source) {
    this.target = target;

    target.llRecycleBody = Utils.findRequiredViewAsType(source, R.id.llRecycleBody, "field 'llRecycleBody'", RelativeLayout.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tvTopicCount, "field 'tvTopicCount'", TextView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.imgTopic, "field 'imgTopic'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicSelectAdapter.BodyViewMyPostHolder target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBody = null;
    target.tvTopicName = null;
    target.tvTopicCount = null;
    target.imgTopic = null;
  }
}
