/*
 * Binds the three view fields of AccountEditActivity by id, from the window's decor view or from a
 * given root, and clears them in unbind. Each lookup uses findRequiredViewAsType, so a missing id
 * or a view of another type makes binding fail instead of leaving a field null.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public class AccountEditActivity_ViewBinding implements Unbinder {
  private AccountEditActivity target;

  public AccountEditActivity_ViewBinding(AccountEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountEditActivity_ViewBinding(AccountEditActivity target, View source) {
    this.target = target;

    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'circleImageView'", CircleImageView.class);
    target.userHomeBackground = Utils.findRequiredViewAsType(source, R.id.user_home_background, "field 'userHomeBackground'", AppCompatImageView.class);
    target.hbLoadView = Utils.findRequiredViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
  }

  @Override
  public void unbind() {
    AccountEditActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.userHomeBackground = null;
    target.hbLoadView = null;
  }
}
