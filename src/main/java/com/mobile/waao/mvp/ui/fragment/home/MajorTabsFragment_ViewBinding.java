/*
 * Attaches MajorTabsFragment's header, paging, loading and publish views from an inflated layout
 * by id, without any click handlers. unbind nulls every bound field, so the fragment stops
 * referencing the old view hierarchy. A binding object serves a single bind and unbind cycle; a
 * second unbind throws.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.tablayout.HBTabPageTitleView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBPublishView;
import com.youth.banner.Banner;

public final class MajorTabsFragment_ViewBinding implements Unbinder {
  private MajorTabsFragment target;

  public MajorTabsFragment_ViewBinding(MajorTabsFragment target, View source) {
    this.target = target;

    // All seven lookups are optional, and a missing id gives null rather than an exception. For
    // instance, a layout without R.id.banner still binds the other six fields and leaves banner
    // null.
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    // The refresh layout is found under the common_swipe_layout id, the same id
    // MajorContentFragment_ViewBinding uses for its refresh layout.
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.common_swipe_layout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", HBViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HBTabPageTitleView.class);
    target.hbPublishView = Utils.findOptionalViewAsType(source, R.id.hbPublishView, "field 'hbPublishView'", HBPublishView.class);
    target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    MajorTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.hbLoadingView = null;
    target.swipeRefreshLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.hbPublishView = null;
    target.banner = null;
  }
}
