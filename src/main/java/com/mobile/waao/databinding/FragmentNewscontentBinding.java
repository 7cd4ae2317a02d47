/*
 * Gives typed access to the fragment_newscontent layout: an app bar with a collapsing toolbar and
 * a banner, plus a refresh layout, a second loading view and a recycler view, all under a
 * loading-view root. bind checks the six children by id in field order and throws a
 * NullPointerException naming the first one that is absent. Only after all six are found is the
 * root cast and reused as hbLoadingView. inflate creates the tree without attaching it, adds it to
 * the parent on request, and then calls bind.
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
import com.youth.banner.Banner;

public final class FragmentNewscontentBinding implements ViewBinding {
  /**
   * rootView and hbLoadingView hold the same object, the root of the layout.
   */
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This field is found by the common_load_layout id, while hbLoadingView is the root itself.
   */
  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBLoadingView hbLoadingView;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is checked here.
   */
  private FragmentNewscontentBinding(@NonNull HBLoadingView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBLoadingView hbLoadingView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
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
  public static FragmentNewscontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewscontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout parameters; attaching happens in the following step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newscontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewscontentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // For example, if the banner is absent, id holds R.id.banner when the block exits, so the
      // message ends with that id's resource name.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      HBCollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The resource ids use underscores, such as common_load_layout, while the matching fields
      // use camel case.
      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = rootView.findViewById(R.id.common_load_layout);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      HBRecyclerView commonRecyclerview = rootView.findViewById(R.id.common_recyclerview);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = rootView.findViewById(R.id.common_swipe_layout);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      // The root is cast last, after the lookups, so a root of the wrong type throws
      // ClassCastException only once all six children have been found.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      return new FragmentNewscontentBinding((HBLoadingView) rootView, appBarLayout, banner,
          collapsingToolbarLayout, commonLoadLayout, commonRecyclerview, commonSwipeLayout,
          hbLoadingView);
    }
    // The message reports a single id, that of the first lookup that failed in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
