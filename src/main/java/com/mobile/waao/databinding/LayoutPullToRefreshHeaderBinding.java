/*
 * Binds the pull-to-refresh header, whose LinearLayout root holds one animation view, ivRefresh.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.waao.R;

public final class LayoutPullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivRefresh;

  private LayoutPullToRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which yields a detached header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPullToRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the block; if ivRefresh is absent, control skips the constructor and
    // reaches the exception.
    missingId: {
      id = R.id.ivRefresh;
      LottieAnimationView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutPullToRefreshHeaderBinding((LinearLayout) rootView, ivRefresh);
    }
    // Only ivRefresh can be named here, since it is the one lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
