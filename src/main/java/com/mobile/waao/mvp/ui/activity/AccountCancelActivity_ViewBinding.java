/*
 * Binds three optional views into an AccountCancelActivity's fields: the toolbar, the loading view
 * and the cancel-account text view. A view missing from the layout leaves its field null instead
 * of failing. No click listeners are attached, so unbind only nulls the fields.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBAppCompatTextView;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  public AccountCancelActivity_ViewBinding(AccountCancelActivity target, View source) {
    this.target = target;

    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.cancelAccountBtn = Utils.findOptionalViewAsType(source, R.id.cancelAccount, "field 'cancelAccountBtn'", HBAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountCancelActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.cancelAccountBtn = null;
  }
}
