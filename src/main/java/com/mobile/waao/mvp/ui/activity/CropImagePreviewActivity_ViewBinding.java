/*
 * Binds CropImagePreviewActivity's right-hand button and photo pager from a root view, and routes
 * the button's clicks to onClicked. Both views are required, so a missing id aborts construction
 * with an exception. unbind clears the fields and detaches the click listener, and throws if
 * called twice.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class CropImagePreviewActivity_ViewBinding implements Unbinder {
  private CropImagePreviewActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View tvRightBtnView;

  public CropImagePreviewActivity_ViewBinding(final CropImagePreviewActivity target,
                                              View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    // Debounced listener, so rapid repeated taps reach onClicked once rather than many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    CropImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightBtn = null;
    target.photoViewPager = null;

    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
