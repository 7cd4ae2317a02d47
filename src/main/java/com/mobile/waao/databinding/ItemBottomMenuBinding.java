/*
 * Binds the item_bottom_menu layout: an icon and two text views under a FrameLayout root. Callers
 * get it either from inflate, which creates the tree, or from bind on an existing tree. bind
 * resolves icon, number and text in that order and returns only when all three exist; otherwise it
 * throws with the first missing id's resource name. The binding keeps no state beyond these final
 * view references.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView menuItemIcon;

  @NonNull
  public final AppCompatTextView menuItemNumber;

  @NonNull
  public final AppCompatTextView menuItemText;

  private ItemBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView menuItemIcon, @NonNull AppCompatTextView menuItemNumber,
      @NonNull AppCompatTextView menuItemText) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemNumber = menuItemNumber;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and a non-null parent only shapes its layout params.
    // With attachToParent true, addView attaches it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the exception, with id still holding the id
    // that was just looked up.
    missingId: {
      id = R.id.menu_item_icon;
      AppCompatImageView menuItemIcon = rootView.findViewById(id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_number;
      AppCompatTextView menuItemNumber = rootView.findViewById(id);
      if (menuItemNumber == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      AppCompatTextView menuItemText = rootView.findViewById(id);
      if (menuItemText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children were found. A root of
      // another type throws ClassCastException at this point.
      return new ItemBottomMenuBinding((FrameLayout) rootView, menuItemIcon, menuItemNumber,
          menuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
