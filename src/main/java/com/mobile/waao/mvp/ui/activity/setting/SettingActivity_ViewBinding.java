/*
 * Binds the settings list view into SettingActivity.settingRecyclerView and clears it again on
 * unbind. The lookup is optional: if the layout has no view with that id, the field is set to null
 * instead of failing. Code that uses the field must therefore allow for null.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled just below, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingRecyclerView = null;
  }
}
