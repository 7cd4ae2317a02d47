/*
 * Binds the settings layout, activity_setting, whose ConstraintLayout root also serves as the
 * linearLayout field. Besides the root, two views are found by id. inflate builds the tree and
 * delegates to bind, which returns a binding only when both lookups succeed and throws otherwise.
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

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

/**
 * A view binding class for the layout {@code activity_setting.xml}.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. In this layout the same object is also exposed as linearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the {@code @id/linearLayout}.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * The binding field for the {@code @id/settingRecyclerView}.
   */
  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * The binding field for the {@code @id/toolbar}.
   */
  @NonNull
  public final HBToolbar toolbar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView settingRecyclerView,
      @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.settingRecyclerView = settingRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Needs no lookup because the field is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any id check.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // if settingRecyclerView is absent, toolbar is never looked up.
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

      // Passes the root twice, as rootView and as linearLayout, once both lookups succeeded.
      return new ActivitySettingBinding((ConstraintLayout) rootView, linearLayout,
          settingRecyclerView, toolbar);
    }
    // Reached only after a break. The failing id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
