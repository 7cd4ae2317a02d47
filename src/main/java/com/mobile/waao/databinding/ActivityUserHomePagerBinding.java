/*
 * Binds the activity_user_home_pager layout, whose top view is a FrameLayout, to an object
 * exposing three of its children. inflate inflates the layout and passes the tree to bind. bind
 * checks activityBackBtn, fragment_container and hbLoadingView in that order and builds the
 * instance only if all three are present; otherwise it throws, naming the first missing id.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class ActivityUserHomePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HBLoadingView hbLoadingView;

  private ActivityUserHomePagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView activityBackBtn, @NonNull FrameLayout fragmentContainer,
      @NonNull HBLoadingView hbLoadingView) {
    this.rootView = rootView;
    this.activityBackBtn = activityBackBtn;
    this.fragmentContainer = fragmentContainer;
    this.hbLoadingView = hbLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater derive LayoutParams from it without
    // adding the view. Adding happens only in the branch below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: the first null lookup stops the search, so later
      // ids are never checked.
      id = R.id.activityBackBtn;
      AppCompatImageView activityBackBtn = (AppCompatImageView) rootView.findViewById(id);
      if (activityBackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = (HBLoadingView) rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      // The FrameLayout cast makes bind reject, with ClassCastException, any tree whose top view
      // is of another type.
      return new ActivityUserHomePagerBinding((FrameLayout) rootView, activityBackBtn,
          fragmentContainer, hbLoadingView);
    }
    // Reached only via break. id holds the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
