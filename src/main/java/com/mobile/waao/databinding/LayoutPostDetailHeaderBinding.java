/*
 * Binds the post detail title bar under one ConstraintLayout root: back and more buttons, the
 * owner's avatar, name and certification icon, a level image and a follow button. inflate produces
 * a root that is either detached or attached to a parent and passes it to bind, which resolves
 * seven children by ID in a set order. The root itself is also exposed as titleBarContent, so both
 * names refer to one view. Any absent child stops binding with a NullPointerException that names
 * it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;

public final class LayoutPostDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountLevelImage accountLevelImage;

  @NonNull
  public final AppCompatImageView cardBackBtn;

  @NonNull
  public final FollowButton cardFollowButton;

  @NonNull
  public final AppCompatImageView cardMoreBtn;

  @NonNull
  public final AppCompatImageView cardOwnerCertInfoIcon;

  @NonNull
  public final CircleImageView cardOwnerImage;

  @NonNull
  public final AppCompatTextView cardOwnerName;

  /**
   * Not found by ID; bind assigns the root here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleBarContent;

  private LayoutPostDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountLevelImage accountLevelImage, @NonNull AppCompatImageView cardBackBtn,
      @NonNull FollowButton cardFollowButton, @NonNull AppCompatImageView cardMoreBtn,
      @NonNull AppCompatImageView cardOwnerCertInfoIcon, @NonNull CircleImageView cardOwnerImage,
      @NonNull AppCompatTextView cardOwnerName, @NonNull ConstraintLayout titleBarContent) {
    this.rootView = rootView;
    this.accountLevelImage = accountLevelImage;
    this.cardBackBtn = cardBackBtn;
    this.cardFollowButton = cardFollowButton;
    this.cardMoreBtn = cardMoreBtn;
    this.cardOwnerCertInfoIcon = cardOwnerCertInfoIcon;
    this.cardOwnerImage = cardOwnerImage;
    this.cardOwnerName = cardOwnerName;
    this.titleBarContent = titleBarContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching, when asked for, is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_post_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before findViewById runs, so a break leaves id at the failed lookup;
    // if cardMoreBtn is absent, the error names cardMoreBtn and the last three views are never
    // searched.
    missingId: {
      id = R.id.accountLevelImage;
      AccountLevelImage accountLevelImage = rootView.findViewById(id);
      if (accountLevelImage == null) {
        break missingId;
      }

      id = R.id.cardBackBtn;
      AppCompatImageView cardBackBtn = rootView.findViewById(id);
      if (cardBackBtn == null) {
        break missingId;
      }

      id = R.id.cardFollowButton;
      FollowButton cardFollowButton = rootView.findViewById(id);
      if (cardFollowButton == null) {
        break missingId;
      }

      id = R.id.cardMoreBtn;
      AppCompatImageView cardMoreBtn = rootView.findViewById(id);
      if (cardMoreBtn == null) {
        break missingId;
      }

      id = R.id.cardOwnerCertInfoIcon;
      AppCompatImageView cardOwnerCertInfoIcon = rootView.findViewById(id);
      if (cardOwnerCertInfoIcon == null) {
        break missingId;
      }

      id = R.id.cardOwnerImage;
      CircleImageView cardOwnerImage = rootView.findViewById(id);
      if (cardOwnerImage == null) {
        break missingId;
      }

      id = R.id.cardOwnerName;
      AppCompatTextView cardOwnerName = rootView.findViewById(id);
      if (cardOwnerName == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeeded, so a wrong root type shows up as a
      // ClassCastException rather than as a missing-view error.
      ConstraintLayout titleBarContent = (ConstraintLayout) rootView;

      return new LayoutPostDetailHeaderBinding((ConstraintLayout) rootView, accountLevelImage,
          cardBackBtn, cardFollowButton, cardMoreBtn, cardOwnerCertInfoIcon, cardOwnerImage,
          cardOwnerName, titleBarContent);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
