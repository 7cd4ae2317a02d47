/*
 * Holds typed references to the views of item_prefer: a LinearLayout container and a CheckBox
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which finds
 * both children by ID or throws naming the first one missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemPreferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final CheckBox checkview;

  private ItemPreferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkboxContainer, @NonNull CheckBox checkview) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.checkview = checkview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand only when attachToParent is true. A null parent
    // in that case throws at addView.
    View root = inflater.inflate(R.layout.item_prefer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the check box. If both are absent, the exception names the
    // container.
    missingId: {
      id = R.id.checkboxContainer;
      LinearLayout checkboxContainer = rootView.findViewById(id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.checkview;
      CheckBox checkview = rootView.findViewById(id);
      if (checkview == null) {
        break missingId;
      }

      // Both the root and checkboxContainer are LinearLayouts, but the container is a separate
      // child found by ID, not the root itself.
      return new ItemPreferBinding((LinearLayout) rootView, checkboxContainer, checkview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
