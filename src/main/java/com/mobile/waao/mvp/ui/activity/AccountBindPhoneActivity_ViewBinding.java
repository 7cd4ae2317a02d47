/*
 * Attaches an AccountBindPhoneActivity's fields to views under the source view and sends debounced
 * clicks on the validate-code text view to onClicked. The toolbar, loading view, both edit fields
 * and the send hint are looked up as optional, so a layout without them leaves those fields null.
 * The validate-code view is required, so a missing one makes the constructor throw. unbind nulls
 * every field, detaches the click listener and rejects a second call.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView;

public final class AccountBindPhoneActivity_ViewBinding implements Unbinder {
  private AccountBindPhoneActivity target;

  /**
   * Holds the same view as target.phoneValidateCodeTextView, so unbind can still remove its
   * listener after the target field is cleared.
   */
  private View phoneValidateCodeView;

  public AccountBindPhoneActivity_ViewBinding(final AccountBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    // Required rather than optional, because a click listener is attached to it right after.
    view = Utils.findRequiredView(source, R.id.phoneValidateCodeTextView, "method 'onClicked'");
    target.phoneValidateCodeTextView = Utils.castView(view, R.id.phoneValidateCodeTextView, "field 'phoneValidateCodeTextView'", PhoneValidateCodeTextView.class);
    phoneValidateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.accountPhoneEdit = Utils.findOptionalViewAsType(source, R.id.accountPhoneEdit, "field 'accountPhoneEdit'", AppCompatEditText.class);
    target.accountPhoneValidateCodeEdit = Utils.findOptionalViewAsType(source, R.id.accountPhoneValidateCodeEdit, "field 'accountPhoneValidateCodeEdit'", AppCompatEditText.class);
    target.validateCodeSendHint = Utils.findOptionalViewAsType(source, R.id.validateCodeSendHint, "field 'validateCodeSendHint'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountBindPhoneActivity target = this.target;
    // A null target marks a binding that is already released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.phoneValidateCodeTextView = null;
    target.accountPhoneEdit = null;
    target.accountPhoneValidateCodeEdit = null;
    target.validateCodeSendHint = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    phoneValidateCodeView.setOnClickListener(null);
    phoneValidateCodeView = null;
  }
}
