/*
 * Declares the typed handle for the item_topic layout: seven view fields plus a bindable Topic
 * that the generated subclass renders into those views. The static inflate overloads create the
 * views through ViewDataBinding.inflateInternal, and bind wraps views that already exist; both
 * return the concrete subclass cast to this type. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemProductText;

  @NonNull
  public final AppCompatImageView itemTopicImage;

  @NonNull
  public final CardView itemTopicImageLayout;

  @NonNull
  public final AppCompatTextView tvPostNum;

  @NonNull
  public final LinearLayout tvPostNumLayout;

  @NonNull
  public final AppCompatTextView tvVisitNum;

  @NonNull
  public final LinearLayout tvVisitNumLayout;

  /**
   * Last value passed to setData, null included; the subclass reads it on each rebind and getData
   * returns it unchanged.
   */
  @Bindable
  protected Topic mData;

  /**
   * Called from the subclass constructor with views already located in the inflated tree, so each
   * final field is assigned exactly once here.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemProductText, AppCompatImageView itemTopicImage,
      CardView itemTopicImageLayout, AppCompatTextView tvPostNum, LinearLayout tvPostNumLayout,
      AppCompatTextView tvVisitNum, LinearLayout tvVisitNumLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductText = itemProductText;
    this.itemTopicImage = itemTopicImage;
    this.itemTopicImageLayout = itemTopicImageLayout;
    this.tvPostNum = tvPostNum;
    this.tvPostNumLayout = tvPostNumLayout;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitNumLayout = tvVisitNumLayout;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules the views to be refreshed on
   * the next binding pass.
   */
  public abstract void setData(@Nullable Topic data);

  @Nullable
  public Topic getData() {
    return mData;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the views are inflated detached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the item_topic layout id and casts the result to
    // this type.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
