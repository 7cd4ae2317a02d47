/*
 * Binds SaleCalendarFragment's optional view pager and tab layout and its required llIWant row. A
 * debouncing click listener on that row calls the fragment's onViewClick. unbind clears the three
 * fields, removes the listener and throws if called again.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.tablayout.MagicIndicatorTabLayout;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class SaleCalendarFragment_ViewBinding implements Unbinder {
  private SaleCalendarFragment target;

  private View llIWantView;

  public SaleCalendarFragment_ViewBinding(final SaleCalendarFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", HBViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicatorTabLayout.class);
    // llIWant is required and is both stored in the fragment and kept in llIWantView, so unbind
    // can detach its listener.
    View view = Utils.findRequiredView(source, R.id.llIWant, "method 'onViewClick'");
    target.llIWant = Utils.castView(view, R.id.llIWant, "field 'llIWant'", LinearLayout.class);
    llIWantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this calls onViewClick with no argument, because there is
        // only one click source.
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SaleCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.llIWant = null;

    llIWantView.setOnClickListener(null);
    llIWantView = null;
  }
}
