/*
 * Binds the avatar image view and loading view of an AccountEditActivity. Both are required, so a
 * layout missing either makes the constructor throw. unbind nulls the two fields and throws if it
 * is called a second time.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountEditActivity_ViewBinding implements Unbinder {
  private AccountEditActivity target;

  public AccountEditActivity_ViewBinding(AccountEditActivity target, View source) {
    this.target = target;

    // The @BindView ids on AccountEditActivity's fields match these lookups.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'circleImageView'", CircleImageView.class);
    target.hbLoadView = Utils.findRequiredViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
  }

  @Override
  public void unbind() {
    AccountEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.hbLoadView = null;
  }
}
