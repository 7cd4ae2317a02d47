/*
 * Gives typed access to the nine child views of the activity_account_certified_by_cancel layout,
 * which has a LinearLayout root. The views are phone and validation-code edit fields, a nested
 * LinearLayout, phone-prefix and validation-code views, a loading view, a toolbar, an action text
 * and a send-hint text. inflate builds the tree, and bind checks every id in order before the
 * private constructor stores the views. If any id is missing, no binding is produced and an
 * exception names the first id that was not found.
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

public final class ActivityAccountCertifiedByCancelBinding implements ViewBinding {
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

  /**
   * A plain AppCompatTextView. This class attaches no listener to it or to any other view.
   */
  @NonNull
  public final AppCompatTextView tvDoAction;

  @NonNull
  public final AppCompatTextView validateCodeSendHint;

  /**
   * Reachable only through bind, after each argument has been checked for null.
   */
  private ActivityAccountCertifiedByCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText accountPhoneEdit,
      @NonNull AppCompatEditText accountPhoneValidateCodeEdit, @NonNull HBLoadingView hbLoadView,
      @NonNull LinearLayout llInputPhoneNumber,
      @NonNull PhonePrefixTextView phonePrefixTextView,
      @NonNull PhoneValidateCodeTextView phoneValidateCodeTextView, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView tvDoAction,
      @NonNull AppCompatTextView validateCodeSendHint) {
    this.rootView = rootView;
    this.accountPhoneEdit = accountPhoneEdit;
    this.accountPhoneValidateCodeEdit = accountPhoneValidateCodeEdit;
    this.hbLoadView = hbLoadView;
    this.llInputPhoneNumber = llInputPhoneNumber;
    this.phonePrefixTextView = phonePrefixTextView;
    this.phoneValidateCodeTextView = phoneValidateCodeTextView;
    this.toolbar = toolbar;
    this.tvDoAction = tvDoAction;
    this.validateCodeSendHint = validateCodeSendHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCertifiedByCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout parameters are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCertifiedByCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_account_certified_by_cancel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root. Each child is searched for in rootView and its descendants,
   * and the root itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityAccountCertifiedByCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported. With both toolbar and tvDoAction absent, the
      // message names toolbar, because it is checked first.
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

      id = R.id.tvDoAction;
      AppCompatTextView tvDoAction = rootView.findViewById(id);
      if (tvDoAction == null) {
        break missingId;
      }

      id = R.id.validateCodeSendHint;
      AppCompatTextView validateCodeSendHint = rootView.findViewById(id);
      if (validateCodeSendHint == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAccountCertifiedByCancelBinding((LinearLayout) rootView, accountPhoneEdit,
          accountPhoneValidateCodeEdit, hbLoadView, llInputPhoneNumber, phonePrefixTextView,
          phoneValidateCodeTextView, toolbar, tvDoAction, validateCodeSendHint);
    }
    // id still holds the last id that was looked up, which is the one that came back null. Its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
