/*
 * Binds the item_follow layout. It exposes the follow button, avatar, name and description views,
 * and holds a bindable RecommendUser and position that a subclass stores through the abstract
 * setters and writes into the views. Instances come from the static inflate or bind methods, all
 * of which use the item_follow layout resource. The getters return whatever was last set, or null
 * before any call.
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

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final CircleImageView followUserAvatar;

  @NonNull
  public final AppCompatTextView followUserDescription;

  @NonNull
  public final AppCompatTextView followUserName;

  /**
   * Written only through the subclass's setters. Besides the getters, this class never reads mData
   * or mPosition.
   */
  @Bindable
  protected RecommendUser mData;

  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive already located in the inflated tree and are stored unchanged; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton followButton, CircleImageView followUserAvatar,
      AppCompatTextView followUserDescription, AppCompatTextView followUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.followUserAvatar = followUserAvatar;
    this.followUserDescription = followUserDescription;
    this.followUserName = followUserName;
  }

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

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFollowBinding)ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemFollowBinding)ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_follow, checked against that same layout id.
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}
