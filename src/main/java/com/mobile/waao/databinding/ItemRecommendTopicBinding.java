/*
 * Declares the binding for the item_recommend_topic layout. It exposes the content layout, the
 * topic name text view and three bindable variables: a Topic, its Integer position and an
 * OnRecommendTopicWidgetListener. Subclasses implement the three setters, and the getters return
 * the stored values as is, each possibly null. The inflate and bind overloads forward to
 * ViewDataBinding with this layout's id and use the default component unless one is given.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener;

public abstract class ItemRecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContentLayout;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @Bindable
  protected Topic mData;

  /**
   * A boxed Integer, so the position may be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnRecommendTopicWidgetListener mListener;

  /**
   * Only the two views are passed in; the three variables start null and are filled through their
   * setters.
   */
  protected ItemRecommendTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemContentLayout, AppCompatTextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContentLayout = itemContentLayout;
    this.tvTopicName = tvTopicName;
  }

  public abstract void setData(@Nullable Topic data);

  @Nullable
  public Topic getData() {
    return mData;
  }

  /**
   * The setters can be called in any order; nothing here ties the position to the topic passed to
   * setData.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnRecommendTopicWidgetListener listener);

  @Nullable
  public OnRecommendTopicWidgetListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTopicBinding>inflateInternal(inflater, R.layout.item_recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ItemRecommendTopicBinding>inflateInternal(inflater, R.layout.item_recommend_topic, null, false, component);
  }

  public static ItemRecommendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_recommend_topic.
    return (ItemRecommendTopicBinding)bind(component, view, R.layout.item_recommend_topic);
  }
}
