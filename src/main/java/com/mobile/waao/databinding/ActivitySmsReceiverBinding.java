/*
 * Binds the activity_sms_receiver layout, which has a ConstraintLayout root holding a code entry
 * view, a logo, an input row, a countdown container, a toolbar and several text views. bind looks
 * up ten children by id in a fixed order and throws a NullPointerException naming the first that
 * is missing; the root is used directly for both rootView and linearLayout2. inflate always routes
 * through bind, so a view that inflates without error is also fully bound.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView;

public final class ActivitySmsReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecurityCodeView edtSmsView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds the root view itself, cast to ConstraintLayout, not a separate child.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llSmsInput;

  @NonNull
  public final RelativeLayout rlCoolDown;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvGetSmS;

  @NonNull
  public final AppCompatTextView tvGetSmSNoBg;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvSmsInfo;

  private ActivitySmsReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecurityCodeView edtSmsView, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout llSmsInput,
      @NonNull RelativeLayout rlCoolDown, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView tvGetSmS, @NonNull AppCompatTextView tvGetSmSNoBg,
      @NonNull AppCompatTextView tvLogin, @NonNull TextView tvLoginTitle,
      @NonNull AppCompatTextView tvSmsInfo) {
    this.rootView = rootView;
    this.edtSmsView = edtSmsView;
    this.imgLogo = imgLogo;
    this.linearLayout2 = linearLayout2;
    this.llSmsInput = llSmsInput;
    this.rlCoolDown = rlCoolDown;
    this.toolbar = toolbar;
    this.tvGetSmS = tvGetSmS;
    this.tvGetSmSNoBg = tvGetSmSNoBg;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSmsInfo = tvSmsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToRoot stays false; attachment is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, writing id before each one; with only tvLogin absent, the
    // edtSmsView to tvGetSmSNoBg lookups succeed, the tvLogin step breaks out, and the message
    // names tvLogin.
    missingId: {
      id = R.id.edtSmsView;
      SecurityCodeView edtSmsView = rootView.findViewById(id);
      if (edtSmsView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup is done for linearLayout2 because the root is that layout; the cast fails with
      // ClassCastException instead if the root is another type, and id keeps the previous value
      // because this step cannot break out.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.llSmsInput;
      LinearLayout llSmsInput = rootView.findViewById(id);
      if (llSmsInput == null) {
        break missingId;
      }

      id = R.id.rlCoolDown;
      RelativeLayout rlCoolDown = rootView.findViewById(id);
      if (rlCoolDown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGetSmS;
      AppCompatTextView tvGetSmS = rootView.findViewById(id);
      if (tvGetSmS == null) {
        break missingId;
      }

      id = R.id.tvGetSmSNoBg;
      AppCompatTextView tvGetSmSNoBg = rootView.findViewById(id);
      if (tvGetSmSNoBg == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvSmsInfo;
      AppCompatTextView tvSmsInfo = rootView.findViewById(id);
      if (tvSmsInfo == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as linearLayout2, so
      // both fields are the same object.
      return new ActivitySmsReceiverBinding((ConstraintLayout) rootView, edtSmsView, imgLogo,
          linearLayout2, llSmsInput, rlCoolDown, toolbar, tvGetSmS, tvGetSmSNoBg, tvLogin,
          tvLoginTitle, tvSmsInfo);
    }
    // Only reached through a break, so id is always the id of a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
