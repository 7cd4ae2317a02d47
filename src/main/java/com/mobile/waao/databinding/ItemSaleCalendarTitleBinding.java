/*
 * Declares the binding for the sale-calendar title layout. It holds the bindable data string and
 * position, and offers inflate and bind factories that all resolve to layout
 * item_sale_calendar_title, with setData and setPosition left to the implementing class.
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

public abstract class ItemSaleCalendarTitleBinding extends ViewDataBinding {
  /**
   * Read by getData and getPosition; only the subclass setters write these fields, and both are
   * null until set.
   */
  @Bindable
  protected String mData;
  @Bindable
  protected Integer mPosition;

  protected ItemSaleCalendarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and decide which dirty bit and rebind follow.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemSaleCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  @Deprecated
  public static ItemSaleCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCalendarTitleBinding>inflateInternal(inflater, R.layout.item_sale_calendar_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleCalendarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSaleCalendarTitleBinding>inflateInternal(inflater, R.layout.item_sale_calendar_title, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, such as a recycled item view.
   */
  public static ItemSaleCalendarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleCalendarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleCalendarTitleBinding)bind(component, view, R.layout.item_sale_calendar_title);
  }
}
