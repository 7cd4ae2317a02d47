/*
 * Binds a loading view and the settings list into a SettingCustomPrivateActivity, using the same
 * ids as the common settings screen. Both lookups are optional, so either field stays null when
 * its id is absent from the layout. unbind nulls both fields and the stored target.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class SettingCustomPrivateActivity_ViewBinding implements Unbinder {
  private SettingCustomPrivateActivity target;

  public SettingCustomPrivateActivity_ViewBinding(SettingCustomPrivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingCustomPrivateActivity_ViewBinding(SettingCustomPrivateActivity target, View source) {
    this.target = target;

    // If a view with this id exists but is not an HBLoadingView, the cast still fails. Only an
    // absent id gives null.
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingCustomPrivateActivity target = this.target;
    // The stored target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadView = null;
    target.settingRecyclerView = null;
  }
}
