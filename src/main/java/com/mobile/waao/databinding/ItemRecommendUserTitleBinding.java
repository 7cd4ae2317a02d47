/*
 * Abstract binding for a recommended-user section title, with no view fields of its own and two
 * bindable values, an Integer position and a String, for subclasses to show. The inflate overloads
 * build it from item_recommend_user_title with or without a parent, and the bind overloads wrap a
 * view already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public abstract class ItemRecommendUserTitleBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mData;

  /**
   * No view references are passed because the title's views are held privately by the subclass.
   */
  protected ItemRecommendUserTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated title is added to
   * it.
   */
  @NonNull
  public static ItemRecommendUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendUserTitleBinding>inflateInternal(inflater, R.layout.item_recommend_user_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendUserTitleBinding>inflateInternal(inflater, R.layout.item_recommend_user_title, null, false, component);
  }

  /**
   * Expects a view inflated from item_recommend_user_title.
   */
  public static ItemRecommendUserTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendUserTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendUserTitleBinding)bind(component, view, R.layout.item_recommend_user_title);
  }
}
