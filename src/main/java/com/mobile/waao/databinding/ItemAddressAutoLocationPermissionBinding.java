/*
 * Abstract binding for the location-permission hint row. Its static inflate and bind helpers turn
 * layout item_address_auto_location_permission into a typed object that exposes the hint's text
 * view and holds one bindable string. A subclass supplies setData, and getData only reads back the
 * stored field.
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
 * Typed handle for item_address_auto_location_permission: the hint about the location permission,
 * showing data.
 */
public abstract class ItemAddressAutoLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAddressPermissionText;

  /**
   * Holds the last value given to setData. It stays null until a setter runs, and getData returns
   * it unchanged.
   */
  @Bindable
  protected String mData;

  /**
   * Takes the text view already pulled from the subclass's view mapping; the binding component and
   * local field count go straight to ViewDataBinding.
   */
  protected ItemAddressAutoLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemAddressPermissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressPermissionText = itemAddressPermissionText;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemAddressAutoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressAutoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressAutoLocationPermissionBinding>inflateInternal(inflater, R.layout.item_address_auto_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressAutoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressAutoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ItemAddressAutoLocationPermissionBinding>inflateInternal(inflater, R.layout.item_address_auto_location_permission, null, false, component);
  }

  public static ItemAddressAutoLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressAutoLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one; the
    // cast narrows the ViewDataBinding that bind returns.
    return (ItemAddressAutoLocationPermissionBinding)bind(component, view, R.layout.item_address_auto_location_permission);
  }
}
