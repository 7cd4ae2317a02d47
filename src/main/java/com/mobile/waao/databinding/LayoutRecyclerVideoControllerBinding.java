/*
 * Binds the in-list video controller under a FrameLayout root: a texture view for output, a
 * buffering indicator, a mute image and a time label. inflate builds the layout, attaches it by
 * hand if asked, and passes it to bind, which finds the four children in order and throws on the
 * first one that is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView;

public final class LayoutRecyclerVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoBufferingView videoBufferingView;

  @NonNull
  public final AppCompatImageView videoMuteImageView;

  @NonNull
  public final TextureView videoTextureView;

  @NonNull
  public final HBAppCompatTextView videoTimeTextView;

  private LayoutRecyclerVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull VideoBufferingView videoBufferingView, @NonNull AppCompatImageView videoMuteImageView,
      @NonNull TextureView videoTextureView, @NonNull HBAppCompatTextView videoTimeTextView) {
    this.rootView = rootView;
    this.videoBufferingView = videoBufferingView;
    this.videoMuteImageView = videoMuteImageView;
    this.videoTextureView = videoTextureView;
    this.videoTimeTextView = videoTimeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerVideoControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the root detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerVideoControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so calls that attach and calls that don't both bind
    // the same inflated view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_recycler_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; e.g. if videoTextureView is null, the block breaks with id
    // equal to that ID and videoTimeTextView is never searched.
    missingId: {
      id = R.id.videoBufferingView;
      VideoBufferingView videoBufferingView = rootView.findViewById(id);
      if (videoBufferingView == null) {
        break missingId;
      }

      id = R.id.videoMuteImageView;
      AppCompatImageView videoMuteImageView = rootView.findViewById(id);
      if (videoMuteImageView == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = rootView.findViewById(id);
      if (videoTextureView == null) {
        break missingId;
      }

      id = R.id.videoTimeTextView;
      HBAppCompatTextView videoTimeTextView = rootView.findViewById(id);
      if (videoTimeTextView == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutRecyclerVideoControllerBinding((FrameLayout) rootView, videoBufferingView,
          videoMuteImageView, videoTextureView, videoTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
