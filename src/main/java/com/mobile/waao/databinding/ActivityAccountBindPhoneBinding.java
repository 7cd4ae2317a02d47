/*
 * View binding for activity_account_bind_phone. bind resolves eight views under a LinearLayout
 * root, among them two edit fields, a loading view and the phone prefix and validate-code text
 * views, and constructs the binding only when all eight are present. inflate creates the tree,
 * optionally attaches it, then hands it to bind.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView;
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView;

public final class ActivityAccountBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText accountPhoneEdit;

  @NonNull
  public final AppCompatEditText accountPhoneValidateCodeEdit;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final LinearLayout llInputPhoneNumber;

  @NonNull
  public final PhonePrefixTextView phonePrefixTextView;

  @NonNull
  public final PhoneValidateCodeTextView phoneValidateCodeTextView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView validateCodeSendHint;

  /**
   * Private, with bind as its only caller, so all nine references are checked non-null before it
   * runs.
   */
  private ActivityAccountBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText accountPhoneEdit,
      @NonNull AppCompatEditText accountPhoneValidateCodeEdit,
      @NonNull HBLoadingView hbLoadView, @NonNull LinearLayout llInputPhoneNumber,
      @NonNull PhonePrefixTextView phonePrefixTextView,
      @NonNull PhoneValidateCodeTextView phoneValidateCodeTextView, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView validateCodeSendHint) {
    this.rootView = rootView;
    this.accountPhoneEdit = accountPhoneEdit;
    this.accountPhoneValidateCodeEdit = accountPhoneValidateCodeEdit;
    this.hbLoadView = hbLoadView;
    this.llInputPhoneNumber = llInputPhoneNumber;
    this.phonePrefixTextView = phonePrefixTextView;
    this.phoneValidateCodeTextView = phoneValidateCodeTextView;
    this.toolbar = toolbar;
    this.validateCodeSendHint = validateCodeSendHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, and the caller must
    // add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation so that bind sees the layout root; passing
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_account_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in declaration order. The first null breaks out while id still holds its
    // resource id, so the later views are skipped and the error names exactly one view.
    missingId: {
      id = R.id.accountPhoneEdit;
      AppCompatEditText accountPhoneEdit = rootView.findViewById(id);
      if (accountPhoneEdit == null) {
        break missingId;
      }

      id = R.id.accountPhoneValidateCodeEdit;
      AppCompatEditText accountPhoneValidateCodeEdit = rootView.findViewById(id);
      if (accountPhoneValidateCodeEdit == null) {
        break missingId;
      }

      id = R.id.hbLoadView;
      HBLoadingView hbLoadView = rootView.findViewById(id);
      if (hbLoadView == null) {
        break missingId;
      }

      id = R.id.llInputPhoneNumber;
      LinearLayout llInputPhoneNumber = rootView.findViewById(id);
      if (llInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phonePrefixTextView;
      PhonePrefixTextView phonePrefixTextView = rootView.findViewById(id);
      if (phonePrefixTextView == null) {
        break missingId;
      }

      id = R.id.phoneValidateCodeTextView;
      PhoneValidateCodeTextView phoneValidateCodeTextView = rootView.findViewById(id);
      if (phoneValidateCodeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validateCodeSendHint;
      AppCompatTextView validateCodeSendHint = rootView.findViewById(id);
      if (validateCodeSendHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top element or the cast
      // throws.
      return new ActivityAccountBindPhoneBinding((LinearLayout) rootView, accountPhoneEdit,
          accountPhoneValidateCodeEdit, hbLoadView, llInputPhoneNumber, phonePrefixTextView,
          phoneValidateCodeTextView, toolbar, validateCodeSendHint);
    }
    // Reached only after a break; it turns the numeric id into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
