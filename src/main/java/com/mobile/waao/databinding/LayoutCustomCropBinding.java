/*
 * Wraps the crop layout and exposes its close and confirm image views as fields, so callers reach
 * them without looking them up again. Both inflate overloads end in bind, which checks that each
 * required child exists before it builds the holder.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class LayoutCustomCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseImg;

  @NonNull
  public final ImageView mOkImg;

  private LayoutCustomCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseImg,
      @NonNull ImageView mOkImg) {
    this.rootView = rootView;
    this.mCloseImg = mCloseImg;
    this.mOkImg = mOkImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCropBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor; id keeps the ID of that
    // lookup, e.g. mOkImg when mCloseImg was found.
    missingId: {
      id = R.id.mCloseImg;
      ImageView mCloseImg = rootView.findViewById(id);
      if (mCloseImg == null) {
        break missingId;
      }

      id = R.id.mOkImg;
      ImageView mOkImg = rootView.findViewById(id);
      if (mOkImg == null) {
        break missingId;
      }

      return new LayoutCustomCropBinding((RelativeLayout) rootView, mCloseImg, mOkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
