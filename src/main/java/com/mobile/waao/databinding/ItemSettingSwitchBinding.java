/*
 * Declares the data-binding contract for the item_setting_switch layout: a SwitchCompat and a
 * label exposed as final fields, driven by bindable action, data and position variables. Getters
 * return the stored fields, while setters are abstract so the concrete subclass handles dirty
 * marking and rebinding. The inflate and bind overloads all resolve R.layout.item_setting_switch
 * through ViewDataBinding, defaulting to DataBindingUtil's default component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISettingData;
import com.mobile.waao.mvp.ui.adapter.SettingItemAction;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat itemSettingSwitch;

  @NonNull
  public final AppCompatTextView itemSettingText;

  /**
   * Receives row clicks from the concrete binding; while it is null, clicks are ignored.
   */
  @Bindable
  protected SettingItemAction mAction;

  @Bindable
  protected UISettingData mData;

  /**
   * Boxed so it can be unset; readers must handle null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Only the switch and label are passed up here; the other bound views are held by the subclass.
   */
  protected ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat itemSettingSwitch, AppCompatTextView itemSettingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSettingSwitch = itemSettingSwitch;
    this.itemSettingText = itemSettingText;
  }

  public abstract void setAction(@Nullable SettingItemAction action);

  @Nullable
  public UISettingData getData() {
    return mData;
  }

  public abstract void setData(@Nullable UISettingData data);

  @Nullable
  public SettingItemAction getAction() {
    return mAction;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the data binding library associates with this layout, cast to this type.
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, null, false, component);
  }

  public static ItemSettingSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding.bind result for this layout id.
    return (ItemSettingSwitchBinding)bind(component, view, R.layout.item_setting_switch);
  }
}
