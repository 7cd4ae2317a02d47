/*
 * Binds a like control made of an icon, its container, a Lottie animation and a count label under
 * a LinearLayout root. inflate creates the view and optionally adds it to a parent. bind finds the
 * four views under the root and fails fast if any is absent, naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.waao.R;

public final class LikeViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final FrameLayout imgLikeLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  private LikeViewImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgLike,
      @NonNull FrameLayout imgLikeLayout, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView tvLikeCount) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.imgLikeLayout = imgLikeLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.like_view_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeViewImageBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order: imgLike, imgLikeLayout, lottieAnimationView, then
    // tvLikeCount. The first one missing ends the search.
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

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Passing any other view throws
      // ClassCastException even when all four children are found.
      return new LikeViewImageBinding((LinearLayout) rootView, imgLike, imgLikeLayout,
          lottieAnimationView, tvLikeCount);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
