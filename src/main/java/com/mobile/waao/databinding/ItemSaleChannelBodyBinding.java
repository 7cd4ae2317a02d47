/*
 * Declares the binding for the sale-channel body layout. It holds eight public view references,
 * passed in once by the subclass constructor, and a bindable UISaleChannelData field. Static
 * inflate and bind factories all target item_sale_channel_body. Callers inflate or bind through
 * these factories and then call setData, which the implementing class turns into view updates.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData;

public abstract class ItemSaleChannelBodyBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The implementing class must pass its
   * view slots in exactly this parameter order, or the casts would put views in the wrong fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgRemind;
  @NonNull
  public final androidx.cardview.widget.CardView itemNewsImageLayout;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.LinearLayout llRemind;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemind;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalePrice;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalePriceInfo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSaleTitle;
  /**
   * Written only by the subclass's setData; getData returns whatever was last set, including null.
   */
  @Bindable
  protected UISaleChannelData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is forwarded
   * unchanged to ViewDataBinding, and the remaining arguments only fill the fields.
   */
  protected ItemSaleChannelBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgRemind,
      androidx.cardview.widget.CardView itemNewsImageLayout, android.view.View line,
      android.widget.LinearLayout llRemind, androidx.appcompat.widget.AppCompatTextView tvRemind,
      androidx.appcompat.widget.AppCompatTextView tvSalePrice,
      androidx.appcompat.widget.AppCompatTextView tvSalePriceInfo,
      androidx.appcompat.widget.AppCompatTextView tvSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemind = imgRemind;
    this.itemNewsImageLayout = itemNewsImageLayout;
    this.line = line;
    this.llRemind = llRemind;
    this.tvRemind = tvRemind;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceInfo = tvSalePriceInfo;
    this.tvSaleTitle = tvSaleTitle;
  }

  /**
   * Implementations store the item and schedule a rebind that pushes its values into the views.
   */
  public abstract void setData(@Nullable UISaleChannelData Data);

  @Nullable
  public UISaleChannelData getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemSaleChannelBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. Every inflate overload ends here or in the
   * two-argument variant, always with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSaleChannelBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleChannelBodyBinding>inflateInternal(inflater, R.layout.item_sale_channel_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleChannelBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleChannelBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved against a
    // container and the caller attaches the view.
    return ViewDataBinding.<ItemSaleChannelBodyBinding>inflateInternal(inflater, R.layout.item_sale_channel_body, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled list item.
   */
  public static ItemSaleChannelBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleChannelBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleChannelBodyBinding)bind(component, view, R.layout.item_sale_channel_body);
  }
}
