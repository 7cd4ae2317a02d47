/*
 * Connects PublishActivity to its layout: the constructor finds the two take-photo buttons in
 * source and stores them in the activity's fields. Clicks on either button go to the activity's
 * single onClicked, which tells them apart by the clicked view's id. unbind reverses all of this
 * and may run only once.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own button fields are nulled
   * separately.
   */
  private View viewBtnTakePhoto;

  private View viewBtnTakePhotoAndCrop;

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.btnTakePhoto, "field 'btnTakePhoto' and method 'onClicked'");
    target.btnTakePhoto = Utils.castView(view, R.id.btnTakePhoto, "field 'btnTakePhoto'", Button.class);
    viewBtnTakePhoto = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTakePhotoAndCrop, "field 'btnTakePhotoAndCrop' and method 'onClicked'");
    target.btnTakePhotoAndCrop = Utils.castView(view, R.id.btnTakePhotoAndCrop, "field 'btnTakePhotoAndCrop'", Button.class);
    viewBtnTakePhotoAndCrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTakePhoto = null;
    target.btnTakePhotoAndCrop = null;

    viewBtnTakePhoto.setOnClickListener(null);
    viewBtnTakePhoto = null;
    viewBtnTakePhotoAndCrop.setOnClickListener(null);
    viewBtnTakePhotoAndCrop = null;
  }
}
