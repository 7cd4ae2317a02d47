/*
 * Binds the activity_post_detail_swipeback layout, whose root is a SwipeBackLayout, into typed
 * fields. bind checks the back button, the loading view and the view pager by id, in that order,
 * and uses the root itself for the swipeBackLayout field. A missing child ends the labeled block,
 * and bind throws an exception that names that child's resource.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gw.swipeback.SwipeBackLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class ActivityPostDetailSwipebackBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final HBViewPager viewpager;

  private ActivityPostDetailSwipebackBinding(@NonNull SwipeBackLayout rootView,
      @NonNull AppCompatImageView activityBackBtn, @NonNull HBLoadingView hbLoadingView,
      @NonNull SwipeBackLayout swipeBackLayout, @NonNull HBViewPager viewpager) {
    this.rootView = rootView;
    this.activityBackBtn = activityBackBtn;
    this.hbLoadingView = hbLoadingView;
    this.swipeBackLayout = swipeBackLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailSwipebackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailSwipebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_detail_swipeback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailSwipebackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activityBackBtn;
      AppCompatImageView activityBackBtn = rootView.findViewById(id);
      if (activityBackBtn == null) {
        break missingId;
      }

      id = R.id.hbLoadingView;
      // Unlike the post detail layout above, here the loading view is a child found by id, not the
      // root.
      HBLoadingView hbLoadingView = rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      // The root fills this field with no lookup or null check, so swipeBackLayout and getRoot
      // return the same object. A root of any other type fails this cast with ClassCastException.
      SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView;

      id = R.id.viewpager;
      HBViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPostDetailSwipebackBinding((SwipeBackLayout) rootView, activityBackBtn,
          hbLoadingView, swipeBackLayout, viewpager);
    }
    // If the view pager is the only missing view, id equals R.id.viewpager here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
