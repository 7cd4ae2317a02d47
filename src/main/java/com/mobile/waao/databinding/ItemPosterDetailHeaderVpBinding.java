/*
 * Holds typed references to the views of item_poster_detail_header_vp: an image and a
 * SimpleScaleView under a FrameLayout root. inflate builds the layout and passes its root to bind.
 * bind finds both children by ID, or throws naming the first one missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.touch.SimpleScaleView;
import com.mobile.waao.R;

public final class ItemPosterDetailHeaderVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final SimpleScaleView simpleScaleView;

  private ItemPosterDetailHeaderVpBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgPoster, @NonNull SimpleScaleView simpleScaleView) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.simpleScaleView = simpleScaleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterDetailHeaderVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterDetailHeaderVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. Attaching happens below, and only when
    // attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_poster_detail_header_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterDetailHeaderVpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still set to that view. The image is
    // checked before the scale view, so it is the one reported when both are absent.
    missingId: {
      id = R.id.imgPoster;
      AppCompatImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.simpleScaleView;
      SimpleScaleView simpleScaleView = rootView.findViewById(id);
      if (simpleScaleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemPosterDetailHeaderVpBinding((FrameLayout) rootView, imgPoster,
          simpleScaleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
