/*
 * Connects DiscoverFragment to its layout. The constructor finds five views by id, casts each to
 * its field type and fails at once if one is missing. It gives imgEmpty and imgWaao debouncing
 * click listeners that call OnClicked. unbind clears all five fields and the listeners of both
 * clickable views, and a second call throws.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mobile.waao.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's field has
   * been cleared.
   */
  private View imgEmptyView;

  private View imgWaaoView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgEmpty, "field 'imgEmpty' and method 'OnClicked'");
    target.imgEmpty = Utils.castView(view, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    imgEmptyView = view;
    // DebouncingOnClickListener drops repeat taps that come before the previous one has been
    // handled, so fast taps on imgEmpty do not start several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgWaao, "field 'imgWaao' and method 'OnClicked'");
    target.imgWaao = Utils.castView(view, R.id.imgWaao, "field 'imgWaao'", ImageView.class);
    imgWaaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.progressView = null;
    target.imgEmpty = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.imgWaao = null;

    imgEmptyView.setOnClickListener(null);
    imgEmptyView = null;
    imgWaaoView.setOnClickListener(null);
    imgWaaoView = null;
  }
}
