/*
 * Binds a publishing progress layout with a RelativeLayout root containing an image, a
 * ProgressBar, an inner RelativeLayout and three text views. bind looks up the six children in a
 * fixed order, keeps them in final fields and returns the binding. inflate only creates the tree
 * and optionally attaches it before handing it to bind.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class PublishLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final ProgressBar pbPublish;

  @NonNull
  public final RelativeLayout rlImageVideo;

  @NonNull
  public final AppCompatTextView tip0;

  @NonNull
  public final AppCompatTextView tip1;

  @NonNull
  public final AppCompatTextView tvProgress;

  private PublishLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVideo, @NonNull ProgressBar pbPublish,
      @NonNull RelativeLayout rlImageVideo, @NonNull AppCompatTextView tip0,
      @NonNull AppCompatTextView tip1, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.pbPublish = pbPublish;
    this.rlImageVideo = rlImageVideo;
    this.tip0 = tip0;
    this.tip1 = tip1;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, but only when attachToParent is false, because the branch below
    // calls addView on it.
    View root = inflater.inflate(R.layout.publish_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishLoadingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If the layout lacks several of these IDs, only the first in this order is reported; for
    // example, missing both pbPublish and tip1 yields an error naming pbPublish.
    missingId: {
      id = R.id.imgVideo;
      AppCompatImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.pbPublish;
      ProgressBar pbPublish = rootView.findViewById(id);
      if (pbPublish == null) {
        break missingId;
      }

      id = R.id.rlImageVideo;
      RelativeLayout rlImageVideo = rootView.findViewById(id);
      if (rlImageVideo == null) {
        break missingId;
      }

      id = R.id.tip0;
      AppCompatTextView tip0 = rootView.findViewById(id);
      if (tip0 == null) {
        break missingId;
      }

      id = R.id.tip1;
      AppCompatTextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Root must be a RelativeLayout; otherwise the cast throws before a binding is built.
      return new PublishLoadingViewBinding((RelativeLayout) rootView, imgVideo, pbPublish,
          rlImageVideo, tip0, tip1, tvProgress);
    }
    // getResourceName turns the stored int back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
