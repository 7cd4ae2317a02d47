/*
 * Attaches an AccountCertifiedActivity's fields to views under the source view and sends debounced
 * clicks on the validate-code text view to onClicked. The toolbar, loading view, current-phone
 * text, both edit fields, the send hint and the action text are looked up as optional, so any that
 * the layout lacks stay null. The validate-code view is required, so the constructor throws if it
 * is missing. unbind nulls all eight fields, removes the listener and throws if it is called a
 * second time.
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

public final class AccountCertifiedActivity_ViewBinding implements Unbinder {
  private AccountCertifiedActivity target;

  /**
   * Second reference to the validate-code view, so its listener can still be removed after the
   * target's field has been nulled in unbind.
   */
  private View phoneValidateCodeView;

  public AccountCertifiedActivity_ViewBinding(final AccountCertifiedActivity target, View source) {
    this.target = target;

    View view;
    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    // Looked up as required because the click listener below must be attached to a real view.
    view = Utils.findRequiredView(source, R.id.phoneValidateCodeTextView, "method 'onClicked'");
    target.phoneValidateCodeTextView = Utils.castView(view, R.id.phoneValidateCodeTextView, "field 'phoneValidateCodeTextView'", PhoneValidateCodeTextView.class);
    phoneValidateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // currentBindPhoneTv is bound from the currentBindPhone id, so the field name and the layout
    // id differ.
    target.currentBindPhoneTv = Utils.findOptionalViewAsType(source, R.id.currentBindPhone, "field 'currentBindPhoneTv'", AppCompatTextView.class);
    target.accountPhoneEdit = Utils.findOptionalViewAsType(source, R.id.accountPhoneEdit, "field 'accountPhoneEdit'", AppCompatEditText.class);
    target.accountPhoneValidateCodeEdit = Utils.findOptionalViewAsType(source, R.id.accountPhoneValidateCodeEdit, "field 'accountPhoneValidateCodeEdit'", AppCompatEditText.class);
    target.validateCodeSendHint = Utils.findOptionalViewAsType(source, R.id.validateCodeSendHint, "field 'validateCodeSendHint'", AppCompatTextView.class);
    target.tvDoAction = Utils.findOptionalViewAsType(source, R.id.tvDoAction, "field 'tvDoAction'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountCertifiedActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.phoneValidateCodeTextView = null;
    target.currentBindPhoneTv = null;
    target.accountPhoneEdit = null;
    target.accountPhoneValidateCodeEdit = null;
    target.validateCodeSendHint = null;
    target.tvDoAction = null;

    // The listener is detached so the view stops calling back into an activity that has been
    // unbound.
    phoneValidateCodeView.setOnClickListener(null);
    phoneValidateCodeView = null;
  }
}
