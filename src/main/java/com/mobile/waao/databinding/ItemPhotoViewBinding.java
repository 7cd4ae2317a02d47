/*
 * Wraps the item_photo_view layout, whose root element is itself an HBImageLoadView, so bind does
 * no id lookup. It only checks for null and casts. getRoot and hbImageLoadView therefore return
 * the same view object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBImageLoadView;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final HBImageLoadView rootView;

  @NonNull
  public final HBImageLoadView hbImageLoadView;

  private ItemPhotoViewBinding(@NonNull HBImageLoadView rootView,
      @NonNull HBImageLoadView hbImageLoadView) {
    this.rootView = rootView;
    this.hbImageLoadView = hbImageLoadView;
  }

  @Override
  @NonNull
  public HBImageLoadView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the image view itself, so a root of another type throws ClassCastException
    // here rather than a missing-view error.
    HBImageLoadView hbImageLoadView = (HBImageLoadView) rootView;

    return new ItemPhotoViewBinding((HBImageLoadView) rootView, hbImageLoadView);
  }
}
