/*
 * Binds SalePostSocialView's share, comment and like child views by id onto the view's
 * package-visible fields when constructed. unbind clears the fields again.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SalePostSocialView_ViewBinding implements Unbinder {
  private SalePostSocialView target;

  /**
   * The single-argument form uses the view itself as the lookup root, which suits a custom view
   * that inflated its own children.
   */
  public SalePostSocialView_ViewBinding(SalePostSocialView target) {
    this(target, target);
  }

  public SalePostSocialView_ViewBinding(SalePostSocialView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain all seven ids.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalePostSocialView target = this.target;
    // A second unbind call throws instead of passing silently. The first call drops the target
    // reference so the binder no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;
    target.tvShare = null;
    target.llComment = null;
    target.tvComment = null;
    target.imgLike = null;
    target.tvLike = null;
    target.llLike = null;
  }
}
