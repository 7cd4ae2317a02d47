/*
 * Copies the toolbar, the settings list and the logout text view from source into
 * SettingActivity's fields using optional lookups, so a layout lacking one of those ids leaves
 * that field null instead of failing, and unbind nulls all three again.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBToolbar;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // An id that is present but has the wrong view type still throws; only absence yields null.
    target.hbToolbar = Utils.findOptionalViewAsType(source, R.id.hb_toolbar, "field 'hbToolbar'", HBToolbar.class);
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
    target.logOutBtn = Utils.findOptionalViewAsType(source, R.id.logOutBtn, "field 'logOutBtn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target first is what makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbToolbar = null;
    target.settingRecyclerView = null;
    target.logOutBtn = null;
  }
}
