/*
 * Abstract binding for a section label in the address list. It exposes the label's text view and a
 * bindable data string, and its static helpers inflate layout item_address_label or bind an
 * existing view of it. The subclass implements setData, and getData returns whatever was last
 * stored.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

/**
 * Typed handle for item_address_label: a section title of the region list, showing data.
 */
public abstract class ItemAddressLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAddressLabel;

  /**
   * Holds the label string, which stays null until setData runs.
   */
  @Bindable
  protected String mData;

  /**
   * Receives the label view mapped by the subclass; the binding component and local field count
   * pass straight to ViewDataBinding.
   */
  protected ItemAddressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemAddressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressLabel = itemAddressLabel;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressLabelBinding>inflateInternal(inflater, R.layout.item_address_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<ItemAddressLabelBinding>inflateInternal(inflater, R.layout.item_address_label, null, false, component);
  }

  public static ItemAddressLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast narrows the ViewDataBinding that
    // bind returns.
    return (ItemAddressLabelBinding)bind(component, view, R.layout.item_address_label);
  }
}
