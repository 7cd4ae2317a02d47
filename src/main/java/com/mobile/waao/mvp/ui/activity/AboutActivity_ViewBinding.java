/*
 * Wires an AboutActivity to its view: the constructor requires the version text view, stores it in
 * tvVersion and sends its debounced clicks to OnClick, and unbind clears that field and removes
 * the listener.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvVersionView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'OnClick'");
    target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // Kept so unbind can still reach the view and remove its listener after target.tvVersion has
    // been set to null.
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
  }
}
