/*
 * Keeps direct references to the loading view, settings list and toolbar of the
 * activity_setting_common layout, whose root is a ConstraintLayout. Both inflate overloads inflate
 * that layout and pass its root to bind, which finds each child by id once and throws if any is
 * absent, so callers use the public fields and hand getRoot() to the host for display.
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

public final class ActivitySettingCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final HBToolbar toolbar;

  private ActivitySettingCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so on leaving this block id holds the
    // first view that was not found; for example, if only the toolbar is absent, the exception
    // names the toolbar resource.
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

      return new ActivitySettingCommonBinding((ConstraintLayout) rootView, hbLoadView,
          settingRecyclerView, toolbar);
    }
    // getResourceName turns the int id into its readable name so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
