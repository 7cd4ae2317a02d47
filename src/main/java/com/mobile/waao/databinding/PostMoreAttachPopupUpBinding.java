/*
 * Binds a popup layout with a ConstraintLayout root and two LinearLayouts, disLikeLeft and
 * disLikeRight. Both inflate methods end in bind, which finds both children and fails at once if
 * either is missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class PostMoreAttachPopupUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout disLikeLeft;

  @NonNull
  public final LinearLayout disLikeRight;

  private PostMoreAttachPopupUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout disLikeLeft, @NonNull LinearLayout disLikeRight) {
    this.rootView = rootView;
    this.disLikeLeft = disLikeLeft;
    this.disLikeRight = disLikeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMoreAttachPopupUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMoreAttachPopupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.post_more_attach_popup_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMoreAttachPopupUpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.disLikeLeft;
      LinearLayout disLikeLeft = rootView.findViewById(id);
      if (disLikeLeft == null) {
        break missingId;
      }

      id = R.id.disLikeRight;
      LinearLayout disLikeRight = rootView.findViewById(id);
      if (disLikeRight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws instead of returning a
      // binding.
      return new PostMoreAttachPopupUpBinding((ConstraintLayout) rootView, disLikeLeft,
          disLikeRight);
    }
    // With disLikeLeft present but disLikeRight absent, id is R.id.disLikeRight at the break, and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
