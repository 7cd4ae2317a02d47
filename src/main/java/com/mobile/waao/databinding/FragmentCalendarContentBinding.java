/*
 * Binds the fragment_calendar_content layout, whose root is an HBLoadingView, to an app bar, a
 * collapsing toolbar, a loading view, a recycler view and a swipe-refresh layout. Both inflate
 * overloads end in bind, which resolves five children by id in order and then casts the root. The
 * root is exposed twice: as the private rootView that getRoot returns and as the public
 * hbLoadingView. A missing child raises a NullPointerException naming its resource.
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

public final class FragmentCalendarContentBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Found by the common_load_layout id, unlike hbLoadingView, which is always the root itself.
   */
  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  /**
   * The root itself, the same object getRoot returns. bind fills it by casting rather than by
   * lookup.
   */
  @NonNull
  public final HBLoadingView hbLoadingView;

  private FragmentCalendarContentBinding(@NonNull HBLoadingView rootView,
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
  public static FragmentCalendarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_calendar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarContentBinding bind(@NonNull View rootView) {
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

      // The root is cast after all five lookups succeed. A root that is not an HBLoadingView
      // therefore throws ClassCastException only once every child was found.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      // Both the first and the last argument are the same root object, so rootView and
      // hbLoadingView alias each other.
      return new FragmentCalendarContentBinding((HBLoadingView) rootView, appBarLayout,
          collapsingToolbarLayout, commonLoadLayout, commonRecyclerview, commonSwipeLayout,
          hbLoadingView);
    }
    // id is the lookup that failed. If appBarLayout is missing, it is named even when later views
    // are also absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
