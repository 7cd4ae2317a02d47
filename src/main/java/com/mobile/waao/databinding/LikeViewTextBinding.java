/*
 * Wraps the like_view_text layout so callers get typed references to its four child views and its
 * LinearLayout root. The inflate overloads inflate the layout and pass the result to bind, and
 * bind can also wrap a view that is already inflated. bind resolves every field before the private
 * constructor runs, so a returned binding never holds a null view. If a view is absent, it throws
 * a NullPointerException that names that view.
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

public final class LikeViewTextBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same LinearLayout that bind
   * cast from its argument.
   */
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

  private LikeViewTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgLike,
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
  public static LikeViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params during inflation, and attaching is done
    // separately below. So attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.like_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeViewTextBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // child views were found.
      return new LikeViewTextBinding((LinearLayout) rootView, imgLike, imgLikeLayout,
          lottieAnimationView, tvLikeCount);
    }
    // getResourceName turns the integer id into a full name such as package:id/tvLikeCount, so the
    // message shows which view was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
