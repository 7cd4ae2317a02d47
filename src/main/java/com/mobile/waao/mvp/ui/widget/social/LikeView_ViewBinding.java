/*
 * Binds LikeView's icon and count fields to children found by id, and clears both in unbind. Both
 * ids must be present in whichever of the two layouts the view inflated, or binding fails.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class LikeView_ViewBinding implements Unbinder {
  private LikeView target;

  public LikeView_ViewBinding(LikeView target) {
    // The view itself is the search root.
    this(target, target);
  }

  public LikeView_ViewBinding(LikeView target, View source) {
    this.target = target;

    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", AppCompatImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LikeView target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLike = null;
    target.tvLikeCount = null;
  }
}
