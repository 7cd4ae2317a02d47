/*
 * Fills WaaoSocialView's eight bound fields from its inflated layout and clears them on unbind.
 * WaaoSocialView.init reaches it through ButterKnife.bind, and the single-argument constructor
 * uses the view as the search root.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class WaaoSocialView_ViewBinding implements Unbinder {
  private WaaoSocialView target;

  public WaaoSocialView_ViewBinding(WaaoSocialView target) {
    this(target, target);
  }

  /**
   * Each required lookup fails if the id is absent from source or the view has another type, so
   * the layout must contain all eight ids.
   */
  public WaaoSocialView_ViewBinding(WaaoSocialView target, View source) {
    this.target = target;

    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.tvCommentText = Utils.findRequiredViewAsType(source, R.id.tvCommentText, "field 'tvCommentText'", TextView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.llEditLayout, "field 'llEditLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaaoSocialView target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llComment = null;
    target.imgComment = null;
    target.tvComment = null;
    target.imgLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvCommentText = null;
    target.llEditLayout = null;
  }
}
