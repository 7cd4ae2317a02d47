/*
 * Binds the month-sale screen layout, whose only view reached by id is the toolbar. inflate
 * creates the tree and passes it to bind, which looks up the toolbar and fails with a named error
 * if it is missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityMonthsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HBToolbar toolbar;

  /**
   * The root must be a LinearLayout, since bind casts the view it gets to that type.
   */
  private ActivityMonthsaleBinding(@NonNull LinearLayout rootView, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_monthsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthsaleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block breaks only when the toolbar is absent.
    missingId: {
      id = R.id.toolbar;
      HBToolbar toolbar = (HBToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMonthsaleBinding((LinearLayout) rootView, toolbar);
    }
    // Converts the toolbar id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
