/*
 * Connects WaaoShareView's fields to the views in its inflated layout and clears them again.
 * WaaoShareView.init reaches it through ButterKnife.bind, and the one-argument constructor
 * searches the view itself.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class WaaoShareView_ViewBinding implements Unbinder {
  private WaaoShareView target;

  public WaaoShareView_ViewBinding(WaaoShareView target) {
    this(target, target);
  }

  /**
   * Each lookup finds the child by id and casts it to the field's type, failing if the id is
   * missing or the type differs; all nine fields are filled here.
   */
  public WaaoShareView_ViewBinding(WaaoShareView target, View source) {
    this.target = target;

    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaaoShareView target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the view's bound fields are null, so its click handlers and bind methods must
    // not run again.
    target.llComment = null;
    target.imgComment = null;
    target.tvComment = null;
    target.imgLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.imgShare = null;
    target.tvShare = null;
    target.llShare = null;
  }
}
