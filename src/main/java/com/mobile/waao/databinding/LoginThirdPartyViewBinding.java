/*
 * Wraps the login_third_party_view layout, a LinearLayout root with four image views, an llOther
 * container and two text views, in typed fields. The inflate overloads inflate the layout and pass
 * the view to bind. bind checks the seven children in declared order and throws on the first
 * absent one. The root is kept both in the private rootView_, returned by getRoot, and in the
 * public rootView, and both are the same object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class LoginThirdPartyViewBinding implements ViewBinding {
  /**
   * Kept apart from the public rootView field and returned by getRoot. bind passes the same
   * LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgLoginPhone;

  @NonNull
  public final ImageView imgLoginQQ;

  @NonNull
  public final ImageView imgLoginWX;

  @NonNull
  public final ImageView imgLoginWeibo;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOtherPhoneNumber;

  @NonNull
  public final TextView tvSwitchOther;

  private LoginThirdPartyViewBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView imgLoginPhone, @NonNull ImageView imgLoginQQ,
      @NonNull ImageView imgLoginWX, @NonNull ImageView imgLoginWeibo,
      @NonNull LinearLayout llOther, @NonNull LinearLayout rootView,
      @NonNull TextView tvOtherPhoneNumber, @NonNull TextView tvSwitchOther) {
    this.rootView_ = rootView_;
    this.imgLoginPhone = imgLoginPhone;
    this.imgLoginQQ = imgLoginQQ;
    this.imgLoginWX = imgLoginWX;
    this.imgLoginWeibo = imgLoginWeibo;
    this.llOther = llOther;
    this.rootView = rootView;
    this.tvOtherPhoneNumber = tvOtherPhoneNumber;
    this.tvSwitchOther = tvSwitchOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoginThirdPartyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThirdPartyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does that only on request, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.login_third_party_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginThirdPartyViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.imgLoginPhone;
      ImageView imgLoginPhone = rootView.findViewById(id);
      if (imgLoginPhone == null) {
        break missingId;
      }

      id = R.id.imgLoginQQ;
      ImageView imgLoginQQ = rootView.findViewById(id);
      if (imgLoginQQ == null) {
        break missingId;
      }

      id = R.id.imgLoginWX;
      ImageView imgLoginWX = rootView.findViewById(id);
      if (imgLoginWX == null) {
        break missingId;
      }

      id = R.id.imgLoginWeibo;
      ImageView imgLoginWeibo = rootView.findViewById(id);
      if (imgLoginWeibo == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first five views exist but the root is not a
      // LinearLayout, ClassCastException is thrown before the two text views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvOtherPhoneNumber;
      TextView tvOtherPhoneNumber = rootView.findViewById(id);
      if (tvOtherPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSwitchOther;
      TextView tvSwitchOther = rootView.findViewById(id);
      if (tvSwitchOther == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and the public rootView.
      return new LoginThirdPartyViewBinding(rootLayout, imgLoginPhone, imgLoginQQ,
          imgLoginWX, imgLoginWeibo, llOther, rootLayout, tvOtherPhoneNumber, tvSwitchOther);
    }
    // Lookups stop at the first null. For example, with both imgLoginQQ and tvSwitchOther absent,
    // only imgLoginQQ is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
