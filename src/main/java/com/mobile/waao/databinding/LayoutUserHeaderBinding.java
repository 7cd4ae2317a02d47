/*
 * Gives typed access to the views of the user header layout and holds the two values it shows, an
 * AccountProfile and a location string. The concrete subclass supplies the views through the
 * constructor and implements the two setters, which store the value in mAccount or mLocation and
 * schedule a rebind. The getters only return what was last stored. The static inflate and bind
 * methods create the binding for R.layout.layout_user_header. The overloads without a component
 * fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;
import com.mobile.waao.mvp.ui.widget.social.AvatarView;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;

public abstract class LayoutUserHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the view the subclass found
   * in the inflated layout. The fields are final, so they keep pointing at the same views for the
   * life of the binding.
   */
  @NonNull
  public final FlexboxLayout accountInfoLayout;

  @NonNull
  public final AccountLevelImage accountLevelImage;

  @NonNull
  public final FrameLayout bottomSpace;

  @NonNull
  public final LinearLayout editUserProfile;

  @NonNull
  public final AvatarView imgAvatarView;

  @NonNull
  public final AppCompatImageView imgGender;

  @NonNull
  public final LinearLayout llSendIM;

  @NonNull
  public final LinearLayout llSendIM2;

  @NonNull
  public final HBExpendableTextView tvAccountDescription;

  @NonNull
  public final AppCompatTextView tvAccountLocation;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final FlexboxLayout tvAccountNameLayout;

  @NonNull
  public final AppCompatTextView tvAccountNum;

  @NonNull
  public final AppCompatTextView tvCertInfo;

  @NonNull
  public final AppCompatImageView tvCertInfoIcon;

  @NonNull
  public final LinearLayout tvCertInfoLayout;

  @NonNull
  public final FrameLayout userBtnLayout;

  @NonNull
  public final FollowButton userFollowButton;

  @NonNull
  public final LinearLayout userFolloweesNumLayout;

  @NonNull
  public final LinearLayout userFollowersNumLayout;

  @NonNull
  public final FrameLayout userFollowersNumLayoutLine;

  @NonNull
  public final LinearLayout userLikeNumLayout;

  @NonNull
  public final FrameLayout userLikeNumLayoutLine;

  /**
   * Written only through the subclass's setAccount; may be null, and getAccount returns exactly
   * what was last set.
   */
  @Bindable
  protected AccountProfile mAccount;

  /**
   * Written only through the subclass's setLocation. It may be null or empty, which the subclass
   * treats as having no location.
   */
  @Bindable
  protected String mLocation;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The view
   * arguments must come in this exact order, since each one is stored into the field of the same
   * name.
   */
  protected LayoutUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout accountInfoLayout, AccountLevelImage accountLevelImage,
      FrameLayout bottomSpace, LinearLayout editUserProfile, AvatarView imgAvatarView,
      AppCompatImageView imgGender, LinearLayout llSendIM, LinearLayout llSendIM2,
      HBExpendableTextView tvAccountDescription, AppCompatTextView tvAccountLocation,
      AppCompatTextView tvAccountName, FlexboxLayout tvAccountNameLayout,
      AppCompatTextView tvAccountNum, AppCompatTextView tvCertInfo,
      AppCompatImageView tvCertInfoIcon, LinearLayout tvCertInfoLayout, FrameLayout userBtnLayout,
      FollowButton userFollowButton, LinearLayout userFolloweesNumLayout,
      LinearLayout userFollowersNumLayout, FrameLayout userFollowersNumLayoutLine,
      LinearLayout userLikeNumLayout, FrameLayout userLikeNumLayoutLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoLayout = accountInfoLayout;
    this.accountLevelImage = accountLevelImage;
    this.bottomSpace = bottomSpace;
    this.editUserProfile = editUserProfile;
    this.imgAvatarView = imgAvatarView;
    this.imgGender = imgGender;
    this.llSendIM = llSendIM;
    this.llSendIM2 = llSendIM2;
    this.tvAccountDescription = tvAccountDescription;
    this.tvAccountLocation = tvAccountLocation;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameLayout = tvAccountNameLayout;
    this.tvAccountNum = tvAccountNum;
    this.tvCertInfo = tvCertInfo;
    this.tvCertInfoIcon = tvCertInfoIcon;
    this.tvCertInfoLayout = tvCertInfoLayout;
    this.userBtnLayout = userBtnLayout;
    this.userFollowButton = userFollowButton;
    this.userFolloweesNumLayout = userFolloweesNumLayout;
    this.userFollowersNumLayout = userFollowersNumLayout;
    this.userFollowersNumLayoutLine = userFollowersNumLayoutLine;
    this.userLikeNumLayout = userLikeNumLayout;
    this.userLikeNumLayoutLine = userLikeNumLayoutLine;
  }

  /**
   * Implementations must store the value in mAccount and mark it for rebinding. The views only
   * change when the pending bindings run, not inside this call.
   */
  public abstract void setAccount(@Nullable AccountProfile account);

  @Nullable
  public AccountProfile getAccount() {
    return mAccount;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  /**
   * Same as the four-argument overload, using the application's default binding component.
   */
  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root is used only for
    // layout parameters, and the caller adds the view.
    return ViewDataBinding.<LayoutUserHeaderBinding>inflateInternal(inflater, R.layout.layout_user_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutUserHeaderBinding>inflateInternal(inflater, R.layout.layout_user_header, null, false, component);
  }

  @NonNull
  public static LayoutUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_user_header. The cast assumes the binding
    // found for that layout is of this type.
    return (LayoutUserHeaderBinding)bind(component, view, R.layout.layout_user_header);
  }
}
