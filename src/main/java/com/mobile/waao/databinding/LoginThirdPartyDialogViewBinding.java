/*
 * Wraps the login_third_party_dialog_view layout, a LinearLayout root with one text view, in typed
 * fields. The inflate overloads end in bind. bind sets both the private rootView_ and the public
 * rootView to the same cast root, so getRoot and rootView return one object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class LoginThirdPartyDialogViewBinding implements ViewBinding {
  /**
   * Held apart from the public rootView field, and getRoot returns this one. bind gives both the
   * same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOtherPhoneNumber;

  private LoginThirdPartyDialogViewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvOtherPhoneNumber) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvOtherPhoneNumber = tvOtherPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoginThirdPartyDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThirdPartyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching follows separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_third_party_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginThirdPartyDialogViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvOtherPhoneNumber;
      TextView tvOtherPhoneNumber = rootView.findViewById(id);
      if (tvOtherPhoneNumber == null) {
        break missingId;
      }

      return new LoginThirdPartyDialogViewBinding(rootLayout, rootLayout,
          tvOtherPhoneNumber);
    }
    // Only one lookup can break out, so a failure here always names tvOtherPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
