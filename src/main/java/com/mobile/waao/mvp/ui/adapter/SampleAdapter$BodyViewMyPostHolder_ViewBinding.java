/*
 * Connects the three views of a SampleAdapter.BodyViewMyPostHolder to its fields. The constructor
 * looks each one up by id in the item view and casts it, failing at once if a view is missing.
 * unbind clears those fields and its own target reference, so a second unbind call throws instead
 * of running again.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SampleAdapter$BodyViewMyPostHolder_ViewBinding implements Unbinder {
  private SampleAdapter.BodyViewMyPostHolder target;

  public SampleAdapter$BodyViewMyPostHolder_ViewBinding(SampleAdapter.BodyViewMyPostHolder target,
      View source) {
    this.target = target;

    target.llRecycleBody = Utils.findRequiredViewAsType(source, R.id.llRecycleBody, "field 'llRecycleBody'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tvSample, "field 'tvSample'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleAdapter.BodyViewMyPostHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBody = null;
    target.imgPhoto = null;
    target.tvSample = null;
  }
}
