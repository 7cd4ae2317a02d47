/*
 * Links views of the activity's layout to fields of AccountEditConstellationActivity, then clears
 * them. Construction finds each view by id under a root view and assigns it to its field. unbind
 * drops the activity reference and nulls the same three fields, and it may run only once per
 * binding.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountEditConstellationActivity_ViewBinding implements Unbinder {
  private AccountEditConstellationActivity target;

  public AccountEditConstellationActivity_ViewBinding(AccountEditConstellationActivity target) {
    // The root is the window's decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountEditConstellationActivity_ViewBinding(AccountEditConstellationActivity target,
      View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent, and fails with the quoted
    // field name if the view has another type.
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.accountConstellationRecyclerView = Utils.findOptionalViewAsType(source, R.id.accountConstellationRecyclerView, "field 'accountConstellationRecyclerView'", RecyclerView.class);
    // Plain findViewById gives no named type check here and leaves the field null when the id is
    // missing.
    target.accountEditConstellationBtn = source.findViewById(R.id.accountEditConstellationBtn);
  }

  @Override
  public void unbind() {
    AccountEditConstellationActivity target = this.target;
    // The target is cleared before the fields, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadView = null;
    target.accountConstellationRecyclerView = null;
    target.accountEditConstellationBtn = null;
  }
}
