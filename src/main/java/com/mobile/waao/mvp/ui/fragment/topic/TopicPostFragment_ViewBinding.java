/*
 * Binds the fragment's recycler view and loading view by id from its inflated layout and sets them
 * back to null on unbind. A view that is missing or has the wrong type makes
 * findRequiredViewAsType throw, with the field name in the message.
 */
package com.mobile.waao.mvp.ui.fragment.topic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;

public class TopicPostFragment_ViewBinding implements Unbinder {
  private TopicPostFragment target;

  public TopicPostFragment_ViewBinding(TopicPostFragment target, View source) {
    this.target = target;

    target.hbRecyclerView = Utils.findRequiredViewAsType(source, R.id.hbRecyclerView, "field 'hbRecyclerView'", HBRecyclerView.class);
    target.topicHBLoading = Utils.findRequiredViewAsType(source, R.id.topicHBLoading, "field 'topicHBLoading'", HBLoadingView.class);
  }

  @Override
  public void unbind() {
    TopicPostFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws rather
    // than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbRecyclerView = null;
    target.topicHBLoading = null;
  }
}
