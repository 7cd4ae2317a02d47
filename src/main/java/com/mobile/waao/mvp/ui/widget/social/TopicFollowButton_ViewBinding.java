/*
 * Binds TopicFollowButton's single follow TextView by id and clears it on unbind.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class TopicFollowButton_ViewBinding implements Unbinder {
  private TopicFollowButton target;

  public TopicFollowButton_ViewBinding(TopicFollowButton target) {
    this(target, target);
  }

  public TopicFollowButton_ViewBinding(TopicFollowButton target, View source) {
    this.target = target;

    // Throws if tvFollow is missing from the view or is not a TextView.
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicFollowButton target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollow = null;
  }
}
