/*
 * Connects a ProductLinkView's fields to views found by id and hooks its delete and content areas
 * to its onClicked method. For the two clickable areas, the raw view is found first, then cast to
 * its field type, kept in a private field and given a debouncing listener. Keeping the view lets
 * unbind later remove exactly those listeners. unbind clears the target's fields, detaches both
 * listeners and drops the saved views, and calling it a second time throws.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class ProductLinkView_ViewBinding implements Unbinder {
  private ProductLinkView target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View llDeleteView;

  private View llContentView;

  public ProductLinkView_ViewBinding(ProductLinkView target) {
    this(target, target);
  }

  public ProductLinkView_ViewBinding(ProductLinkView target, View source) {
    this.target = target;

    View view;
    target.imgProductLink = Utils.findRequiredViewAsType(source, R.id.imgProductLink, "field 'imgProductLink'", ImageView.class);
    target.tvProductLinkName = Utils.findRequiredViewAsType(source, R.id.tvProductLinkName, "field 'tvProductLinkName'", TextView.class);
    target.tvProductLinkPrice = Utils.findRequiredViewAsType(source, R.id.tvProductLinkPrice, "field 'tvProductLinkPrice'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'onClicked'");
    target.llDelete = Utils.castView(view, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    // The debouncing listener lets one click through and drops further clicks until a re-enable
    // posted to the main thread has run, then calls onClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onClicked'");
    target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", ConstraintLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProductLink = null;
    target.tvProductLinkName = null;
    target.tvProductLinkPrice = null;
    target.llDelete = null;
    target.llContent = null;

    // Each anonymous listener holds the target, so it is detached here rather than left on the
    // view.
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
