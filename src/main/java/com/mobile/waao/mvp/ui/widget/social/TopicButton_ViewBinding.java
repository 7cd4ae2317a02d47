/*
 * Binds TopicButton's name label, topic icon, delete icon and content container by id, and nulls
 * them again on unbind.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class TopicButton_ViewBinding implements Unbinder {
  private TopicButton target;

  public TopicButton_ViewBinding(TopicButton target) {
    this(target, target);
  }

  public TopicButton_ViewBinding(TopicButton target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the view or has the wrong type, so the
    // topic_button layout must define all four.
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.imgTopic, "field 'imgTopic'", ImageView.class);
    target.imgTopicDelete = Utils.findRequiredViewAsType(source, R.id.imgTopicDelete, "field 'imgTopicDelete'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicButton target = this.target;
    // Guards against a double unbind: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicName = null;
    target.imgTopic = null;
    target.imgTopicDelete = null;
    target.llContent = null;
  }
}
