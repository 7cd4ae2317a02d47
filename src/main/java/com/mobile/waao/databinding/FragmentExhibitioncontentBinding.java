/*
 * Binds the fragment_exhibitioncontent layout, an HBLoadingView root holding an app bar, a
 * collapsing toolbar, a loading view, a recycler view and a swipe-refresh layout, into typed
 * fields. Both inflate overloads end in bind, which looks up the five children in order before
 * casting the root. The root is held twice: as the private rootView that getRoot returns and as
 * the public hbLoadingView. A missing child raises a NullPointerException that names its resource.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class FragmentExhibitioncontentBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Resolved by the common_load_layout id, whereas hbLoadingView is filled from the root without a
   * lookup.
   */
  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  /**
   * The same object as the private rootView. bind passes the cast root in both places.
   */
  @NonNull
  public final HBLoadingView hbLoadingView;

  private FragmentExhibitioncontentBinding(@NonNull HBLoadingView rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBLoadingView hbLoadingView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.hbLoadingView = hbLoadingView;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitioncontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitioncontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done separately below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exhibitioncontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitioncontentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      HBCollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = rootView.findViewById(id);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      HBRecyclerView commonRecyclerview = rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded. A non-HBLoadingView root thus
      // yields ClassCastException rather than the missing-view error.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      // Passes the same root as both rootView and hbLoadingView, so the two fields alias one
      // object.
      return new FragmentExhibitioncontentBinding((HBLoadingView) rootView, appBarLayout,
          collapsingToolbarLayout, commonLoadLayout, commonRecyclerview, commonSwipeLayout,
          hbLoadingView);
    }
    // id is the first lookup that returned null. For example, with collapsingToolbarLayout and
    // common_recyclerview both absent, collapsingToolbarLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
