/*
 * Binds the follow_account_post_social_view layout, a ConstraintLayout holding like, comment and
 * share images, their containers and two count labels, into typed fields. Both inflate overloads
 * end in bind, which looks up nine children in declaration order and then builds the instance. The
 * root ConstraintLayout is exposed twice: as the private rootView that getRoot returns and as the
 * public llBottom. A missing child aborts with a NullPointerException naming it.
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

public final class FollowAccountPostSocialViewBinding implements ViewBinding {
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
   * Holds the root itself, not a child. bind casts rootView into this field, so llBottom and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final FrameLayout llShare;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  private FollowAccountPostSocialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull FrameLayout imgLikeLayout, @NonNull AppCompatImageView imgShare,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull FrameLayout llShare,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowAccountPostSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAccountPostSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. When attachToParent is true,
    // parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.follow_account_post_social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAccountPostSocialViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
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

      // Taken from the root by a cast rather than by id. Because the cast sits between the
      // lookups, a root that is not a ConstraintLayout throws ClassCastException only after
      // imgComment through imgShare have been found.
      ConstraintLayout llBottom = (ConstraintLayout) rootView;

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
      FrameLayout llShare = rootView.findViewById(id);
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

      // This cast repeats the earlier one, so the same root object is passed in both as rootView
      // and as llBottom.
      return new FollowAccountPostSocialViewBinding((ConstraintLayout) rootView, imgComment, imgLike,
          imgLikeLayout, imgShare, llBottom, llComment, llLike, llShare, tvComment, tvLike);
    }
    // Reached only through a break, so id is the lookup that failed. For example, with llShare and
    // tvLike both missing, the message names llShare, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
