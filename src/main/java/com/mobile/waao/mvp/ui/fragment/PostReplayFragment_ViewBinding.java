/*
 * Binds the loading view and the recycler list of PostReplayFragment by id and clears both again
 * in unbind, which throws if it runs twice. Both lookups are optional, so a layout lacking either
 * id leaves that field null instead of failing.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.HBRecyclerView;

public final class PostReplayFragment_ViewBinding implements Unbinder {
  private PostReplayFragment target;

  public PostReplayFragment_ViewBinding(PostReplayFragment target, View source) {
    this.target = target;

    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadingView'", HBLoadingView.class);
    target.hbRecyclerView = Utils.findOptionalViewAsType(source, R.id.swipe_target, "field 'hbRecyclerView'", HBRecyclerView.class);
  }

  @Override
  public void unbind() {
    PostReplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadingView = null;
    target.hbRecyclerView = null;
  }
}
