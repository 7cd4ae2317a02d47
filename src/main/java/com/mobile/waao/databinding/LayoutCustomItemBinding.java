/*
 * Holds the views of one item layout, found once under a RelativeLayout root: an image, a duration
 * label, an index label and several overlay views. inflate creates the layout and hands it to
 * bind, which looks up each child in a fixed order and throws on the first one that is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class LayoutCustomItemBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the root to both constructor
   * slots.
   */
  @NonNull
  private final RelativeLayout rootContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View mRectView;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvIndex;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vSelect;

  private LayoutCustomItemBinding(@NonNull RelativeLayout rootContainer,
      @NonNull ImageView ivImage, @NonNull View mRectView, @NonNull TextView mTvDuration,
      @NonNull TextView mTvIndex, @NonNull RelativeLayout rootView, @NonNull View vMask,
      @NonNull View vSelect) {
    this.rootContainer = rootContainer;
    this.ivImage = ivImage;
    this.mRectView = mRectView;
    this.mTvDuration = mTvDuration;
    this.mTvIndex = mTvIndex;
    // rootView and rootContainer point to one RelativeLayout, so a change made through either
    // field affects the root that getRoot returns.
    this.rootView = rootView;
    this.vMask = vMask;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mRectView;
      View mRectView = rootView.findViewById(id);
      if (mRectView == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = rootView.findViewById(id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView mTvIndex = rootView.findViewById(id);
      if (mTvIndex == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before v_mask and v_select are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      return new LayoutCustomItemBinding(layout, ivImage, mRectView, mTvDuration,
          mTvIndex, layout, vMask, vSelect);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
