/*
 * ButterKnife binding for the crop preview holder: it stores the required image view found under
 * imgPhoto in the holder, and unbind nulls it.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class CropImagePreviewAdapter$ViewPagerHolder_ViewBinding implements Unbinder {
  private CropImagePreviewAdapter.ViewPagerHolder target;

  public CropImagePreviewAdapter$ViewPagerHolder_ViewBinding(CropImagePreviewAdapter.ViewPagerHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CropImagePreviewAdapter.ViewPagerHolder target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
