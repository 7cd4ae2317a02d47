/*
 * Binds the activity_post_detail layout, whose top element is an HBLoadingView, into typed fields.
 * inflate creates the layout and passes its root to bind. bind checks the back button and the view
 * pager by id and uses the root itself as the loading view. If a child is missing, bind throws a
 * NullPointerException that names its resource.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBViewPager viewpager;

  private ActivityPostDetailBinding(@NonNull HBLoadingView rootView,
      @NonNull AppCompatImageView activityBackBtn, @NonNull HBLoadingView hbLoadingView,
      @NonNull HBViewPager viewpager) {
    this.rootView = rootView;
    this.activityBackBtn = activityBackBtn;
    this.hbLoadingView = hbLoadingView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the layout's own view rather
    // than at parent. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activityBackBtn;
      AppCompatImageView activityBackBtn = rootView.findViewById(id);
      if (activityBackBtn == null) {
        break missingId;
      }

      // This view is not looked up by id because the root is the loading view. So hbLoadingView
      // and rootView hold the same object, and no null check is needed.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      id = R.id.viewpager;
      HBViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Both casts require the layout root to be an HBLoadingView; any other root type fails with
      // ClassCastException.
      return new ActivityPostDetailBinding((HBLoadingView) rootView, activityBackBtn, hbLoadingView,
          viewpager);
    }
    // id holds whichever of the two checked ids was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
