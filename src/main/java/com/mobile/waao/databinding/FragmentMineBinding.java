/*
 * Gives typed access to the views of the fragment_mine layout and to the three values shown in it:
 * the account, the unread-count text and the location. Its final fields hold the toolbar, app bar,
 * refresh, tab, pager and header views, which a subclass passes in through the constructor. The
 * setters for the three values are abstract, so the subclass decides which views each value
 * updates, and the getters return the stored fields. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which create the concrete binding registered for
 * R.layout.fragment_mine and return it as this type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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

/**
 * Abstract because the work of pushing values into views is left to a subclass; callers only see
 * these fields and the setter and getter contract.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar XToolbar;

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

  @NonNull
  public final AppCompatImageView imgSetting;

  /**
   * Holds a nested binding for an included header layout, not a plain view; the subclass forwards
   * the account and location to it.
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
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final HBViewPager viewPager;

  /**
   * The setters that change these fields accept null, so each getter returns null until its value
   * is set.
   */
  @Bindable
  protected AccountProfile mAccount;

  @Bindable
  protected String mTotalUnreadCountText;

  @Bindable
  protected String mLocation;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks. Each view
   * argument is stored unchanged, so the caller must already have found every one in the inflated
   * root.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar XToolbar, AppBarLayout appBarLayout,
      HBCollapsingToolbarLayout collapsingToolbarLayout, HBLoadingView hbLoadingView,
      HBStatusBarView hbStatusBarView, Space hbToolbarSpace, AppCompatImageView imgSetting,
      LayoutUserHeaderBinding layoutUserHeader, NestedScrollView nestedScrollView,
      AppCompatImageView shareMenu, HBSwipeRefreshHeadView swipeRefreshHeadView,
      HBSwipeRefreshLayout swipeRefreshLayout, AppTabLayout tabLayout,
      CircleImageView toolBarUserPhoto, AppCompatImageView topPanelImage,
      LinearLayout topPanelImageClickLayout, FrameLayout topPanelImageMask,
      AppCompatTextView tvInviteCode, HBViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.XToolbar = XToolbar;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.hbLoadingView = hbLoadingView;
    this.hbStatusBarView = hbStatusBarView;
    this.hbToolbarSpace = hbToolbarSpace;
    this.imgSetting = imgSetting;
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
    this.tvInviteCode = tvInviteCode;
    this.viewPager = viewPager;
  }

  /**
   * The setter is abstract so the subclass can record which value changed before any view is
   * updated.
   */
  public abstract void setAccount(@Nullable AccountProfile account);

  /**
   * Returns the last account that was stored, or null before any account has been set.
   */
  public AccountProfile getAccount() {
    return mAccount;
  }

  public abstract void setTotalUnreadCountText(@Nullable String TotalUnreadCountText);

  public String getTotalUnreadCountText() {
    return mTotalUnreadCountText;
  }

  public abstract void setLocation(@Nullable String Location);

  public String getLocation() {
    return mLocation;
  }

  /**
   * Uses the process-wide default binding component, which is null unless one was registered
   * through DataBindingUtil.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine into root, attaches the result when attachToRoot is
    // true, and returns the binding class that the data binding mapper registers for this layout.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Because no parent is given, the layout parameters of the root element are not resolved against
   * a container, and the view is left detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
