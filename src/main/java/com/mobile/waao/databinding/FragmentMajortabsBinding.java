/*
 * Binds the fragment_majortabs layout, a LinearLayout root with an app bar, banner, collapsing
 * toolbar, swipe-refresh layout, loading view, publish view, nested scroll view, tab strip, view
 * pager and two container layouts, to eleven public final fields. inflate builds the tree and
 * passes the root to bind. bind looks up every child by ID in the order the fields are declared,
 * and either returns a fully populated binding or throws NullPointerException naming the first
 * absent ID. No view is optional, so a layout that drops any of these IDs cannot be bound here.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.tablayout.HBTabPageTitleView;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBPublishView;
import com.youth.banner.Banner;

public final class FragmentMajortabsBinding implements ViewBinding {
  /**
   * The same LinearLayout that was passed to bind; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adImageViewLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBPublishView hbPublishView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout tabContentLayout;

  @NonNull
  public final HBTabPageTitleView tabLayout;

  @NonNull
  public final HBViewPager viewPager;

  /**
   * Private. It is called once per successful bind with twelve checked references, the root plus
   * eleven children, and stores them in final fields.
   */
  private FragmentMajortabsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adImageViewLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBLoadingView hbLoadingView,
      @NonNull HBPublishView hbPublishView, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout tabContentLayout, @NonNull HBTabPageTitleView tabLayout,
      @NonNull HBViewPager viewPager) {
    this.rootView = rootView;
    this.adImageViewLayout = adImageViewLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commonSwipeLayout = commonSwipeLayout;
    this.hbLoadingView = hbLoadingView;
    this.hbPublishView = hbPublishView;
    this.nestedScrollView = nestedScrollView;
    this.tabContentLayout = tabContentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajortabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajortabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false keeps the
    // inflated root as the return value. Attaching is a separate addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_majortabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajortabsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so break missingId exits with the ID that failed.
    // With eleven checks in field order, a layout missing both banner and viewPager reports
    // banner, because the viewPager check is never reached.
    missingId: {
      id = R.id.adImageViewLayout;
      ConstraintLayout adImageViewLayout = (ConstraintLayout) rootView.findViewById(id);
      if (adImageViewLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // Like every cast in bind, this throws ClassCastException rather than the missing-ID error
      // when the ID matches a view of another class.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      HBCollapsingToolbarLayout collapsingToolbarLayout = (HBCollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = (HBSwipeRefreshLayout) rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = (HBLoadingView) rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      id = R.id.hbPublishView;
      HBPublishView hbPublishView = (HBPublishView) rootView.findViewById(id);
      if (hbPublishView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tabContentLayout;
      FrameLayout tabContentLayout = (FrameLayout) rootView.findViewById(id);
      if (tabContentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HBTabPageTitleView tabLayout = (HBTabPageTitleView) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HBViewPager viewPager = (HBViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast assumes the top element is a
      // LinearLayout.
      return new FragmentMajortabsBinding((LinearLayout) rootView, adImageViewLayout, appBarLayout,
          banner, collapsingToolbarLayout, commonSwipeLayout, hbLoadingView, hbPublishView,
          nestedScrollView, tabContentLayout, tabLayout, viewPager);
    }
    // getResourceName converts the failing id to its name for the message; an ID absent from the
    // app's resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
