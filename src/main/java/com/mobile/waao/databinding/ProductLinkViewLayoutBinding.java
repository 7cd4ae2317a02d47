/*
 * Binds a product link layout: a RelativeLayout root holding an image, a ConstraintLayout content
 * area, a delete container and three text views for name, price and price prefix. The inflate
 * methods create the view tree and pass it to bind, which resolves the six children in a fixed
 * order and stores them in final fields. A root of another type or any missing child stops binding
 * with an exception, so a returned binding has every field set.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ProductLinkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgProductLink;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final AppCompatTextView tvProductLinkName;

  @NonNull
  public final AppCompatTextView tvProductLinkPrice;

  @NonNull
  public final AppCompatTextView tvProductLinkPricePrefix;

  private ProductLinkViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgProductLink, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llDelete, @NonNull AppCompatTextView tvProductLinkName,
      @NonNull AppCompatTextView tvProductLinkPrice,
      @NonNull AppCompatTextView tvProductLinkPricePrefix) {
    this.rootView = rootView;
    this.imgProductLink = imgProductLink;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.tvProductLinkName = tvProductLinkName;
    this.tvProductLinkPrice = tvProductLinkPrice;
    this.tvProductLinkPricePrefix = tvProductLinkPricePrefix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLinkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLinkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the check below does it instead, and a true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.product_link_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLinkViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup searches the whole tree under rootView, so the IDs must be present somewhere
    // below the root, not only as direct children.
    missingId: {
      id = R.id.imgProductLink;
      AppCompatImageView imgProductLink = rootView.findViewById(id);
      if (imgProductLink == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvProductLinkName;
      AppCompatTextView tvProductLinkName = rootView.findViewById(id);
      if (tvProductLinkName == null) {
        break missingId;
      }

      id = R.id.tvProductLinkPrice;
      AppCompatTextView tvProductLinkPrice = rootView.findViewById(id);
      if (tvProductLinkPrice == null) {
        break missingId;
      }

      id = R.id.tvProductLinkPricePrefix;
      AppCompatTextView tvProductLinkPricePrefix = rootView.findViewById(id);
      if (tvProductLinkPricePrefix == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ProductLinkViewLayoutBinding((RelativeLayout) rootView, imgProductLink, llContent,
          llDelete, tvProductLinkName, tvProductLinkPrice, tvProductLinkPricePrefix);
    }
    // Reached only after a break; id then holds the last assigned ID, the one whose view was null,
    // and its resource name, such as one ending in id/tvProductLinkPrice, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
