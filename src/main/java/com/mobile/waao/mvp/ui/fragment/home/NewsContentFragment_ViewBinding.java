/*
 * Binds NewsContentFragment's refresh layout and app bar from its view with optional lookups, so a
 * layout that lacks either id leaves that field null instead of failing. unbind clears both fields
 * and throws if called a second time.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class NewsContentFragment_ViewBinding implements Unbinder {
  private NewsContentFragment target;

  public NewsContentFragment_ViewBinding(NewsContentFragment target, View source) {
    this.target = target;

    // The refresh layout is found under the common_swipe_layout id, not an id matching its field
    // name. The fragment has to handle a null value in either field.
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.common_swipe_layout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    NewsContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
  }
}
