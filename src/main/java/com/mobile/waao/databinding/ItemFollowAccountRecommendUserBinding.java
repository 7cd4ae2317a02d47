/*
 * Binds the item_follow_account_recommend_user layout. It holds final references to ten item views
 * plus the root ConstraintLayout, and keeps three bindable values: a click listener, a
 * RecommendUserPost and a position. A subclass stores these values and pushes them into the views.
 * Callers get an instance from one of the static inflate or bind methods and then call the
 * setters. Each getter returns whatever its setter last stored, or null before any call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.RecommendUserPost;
import com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;

public abstract class ItemFollowAccountRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final AppCompatImageView followUserClose;

  @NonNull
  public final AppCompatTextView followUserName;

  @NonNull
  public final CircleImageView followUserPhoto;

  @NonNull
  public final AppCompatImageView followUserPostCover1;

  @NonNull
  public final CardView followUserPostCover1Layout;

  @NonNull
  public final AppCompatImageView followUserPostCover2;

  @NonNull
  public final CardView followUserPostCover2Layout;

  @NonNull
  public final AppCompatImageView followUserPostCover3;

  @NonNull
  public final CardView followUserPostCover3Layout;

  /**
   * Written only through the abstract setListener, and read back unchanged by getListener. mData
   * and mPosition below follow the same pattern with setData and setPosition.
   */
  @Bindable
  protected OnRecommendUserWidgetListener mListener;

  @Bindable
  protected RecommendUserPost mData;

  @Bindable
  protected Integer mPosition;

  @NonNull
  public final ConstraintLayout itemContentLayout;

  /**
   * Receives every view already located in the inflated tree and stores it unchanged.
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the set of
   * observable fields the subclass may watch.
   */
  protected ItemFollowAccountRecommendUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FollowButton followButton, AppCompatImageView followUserClose,
      AppCompatTextView followUserName, CircleImageView followUserPhoto,
      AppCompatImageView followUserPostCover1, CardView followUserPostCover1Layout,
      AppCompatImageView followUserPostCover2, CardView followUserPostCover2Layout,
      AppCompatImageView followUserPostCover3, CardView followUserPostCover3Layout,
      ConstraintLayout itemContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.followUserClose = followUserClose;
    this.followUserName = followUserName;
    this.followUserPhoto = followUserPhoto;
    this.followUserPostCover1 = followUserPostCover1;
    this.followUserPostCover1Layout = followUserPostCover1Layout;
    this.followUserPostCover2 = followUserPostCover2;
    this.followUserPostCover2Layout = followUserPostCover2Layout;
    this.followUserPostCover3 = followUserPostCover3;
    this.followUserPostCover3Layout = followUserPostCover3Layout;
    this.itemContentLayout = itemContentLayout;
  }

  /**
   * Abstract so the subclass can both store the value and mark it for the next binding pass;
   * setData and setPosition below work the same way.
   */
  public abstract void setListener(@Nullable OnRecommendUserWidgetListener listener);

  @Nullable
  public OnRecommendUserWidgetListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable RecommendUserPost data);

  @Nullable
  public RecommendUserPost getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the inflated view is returned
   * without being added to root.
   */
  @NonNull
  public static ItemFollowAccountRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowAccountRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding attached to it.
    // The cast holds because that layout is bound to this class.
    return (ItemFollowAccountRecommendUserBinding)ViewDataBinding.<ItemFollowAccountRecommendUserBinding>inflateInternal(inflater, R.layout.item_follow_account_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowAccountRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a parent's layout parameters are not applied to the root view
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowAccountRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFollowAccountRecommendUserBinding)ViewDataBinding.<ItemFollowAccountRecommendUserBinding>inflateInternal(inflater, R.layout.item_follow_account_recommend_user, null, false, component);
  }

  public static ItemFollowAccountRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowAccountRecommendUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout, checked against the same
    // layout id that the inflate methods use.
    return (ItemFollowAccountRecommendUserBinding)bind(component, view, R.layout.item_follow_account_recommend_user);
  }
}
