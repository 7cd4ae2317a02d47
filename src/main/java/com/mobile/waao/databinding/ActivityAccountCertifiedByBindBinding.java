/*
 * Gives typed access to the ten child views of the activity_account_certified_by_bind layout,
 * which has a LinearLayout root. The views are two editable fields for a phone number and a
 * validation code, a text showing a current bound phone and its label, a nested LinearLayout, a
 * phone-prefix view, a validation-code view, a loading view, a toolbar and a send-hint text.
 * inflate creates the tree and delegates to bind. bind resolves each id in a fixed order and
 * constructs the binding only once all ten are present; otherwise it throws with the name of the
 * first absent id.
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

public final class ActivityAccountCertifiedByBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText accountPhoneEdit;

  @NonNull
  public final AppCompatEditText accountPhoneValidateCodeEdit;

  @NonNull
  public final AppCompatTextView currentBindPhone;

  @NonNull
  public final AppCompatTextView currentBindPhoneLabel;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final LinearLayout llInputPhoneNumber;

  /**
   * PhonePrefixTextView and PhoneValidateCodeTextView are app widget classes. The layout must use
   * exactly these classes for these ids, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhonePrefixTextView phonePrefixTextView;

  @NonNull
  public final PhoneValidateCodeTextView phoneValidateCodeTextView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView validateCodeSendHint;

  /**
   * Only bind calls this, after its null checks, so each argument is a view that was found.
   */
  private ActivityAccountCertifiedByBindBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText accountPhoneEdit,
      @NonNull AppCompatEditText accountPhoneValidateCodeEdit,
      @NonNull AppCompatTextView currentBindPhone,
      @NonNull AppCompatTextView currentBindPhoneLabel, @NonNull HBLoadingView hbLoadView,
      @NonNull LinearLayout llInputPhoneNumber,
      @NonNull PhonePrefixTextView phonePrefixTextView,
      @NonNull PhoneValidateCodeTextView phoneValidateCodeTextView, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView validateCodeSendHint) {
    this.rootView = rootView;
    this.accountPhoneEdit = accountPhoneEdit;
    this.accountPhoneValidateCodeEdit = accountPhoneValidateCodeEdit;
    this.currentBindPhone = currentBindPhone;
    this.currentBindPhoneLabel = currentBindPhoneLabel;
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
    return rootView;
  }

  @NonNull
  public static ActivityAccountCertifiedByBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCertifiedByBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned View equal to the layout root. Attaching
    // happens below instead, so bind always starts from that root.
    View root = inflater.inflate(R.layout.activity_account_certified_by_bind, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the root itself and any descendant, so a view nested at any depth under
   * rootView is found.
   */
  @NonNull
  public static ActivityAccountCertifiedByBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Suppose accountPhoneEdit is present but accountPhoneValidateCodeEdit is absent. The second
      // check then breaks out with id set to R.id.accountPhoneValidateCodeEdit, and the remaining
      // eight checks never run.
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

      id = R.id.currentBindPhone;
      AppCompatTextView currentBindPhone = rootView.findViewById(id);
      if (currentBindPhone == null) {
        break missingId;
      }

      id = R.id.currentBindPhoneLabel;
      AppCompatTextView currentBindPhoneLabel = rootView.findViewById(id);
      if (currentBindPhoneLabel == null) {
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

      // The LinearLayout cast is the last check. A root of another type passes every lookup, yet
      // fails here with ClassCastException.
      return new ActivityAccountCertifiedByBindBinding((LinearLayout) rootView, accountPhoneEdit,
          accountPhoneValidateCodeEdit, currentBindPhone, currentBindPhoneLabel, hbLoadView,
          llInputPhoneNumber, phonePrefixTextView, phoneValidateCodeTextView, toolbar,
          validateCodeSendHint);
    }
    // Turns the integer id left by the failing lookup into its resource name, such as
    // package:id/toolbar, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
