/*
 * Wires a PreferGenderView's four view fields to children of a source view found by resource id,
 * and clears them again in unbind. The one-argument constructor searches the target itself, while
 * the two-argument form lets a caller pass a different root. unbind works only once: a second call
 * throws because target is already null.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;

public class PreferGenderView_ViewBinding implements Unbinder {
  private PreferGenderView target;

  public PreferGenderView_ViewBinding(PreferGenderView target) {
    this(target, target);
  }

  public PreferGenderView_ViewBinding(PreferGenderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and quotes the field
    // name in the message.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tvDescription2, "field 'tvDescription2'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", CircleImageView.class);
    target.llItemSelected = Utils.findRequiredViewAsType(source, R.id.llItemSelected, "field 'llItemSelected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreferGenderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvDescription2 = null;
    target.imgPhoto = null;
    target.llItemSelected = null;
  }
}
