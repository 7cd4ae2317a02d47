/*
 * Binds the cover-choosing layout: a toolbar row with a save button, a container holding a
 * SurfaceView, and two cover-selection widgets, an OverlayThumbLineBar and a MyCoverChooserView,
 * all under a RelativeLayout root. The inflate overloads build R.layout.activity_choose_cover and
 * call bind. bind checks seven IDs in order, constructs the binding if all are found, and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.editor.editor.thumblinebar.OverlayThumbLineBar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.aliyun.MyCoverChooserView;

public final class ActivityChooseCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSaveCover;

  @NonNull
  public final FrameLayout svideoContainer;

  @NonNull
  public final MyCoverChooserView svideoCoverChooserView;

  @NonNull
  public final SurfaceView svideoSurfaceView;

  @NonNull
  public final OverlayThumbLineBar svideoThumbLineBar;

  /**
   * An androidx Toolbar, not HBToolbar, so the view with ID toolbar in this layout must be that
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so the only instances come from bind, which has already checked every view.
   */
  private ActivityChooseCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSaveCover, @NonNull FrameLayout svideoContainer,
      @NonNull MyCoverChooserView svideoCoverChooserView, @NonNull SurfaceView svideoSurfaceView,
      @NonNull OverlayThumbLineBar svideoThumbLineBar, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnSaveCover = btnSaveCover;
    this.svideoContainer = svideoContainer;
    this.svideoCoverChooserView = svideoCoverChooserView;
    this.svideoSurfaceView = svideoSurfaceView;
    this.svideoThumbLineBar = svideoThumbLineBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because attaching would make inflate return the parent instead
    // of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_choose_cover, parent, false);
    // A null parent here causes a NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCoverBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_save_cover;
      TextView btnSaveCover = rootView.findViewById(id);
      if (btnSaveCover == null) {
        break missingId;
      }

      id = R.id.svideo_container;
      FrameLayout svideoContainer = rootView.findViewById(id);
      if (svideoContainer == null) {
        break missingId;
      }

      id = R.id.svideo_cover_chooser_view;
      MyCoverChooserView svideoCoverChooserView = rootView.findViewById(id);
      if (svideoCoverChooserView == null) {
        break missingId;
      }

      id = R.id.svideo_surface_view;
      // The assignment throws ClassCastException if the view with this ID is not a SurfaceView.
      SurfaceView svideoSurfaceView = rootView.findViewById(id);
      if (svideoSurfaceView == null) {
        break missingId;
      }

      id = R.id.svideo_thumb_line_bar;
      // OverlayThumbLineBar comes from the Aliyun short video editor library, so the layout must
      // declare that exact class for this lookup to succeed.
      OverlayThumbLineBar svideoThumbLineBar = rootView.findViewById(id);
      if (svideoThumbLineBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityChooseCoverBinding((RelativeLayout) rootView, btnSaveCover, svideoContainer,
          svideoCoverChooserView, svideoSurfaceView, svideoThumbLineBar, toolbar, toolbarLayout);
    }
    // Names the ID whose lookup returned null, for example R.id.svideo_thumb_line_bar if only the
    // thumb bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
