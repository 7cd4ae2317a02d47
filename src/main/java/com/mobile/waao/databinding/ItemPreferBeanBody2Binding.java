/*
 * Holds typed references to the views of item_prefer_bean_body2: a circular image, a LinearLayout
 * and two text views under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind. bind looks up each child by ID and returns the holder, or throws naming the first
 * missing view. The photo here is a CircleImageView, unlike the AppCompatImageView in
 * ItemPreferBeanBodyBinding.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;

public final class ItemPreferBeanBody2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final LinearLayout llItemSelected;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  private ItemPreferBeanBody2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgPhoto, @NonNull LinearLayout llItemSelected,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription2) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.llItemSelected = llItemSelected;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferBeanBody2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferBeanBody2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root stays the returned view. It is added to the parent
    // only when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_prefer_bean_body2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferBeanBody2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then still holds the missing
    // view's ID for the message after the block.
    missingId: {
      id = R.id.imgPhoto;
      CircleImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llItemSelected;
      LinearLayout llItemSelected = rootView.findViewById(id);
      if (llItemSelected == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = rootView.findViewById(id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemPreferBeanBody2Binding((ConstraintLayout) rootView, imgPhoto, llItemSelected,
          tvDescription, tvDescription2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the ID left by the failed lookup
    // rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
