/*
 * Wraps the inflated message-like screen layout and keeps typed references to its loading view,
 * recycler list, swipe-refresh container and toolbar. The inflate overloads build the view tree
 * and pass it to bind, and bind can also be called on a tree the caller already has; bind resolves
 * each view once and fails at once if any of them is absent.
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
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class ActivityMessageLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityMessageLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, so the caller must add the returned root to a window or parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, because with attach set it
    // would return the parent instead of the layout root that bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_message_like, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent may be true only when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLikeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = (HBLoadingView) rootView.findViewById(id);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      HBRecyclerView commonRecyclerview = (HBRecyclerView) rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = (HBSwipeRefreshLayout) rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = (HBToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMessageLikeBinding((ConstraintLayout) rootView, commonLoadLayout,
          commonRecyclerview, commonSwipeLayout, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup; the resource name
    // makes the exception message readable, for example naming the toolbar id when only the
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
