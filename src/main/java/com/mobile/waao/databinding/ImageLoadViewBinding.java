/*
 * Binds the image loading view layout: a FrameLayout root holding an HBCircleProgressBar and an
 * HBPhotoView. inflate builds the tree and calls bind, which finds both children by id in a fixed
 * order. If either is missing, bind throws a NullPointerException naming the first id not found;
 * otherwise it returns a holder with all three references.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;
import com.mobile.hebo.widget.HBCircleProgressBar;
import com.mobile.waao.mvp.ui.widget.HBPhotoView;

public final class ImageLoadViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HBCircleProgressBar hbCircleProgress;

  @NonNull
  public final HBPhotoView hbPhotoView;

  private ImageLoadViewBinding(@NonNull FrameLayout rootView,
      @NonNull HBCircleProgressBar hbCircleProgress, @NonNull HBPhotoView hbPhotoView) {
    this.rootView = rootView;
    this.hbCircleProgress = hbCircleProgress;
    this.hbPhotoView = hbPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind gets the layout root; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.image_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLoadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is checked first. If both views are absent, the error names
      // hb_circle_progress, because the break comes before the photo view lookup.
      id = R.id.hb_circle_progress;
      HBCircleProgressBar hbCircleProgress = rootView.findViewById(id);
      if (hbCircleProgress == null) {
        break missingId;
      }

      id = R.id.hb_photo_view;
      HBPhotoView hbPhotoView = rootView.findViewById(id);
      if (hbPhotoView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would be.
      return new ImageLoadViewBinding((FrameLayout) rootView, hbCircleProgress, hbPhotoView);
    }
    // This is reached only through a break, and id then holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
