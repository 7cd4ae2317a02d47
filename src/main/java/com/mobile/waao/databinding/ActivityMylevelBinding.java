/*
 * Declares the data-binding base for the member-level screen: final fields for the 26 views of
 * that layout, plus one bindable account variable. A generated subclass supplies the setter and
 * the code that pushes account data into the views. The static inflate and bind methods hand view
 * creation to ViewDataBinding with this layout resource and a binding component, which is the
 * default component unless the caller passes one.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.AccountProfile;

/**
 * Abstract, so instances come only from the data-binding inflate and bind calls, which return the
 * implementing subclass.
 */
public abstract class ActivityMylevelBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar XToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This loading view and hbLoadingView are two separate fields of the same widget type, each
   * pointing to its own view in the layout.
   */
  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final Space hbToolbarSpace;

  @NonNull
  public final AppCompatImageView iconLogo;

  @NonNull
  public final AppCompatImageView imgAccountLevel;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgPageBack;

  @NonNull
  public final ConstraintLayout layoutMine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbAccountLevel;

  @NonNull
  public final AppCompatImageView shareMenu;

  @NonNull
  public final HBSwipeRefreshHeadView swipeRefreshHeadView;

  @NonNull
  public final CircleImageView toolBarUserPhoto;

  @NonNull
  public final AppCompatImageView topPanelImage;

  @NonNull
  public final LinearLayout topPanelImageClickLayout;

  @NonNull
  public final FrameLayout topPanelImageMask;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvLevelExp;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Holds the account last given to setAccount; it stays null until a setter call, and getAccount
   * returns it unchanged.
   */
  @Bindable
  protected AccountProfile mAccount;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks; the view
   * arguments arrive already resolved from the subclass.
   */
  protected ActivityMylevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Toolbar XToolbar, @NonNull AppBarLayout appBarLayout, @NonNull CardView cardRoot,
      @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBLoadingView hbLoadingView,
      @NonNull HBStatusBarView hbStatusBarView, @NonNull Space hbToolbarSpace,
      @NonNull AppCompatImageView iconLogo, @NonNull AppCompatImageView imgAccountLevel,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgPageBack,
      @NonNull ConstraintLayout layoutMine, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbAccountLevel, @NonNull AppCompatImageView shareMenu,
      @NonNull HBSwipeRefreshHeadView swipeRefreshHeadView,
      @NonNull CircleImageView toolBarUserPhoto, @NonNull AppCompatImageView topPanelImage,
      @NonNull LinearLayout topPanelImageClickLayout, @NonNull FrameLayout topPanelImageMask,
      @NonNull AppCompatTextView tvAccountName, @NonNull AppCompatTextView tvLevelExp,
      @NonNull AppCompatTextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.XToolbar = XToolbar;
    this.appBarLayout = appBarLayout;
    this.cardRoot = cardRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.hbLoadingView = hbLoadingView;
    this.hbStatusBarView = hbStatusBarView;
    this.hbToolbarSpace = hbToolbarSpace;
    this.iconLogo = iconLogo;
    this.imgAccountLevel = imgAccountLevel;
    this.imgAvatar = imgAvatar;
    this.imgPageBack = imgPageBack;
    this.layoutMine = layoutMine;
    this.nestedScrollView = nestedScrollView;
    this.pbAccountLevel = pbAccountLevel;
    this.shareMenu = shareMenu;
    this.swipeRefreshHeadView = swipeRefreshHeadView;
    this.toolBarUserPhoto = toolBarUserPhoto;
    this.topPanelImage = topPanelImage;
    this.topPanelImageClickLayout = topPanelImageClickLayout;
    this.topPanelImageMask = topPanelImageMask;
    this.tvAccountName = tvAccountName;
    this.tvLevelExp = tvLevelExp;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty and request a rebind so
   * the views reflect the new account.
   */
  public abstract void setAccount(@Nullable AccountProfile account);

  @Nullable
  public AccountProfile getAccount() {
    return mAccount;
  }

  @NonNull
  public static ActivityMylevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as default, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMylevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching here is left to ViewDataBinding.inflateInternal,
    // which returns the binding for this layout resource.
    return ViewDataBinding.<ActivityMylevelBinding>inflateInternal(inflater, R.layout.activity_mylevel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMylevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMylevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload, with no parent and attaching switched off.
    return ViewDataBinding.<ActivityMylevelBinding>inflateInternal(inflater, R.layout.activity_mylevel, null, false, component);
  }

  public static ActivityMylevelBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have been inflated from this layout for the cast in
    // the other overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMylevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout resource and returns a generic binding,
    // which is then cast to this type.
    return (ActivityMylevelBinding)bind(component, view, R.layout.activity_mylevel);
  }
}
