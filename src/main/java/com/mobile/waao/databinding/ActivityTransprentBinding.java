/*
 * Wraps the transparent activity's layout, whose only bound view is its `ConstraintLayout` root,
 * exposed both through `getRoot()` and as `linearLayout2`; `inflate` builds the tree and `bind`
 * casts the root without any id lookups.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ActivityTransprentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, since `bind` casts the root itself to fill it.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  private ActivityTransprentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransprentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransprentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` leaves attachment to the `addView` call below; a `true` flag with a null `parent`
    // throws there.
    View root = inflater.inflate(R.layout.activity_transprent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransprentBinding bind(@NonNull View rootView) {
    // No `findViewById` call runs here to fail on a null root, and casting null succeeds in Java,
    // so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: any root type other than `ConstraintLayout` throws
    // `ClassCastException`.
    ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

    return new ActivityTransprentBinding((ConstraintLayout) rootView, linearLayout2);
  }
}
