/*
 * Binds the fragment's two view fields to views in the inflated layout by id, failing if either
 * view is missing or of another type. unbind clears them again.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;

public class UserPostCreateFragment_ViewBinding implements Unbinder {
  private UserPostCreateFragment target;

  public UserPostCreateFragment_ViewBinding(UserPostCreateFragment target, View source) {
    this.target = target;

    target.hbRecyclerView = Utils.findRequiredViewAsType(source, R.id.hbRecyclerView, "field 'hbRecyclerView'", HBRecyclerView.class);
    target.hbLoading = Utils.findRequiredViewAsType(source, R.id.hbLoading, "field 'hbLoading'", HBLoadingView.class);
  }

  @Override
  public void unbind() {
    UserPostCreateFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbRecyclerView = null;
    target.hbLoading = null;
  }
}
