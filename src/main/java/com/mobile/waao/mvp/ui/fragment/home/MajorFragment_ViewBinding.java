/*
 * Binds MajorFragment's view pager, tab layout and search icon from its layout and routes taps on
 * the search icon to onViewClick; unbind reverses all of it.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.tablayout.MagicIndicatorTabLayout;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class MajorFragment_ViewBinding implements Unbinder {
  private MajorFragment target;

  private View imgSearchView;

  public MajorFragment_ViewBinding(final MajorFragment target, View source) {
    this.target = target;

    View view;
    // The pager and the tabs are optional and end up null when the layout lacks their ids.
    target.majorViewPager = Utils.findOptionalViewAsType(source, R.id.majorViewPager, "field 'majorViewPager'", HBViewPager.class);
    target.majorTabLayout = Utils.findOptionalViewAsType(source, R.id.majorTabLayout, "field 'majorTabLayout'", MagicIndicatorTabLayout.class);
    // The search icon is a required lookup because a click handler is attached to it; ButterKnife
    // throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onViewClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", AppCompatImageView.class);
    // Kept separately so that unbind can still detach the listener after the fragment's field has
    // been nulled.
    imgSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of rapid
    // taps calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MajorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorViewPager = null;
    target.majorTabLayout = null;
    target.imgSearch = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
