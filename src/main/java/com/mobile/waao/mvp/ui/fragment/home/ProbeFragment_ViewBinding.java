/*
 * Binds ProbeFragment's optional loading view and wires two required clickable views, the card
 * stack search and rewind, to the fragment's onViewClick. The two view fields are kept so unbind
 * can remove their listeners.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class ProbeFragment_ViewBinding implements Unbinder {
  private ProbeFragment target;

  private View searchView;

  private View rewindView;

  public ProbeFragment_ViewBinding(final ProbeFragment target, View source) {
    this.target = target;

    // The loading view is optional and may be null, unlike the two clickable views, which throw if
    // their ids are missing.
    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cardStackSearch, "method 'onViewClick'");
    searchView = view;
    // Both listeners pass the clicked view to the same onViewClick, which must tell search and
    // rewind apart. The debouncing base drops a click that arrives while an earlier one is
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardStackRewind, "method 'onViewClick'");
    rewindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProbeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadingView = null;

    searchView.setOnClickListener(null);
    searchView = null;
    rewindView.setOnClickListener(null);
    rewindView = null;
  }
}
