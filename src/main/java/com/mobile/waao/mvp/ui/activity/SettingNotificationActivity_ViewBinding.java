/*
 * Copies the toolbar and settings list from source into SettingNotificationActivity's fields with
 * optional lookups, so a missing id leaves that field null, and unbind nulls both and throws if
 * called a second time.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class SettingNotificationActivity_ViewBinding implements Unbinder {
  private SettingNotificationActivity target;

  public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target, View source) {
    this.target = target;

    // Unlike the settings binding, no logout view is looked up here.
    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.settingRecyclerView = null;
  }
}
