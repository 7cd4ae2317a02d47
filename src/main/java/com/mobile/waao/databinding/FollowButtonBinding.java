/*
 * Binds the follow_button layout, a RelativeLayout with a follow-state image, a LinearLayout and a
 * follow label, into typed fields. Each inflate overload ends in bind, which resolves the three
 * children by id in order and then builds the instance. The root RelativeLayout appears twice: as
 * the private rootLayout returned by getRoot and as the public field rootView. A child that cannot
 * be found raises a NullPointerException naming its resource.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class FollowButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgFollowState;

  @NonNull
  public final LinearLayout llFollowState;

  /**
   * Refers to the root itself, the same object as rootLayout. It is not a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvFollow;

  private FollowButtonBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView imgFollowState, @NonNull LinearLayout llFollowState,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvFollow) {
    this.rootLayout = rootLayout;
    this.imgFollowState = imgFollowState;
    this.llFollowState = llFollowState;
    this.rootView = rootView;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowButtonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgFollowState;
      AppCompatImageView imgFollowState = rootView.findViewById(id);
      if (imgFollowState == null) {
        break missingId;
      }

      id = R.id.llFollowState;
      LinearLayout llFollowState = rootView.findViewById(id);
      if (llFollowState == null) {
        break missingId;
      }

      // The root is bound by a cast, not a lookup. A non-RelativeLayout root therefore fails with
      // ClassCastException once imgFollowState and llFollowState have resolved.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      return new FollowButtonBinding((RelativeLayout) rootView, imgFollowState, llFollowState,
          rootView1, tvFollow);
    }
    // Only reached by a break, so id is the failed lookup. If tvFollow is the sole missing view,
    // its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
