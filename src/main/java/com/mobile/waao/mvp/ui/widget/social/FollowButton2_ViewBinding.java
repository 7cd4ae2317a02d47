/*
 * Fills and clears the view fields of a FollowButton2. The constructor looks up each required
 * child by id under a source view and assigns it, and unbind sets the fields back to null; unbind
 * may run once per binding.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class FollowButton2_ViewBinding implements Unbinder {
  private FollowButton2 target;

  public FollowButton2_ViewBinding(FollowButton2 target) {
    // Uses the target itself as the root to search for children.
    this(target, target);
  }

  public FollowButton2_ViewBinding(FollowButton2 target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or the view has a different type, so
    // the layout must contain all four views.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.imageFollowState = Utils.findRequiredViewAsType(source, R.id.imgFollowState, "field 'imageFollowState'", ImageView.class);
    target.llFollowState = Utils.findRequiredViewAsType(source, R.id.llFollowState, "field 'llFollowState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowButton2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvFollow = null;
    target.imageFollowState = null;
    target.llFollowState = null;
  }
}
