/*
 * Turns the activity_ucrop_image layout into one object whose public final fields point at
 * twenty-four of its views, plus the root. Callers use inflate, which inflates the layout and
 * hands the tree to bind, or they call bind directly on a tree they already have. bind looks up
 * each id, checks it, and only then runs the private constructor. An instance holds nothing but
 * these references, fixed when it is built. A layout lacking any required id yields no instance,
 * only an exception naming that id.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.crop.CustomCropView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * the layout. Every public field is final and non-null because bind refuses to build an instance
 * if any lookup returns null.
 */
public final class ActivityUcropImageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cropCloseImage;

  @NonNull
  public final AppCompatImageView cropConfirmImage;

  @NonNull
  public final FrameLayout cropControlsWrapper;

  @NonNull
  public final LinearLayout cropRatio11;

  @NonNull
  public final AppCompatImageView cropRatio11Icon;

  @NonNull
  public final AppCompatTextView cropRatio11Text;

  @NonNull
  public final LinearLayout cropRatio34;

  @NonNull
  public final AppCompatImageView cropRatio34Icon;

  @NonNull
  public final AppCompatTextView cropRatio34Text;

  @NonNull
  public final LinearLayout cropRatio43;

  @NonNull
  public final AppCompatImageView cropRatio43Icon;

  @NonNull
  public final AppCompatTextView cropRatio43Text;

  @NonNull
  public final LinearLayout cropRatioOriginal;

  @NonNull
  public final AppCompatImageView cropRatioOriginalIcon;

  @NonNull
  public final AppCompatTextView cropRatioOriginalText;

  @NonNull
  public final LinearLayout cropRotate;

  @NonNull
  public final AppCompatImageView cropRotateIcon;

  /**
   * The view declared under cropRotateScrollWheel in the layout must be a
   * HorizontalProgressWheelView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final HorizontalProgressWheelView cropRotateScrollWheel;

  @NonNull
  public final AppCompatTextView cropRotateText;

  @NonNull
  public final Space cropRotateTextMarginTop;

  @NonNull
  public final AppCompatTextView cropTitle;

  @NonNull
  public final AppCompatTextView currentCropRotateText;

  @NonNull
  public final CustomCropView customCropView;

  @NonNull
  public final HBStatusBarView statusBarView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor just stores the references.
   */
  private ActivityUcropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cropCloseImage, @NonNull AppCompatImageView cropConfirmImage,
      @NonNull FrameLayout cropControlsWrapper, @NonNull LinearLayout cropRatio11,
      @NonNull AppCompatImageView cropRatio11Icon, @NonNull AppCompatTextView cropRatio11Text,
      @NonNull LinearLayout cropRatio34, @NonNull AppCompatImageView cropRatio34Icon,
      @NonNull AppCompatTextView cropRatio34Text, @NonNull LinearLayout cropRatio43,
      @NonNull AppCompatImageView cropRatio43Icon, @NonNull AppCompatTextView cropRatio43Text,
      @NonNull LinearLayout cropRatioOriginal, @NonNull AppCompatImageView cropRatioOriginalIcon,
      @NonNull AppCompatTextView cropRatioOriginalText, @NonNull LinearLayout cropRotate,
      @NonNull AppCompatImageView cropRotateIcon,
      @NonNull HorizontalProgressWheelView cropRotateScrollWheel,
      @NonNull AppCompatTextView cropRotateText, @NonNull Space cropRotateTextMarginTop,
      @NonNull AppCompatTextView cropTitle, @NonNull AppCompatTextView currentCropRotateText,
      @NonNull CustomCropView customCropView, @NonNull HBStatusBarView statusBarView) {
    this.rootView = rootView;
    this.cropCloseImage = cropCloseImage;
    this.cropConfirmImage = cropConfirmImage;
    this.cropControlsWrapper = cropControlsWrapper;
    this.cropRatio11 = cropRatio11;
    this.cropRatio11Icon = cropRatio11Icon;
    this.cropRatio11Text = cropRatio11Text;
    this.cropRatio34 = cropRatio34;
    this.cropRatio34Icon = cropRatio34Icon;
    this.cropRatio34Text = cropRatio34Text;
    this.cropRatio43 = cropRatio43;
    this.cropRatio43Icon = cropRatio43Icon;
    this.cropRatio43Text = cropRatio43Text;
    this.cropRatioOriginal = cropRatioOriginal;
    this.cropRatioOriginalIcon = cropRatioOriginalIcon;
    this.cropRatioOriginalText = cropRatioOriginalText;
    this.cropRotate = cropRotate;
    this.cropRotateIcon = cropRotateIcon;
    this.cropRotateScrollWheel = cropRotateScrollWheel;
    this.cropRotateText = cropRotateText;
    this.cropRotateTextMarginTop = cropRotateTextMarginTop;
    this.cropTitle = cropTitle;
    this.currentCropRotateText = currentCropRotateText;
    this.customCropView = customCropView;
    this.statusBarView = statusBarView;
  }

  /**
   * For an instance made by inflate, this is the freshly inflated tree, which the caller still has
   * to place on screen unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUcropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. parent must be non-null
   * whenever attachToParent is true, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityUcropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment, so LayoutInflater can still build
    // LayoutParams from the parent while this method decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_ucrop_image, parent, false);
    // The view is added before bind runs, so if a required view is missing, the exception comes
    // after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. findViewById searches rootView and all its
   * descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityUcropImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and tells the error
    // path which id failed.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the exception
    // code below, while success returns from inside. The code after the block therefore runs only
    // on failure.
    missingId: {
      // Each lookup sets id first, so lookup order decides which id is reported. For example, if
      // both cropCloseImage and cropTitle were absent, the message names cropCloseImage, the
      // earlier one.
      id = R.id.cropCloseImage;
      // The cast throws ClassCastException if the view carrying this id is of another type. That
      // exception is not caught and bypasses the missing-id message.
      AppCompatImageView cropCloseImage = (AppCompatImageView) rootView.findViewById(id);
      if (cropCloseImage == null) {
        break missingId;
      }

      id = R.id.cropConfirmImage;
      AppCompatImageView cropConfirmImage = (AppCompatImageView) rootView.findViewById(id);
      if (cropConfirmImage == null) {
        break missingId;
      }

      id = R.id.crop_controls_wrapper;
      FrameLayout cropControlsWrapper = (FrameLayout) rootView.findViewById(id);
      if (cropControlsWrapper == null) {
        break missingId;
      }

      id = R.id.cropRatio11;
      LinearLayout cropRatio11 = (LinearLayout) rootView.findViewById(id);
      if (cropRatio11 == null) {
        break missingId;
      }

      id = R.id.cropRatio11Icon;
      AppCompatImageView cropRatio11Icon = (AppCompatImageView) rootView.findViewById(id);
      if (cropRatio11Icon == null) {
        break missingId;
      }

      id = R.id.cropRatio11Text;
      AppCompatTextView cropRatio11Text = (AppCompatTextView) rootView.findViewById(id);
      if (cropRatio11Text == null) {
        break missingId;
      }

      id = R.id.cropRatio34;
      LinearLayout cropRatio34 = (LinearLayout) rootView.findViewById(id);
      if (cropRatio34 == null) {
        break missingId;
      }

      id = R.id.cropRatio34Icon;
      AppCompatImageView cropRatio34Icon = (AppCompatImageView) rootView.findViewById(id);
      if (cropRatio34Icon == null) {
        break missingId;
      }

      id = R.id.cropRatio34Text;
      AppCompatTextView cropRatio34Text = (AppCompatTextView) rootView.findViewById(id);
      if (cropRatio34Text == null) {
        break missingId;
      }

      id = R.id.cropRatio43;
      LinearLayout cropRatio43 = (LinearLayout) rootView.findViewById(id);
      if (cropRatio43 == null) {
        break missingId;
      }

      id = R.id.cropRatio43Icon;
      AppCompatImageView cropRatio43Icon = (AppCompatImageView) rootView.findViewById(id);
      if (cropRatio43Icon == null) {
        break missingId;
      }

      id = R.id.cropRatio43Text;
      AppCompatTextView cropRatio43Text = (AppCompatTextView) rootView.findViewById(id);
      if (cropRatio43Text == null) {
        break missingId;
      }

      id = R.id.cropRatioOriginal;
      LinearLayout cropRatioOriginal = (LinearLayout) rootView.findViewById(id);
      if (cropRatioOriginal == null) {
        break missingId;
      }

      id = R.id.cropRatioOriginalIcon;
      AppCompatImageView cropRatioOriginalIcon = (AppCompatImageView) rootView.findViewById(id);
      if (cropRatioOriginalIcon == null) {
        break missingId;
      }

      id = R.id.cropRatioOriginalText;
      AppCompatTextView cropRatioOriginalText = (AppCompatTextView) rootView.findViewById(id);
      if (cropRatioOriginalText == null) {
        break missingId;
      }

      id = R.id.cropRotate;
      LinearLayout cropRotate = (LinearLayout) rootView.findViewById(id);
      if (cropRotate == null) {
        break missingId;
      }

      id = R.id.cropRotateIcon;
      AppCompatImageView cropRotateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (cropRotateIcon == null) {
        break missingId;
      }

      id = R.id.cropRotateScrollWheel;
      HorizontalProgressWheelView cropRotateScrollWheel = (HorizontalProgressWheelView) rootView.findViewById(id);
      if (cropRotateScrollWheel == null) {
        break missingId;
      }

      id = R.id.cropRotateText;
      AppCompatTextView cropRotateText = (AppCompatTextView) rootView.findViewById(id);
      if (cropRotateText == null) {
        break missingId;
      }

      id = R.id.cropRotateTextMarginTop;
      Space cropRotateTextMarginTop = (Space) rootView.findViewById(id);
      if (cropRotateTextMarginTop == null) {
        break missingId;
      }

      id = R.id.cropTitle;
      AppCompatTextView cropTitle = (AppCompatTextView) rootView.findViewById(id);
      if (cropTitle == null) {
        break missingId;
      }

      id = R.id.currentCropRotateText;
      AppCompatTextView currentCropRotateText = (AppCompatTextView) rootView.findViewById(id);
      if (currentCropRotateText == null) {
        break missingId;
      }

      id = R.id.customCropView;
      CustomCropView customCropView = (CustomCropView) rootView.findViewById(id);
      if (customCropView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = (HBStatusBarView) rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind also requires the tree's top view to be a
      // ConstraintLayout, even though no id is checked for it.
      return new ActivityUcropImageBinding((ConstraintLayout) rootView, cropCloseImage,
          cropConfirmImage, cropControlsWrapper, cropRatio11, cropRatio11Icon, cropRatio11Text,
          cropRatio34, cropRatio34Icon, cropRatio34Text, cropRatio43, cropRatio43Icon,
          cropRatio43Text, cropRatioOriginal, cropRatioOriginalIcon, cropRatioOriginalText,
          cropRotate, cropRotateIcon, cropRotateScrollWheel, cropRotateText, cropRotateTextMarginTop,
          cropTitle, currentCropRotateText, customCropView, statusBarView);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with a NullPointerException, in line with the non-null contract the
    // fields declare; callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
