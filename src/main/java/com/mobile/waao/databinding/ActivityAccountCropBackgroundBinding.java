/*
 * Binds the activity_account_crop_background layout, whose root is itself an HBLoadingView that
 * also serves as the hbLoadView field. bind looks up eight child views by id in order: three text
 * buttons, a CustomCropView, a FrameLayout, a status bar view, a toolbar and an image view. It
 * throws on the first one that is absent and builds the binding only when all are found. Unlike
 * the other views, hbLoadView is taken from the root by a cast, so it can never be reported as
 * missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.crop.CustomCropView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityAccountCropBackgroundBinding implements ViewBinding {
  /**
   * After binding, this is the same object as hbLoadView. getRoot returns it typed as
   * HBLoadingView.
   */
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final AppCompatTextView accountCancelBtn;

  @NonNull
  public final AppCompatTextView accountCommitBtn;

  @NonNull
  public final AppCompatTextView changeAccountCoverBtn;

  @NonNull
  public final CustomCropView customCropView;

  @NonNull
  public final FrameLayout editCropImage;

  /**
   * Refers to the root view, not to a child, so changes made through it act on the layout root.
   */
  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final HBStatusBarView statusBarView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatImageView viewCropImage;

  private ActivityAccountCropBackgroundBinding(@NonNull HBLoadingView rootView,
      @NonNull AppCompatTextView accountCancelBtn, @NonNull AppCompatTextView accountCommitBtn,
      @NonNull AppCompatTextView changeAccountCoverBtn, @NonNull CustomCropView customCropView,
      @NonNull FrameLayout editCropImage, @NonNull HBLoadingView hbLoadView,
      @NonNull HBStatusBarView statusBarView, @NonNull HBToolbar toolbar,
      @NonNull AppCompatImageView viewCropImage) {
    this.rootView = rootView;
    this.accountCancelBtn = accountCancelBtn;
    this.accountCommitBtn = accountCommitBtn;
    this.changeAccountCoverBtn = changeAccountCoverBtn;
    this.customCropView = customCropView;
    this.editCropImage = editCropImage;
    this.hbLoadView = hbLoadView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.viewCropImage = viewCropImage;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCropBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCropBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the HBLoadingView root that bind casts.
    View root = inflater.inflate(R.layout.activity_account_crop_background, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an HBLoadingView. It is cast at the hbLoadView step partway through, so a
   * root of another type fails with ClassCastException there, after the first five lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityAccountCropBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accountCancelBtn;
      AppCompatTextView accountCancelBtn = rootView.findViewById(id);
      if (accountCancelBtn == null) {
        break missingId;
      }

      id = R.id.accountCommitBtn;
      AppCompatTextView accountCommitBtn = rootView.findViewById(id);
      if (accountCommitBtn == null) {
        break missingId;
      }

      id = R.id.changeAccountCoverBtn;
      AppCompatTextView changeAccountCoverBtn = rootView.findViewById(id);
      if (changeAccountCoverBtn == null) {
        break missingId;
      }

      id = R.id.customCropView;
      CustomCropView customCropView = rootView.findViewById(id);
      if (customCropView == null) {
        break missingId;
      }

      id = R.id.editCropImage;
      FrameLayout editCropImage = rootView.findViewById(id);
      if (editCropImage == null) {
        break missingId;
      }

      // No lookup or null check is made for this view, because it is the root. id keeps
      // R.id.editCropImage until the next lookup overwrites it.
      HBLoadingView hbLoadView = (HBLoadingView) rootView;

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewCropImage;
      AppCompatImageView viewCropImage = rootView.findViewById(id);
      if (viewCropImage == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail at this point, so rootView and hbLoadView
      // reach the constructor as one object.
      return new ActivityAccountCropBackgroundBinding((HBLoadingView) rootView, accountCancelBtn,
          accountCommitBtn, changeAccountCoverBtn, customCropView, editCropImage, hbLoadView,
          statusBarView, toolbar, viewCropImage);
    }
    // Names the id whose lookup returned null in the message. hbLoadView can never be that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
