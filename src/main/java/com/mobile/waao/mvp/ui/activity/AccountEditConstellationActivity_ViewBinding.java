/*
 * Fills four view fields of AccountEditConstellationActivity from a root view and nulls them on
 * unbind. The held target doubles as the still-bound flag, so unbind works once and then throws.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class AccountEditConstellationActivity_ViewBinding implements Unbinder {
  private AccountEditConstellationActivity target;

  public AccountEditConstellationActivity_ViewBinding(AccountEditConstellationActivity target,
      View source) {
    this.target = target;

    // Each optional lookup yields null rather than an error when the id is missing from the
    // inflated layout.
    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.accountConstellationRecyclerView = Utils.findOptionalViewAsType(source, R.id.accountConstellationRecyclerView, "field 'accountConstellationRecyclerView'", RecyclerView.class);
    // This is a plain findViewById with no description string, so it also gives null when absent,
    // and the field's declared type is taken on trust through the generic return.
    target.accountEditConstellationBtn = source.findViewById(R.id.accountEditConstellationBtn);
  }

  @Override
  public void unbind() {
    AccountEditConstellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.hbLoadView = null;
    target.accountConstellationRecyclerView = null;
    target.accountEditConstellationBtn = null;
  }
}
