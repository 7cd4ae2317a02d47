/*
 * Binds hbLoadView and accountAddressRecyclerView of AccountEditAddressActivity by id and clears
 * them in unbind. Both use findOptionalViewAsType, so an id missing from the layout leaves its
 * field null instead of failing, and the activity must allow for that.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountEditAddressActivity_ViewBinding implements Unbinder {
  private AccountEditAddressActivity target;

  public AccountEditAddressActivity_ViewBinding(AccountEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountEditAddressActivity_ViewBinding(AccountEditAddressActivity target, View source) {
    this.target = target;

    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.accountAddressRecyclerView = Utils.findOptionalViewAsType(source, R.id.accountAddressRecyclerView, "field 'accountAddressRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountEditAddressActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadView = null;
    target.accountAddressRecyclerView = null;
  }
}
