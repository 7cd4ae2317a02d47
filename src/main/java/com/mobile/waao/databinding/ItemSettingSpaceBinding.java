/*
 * Wraps the item_setting_space layout, whose root is a FrameLayout with no child views referenced,
 * so the binding exposes only that root. inflate inflates without attaching, adds the view to the
 * parent when asked, and passes the result to bind.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemSettingSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSettingSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked. A root that is not a
    // FrameLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingSpaceBinding((FrameLayout) rootView);
  }
}
