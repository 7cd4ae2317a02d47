/*
 * Looks up four views for AccountSecurityActivity in a root view and assigns them to its fields,
 * undoing that on unbind. A second unbind throws because the target reference is already null.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBAppCompatTextView;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
    // The layout id is cancelAccount while the field is cancelAccountBtn, and the description
    // string names the field, so lookup errors mention cancelAccountBtn.
    target.cancelAccountBtn = Utils.findOptionalViewAsType(source, R.id.cancelAccount, "field 'cancelAccountBtn'", HBAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields guarantees the guard above trips on any later call.
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.settingRecyclerView = null;
    target.cancelAccountBtn = null;
  }
}
