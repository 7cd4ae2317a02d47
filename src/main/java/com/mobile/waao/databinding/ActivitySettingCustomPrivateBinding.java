/*
 * Binds the activity_setting_custom_private layout: a ConstraintLayout root holding a loading
 * view, a settings RecyclerView and a toolbar. Inflating goes through bind, which resolves the
 * three children in that order and fails with a NullPointerException naming the first id it cannot
 * find. The resulting object is immutable and exposes the children as public fields.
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

public final class ActivitySettingCustomPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final HBToolbar toolbar;

  private ActivitySettingCustomPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView hbLoadView, @NonNull RecyclerView settingRecyclerView,
      @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.hbLoadView = hbLoadView;
    this.settingRecyclerView = settingRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCustomPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCustomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // params even when nothing is attached; a null parent works only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_setting_custom_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCustomPrivateBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.hbLoadView;
      HBLoadingView hbLoadView = rootView.findViewById(id);
      if (hbLoadView == null) {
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

      // The root is cast straight to ConstraintLayout, so a layout whose top view is of another
      // type raises ClassCastException here rather than the missing-view error.
      return new ActivitySettingCustomPrivateBinding((ConstraintLayout) rootView, hbLoadView,
          settingRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
