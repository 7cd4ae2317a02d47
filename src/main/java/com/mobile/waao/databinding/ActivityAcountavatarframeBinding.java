/*
 * Data-binding base for the avatar frame screen: it holds the resolved views of
 * R.layout.activity_acountavatarframe and one bindable String, mAvatarUrl. Every inflate and bind
 * overload goes through ViewDataBinding, either inflateInternal or bind, with this layout id. The
 * overloads without a component argument use DataBindingUtil's default component. Subclasses must
 * implement setAvatarUrl; ActivityAcountavatarframeBindingImpl stores the value and rebinds the
 * avatar view from it. Unlike a plain view binding, the views are passed in by the subclass
 * constructor, not looked up here.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.AvatarView;

public abstract class ActivityAcountavatarframeBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatTextView btnCancelAvatarFrame;

  @NonNull
  public final AppCompatTextView btnChangeAvatarFrame;

  @NonNull
  public final AppCompatTextView btnToGetAvatarFrame;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final LinearLayout llAvatarView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAvatarFrameDescription;

  @NonNull
  public final AppCompatTextView tvAvatarFrameName;

  /**
   * Holds the last URL passed to setAvatarUrl. It is null until set, and getAvatarUrl returns it
   * as is.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks.
   * The views arrive already resolved from the root.
   */
  protected ActivityAcountavatarframeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, AppCompatTextView btnCancelAvatarFrame,
      AppCompatTextView btnChangeAvatarFrame, AppCompatTextView btnToGetAvatarFrame,
      HBLoadingView commonLoadLayout, HBRecyclerView commonRecyclerview,
      HBSwipeRefreshLayout commonSwipeLayout, LinearLayout llAvatarView, HBToolbar toolbar,
      AppCompatTextView tvAvatarFrameDescription, AppCompatTextView tvAvatarFrameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.btnCancelAvatarFrame = btnCancelAvatarFrame;
    this.btnChangeAvatarFrame = btnChangeAvatarFrame;
    this.btnToGetAvatarFrame = btnToGetAvatarFrame;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.llAvatarView = llAvatarView;
    this.toolbar = toolbar;
    this.tvAvatarFrameDescription = tvAvatarFrameDescription;
    this.tvAvatarFrameName = tvAvatarFrameName;
  }

  /**
   * In the shown subclass, this stores the value, marks it dirty and schedules a rebind, so the
   * avatar view does not change until that bind runs.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static ActivityAcountavatarframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcountavatarframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create. The cast to this type relies on
    // that layout belonging to this class.
    return ViewDataBinding.<ActivityAcountavatarframeBinding>inflateInternal(inflater, R.layout.activity_acountavatarframe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcountavatarframeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so this inflates with no
    // parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcountavatarframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and without attaching.
    return ViewDataBinding.<ActivityAcountavatarframeBinding>inflateInternal(inflater, R.layout.activity_acountavatarframe, null, false, component);
  }

  @NonNull
  public static ActivityAcountavatarframeBinding bind(@NonNull View view) {
    // Routes through the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcountavatarframeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from R.layout.activity_acountavatarframe. The cast
    // assumes the view came from that layout.
    return (ActivityAcountavatarframeBinding)bind(component, view, R.layout.activity_acountavatarframe);
  }
}
