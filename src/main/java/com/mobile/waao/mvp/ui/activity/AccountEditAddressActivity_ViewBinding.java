/*
 * Binds three optional views of AccountEditAddressActivity from a root view into its fields, and
 * clears them again on unbind. Construction and unbind must be paired: the held target reference
 * marks whether bindings are live, so a second unbind throws.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class AccountEditAddressActivity_ViewBinding implements Unbinder {
  private AccountEditAddressActivity target;

  public AccountEditAddressActivity_ViewBinding(AccountEditAddressActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of throwing when the layout lacks that id, so
    // the activity must null-check these views before use.
    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.accountAddressRecyclerView = Utils.findOptionalViewAsType(source, R.id.accountAddressRecyclerView, "field 'accountAddressRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.accountAddressRecyclerView = null;
  }
}
