/*
 * Binds the toolbar, loading view, input box, counter and alert labels, and confirm button of
 * AccountEditTextActivity from a root view, then releases them on unbind. All six lookups are
 * optional, so any field can end up null if the layout omits its id. The target reference is
 * cleared first in unbind, so a repeated call throws.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBAppCompatTextView;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class AccountEditTextActivity_ViewBinding implements Unbinder {
  private AccountEditTextActivity target;

  public AccountEditTextActivity_ViewBinding(AccountEditTextActivity target, View source) {
    this.target = target;

    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.edtUserInputText = Utils.findOptionalViewAsType(source, R.id.edtUserInputText, "field 'edtUserInputText'", AppCompatEditText.class);
    target.tvUserInputNumberText = Utils.findOptionalViewAsType(source, R.id.tvUserInputNumberText, "field 'tvUserInputNumberText'", AppCompatTextView.class);
    target.tvUserInputAlert = Utils.findOptionalViewAsType(source, R.id.tvUserInputAlert, "field 'tvUserInputAlert'", AppCompatTextView.class);
    // The confirm button is typed as HBAppCompatTextView, so if a view with this id exists but has
    // another class, the type-checked lookup throws instead of returning null.
    target.tvConfirmInputText = Utils.findOptionalViewAsType(source, R.id.tvConfirmInputText, "field 'tvConfirmInputText'", HBAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountEditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.edtUserInputText = null;
    target.tvUserInputNumberText = null;
    target.tvUserInputAlert = null;
    target.tvConfirmInputText = null;
  }
}
