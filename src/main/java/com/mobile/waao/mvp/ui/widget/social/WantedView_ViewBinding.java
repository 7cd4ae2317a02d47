/*
 * Fills WantedView's imgLike, llLike and tvLike from its inflated layout, with tvLike typed as
 * AppCompatTextView, and nulls them on unbind.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class WantedView_ViewBinding implements Unbinder {
  private WantedView target;

  public WantedView_ViewBinding(WantedView target) {
    this(target, target);
  }

  public WantedView_ViewBinding(WantedView target, View source) {
    this.target = target;

    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WantedView target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLike = null;
    target.llLike = null;
    target.tvLike = null;
  }
}
