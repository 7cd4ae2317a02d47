/*
 * Holds typed references to the two image views of item_post_standard_body under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by ID and returns the holder, or throws if one is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemPostStandardBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIsVideo;

  @NonNull
  public final AppCompatImageView imgPhoto;

  private ItemPostStandardBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIsVideo, @NonNull AppCompatImageView imgPhoto) {
    this.rootView = rootView;
    this.imgIsVideo = imgIsVideo;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostStandardBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostStandardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so this binding's root is
    // returned rather than the parent. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post_standard_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostStandardBodyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view while id still holds that view's resource
    // ID. The code after the block turns that ID into its resource name for the exception message.
    missingId: {
      id = R.id.imgIsVideo;
      AppCompatImageView imgIsVideo = rootView.findViewById(id);
      if (imgIsVideo == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemPostStandardBodyBinding((ConstraintLayout) rootView, imgIsVideo, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
