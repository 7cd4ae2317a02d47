/*
 * Declares the data-binding contract for the account edit screen. It holds a final field for every
 * part of each profile row (value text, label, arrow icon, container layout and divider line),
 * plus the toolbar, the loading view and the photo view. It also has two bindable variables: an
 * address string and an AccountProfile. The generated subclass implements the setters. It stores
 * the value, marks it dirty and schedules a rebind; the getters here return whatever was last
 * stored. The static inflate and bind methods delegate to ViewDataBinding with the
 * activity_account_edit layout. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.AccountProfile;

/**
 * Abstract, so instances come only from inflate or bind. Those return the concrete subclass
 * registered for this layout.
 */
public abstract class ActivityAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView userAvatarFrame;

  @NonNull
  public final AppCompatImageView userAvatarFrameArrowIcon;

  @NonNull
  public final FrameLayout userAvatarFrameLayout;

  @NonNull
  public final FrameLayout userAvatarFrameLine;

  @NonNull
  public final AppCompatTextView userAvatraFrameId;

  @NonNull
  public final FrameLayout userBackgroundLayout;

  @NonNull
  public final AppCompatImageView userHomeBackground;

  @NonNull
  public final AppCompatImageView userHomeBackgroundIcon;

  @NonNull
  public final AppCompatTextView userHomeBackgroundLabel;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatImageView userIdArrowIcon;

  @NonNull
  public final AppCompatTextView userIdLabel;

  @NonNull
  public final FrameLayout userIdLine;

  @NonNull
  public final AppCompatTextView userIntroduction;

  @NonNull
  public final AppCompatImageView userIntroductionArrowIcon;

  @NonNull
  public final AppCompatTextView userIntroductionLabel;

  @NonNull
  public final FrameLayout userIntroductionLayout;

  @NonNull
  public final FrameLayout userIntroductionLine;

  @NonNull
  public final AppCompatTextView userLocation;

  @NonNull
  public final AppCompatImageView userLocationArrowIcon;

  @NonNull
  public final AppCompatTextView userLocationLabel;

  @NonNull
  public final FrameLayout userLocationLayout;

  @NonNull
  public final FrameLayout userLocationLine;

  @NonNull
  public final AppCompatTextView userNickname;

  @NonNull
  public final AppCompatImageView userNicknameArrowIcon;

  @NonNull
  public final AppCompatTextView userNicknameLabel;

  @NonNull
  public final FrameLayout userNicknameLayout;

  @NonNull
  public final FrameLayout userNicknameLine;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final FrameLayout userPhotoLayout;

  @NonNull
  public final AppCompatTextView userSex;

  @NonNull
  public final AppCompatImageView userSexArrowIcon;

  @NonNull
  public final AppCompatTextView userSexLabel;

  @NonNull
  public final FrameLayout userSexLayout;

  @NonNull
  public final FrameLayout userSexLine;

  @NonNull
  public final AppCompatTextView userSign;

  @NonNull
  public final AppCompatImageView userSignArrowIcon;

  @NonNull
  public final AppCompatTextView userSignLabel;

  @NonNull
  public final FrameLayout userSignLayout;

  @NonNull
  public final FrameLayout userSignLine;

  @NonNull
  public final FrameLayout userWidLayout;

  /**
   * Read when the bindings execute, to fill the location text. Set only through setAddressCn, so
   * that the dirty flag and the rebind happen with it.
   */
  @Bindable
  protected String mAddressCn;

  /**
   * Supplies the id, nickname, gender, constellation and description texts when the bindings run.
   * Null clears all of those texts to null.
   */
  @Bindable
  protected AccountProfile mAccountProfile;

  /**
   * Receives views the subclass has already resolved from its mapped bindings array, in this exact
   * parameter order. _localFieldCount is the number of observable fields ViewDataBinding should
   * track.
   */
  protected ActivityAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBLoadingView hbLoadView, HBToolbar toolbar, AppCompatTextView userAvatarFrame,
      AppCompatImageView userAvatarFrameArrowIcon, FrameLayout userAvatarFrameLayout,
      FrameLayout userAvatarFrameLine, AppCompatTextView userAvatraFrameId,
      FrameLayout userBackgroundLayout, AppCompatImageView userHomeBackground,
      AppCompatImageView userHomeBackgroundIcon, AppCompatTextView userHomeBackgroundLabel,
      AppCompatTextView userId, AppCompatImageView userIdArrowIcon, AppCompatTextView userIdLabel,
      FrameLayout userIdLine, AppCompatTextView userIntroduction,
      AppCompatImageView userIntroductionArrowIcon, AppCompatTextView userIntroductionLabel,
      FrameLayout userIntroductionLayout, FrameLayout userIntroductionLine,
      AppCompatTextView userLocation, AppCompatImageView userLocationArrowIcon,
      AppCompatTextView userLocationLabel, FrameLayout userLocationLayout,
      FrameLayout userLocationLine, AppCompatTextView userNickname,
      AppCompatImageView userNicknameArrowIcon, AppCompatTextView userNicknameLabel,
      FrameLayout userNicknameLayout, FrameLayout userNicknameLine, CircleImageView userPhoto,
      FrameLayout userPhotoLayout, AppCompatTextView userSex, AppCompatImageView userSexArrowIcon,
      AppCompatTextView userSexLabel, FrameLayout userSexLayout, FrameLayout userSexLine,
      AppCompatTextView userSign, AppCompatImageView userSignArrowIcon,
      AppCompatTextView userSignLabel, FrameLayout userSignLayout, FrameLayout userSignLine,
      FrameLayout userWidLayout) {
    // The superclass keeps the root and the component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.hbLoadView = hbLoadView;
    this.toolbar = toolbar;
    this.userAvatarFrame = userAvatarFrame;
    this.userAvatarFrameArrowIcon = userAvatarFrameArrowIcon;
    this.userAvatarFrameLayout = userAvatarFrameLayout;
    this.userAvatarFrameLine = userAvatarFrameLine;
    this.userAvatraFrameId = userAvatraFrameId;
    this.userBackgroundLayout = userBackgroundLayout;
    this.userHomeBackground = userHomeBackground;
    this.userHomeBackgroundIcon = userHomeBackgroundIcon;
    this.userHomeBackgroundLabel = userHomeBackgroundLabel;
    this.userId = userId;
    this.userIdArrowIcon = userIdArrowIcon;
    this.userIdLabel = userIdLabel;
    this.userIdLine = userIdLine;
    this.userIntroduction = userIntroduction;
    this.userIntroductionArrowIcon = userIntroductionArrowIcon;
    this.userIntroductionLabel = userIntroductionLabel;
    this.userIntroductionLayout = userIntroductionLayout;
    this.userIntroductionLine = userIntroductionLine;
    this.userLocation = userLocation;
    this.userLocationArrowIcon = userLocationArrowIcon;
    this.userLocationLabel = userLocationLabel;
    this.userLocationLayout = userLocationLayout;
    this.userLocationLine = userLocationLine;
    this.userNickname = userNickname;
    this.userNicknameArrowIcon = userNicknameArrowIcon;
    this.userNicknameLabel = userNicknameLabel;
    this.userNicknameLayout = userNicknameLayout;
    this.userNicknameLine = userNicknameLine;
    this.userPhoto = userPhoto;
    this.userPhotoLayout = userPhotoLayout;
    this.userSex = userSex;
    this.userSexArrowIcon = userSexArrowIcon;
    this.userSexLabel = userSexLabel;
    this.userSexLayout = userSexLayout;
    this.userSexLine = userSexLine;
    this.userSign = userSign;
    this.userSignArrowIcon = userSignArrowIcon;
    this.userSignLabel = userSignLabel;
    this.userSignLayout = userSignLayout;
    this.userSignLine = userSignLine;
    this.userWidLayout = userWidLayout;
  }

  /**
   * The implementation must also mark the address dirty and request a rebind. Assigning mAddressCn
   * directly would not refresh the view.
   */
  public abstract void setAddressCn(@Nullable String addressCn);

  /**
   * Returns the last value passed to the setter. It is null until a value is set.
   */
  @Nullable
  public String getAddressCn() {
    return mAddressCn;
  }

  /**
   * Like setAddressCn, this marks its own dirty bit, so the next rebind only touches the
   * profile-driven texts.
   */
  public abstract void setAccountProfile(@Nullable AccountProfile accountProfile);

  /**
   * Returns the stored profile as is. Changes made to that object later are not picked up until
   * the profile is set again or all bindings are invalidated.
   */
  @Nullable
  public AccountProfile getAccountProfile() {
    return mAccountProfile;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_account_edit and builds the matching binding subclass. It
    // honours attachToRoot against the given root.
    return ViewDataBinding.<ActivityAccountEditBinding>inflateInternal(inflater, R.layout.activity_account_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form passes on the default component, so the result is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns a detached view tree that the caller is
    // responsible for placing.
    return ViewDataBinding.<ActivityAccountEditBinding>inflateInternal(inflater, R.layout.activity_account_edit, null, false, component);
  }

  public static ActivityAccountEditBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind builds or reuses the binding for this layout id. The cast assumes the
    // view was inflated from activity_account_edit.
    return (ActivityAccountEditBinding)bind(component, view, R.layout.activity_account_edit);
  }
}
