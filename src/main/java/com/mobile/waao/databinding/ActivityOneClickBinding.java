/*
 * Binds the one-click activity layout, whose root FrameLayout doubles as the activity container
 * and holds a custom loading panel with a message text and a progress bar. inflate builds the tree
 * and hands the root to bind, which takes the root as one field and looks up the three loading
 * views by id, failing with the missing id's name if one is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityOneClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final FrameLayout activityLayout;

  @NonNull
  public final LinearLayout customLoadingView;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @NonNull
  public final MaterialProgressBar loadingProgressbar;

  private ActivityOneClickBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityLayout, @NonNull LinearLayout customLoadingView,
      @NonNull AppCompatTextView loadingMessage, @NonNull MaterialProgressBar loadingProgressbar) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.customLoadingView = customLoadingView;
    this.loadingMessage = loadingMessage;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_one_click, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so it cannot trigger the missing-view path; a root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout activityLayout = (FrameLayout) rootView;

      id = R.id.customLoadingView;
      LinearLayout customLoadingView = (LinearLayout) rootView.findViewById(id);
      if (customLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_message;
      AppCompatTextView loadingMessage = (AppCompatTextView) rootView.findViewById(id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      MaterialProgressBar loadingProgressbar = (MaterialProgressBar) rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      return new ActivityOneClickBinding((FrameLayout) rootView, activityLayout, customLoadingView,
          loadingMessage, loadingProgressbar);
    }
    // Only the three looked-up views can reach this point, and the id names the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
