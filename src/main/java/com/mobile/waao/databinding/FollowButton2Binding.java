/*
 * Binds the follow_button2 layout, a RelativeLayout holding a follow-state image, a LinearLayout
 * and a follow text view, into typed fields. Both inflate overloads end in bind, which finds the
 * three children by id in declaration order. The root RelativeLayout is stored twice: as the
 * private rootLayout that getRoot returns and as the public rootView. A missing child ends in a
 * NullPointerException that names its resource.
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

public final class FollowButton2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgFollowState;

  @NonNull
  public final LinearLayout llFollowState;

  /**
   * Despite its name, this is the same object as the private rootLayout. bind passes the cast root
   * into both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvFollow;

  private FollowButton2Binding(@NonNull RelativeLayout rootLayout,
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
  public static FollowButton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowButton2Binding bind(@NonNull View rootView) {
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

      // The root is cast here, between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after imgFollowState and llFollowState have been found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      return new FollowButton2Binding((RelativeLayout) rootView, imgFollowState, llFollowState,
          rootView1, tvFollow);
    }
    // id is the lookup that returned null. If a layout lacks both llFollowState and tvFollow, only
    // llFollowState is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
