/*
 * Declares the data-binding holder for the user home pager layout: a collapsing app bar with
 * toolbar, cover image and avatar, a swipe-refresh area, tabs, a view pager and an included
 * user-header binding. Unlike the plain view holders, it extends ViewDataBinding and carries three
 * bindable variables: account, unread-count text and location. Their setters are abstract and are
 * implemented by FragmentUserHomePagerBindingImpl. Every static inflate and bind factory passes
 * the layout id to a ViewDataBinding helper, which returns the binding for that layout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;

public abstract class FragmentUserHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar XToolbar;

  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final Space hbToolbarSpace;

  /**
   * A nested binding for the included header layout. The implementation forwards account,
   * location, lifecycle owner, invalidation and binding execution to it.
   */
  @NonNull
  public final LayoutUserHeaderBinding layoutUserHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView shareMenu;

  @NonNull
  public final HBSwipeRefreshHeadView swipeRefreshHeadView;

  @NonNull
  public final HBSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final CircleImageView toolBarUserPhoto;

  @NonNull
  public final AppCompatImageView topPanelImage;

  @NonNull
  public final LinearLayout topPanelImageClickLayout;

  @NonNull
  public final FrameLayout topPanelImageMask;

  @NonNull
  public final HBViewPager viewPager;

  /**
   * These are the backing fields for the bindable variables. Subclass setters write them and mark
   * a dirty bit, and executeBindings reads them on the next rebind.
   */
  @Bindable
  protected AccountProfile mAccount;

  @Bindable
  protected String mTotalUnreadCountText;

  @Bindable
  protected String mLocation;

  /**
   * _localFieldCount tells ViewDataBinding how many observed children to track; the implementation
   * passes 1, for the header binding.
   */
  protected FragmentUserHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar XToolbar, AppCompatImageView activityBackBtn,
      AppBarLayout appBarLayout, HBCollapsingToolbarLayout collapsingToolbarLayout,
      HBLoadingView hbLoadingView, HBStatusBarView hbStatusBarView, Space hbToolbarSpace,
      LayoutUserHeaderBinding layoutUserHeader, NestedScrollView nestedScrollView,
      AppCompatImageView shareMenu, HBSwipeRefreshHeadView swipeRefreshHeadView,
      HBSwipeRefreshLayout swipeRefreshLayout, AppTabLayout tabLayout,
      CircleImageView toolBarUserPhoto, AppCompatImageView topPanelImage,
      LinearLayout topPanelImageClickLayout, FrameLayout topPanelImageMask,
      HBViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.XToolbar = XToolbar;
    this.activityBackBtn = activityBackBtn;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.hbLoadingView = hbLoadingView;
    this.hbStatusBarView = hbStatusBarView;
    this.hbToolbarSpace = hbToolbarSpace;
    this.layoutUserHeader = layoutUserHeader;
    this.nestedScrollView = nestedScrollView;
    this.shareMenu = shareMenu;
    this.swipeRefreshHeadView = swipeRefreshHeadView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolBarUserPhoto = toolBarUserPhoto;
    this.topPanelImage = topPanelImage;
    this.topPanelImageClickLayout = topPanelImageClickLayout;
    this.topPanelImageMask = topPanelImageMask;
    this.viewPager = viewPager;
  }

  /**
   * In the implementation, this marks account dirty and requests a rebind that updates the header
   * binding and the toolbar avatar.
   */
  public abstract void setAccount(@Nullable AccountProfile account);

  @Nullable
  public AccountProfile getAccount() {
    return mAccount;
  }

  /**
   * In the implementation, this only stores the value for the getter below.
   */
  public abstract void setTotalUnreadCountText(@Nullable String totalUnreadCountText);

  @Nullable
  public String getTotalUnreadCountText() {
    return mTotalUnreadCountText;
  }

  /**
   * In the implementation, this marks location dirty and requests a rebind that passes the value
   * on to the header binding.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentUserHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding handles inflation and view mapping for this layout id; attachToParent is
    // passed straight through rather than handled here.
    return ViewDataBinding.<FragmentUserHomePagerBinding>inflateInternal(inflater, R.layout.fragment_user_home_pager, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is never attached here.
    return ViewDataBinding.<FragmentUserHomePagerBinding>inflateInternal(inflater, R.layout.fragment_user_home_pager, null, false, component);
  }

  @NonNull
  public static FragmentUserHomePagerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this class.
    return (FragmentUserHomePagerBinding)bind(component, view, R.layout.fragment_user_home_pager);
  }
}
