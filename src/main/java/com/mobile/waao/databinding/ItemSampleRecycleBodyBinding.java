/*
 * Wraps a LinearLayout item holding an image and a text view, giving typed access to both without
 * a lookup at each use. inflate builds the item_sample_recycle_body layout and passes it to bind.
 * bind looks up each child by ID and builds the holder, or throws naming the first child it cannot
 * find.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemSampleRecycleBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final TextView tvSample;

  private ItemSampleRecycleBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull LinearLayout llRecycleBody,
      @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.llRecycleBody = llRecycleBody;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleRecycleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleRecycleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view by hand. A true attachToParent with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.item_sample_recycle_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleRecycleBodyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgPhoto;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // llRecycleBody is the root itself, not a child, so the root must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout llRecycleBody = (LinearLayout) rootView;

      id = R.id.tvSample;
      TextView tvSample = rootView.findViewById(id);
      if (tvSample == null) {
        break missingId;
      }

      return new ItemSampleRecycleBodyBinding((LinearLayout) rootView, imgPhoto, llRecycleBody,
          tvSample);
    }
    // id still holds the last ID looked up, which is the one that failed. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
