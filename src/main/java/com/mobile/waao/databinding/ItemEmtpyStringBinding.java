/*
 * View binding for the item_emtpy_string layout, which exposes only its root LinearLayout. inflate
 * builds the layout unattached, adds it to the parent when asked, and hands it to bind. bind only
 * checks the root for null and casts it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemEmtpyStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmtpyStringBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtpyStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtpyStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_emtpy_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtpyStringBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on null, so without this check a null root
    // would be stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemEmtpyStringBinding((LinearLayout) rootView);
  }
}
