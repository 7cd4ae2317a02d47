/*
 * Binds the popup layout whose ConstraintLayout root holds a CardView and two LinearLayouts found
 * by ID. Both inflate methods lead into bind, which resolves the three children once and keeps
 * them in final fields alongside the root.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class PostMoreAttachPopupDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView disLikeBody;

  @NonNull
  public final LinearLayout disLikeLeft;

  @NonNull
  public final LinearLayout disLikeRight;

  private PostMoreAttachPopupDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView disLikeBody, @NonNull LinearLayout disLikeLeft,
      @NonNull LinearLayout disLikeRight) {
    this.rootView = rootView;
    this.disLikeBody = disLikeBody;
    this.disLikeLeft = disLikeLeft;
    this.disLikeRight = disLikeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMoreAttachPopupDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and carries
    // no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMoreAttachPopupDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then adds the root
    // itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_more_attach_popup_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMoreAttachPopupDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in a fixed order, so when several children are absent only the first
    // one is named, checking disLikeBody before disLikeLeft before disLikeRight.
    missingId: {
      id = R.id.disLikeBody;
      CardView disLikeBody = rootView.findViewById(id);
      if (disLikeBody == null) {
        break missingId;
      }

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

      return new PostMoreAttachPopupDownBinding((ConstraintLayout) rootView, disLikeBody,
          disLikeLeft, disLikeRight);
    }
    // id still holds whichever lookup broke out of the block, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
