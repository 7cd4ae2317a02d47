/*
 * Binds the activity_setting_notification layout, whose top view is itself an HBLoadingView
 * wrapping a ConstraintLayout, a settings RecyclerView and a toolbar. bind treats the root as the
 * loading view and finds the other three by id, throwing on the first one missing. Both the
 * rootView and hbLoadingView fields therefore hold the same object, returned by getRoot().
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivitySettingNotificationBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  /**
   * Set from the root view itself, not by an id lookup, so it is the same instance as rootView.
   */
  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final HBToolbar toolbar;

  private ActivitySettingNotificationBinding(@NonNull HBLoadingView rootView,
      @NonNull HBLoadingView hbLoadingView, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView settingRecyclerView, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.hbLoadingView = hbLoadingView;
    this.linearLayout = linearLayout;
    this.settingRecyclerView = settingRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true calls addView on
    // it and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the loading view; the cast throws
      // ClassCastException if bind is given a view of another type, and id is still unset because
      // this step cannot break out.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      // From here on, id is set before each search so the error below can name whichever view was
      // missing first.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.settingRecyclerView;
      RecyclerView settingRecyclerView = rootView.findViewById(id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingNotificationBinding((HBLoadingView) rootView, hbLoadingView,
          linearLayout, settingRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
