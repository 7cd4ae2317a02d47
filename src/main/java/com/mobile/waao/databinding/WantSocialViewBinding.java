/*
 * Binds a like bar layout with a ConstraintLayout root that holds a like image inside a
 * FrameLayout, a LinearLayout and a text view. bind finds four children by ID and uses the root
 * itself as llBottom, so getRoot and llBottom return the same view.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class WantSocialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final FrameLayout imgLikeLayout;

  /**
   * Refers to the root, not a separate child, and is never checked for absence.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvLike;

  private WantSocialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLike, @NonNull FrameLayout imgLikeLayout,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llLike,
      @NonNull AppCompatTextView tvLike) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.imgLikeLayout = imgLikeLayout;
    this.llBottom = llBottom;
    this.llLike = llLike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WantSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WantSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; if attachToParent is true the next branch adds the root,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.want_social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WantSocialViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgLike;
      AppCompatImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgLikeLayout;
      FrameLayout imgLikeLayout = rootView.findViewById(id);
      if (imgLikeLayout == null) {
        break missingId;
      }

      // Skips findViewById because the root is the view; id keeps R.id.imgLikeLayout here, but no
      // break can follow before it is reassigned for llLike.
      ConstraintLayout llBottom = (ConstraintLayout) rootView;

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      return new WantSocialViewBinding((ConstraintLayout) rootView, imgLike, imgLikeLayout,
          llBottom, llLike, tvLike);
    }
    // For example, a layout lacking tvLike breaks out with id equal to R.id.tvLike, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
