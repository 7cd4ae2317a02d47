/*
 * Binds a loading view and the settings list into a SettingNotificationActivity. Here the loading
 * view uses the id and field hbLoadingView, while the other settings screens use hbLoadView. Both
 * lookups are optional, so a missing id leaves the field null rather than failing. unbind clears
 * both fields once.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class SettingNotificationActivity_ViewBinding implements Unbinder {
  private SettingNotificationActivity target;

  public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target, View source) {
    this.target = target;

    // A view under this id that is not an HBLoadingView still fails the cast; only a missing id
    // gives null.
    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    target.settingRecyclerView = Utils.findOptionalViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingNotificationActivity target = this.target;
    // target is nulled just below, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadingView = null;
    target.settingRecyclerView = null;
  }
}
