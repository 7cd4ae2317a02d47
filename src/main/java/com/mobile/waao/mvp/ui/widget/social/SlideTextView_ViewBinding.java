/*
 * Binds SlideTextView's three tab TextViews by id and clears them on unbind.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SlideTextView_ViewBinding implements Unbinder {
  private SlideTextView target;

  public SlideTextView_ViewBinding(SlideTextView target) {
    this(target, target);
  }

  public SlideTextView_ViewBinding(SlideTextView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found there is not a TextView.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvmiddle = Utils.findRequiredViewAsType(source, R.id.tvmiddle, "field 'tvmiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SlideTextView target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvmiddle = null;
    target.tvRight = null;
  }
}
