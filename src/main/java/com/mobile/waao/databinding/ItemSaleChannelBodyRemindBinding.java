/*
 * Declares the binding for the reminder variant of the sale-channel body layout,
 * item_sale_channel_body_remind. It keeps nine public view references set once by the implementing
 * class's constructor, a bindable UISaleChannelData field read through getData, and static inflate
 * and bind factories. Compared with ItemSaleChannelBodyBinding, it exposes a price row container
 * and a second title view instead of the reminder row container, but takes the same data type, so
 * the same item can fill either layout.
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

public abstract class ItemSaleChannelBodyRemindBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned in the constructor in parameter order. The subclass
   * must pass its view slots in that order, or the casts would put views in the wrong fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgRemind;
  @NonNull
  public final androidx.cardview.widget.CardView itemNewsImageLayout;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.LinearLayout llPrice;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemind;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalePrice;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalePriceInfo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSaleTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSaleTitleGoods;
  /**
   * Holds the last value given to the subclass's setData, and is null until then.
   */
  @Bindable
  protected UISaleChannelData mData;

  /**
   * Forwards only the root, component and local field count to ViewDataBinding; the other
   * arguments only fill the fields below.
   */
  protected ItemSaleChannelBodyRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgRemind,
      androidx.cardview.widget.CardView itemNewsImageLayout, android.view.View line,
      android.widget.LinearLayout llPrice, androidx.appcompat.widget.AppCompatTextView tvRemind,
      androidx.appcompat.widget.AppCompatTextView tvSalePrice,
      androidx.appcompat.widget.AppCompatTextView tvSalePriceInfo,
      androidx.appcompat.widget.AppCompatTextView tvSaleTitle,
      androidx.appcompat.widget.AppCompatTextView tvSaleTitleGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemind = imgRemind;
    this.itemNewsImageLayout = itemNewsImageLayout;
    this.line = line;
    this.llPrice = llPrice;
    this.tvRemind = tvRemind;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceInfo = tvSalePriceInfo;
    this.tvSaleTitle = tvSaleTitle;
    this.tvSaleTitleGoods = tvSaleTitleGoods;
  }

  /**
   * The implementing class decides which dirty bit and rebind follow a new value.
   */
  public abstract void setData(@Nullable UISaleChannelData Data);

  @Nullable
  public UISaleChannelData getData() {
    return mData;
  }

  /**
   * Delegates with the default component; with attachToRoot true, the view is added to root.
   */
  @NonNull
  public static ItemSaleChannelBodyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; all inflate overloads resolve to the same
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSaleChannelBodyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleChannelBodyRemindBinding>inflateInternal(inflater, R.layout.item_sale_channel_body_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleChannelBodyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so attaching the view and resolving its layout params are left to
   * the caller.
   */
  @NonNull
  @Deprecated
  public static ItemSaleChannelBodyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleChannelBodyRemindBinding>inflateInternal(inflater, R.layout.item_sale_channel_body_remind, null, false, component);
  }

  /**
   * For an existing view of this layout, using the default component.
   */
  public static ItemSaleChannelBodyRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view of this layout with the given component.
   */
  @Deprecated
  public static ItemSaleChannelBodyRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSaleChannelBodyRemindBinding)bind(component, view, R.layout.item_sale_channel_body_remind);
  }
}
