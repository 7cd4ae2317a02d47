/*
 * Declares the binding for the item_sale_channel_title_empty layout, shaped like the title
 * binding. It stores a nullable String item and an Integer position as bindable fields, leaves the
 * setters abstract for the subclass, and offers inflate and bind overloads. The overloads without
 * a component pass the default component from DataBindingUtil, and the others inflate or bind
 * item_sale_channel_title_empty.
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

public abstract class ItemSaleChannelTitleEmptyBinding extends ViewDataBinding {
  @Bindable
  protected String mData;
  @Bindable
  protected Integer mPosition;
  /**
   * _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected ItemSaleChannelTitleEmptyBinding(Object _bindingComponent, View _root, int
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
  public static ItemSaleChannelTitleEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaleChannelTitleEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSaleChannelTitleEmptyBinding>inflateInternal(inflater, R.layout.item_sale_channel_title_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleChannelTitleEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaleChannelTitleEmptyBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemSaleChannelTitleEmptyBinding>inflateInternal(inflater, R.layout.item_sale_channel_title_empty, null, false, component);
  }

  public static ItemSaleChannelTitleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleChannelTitleEmptyBinding bind(@NonNull View view, @Nullable Object
      component) {
    // Binds an existing view that was inflated from item_sale_channel_title_empty.
    return (ItemSaleChannelTitleEmptyBinding)bind(component, view, R.layout.item_sale_channel_title_empty);
  }
}
