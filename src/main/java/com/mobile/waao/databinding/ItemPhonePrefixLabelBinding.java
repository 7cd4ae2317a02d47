/*
 * Holds typed references to the views of the item_phone_prefix_label layout: a FrameLayout and a
 * text view found by id under a ConstraintLayout root. The one-argument inflate delegates with no
 * parent. The three-argument one inflates, attaches if asked, then hands the root to bind. bind
 * checks both views in order and throws NullPointerException with the resource name of the first
 * one absent.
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

import com.mobile.waao.R;

public final class ItemPhonePrefixLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout phonePrefixImage;

  @NonNull
  public final AppCompatTextView phonePrefixText;

  private ItemPhonePrefixLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout phonePrefixImage, @NonNull AppCompatTextView phonePrefixText) {
    this.rootView = rootView;
    this.phonePrefixImage = phonePrefixImage;
    this.phonePrefixText = phonePrefixText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonePrefixLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonePrefixLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when this is called from the one-argument overload. Passing false keeps the
    // inflater from attaching, so addView below makes that decision.
    View root = inflater.inflate(R.layout.item_phone_prefix_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonePrefixLabelBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // The labeled block lets either failed lookup jump past the return straight to the error path,
    // with id left at the failing view.
    missingId: {
      id = R.id.phone_prefix_image;
      FrameLayout phonePrefixImage = rootView.findViewById(id);
      if (phonePrefixImage == null) {
        break missingId;
      }

      id = R.id.phone_prefix_text;
      AppCompatTextView phonePrefixText = rootView.findViewById(id);
      if (phonePrefixText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemPhonePrefixLabelBinding((ConstraintLayout) rootView, phonePrefixImage,
          phonePrefixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
