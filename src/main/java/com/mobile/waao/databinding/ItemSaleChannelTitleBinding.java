/*
 * Declares the binding for the item_sale_channel_title layout, with a nullable String item and an
 * Integer position as bindable fields. The setters are left to the subclass, which decides what
 * triggers a rebind. The static inflate and bind overloads without a component fetch the default
 * one from DataBindingUtil and delegate to the overloads that take it, which inflate or bind that
 * layout.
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

public abstract class ItemSaleChannelTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mData;
  @Bindable
  protected Integer mPosition;
  /**
   * _localFieldCount is the number of observable objects the subclass watches, and it is passed on
   * unchanged.
   */
  protected ItemSaleChannelTitleBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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

  @NonNull
  public static ItemSaleChannelTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaleChannelTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSaleChannelTitleBinding>inflateInternal(inflater, R.layout.item_sale_channel_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleChannelTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaleChannelTitleBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSaleChannelTitleBinding>inflateInternal(inflater, R.layout.item_sale_channel_title, null, false, component);
  }

  public static ItemSaleChannelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleChannelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleChannelTitleBinding)bind(component, view, R.layout.item_sale_channel_title);
  }
}
