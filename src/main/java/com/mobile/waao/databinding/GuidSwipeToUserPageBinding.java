/*
 * Binds a one-view layout whose root ConstraintLayout is also its only exposed view, so bind just
 * casts the root and stores it twice. inflate creates the layout and passes it through bind, as
 * the other view holders do.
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

public final class GuidSwipeToUserPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guidSwipeToUserPage;

  private GuidSwipeToUserPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guidSwipeToUserPage) {
    this.rootView = rootView;
    this.guidSwipeToUserPage = guidSwipeToUserPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidSwipeToUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidSwipeToUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind gets the layout root; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.guid_swipe_to_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidSwipeToUserPageBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only explicit failure; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout guidSwipeToUserPage = (ConstraintLayout) rootView;

    // rootView and guidSwipeToUserPage are the same object, and a root that is not a
    // ConstraintLayout throws ClassCastException at the cast.
    return new GuidSwipeToUserPageBinding((ConstraintLayout) rootView, guidSwipeToUserPage);
  }
}
