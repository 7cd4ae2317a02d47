/*
 * Builds a holder of typed references for the activity_crop_image_preview layout, rooted at a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * finds the five children by id in a fixed order and throws for the first one absent, or else
 * builds the holder through the private constructor. Callers show getRoot and reach each child
 * through its public final field.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityCropImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final ViewPager2 photoViewPager;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCropBtn;

  @NonNull
  public final AppCompatTextView tvFinishEdit;

  private ActivityCropImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomPanel, @NonNull ViewPager2 photoViewPager,
      @NonNull HBToolbar toolbar, @NonNull AppCompatTextView tvCropBtn,
      @NonNull AppCompatTextView tvFinishEdit) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.photoViewPager = photoViewPager;
    this.toolbar = toolbar;
    this.tvCropBtn = tvCropBtn;
    this.tvFinishEdit = tvFinishEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means there is no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImagePreviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks here with id set to that view, so only the first missing one in
    // this order is reported.
    missingId: {
      id = R.id.bottomPanel;
      FrameLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager2 photoViewPager = rootView.findViewById(id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCropBtn;
      AppCompatTextView tvCropBtn = rootView.findViewById(id);
      if (tvCropBtn == null) {
        break missingId;
      }

      id = R.id.tvFinishEdit;
      AppCompatTextView tvFinishEdit = rootView.findViewById(id);
      if (tvFinishEdit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all five children were found.
      return new ActivityCropImagePreviewBinding((ConstraintLayout) rootView, bottomPanel,
          photoViewPager, toolbar, tvCropBtn, tvFinishEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
