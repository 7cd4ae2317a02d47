/*
 * Declares the data-binding contract for the avatar layout: a circular avatar image, a border
 * image, and three bindable values (an avatar URL, a hide flag and an avatar frame). The setters
 * are abstract. The implementing subclass stores each value, marks it dirty and later pushes it to
 * the views, while the getters here only read the stored fields. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those overloads hand off to ViewDataBinding, which builds the binding for
 * R.layout.avatar_view_layout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.AvatarFrame;

public abstract class AvatarViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImgAvatar;

  @NonNull
  public final AppCompatImageView imgAvatarBorderBg;

  @Bindable
  protected String mAvatarUrl;

  /**
   * A boxed Boolean, so it may be null; the implementation reads null as false when deciding
   * visibility.
   */
  @Bindable
  protected Boolean mIsNeedHiddenAvatar;

  @Bindable
  protected AvatarFrame mAvatarFrame;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected AvatarViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImgAvatar, AppCompatImageView imgAvatarBorderBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImgAvatar = circleImgAvatar;
    this.imgAvatarBorderBg = imgAvatarBorderBg;
  }

  /**
   * Implementations store the value and schedule a rebind; the view changes only when bindings
   * next execute, not inside this call.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setIsNeedHiddenAvatar(@Nullable Boolean isNeedHiddenAvatar);

  @Nullable
  public Boolean getIsNeedHiddenAvatar() {
    return mIsNeedHiddenAvatar;
  }

  public abstract void setAvatarFrame(@Nullable AvatarFrame avatarFrame);

  @Nullable
  public AvatarFrame getAvatarFrame() {
    return mAvatarFrame;
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding created for this layout, typed as this abstract class.
    return ViewDataBinding.<AvatarViewLayoutBinding>inflateInternal(inflater, R.layout.avatar_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvatarViewLayoutBinding>inflateInternal(inflater, R.layout.avatar_view_layout, null, false, component);
  }

  public static AvatarViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id, so the view must come from
    // avatar_view_layout for this cast to hold.
    return (AvatarViewLayoutBinding)bind(component, view, R.layout.avatar_view_layout);
  }
}
