/*
 * Gives typed access to the views and the single bound string of the item_address_auto_location
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in the static bind of ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ItemAddressAutoLocationBindingImpl stores the value
 * in mData through setData and writes it to itemAddressLocationText when its bindings run.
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
 * Typed handle for item_address_auto_location: the located region (or why there is none), showing
 * data.
 */
public abstract class ItemAddressAutoLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAddressLocationText;

  /**
   * Holds the last value given to setData, and getData returns it unchanged, so it reads null
   * until setData is first called.
   */
  @Bindable
  protected String mData;

  protected ItemAddressAutoLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemAddressLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressLocationText = itemAddressLocationText;
  }

  /**
   * The subclass also marks the binding dirty here, so the text changes on the next rebind rather
   * than at once.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemAddressAutoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but binding adapters are looked up on component instead of
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ItemAddressAutoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressAutoLocationBinding>inflateInternal(inflater, R.layout.item_address_auto_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressAutoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressAutoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<ItemAddressAutoLocationBinding>inflateInternal(inflater, R.layout.item_address_auto_location, null, false, component);
  }

  public static ItemAddressAutoLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressAutoLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_address_auto_location, since bind looks
    // the binding up by that layout id.
    return (ItemAddressAutoLocationBinding)bind(component, view, R.layout.item_address_auto_location);
  }
}
