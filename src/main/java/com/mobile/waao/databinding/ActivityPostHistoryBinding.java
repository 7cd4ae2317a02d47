/*
 * Binds the activity_post_history layout, whose root is a ConstraintLayout, into typed fields for
 * a loading view, a swipe-refresh layout, a recycler view, a status bar view and a toolbar.
 * inflate creates the layout and passes its root to bind. bind fetches each of the five children
 * by id and constructs the binding only once all five are found, so its fields are never null. A
 * missing child stops the lookups and raises a NullPointerException that names that child's
 * resource.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class ActivityPostHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityPostHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBStatusBarView hbStatusBarView,
      @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.hbStatusBarView = hbStatusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is done
    // separately. This means bind always starts from the layout root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_post_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and the block is left at the first null, so later views
    // are not searched. For example, if both the swipe layout and the toolbar are missing, id
    // stays R.id.common_swipe_layout and only that one is reported.
    missingId: {
      // The layout uses underscore ids such as common_load_layout. Renaming one there removes the
      // matching R.id constant, so this reference must be changed along with it.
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

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityPostHistoryBinding((ConstraintLayout) rootView, commonLoadLayout,
          commonRecyclerview, commonSwipeLayout, hbStatusBarView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
