/*
 * Binds the full-screen controller layout, whose root FrameLayout doubles as the
 * fullScreenController field and whose only looked-up child is the back image. inflate and bind
 * follow the same path as the other holders: inflate detached or into a parent, then resolve
 * children by ID.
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

import com.mobile.waao.R;

public final class LayoutLandscapeVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreenBack;

  @NonNull
  public final FrameLayout fullScreenController;

  private LayoutLandscapeVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fullScreenBack, @NonNull FrameLayout fullScreenController) {
    this.rootView = rootView;
    this.fullScreenBack = fullScreenBack;
    this.fullScreenController = fullScreenController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeVideoControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeVideoControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_landscape_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullScreenBack;
      AppCompatImageView fullScreenBack = rootView.findViewById(id);
      if (fullScreenBack == null) {
        break missingId;
      }

      // No lookup is done for the controller; it is the root cast to FrameLayout, so
      // fullScreenController and getRoot return the same view.
      FrameLayout fullScreenController = (FrameLayout) rootView;

      return new LayoutLandscapeVideoControllerBinding((FrameLayout) rootView, fullScreenBack,
          fullScreenController);
    }
    // Only the back image lookup can break out of the block, so the message always names
    // fullScreenBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
