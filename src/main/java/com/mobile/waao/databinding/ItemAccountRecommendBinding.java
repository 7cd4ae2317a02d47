/*
 * Defines the data-binding holder for the item_account_recommend layout: three widget fields (a
 * follow button, a circular avatar image and a name text) and two bindable variables, a
 * RecommendUser and an Integer position. Subclasses implement the setters, while the getters read
 * the protected fields directly. The static inflate and bind methods go through ViewDataBinding
 * using the default binding component, which returns the concrete subclass registered for this
 * layout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;

public abstract class ItemAccountRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final CircleImageView followUserAvatar;

  @NonNull
  public final AppCompatTextView followUserName;

  /**
   * Written only by the subclass setters; both fields are null until set.
   */
  @Bindable
  protected RecommendUser mData;

  @Bindable
  protected Integer mPosition;

  protected ItemAccountRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton followButton, CircleImageView followUserAvatar,
      AppCompatTextView followUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.followUserAvatar = followUserAvatar;
    this.followUserName = followUserName;
  }

  /**
   * Subclasses decide whether a new value triggers a rebind; the getter below returns whatever was
   * last stored.
   */
  public abstract void setData(@Nullable RecommendUser data);

  @Nullable
  public RecommendUser getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
   * component-taking versions, so every path funnels into inflateInternal or bind with the same
   * layout id.
   */
  @NonNull
  public static ItemAccountRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal selects the implementation class from the layout id, so the returned object
    // is a concrete subclass and not this abstract type.
    return ViewDataBinding.<ItemAccountRecommendBinding>inflateInternal(inflater, R.layout.item_account_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountRecommendBinding>inflateInternal(inflater, R.layout.item_account_recommend, null, false, component);
  }

  public static ItemAccountRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_account_recommend; a root from
    // another layout gives a binding of a different type.
    return (ItemAccountRecommendBinding)bind(component, view, R.layout.item_account_recommend);
  }
}
