/*
 * Binds the six views of the search topic cell to DiscoverAdapter.BodyViewSummaryTopicHolder so
 * that onBindViewHolder can fill them. The constructor resolves each id in the inflated layout and
 * fails on a missing id or a wrong view class. unbind nulls the same fields in one pass and is
 * allowed once per instance.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.TopicFollowButton;

public class DiscoverAdapter$BodyViewSummaryTopicHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.BodyViewSummaryTopicHolder target;

  public DiscoverAdapter$BodyViewSummaryTopicHolder_ViewBinding(DiscoverAdapter.BodyViewSummaryTopicHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.rlTopicItem = Utils.findRequiredViewAsType(source, R.id.rlTopicItem, "field 'rlTopicItem'", RelativeLayout.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tvTopicCount, "field 'tvTopicCount'", TextView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.imgTopic, "field 'imgTopic'", ImageView.class);
    // followButton has to be a TopicFollowButton, because the adapter calls its updateFollowState
    // and setActionInterface.
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", TopicFollowButton.class);
  }

  @Override
  public void unbind() {
    DiscoverAdapter.BodyViewSummaryTopicHolder target = this.target;
    // target records whether the binding is still live; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rlTopicItem = null;
    target.tvTopic = null;
    target.tvTopicCount = null;
    target.imgTopic = null;
    target.followButton = null;
  }
}
