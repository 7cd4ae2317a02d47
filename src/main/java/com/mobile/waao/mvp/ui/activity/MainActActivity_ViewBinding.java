/*
 * Binds MainActActivity's tab strip and pager from a root view and nulls them on unbind, which
 * throws if the bindings were already cleared.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mobile.waao.R;

public class MainActActivity_ViewBinding implements Unbinder {
  private MainActActivity target;

  public MainActActivity_ViewBinding(MainActActivity target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, so a layout
    // without both views cannot bind.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
