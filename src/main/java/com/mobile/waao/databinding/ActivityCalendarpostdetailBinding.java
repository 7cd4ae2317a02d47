/*
 * Binds the calendar post detail layout: an app bar with a collapsing toolbar, a loading view, a
 * recycler view and a swipe-refresh container, all under a ConstraintLayout root. The inflate
 * overloads build R.layout.activity_calendarpostdetail and pass its root to bind. bind checks five
 * IDs in a fixed order and throws on the first one missing. The fields are final and set once by
 * the private constructor.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class ActivityCalendarpostdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  /**
   * Reached only from bind, after every view argument has been found.
   */
  private ActivityCalendarpostdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarpostdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarpostdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // The parent is still given so that layout params come from it.
    View root = inflater.inflate(R.layout.activity_calendarpostdetail, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarpostdetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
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

      // The resource ID uses underscores while the field is camel case, so renaming the ID in the
      // layout means changing this lookup.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCalendarpostdetailBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbarLayout, commonLoadLayout, commonRecyclerview, commonSwipeLayout);
    }
    // Only reached through a break. id names the lookup that returned null, for example
    // R.id.common_swipe_layout if only the swipe layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
