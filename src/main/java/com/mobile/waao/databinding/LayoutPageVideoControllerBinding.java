/*
 * Binds a layout inflated straight into a caller-supplied parent and exposes the seek time labels,
 * a full-screen button, a scaling view and a texture view for video output. Unlike the holders
 * that inflate detached, it has no inflate without a parent; the parent becomes the binding's
 * root, and bind searches the whole parent for the six children.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.touch.SimpleScaleView;
import com.mobile.waao.R;

import java.util.Objects;

public final class LayoutPageVideoControllerBinding implements ViewBinding {
  /**
   * Typed as View, not as a layout class, because it is whatever parent the layout was inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView seekProgressTimeTv;

  @NonNull
  public final LinearLayout seekTimeLayout;

  @NonNull
  public final AppCompatTextView seekTotalTimeTv;

  @NonNull
  public final LinearLayout videoFullScreenBtn;

  @NonNull
  public final SimpleScaleView videoScaleTextureView;

  @NonNull
  public final TextureView videoTextureView;

  private LayoutPageVideoControllerBinding(@NonNull View rootView,
      @NonNull AppCompatTextView seekProgressTimeTv, @NonNull LinearLayout seekTimeLayout,
      @NonNull AppCompatTextView seekTotalTimeTv, @NonNull LinearLayout videoFullScreenBtn,
      @NonNull SimpleScaleView videoScaleTextureView, @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.seekProgressTimeTv = seekProgressTimeTv;
    this.seekTimeLayout = seekTimeLayout;
    this.seekTotalTimeTv = seekTotalTimeTv;
    this.videoFullScreenBtn = videoFullScreenBtn;
    this.videoScaleTextureView = videoScaleTextureView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With no parent, this throws a NullPointerException with the message "parent" before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to the parent at once, so no addView
    // follows, and the returned view is not used.
    inflater.inflate(R.layout.layout_page_video_controller, parent);
    // Binding the parent rather than the inflated result means the lookups cover all of the
    // parent's descendants, including views that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutPageVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order; the first null stops the chain, and id then names that view in the
    // exception, e.g. videoFullScreenBtn if the first three were found.
    missingId: {
      id = R.id.seekProgressTimeTv;
      AppCompatTextView seekProgressTimeTv = rootView.findViewById(id);
      if (seekProgressTimeTv == null) {
        break missingId;
      }

      id = R.id.seekTimeLayout;
      LinearLayout seekTimeLayout = rootView.findViewById(id);
      if (seekTimeLayout == null) {
        break missingId;
      }

      id = R.id.seekTotalTimeTv;
      AppCompatTextView seekTotalTimeTv = rootView.findViewById(id);
      if (seekTotalTimeTv == null) {
        break missingId;
      }

      id = R.id.videoFullScreenBtn;
      LinearLayout videoFullScreenBtn = rootView.findViewById(id);
      if (videoFullScreenBtn == null) {
        break missingId;
      }

      id = R.id.videoScaleTextureView;
      SimpleScaleView videoScaleTextureView = rootView.findViewById(id);
      if (videoScaleTextureView == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = rootView.findViewById(id);
      if (videoTextureView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new LayoutPageVideoControllerBinding(rootView, seekProgressTimeTv, seekTimeLayout,
          seekTotalTimeTv, videoFullScreenBtn, videoScaleTextureView, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
