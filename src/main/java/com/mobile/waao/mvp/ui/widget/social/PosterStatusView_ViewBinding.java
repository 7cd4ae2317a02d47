/*
 * Looks up PosterStatusView's progress panel, failure panel and delete control by id under a
 * source view and stores them on the target; unbind sets them back to null and may run only once.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class PosterStatusView_ViewBinding implements Unbinder {
  private PosterStatusView target;

  public PosterStatusView_ViewBinding(PosterStatusView target) {
    // Passing the target as source searches its own inflated children.
    this(target, target);
  }

  public PosterStatusView_ViewBinding(PosterStatusView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.rlStatusInprogress = Utils.findRequiredViewAsType(source, R.id.rlStatusInprogress, "field 'rlStatusInprogress'", RelativeLayout.class);
    target.rlStatusFailed = Utils.findRequiredViewAsType(source, R.id.rlStatusFailed, "field 'rlStatusFailed'", RelativeLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosterStatusView target = this.target;
    // Calling unbind twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStatusInprogress = null;
    target.rlStatusFailed = null;
    target.llDelete = null;
  }
}
