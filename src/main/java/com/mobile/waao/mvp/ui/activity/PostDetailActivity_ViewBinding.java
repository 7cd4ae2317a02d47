/*
 * Binds five PostDetailActivity views by id into the activity's fields and clears them again in
 * unbind. Any missing id leaves its field null instead of failing.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gw.swipeback.SwipeBackLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    this.target = target;

    // Returns null if the id is absent. It throws IllegalStateException if the view found is not
    // of the given type.
    target.activityBackBtn = Utils.findOptionalViewAsType(source, R.id.activityBackBtn, "field 'activityBackBtn'", AppCompatImageView.class);
    target.swipeBackLayout = Utils.findOptionalViewAsType(source, R.id.swipeBackLayout, "field 'swipeBackLayout'", SwipeBackLayout.class);
    target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    target.viewpager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewpager'", HBViewPager.class);
    target.guidSwipeToUserPage = Utils.findOptionalViewAsType(source, R.id.guid_swipe_to_user_page, "field 'guidSwipeToUserPage'", View.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // A second unbind finds target already cleared and throws. target is nulled before the fields
    // so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.activityBackBtn = null;
    target.swipeBackLayout = null;
    target.hbLoadingView = null;
    target.viewpager = null;
    target.guidSwipeToUserPage = null;
  }
}
