/*
 * Binds the two image views of a video container layout whose views are inflated straight into a
 * given parent. That parent then serves as the binding's root. inflate must therefore receive a
 * real parent, and bind looks both views up under it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

import java.util.Objects;

public final class LayoutVideoContainerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView videoCoverImageView;

  @NonNull
  public final AppCompatImageView videoPlayImageView;

  private LayoutVideoContainerViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView videoCoverImageView,
      @NonNull AppCompatImageView videoPlayImageView) {
    this.rootView = rootView;
    this.videoCoverImageView = videoCoverImageView;
    this.videoPlayImageView = videoPlayImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the layout's views to parent. bind then
    // searches parent for them.
    inflater.inflate(R.layout.layout_video_container_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.videoCoverImageView;
      AppCompatImageView videoCoverImageView = rootView.findViewById(id);
      if (videoCoverImageView == null) {
        break missingId;
      }

      id = R.id.videoPlayImageView;
      AppCompatImageView videoPlayImageView = rootView.findViewById(id);
      if (videoPlayImageView == null) {
        break missingId;
      }

      return new LayoutVideoContainerViewBinding(rootView, videoCoverImageView, videoPlayImageView);
    }
    // Turns the failing id into its resource name for the error message, so a layout without, for
    // example, videoPlayImageView fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
