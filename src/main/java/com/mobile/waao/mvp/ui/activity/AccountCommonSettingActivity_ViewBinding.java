/*
 * Binds an AccountCommonSettingActivity's toolbar, loading view and settings RecyclerView. All
 * three are optional, so any view the layout lacks leaves its field null. No listeners are
 * attached, so unbind only nulls the three fields, and a second call throws.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class AccountCommonSettingActivity_ViewBinding implements Unbinder {
  private AccountCommonSettingActivity target;

  public AccountCommonSettingActivity_ViewBinding(AccountCommonSettingActivity target, View source) {
    this.target = target;

    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    // The RecyclerView is only bound here; its adapter and layout manager are set elsewhere.
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountCommonSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.settingRecyclerView = null;
  }
}
