/*
 * Assigns HBPublishView's three child views found by id and sets them back to null on unbind. The
 * one-argument constructor searches the view itself, which matches the view binding against its
 * own root after inflating into itself.
 */
package com.mobile.waao.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class HBPublishView_ViewBinding implements Unbinder {
  private HBPublishView target;

  public HBPublishView_ViewBinding(HBPublishView target) {
    this(target, target);
  }

  public HBPublishView_ViewBinding(HBPublishView target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has the wrong type.
    target.pbPublish = Utils.findRequiredViewAsType(source, R.id.pbPublish, "field 'pbPublish'", ProgressBar.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'imgVideo'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    HBPublishView target = this.target;
    // A repeat unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbPublish = null;
    target.imgVideo = null;
    target.tvProgress = null;
  }
}
