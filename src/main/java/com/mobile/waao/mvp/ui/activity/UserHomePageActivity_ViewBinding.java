/*
 * Binds the toolbar and one text view of the user home page into UserHomePageActivity and clears
 * them on unbind, which throws if called twice.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  private UserHomePageActivity target;

  public UserHomePageActivity_ViewBinding(UserHomePageActivity target, View source) {
    this.target = target;

    target.hb_toolbar = Utils.findRequiredViewAsType(source, R.id.hb_toolbar, "field 'hb_toolbar'", HBToolbar.class);
    // The id and field differ: the view with id tvTest is stored in tvUserID.
    target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvUserID'", TextView.class);
  }

  @Override
  public void unbind() {
    UserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hb_toolbar = null;
    target.tvUserID = null;
  }
}
