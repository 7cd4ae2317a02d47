/*
 * Binds a social action bar layout with a ConstraintLayout root holding like, comment and share
 * groups, each with an image, a LinearLayout and a text view, plus a FrameLayout around the like
 * image. bind resolves ten children by ID in a fixed order and takes the eleventh, llBottom, to be
 * the root itself, so getRoot and llBottom return the same object. Both inflate methods go through
 * bind, and any missing child or root of another type stops it with an exception.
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

public final class SalePostSocialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final FrameLayout imgLikeLayout;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * The root view itself, not a child; it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  private SalePostSocialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull FrameLayout imgLikeLayout, @NonNull AppCompatImageView imgShare,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgLikeLayout = imgLikeLayout;
    this.imgShare = imgShare;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalePostSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalePostSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false defers attachment to the branch below, while passing parent still lets
    // the root receive matching layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sale_post_social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalePostSocialViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgComment;
      AppCompatImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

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

      id = R.id.imgShare;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // No lookup here: llBottom is the root, so id is not reassigned and this step cannot break
      // out; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llBottom = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment; a failure from here on still reports the correct
      // ID because id is updated before each findViewById.
      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llBottom.
      return new SalePostSocialViewBinding((ConstraintLayout) rootView, imgComment, imgLike,
          imgLikeLayout, imgShare, llBottom, llComment, llLike, llShare, tvComment, tvLike, tvShare);
    }
    // id is the ID of the failing lookup; if all image views exist but llComment does not, the
    // message names llComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
