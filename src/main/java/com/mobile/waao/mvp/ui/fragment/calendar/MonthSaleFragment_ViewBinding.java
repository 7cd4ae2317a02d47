/*
 * Binds three optional views of a MonthSaleFragment by resource id when it is built, and nulls
 * them again in unbind. The constructor must run before unbind, and a second call to unbind
 * throws.
 */
package com.mobile.waao.mvp.ui.fragment.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.tablayout.HBTabPageTitleView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class MonthSaleFragment_ViewBinding implements Unbinder {
  private MonthSaleFragment target;

  public MonthSaleFragment_ViewBinding(MonthSaleFragment target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when no view with that id exists in source, so the
    // fragment must check these fields for null before using them; the quoted text only labels the
    // field in error messages.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", HBViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HBTabPageTitleView.class);
    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
  }

  @Override
  public void unbind() {
    MonthSaleFragment target = this.target;
    // A cleared target means unbind has already run, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target reference is dropped before the fields are nulled, so a later unbind call sees
    // null and throws.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.hbLoadingView = null;
  }
}
