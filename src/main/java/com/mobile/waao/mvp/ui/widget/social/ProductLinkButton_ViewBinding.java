/*
 * Looks up ProductLinkButton's name text, icon, delete icon and content container in a source view
 * by id and assigns them to the button's fields, and unbind nulls them again. Only field
 * references are handled here; the button installs its own click listeners after binding. A second
 * unbind throws because target has already been cleared.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class ProductLinkButton_ViewBinding implements Unbinder {
  private ProductLinkButton target;

  public ProductLinkButton_ViewBinding(ProductLinkButton target) {
    this(target, target);
  }

  public ProductLinkButton_ViewBinding(ProductLinkButton target, View source) {
    this.target = target;

    // Each lookup is independent and fails with the quoted field name if the id is missing or
    // typed differently.
    target.tvProductLinkName = Utils.findRequiredViewAsType(source, R.id.tvProductLinkName, "field 'tvProductLinkName'", TextView.class);
    target.imgProductLink = Utils.findRequiredViewAsType(source, R.id.imgProductLink, "field 'imgProductLink'", ImageView.class);
    target.imgProductLinkDelete = Utils.findRequiredViewAsType(source, R.id.imgProductLinkDelete, "field 'imgProductLinkDelete'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductLinkButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductLinkName = null;
    target.imgProductLink = null;
    target.imgProductLinkDelete = null;
    target.llContent = null;
  }
}
