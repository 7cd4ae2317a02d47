/*
 * Gives typed access to the views of the activity_create_post_replay layout, whose root is an
 * HBLoadingView. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id in a fixed order, then either throws for the first one absent or hands
 * them all to the private constructor. Callers show getRoot and reach the children through the
 * public final fields.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class ActivityCreatePostReplayBinding implements ViewBinding {
  /**
   * Returned by getRoot; hbLoadView holds this same object.
   */
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final ConstraintLayout createPostReplayContentLayout;

  @NonNull
  public final RelativeLayout createPostReplayLayout;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final AppCompatEditText postReplayEdit;

  @NonNull
  public final FrameLayout postReplayEditBackground;

  @NonNull
  public final AppCompatTextView postReplaySendText;

  private ActivityCreatePostReplayBinding(@NonNull HBLoadingView rootView,
      @NonNull ConstraintLayout createPostReplayContentLayout,
      @NonNull RelativeLayout createPostReplayLayout, @NonNull HBLoadingView hbLoadView,
      @NonNull AppCompatEditText postReplayEdit, @NonNull FrameLayout postReplayEditBackground,
      @NonNull AppCompatTextView postReplaySendText) {
    this.rootView = rootView;
    this.createPostReplayContentLayout = createPostReplayContentLayout;
    this.createPostReplayLayout = createPostReplayLayout;
    this.hbLoadView = hbLoadView;
    this.postReplayEdit = postReplayEdit;
    this.postReplayEditBackground = postReplayEditBackground;
    this.postReplaySendText = postReplaySendText;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent, which bind
    // needs, while the parent still shapes the root's layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_post_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostReplayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks out with id still naming the view sought, so the code below reports
    // the first missing child in this order.
    missingId: {
      id = R.id.createPostReplayContentLayout;
      ConstraintLayout createPostReplayContentLayout = rootView.findViewById(id);
      if (createPostReplayContentLayout == null) {
        break missingId;
      }

      id = R.id.createPostReplayLayout;
      RelativeLayout createPostReplayLayout = rootView.findViewById(id);
      if (createPostReplayLayout == null) {
        break missingId;
      }

      // The loading view is the root itself, so there is no lookup and id is left unchanged. A
      // root of another type throws ClassCastException here rather than the missing-view error.
      HBLoadingView hbLoadView = (HBLoadingView) rootView;

      id = R.id.postReplayEdit;
      AppCompatEditText postReplayEdit = rootView.findViewById(id);
      if (postReplayEdit == null) {
        break missingId;
      }

      id = R.id.postReplayEditBackground;
      FrameLayout postReplayEditBackground = rootView.findViewById(id);
      if (postReplayEditBackground == null) {
        break missingId;
      }

      id = R.id.postReplaySendText;
      AppCompatTextView postReplaySendText = rootView.findViewById(id);
      if (postReplaySendText == null) {
        break missingId;
      }

      return new ActivityCreatePostReplayBinding((HBLoadingView) rootView,
          createPostReplayContentLayout, createPostReplayLayout, hbLoadView, postReplayEdit,
          postReplayEditBackground, postReplaySendText);
    }
    // Gives the full name in package:type/entry form, so a missing postReplayEdit yields a message
    // ending in id/postReplayEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
