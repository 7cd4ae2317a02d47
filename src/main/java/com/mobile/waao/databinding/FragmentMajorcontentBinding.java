/*
 * Binds the fragment_majorcontent layout, whose root is an HBLoadingView wrapping a swipe-refresh
 * layout and an HBRecyclerView. bind checks the two children by ID and reuses the root for the
 * loading-view field, so getRoot() and hbLoadingView return the same object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class FragmentMajorcontentBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBRecyclerView hbRecyclerView;

  /**
   * When built by bind, rootView and hbLoadingView receive the same instance.
   */
  private FragmentMajorcontentBinding(@NonNull HBLoadingView rootView,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBLoadingView hbLoadingView,
      @NonNull HBRecyclerView hbRecyclerView) {
    this.rootView = rootView;
    this.commonSwipeLayout = commonSwipeLayout;
    this.hbLoadingView = hbLoadingView;
    this.hbRecyclerView = hbRecyclerView;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajorcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_majorcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorcontentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's ID for the error
    // below.
    missingId: {
      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = (HBSwipeRefreshLayout) rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      // The root view itself is the loading view
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      // The root cast above has already run, so a root that is not an HBLoadingView throws
      // ClassCastException before this lookup; the missing-ID error covers only the two children.
      id = R.id.hbRecyclerView;
      HBRecyclerView hbRecyclerView = (HBRecyclerView) rootView.findViewById(id);
      if (hbRecyclerView == null) {
        break missingId;
      }

      return new FragmentMajorcontentBinding((HBLoadingView) rootView, commonSwipeLayout,
          hbLoadingView, hbRecyclerView);
    }
    // Only reached by break; the resource name for id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
