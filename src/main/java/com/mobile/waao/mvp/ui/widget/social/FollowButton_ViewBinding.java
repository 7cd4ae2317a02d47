/*
 * Assigns the four child views a FollowButton needs (root, label, state icon and state panel) by
 * id from a source view, and clears them again in unbind, which may run only once.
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

public class FollowButton_ViewBinding implements Unbinder {
  private FollowButton target;

  public FollowButton_ViewBinding(FollowButton target) {
    // The target doubles as the search root for its own children.
    this(target, target);
  }

  public FollowButton_ViewBinding(FollowButton target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when an id is absent or belongs to a different view
    // class, so a layout lacking any of these ids cannot be bound.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.imageFollowState = Utils.findRequiredViewAsType(source, R.id.imgFollowState, "field 'imageFollowState'", ImageView.class);
    target.llFollowState = Utils.findRequiredViewAsType(source, R.id.llFollowState, "field 'llFollowState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowButton target = this.target;
    // Clearing target first makes a repeated call hit the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvFollow = null;
    target.imageFollowState = null;
    target.llFollowState = null;
  }
}
