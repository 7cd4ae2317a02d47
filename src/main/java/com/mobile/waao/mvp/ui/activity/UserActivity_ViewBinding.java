/*
 * Binds the user list screen's three views into UserActivity's fields and clears them again on
 * unbind. The constructor must run first, and unbind may be called only once.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids, or holding a view of another
    // type, throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.imgTest, "field 'imgTest'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Works through a local copy after this.target is cleared, so a second call throws instead of
    // nulling fields twice.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.imgTest = null;
  }
}
