/*
 * Typed view handle for layout_card_video_controller whose root is the caller's parent view, not a
 * view of its own. inflate adds the layout's views directly into that parent and bind then looks
 * for videoTextureView beneath it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class LayoutCardVideoControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView videoTextureView;

  private LayoutCardVideoControllerBinding(@NonNull View rootView,
      @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message
    // "parent", since the views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the parent is what bind receives and getRoot
    // later returns.
    inflater.inflate(R.layout.layout_card_video_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCardVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoTextureView;
      TextureView videoTextureView = rootView.findViewById(id);
      if (videoTextureView == null) {
        break missingId;
      }

      return new LayoutCardVideoControllerBinding(rootView, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
