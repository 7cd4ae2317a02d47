/*
 * Base binding type for the followed-topic item layout: it exposes the topic icon, the CardView
 * around it, the topic text view and a bindable Topic. Each static inflate and bind factory
 * resolves to ViewDataBinding.inflateInternal or bind with the item_follow_topic_content layout
 * id, using DataBindingUtil's default component when none is given. A subclass supplies setTopic
 * and the view updates.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.topic.Topic;

public abstract class ItemFollowTopicContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView topicIcon;

  @NonNull
  public final CardView topicIconLayout;

  @NonNull
  public final AppCompatTextView topicText;

  @Bindable
  protected Topic mTopic;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemFollowTopicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView topicIcon, CardView topicIconLayout,
      AppCompatTextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicIcon = topicIcon;
    this.topicIconLayout = topicIconLayout;
    this.topicText = topicText;
  }

  /**
   * Implementations store the topic and schedule a rebind so the text view changes on the next
   * binding pass.
   */
  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    // Returns the last value passed to setTopic, or null before any call.
    return mTopic;
  }

  @NonNull
  public static ItemFollowTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowTopicContentBinding>inflateInternal(inflater, R.layout.item_follow_topic_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemFollowTopicContentBinding>inflateInternal(inflater, R.layout.item_follow_topic_content, null, false, component);
  }

  public static ItemFollowTopicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowTopicContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_follow_topic_content layout; the result is
    // cast to this binding type.
    return (ItemFollowTopicContentBinding)bind(component, view, R.layout.item_follow_topic_content);
  }
}
