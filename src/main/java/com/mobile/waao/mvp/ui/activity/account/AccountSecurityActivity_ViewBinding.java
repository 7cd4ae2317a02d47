/*
 * Links the loading view, the settings list and the cancel-account view of AccountSecurityActivity
 * to its fields, and clears them in unbind. Lookups run against one root view, and unbind may run
 * only once.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The window's decor view is the root, so the layout must be set before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
    // The field cancelAccountBtn is bound to the id cancelAccount, so renaming either one needs
    // the other checked. A missing id leaves the field null.
    target.cancelAccountBtn = Utils.findOptionalViewAsType(source, R.id.cancelAccount, "field 'cancelAccountBtn'", HBAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.hbLoadView = null;
    target.settingRecyclerView = null;
    target.cancelAccountBtn = null;
  }
}
