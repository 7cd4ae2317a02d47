/*
 * Binds the avatar-editing screen layout to typed fields. The root of that layout is itself an
 * HBLoadingView, and the fields cover the cancel and commit buttons, the back icon, the crop view,
 * the two crop containers and the status bar. inflate builds the view tree unattached, can add it
 * to a parent, and then calls bind. bind resolves each child by id in declaration order and builds
 * the immutable binding. A missing child stops it with a NullPointerException carrying that id's
 * resource name, so a binding object only exists when every looked-up view was found.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.crop.CustomCropView;
import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;

public final class ActivityAccountEditAvatarBinding implements ViewBinding {
  /**
   * The root is also stored as hbLoadView, so both fields refer to the same object.
   */
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final HBAppCompatTextView accountCancelBtn;

  @NonNull
  public final HBAppCompatTextView accountCommitBtn;

  @NonNull
  public final AppCompatImageView activityBack;

  @NonNull
  public final HBAppCompatTextView changeAccountAvatarFrame;

  @NonNull
  public final HBAppCompatTextView changeAccountCoverBtn;

  @NonNull
  public final CustomCropView customCropView;

  @NonNull
  public final FrameLayout editCropImage;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final HBStatusBarView statusBarView;

  @NonNull
  public final AppCompatImageView viewCropImage;

  private ActivityAccountEditAvatarBinding(@NonNull HBLoadingView rootView,
      @NonNull HBAppCompatTextView accountCancelBtn, @NonNull HBAppCompatTextView accountCommitBtn,
      @NonNull AppCompatImageView activityBack,
      @NonNull HBAppCompatTextView changeAccountAvatarFrame,
      @NonNull HBAppCompatTextView changeAccountCoverBtn, @NonNull CustomCropView customCropView,
      @NonNull FrameLayout editCropImage, @NonNull HBLoadingView hbLoadView,
      @NonNull HBStatusBarView statusBarView, @NonNull AppCompatImageView viewCropImage) {
    this.rootView = rootView;
    this.accountCancelBtn = accountCancelBtn;
    this.accountCommitBtn = accountCommitBtn;
    this.activityBack = activityBack;
    this.changeAccountAvatarFrame = changeAccountAvatarFrame;
    this.changeAccountCoverBtn = changeAccountCoverBtn;
    this.customCropView = customCropView;
    this.editCropImage = editCropImage;
    this.hbLoadView = hbLoadView;
    this.statusBarView = statusBarView;
    this.viewCropImage = viewCropImage;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached view tree that the caller places itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and bind
    // needs the layout root. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before calling findViewById. After a break, the code that follows
    // reports exactly the first view that was absent, and the lookups after it in the order are
    // skipped.
    missingId: {
      id = R.id.accountCancelBtn;
      HBAppCompatTextView accountCancelBtn = (HBAppCompatTextView) rootView.findViewById(id);
      if (accountCancelBtn == null) {
        break missingId;
      }

      id = R.id.accountCommitBtn;
      HBAppCompatTextView accountCommitBtn = (HBAppCompatTextView) rootView.findViewById(id);
      if (accountCommitBtn == null) {
        break missingId;
      }

      id = R.id.activityBack;
      AppCompatImageView activityBack = (AppCompatImageView) rootView.findViewById(id);
      if (activityBack == null) {
        break missingId;
      }

      id = R.id.changeAccountAvatarFrame;
      HBAppCompatTextView changeAccountAvatarFrame = (HBAppCompatTextView) rootView.findViewById(id);
      if (changeAccountAvatarFrame == null) {
        break missingId;
      }

      id = R.id.changeAccountCoverBtn;
      HBAppCompatTextView changeAccountCoverBtn = (HBAppCompatTextView) rootView.findViewById(id);
      if (changeAccountCoverBtn == null) {
        break missingId;
      }

      id = R.id.customCropView;
      CustomCropView customCropView = (CustomCropView) rootView.findViewById(id);
      if (customCropView == null) {
        break missingId;
      }

      id = R.id.editCropImage;
      FrameLayout editCropImage = (FrameLayout) rootView.findViewById(id);
      if (editCropImage == null) {
        break missingId;
      }

      // hbLoadView is not found by id: it is the root view itself, cast. This step sets no id and
      // cannot break out of the block. A root of another type throws ClassCastException here
      // instead of the NullPointerException.
      HBLoadingView hbLoadView = (HBLoadingView) rootView;

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = (HBStatusBarView) rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewCropImage;
      AppCompatImageView viewCropImage = (AppCompatImageView) rootView.findViewById(id);
      if (viewCropImage == null) {
        break missingId;
      }

      // The root appears twice in the argument list: once as the binding's root and once as
      // hbLoadView.
      return new ActivityAccountEditAvatarBinding((HBLoadingView) rootView, accountCancelBtn,
          accountCommitBtn, activityBack, changeAccountAvatarFrame, changeAccountCoverBtn,
          customCropView, editCropImage, hbLoadView, statusBarView, viewCropImage);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. Because of the labelled block, this line only runs when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
