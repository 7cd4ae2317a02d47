/*
 * Finds two required views in an OneClickLoginActivity layout, stores them in the activity's
 * fields, and clears those fields on unbind. Each binding instance serves one activity and can be
 * unbound only once.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class OneClickLoginActivity_ViewBinding implements Unbinder {
  private OneClickLoginActivity target;

  public OneClickLoginActivity_ViewBinding(OneClickLoginActivity target) {
    // The search starts at the window's decor view, so the layout must already be set. A missing
    // id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public OneClickLoginActivity_ViewBinding(OneClickLoginActivity target, View source) {
    this.target = target;

    target.customLoadingView = Utils.findRequiredView(source, R.id.customLoadingView, "field 'customLoadingView'");
    target.activityLayout = Utils.findRequiredView(source, R.id.activityLayout, "field 'activityLayout'");
  }

  @Override
  public void unbind() {
    OneClickLoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customLoadingView = null;
    target.activityLayout = null;
  }
}
