/*
 * Wraps the activity_image_viewer layout: a ConstraintLayout root holding an HBViewPager and a
 * DotsIndicator. The inflate overloads build the tree and call bind. bind looks up both children
 * by id and throws naming the first absent one; otherwise it returns the holder, whose getRoot is
 * the root itself.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBViewPager imageViewpager;

  @NonNull
  public final DotsIndicator viewpagerDotIndicator;

  private ActivityImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBViewPager imageViewpager, @NonNull DotsIndicator viewpagerDotIndicator) {
    this.rootView = rootView;
    this.imageViewpager = imageViewpager;
    this.viewpagerDotIndicator = viewpagerDotIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and the root gets no layout params made by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The pager is looked up first, so if both children are missing the message names
      // image_viewpager.
      id = R.id.image_viewpager;
      HBViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.viewpagerDotIndicator;
      DotsIndicator viewpagerDotIndicator = rootView.findViewById(id);
      if (viewpagerDotIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups; a root of another type
      // fails with ClassCastException.
      return new ActivityImageViewerBinding((ConstraintLayout) rootView, imageViewpager,
          viewpagerDotIndicator);
    }
    // Resource name of the last id tried, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
