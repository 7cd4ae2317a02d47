/*
 * Declares the data-binding contract for the item_setting_cache layout: four text views exposed as
 * final fields, plus three bindable variables (action, data and position) that drive them. Getters
 * read the protected fields directly. The setters are abstract, so the concrete subclass decides
 * how a change marks the views for rebinding. The static inflate and bind overloads all resolve
 * the same layout id through ViewDataBinding, using the default binding component unless one is
 * passed.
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

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISettingData;
import com.mobile.waao.mvp.ui.adapter.SettingItemAction;

public abstract class ItemSettingCacheBinding extends ViewDataBinding {
  @NonNull
  public final HBAppCompatTextView itemSettingBtn;

  @NonNull
  public final AppCompatTextView itemSettingDescription;

  @NonNull
  public final AppCompatTextView itemSettingText;

  @NonNull
  public final AppCompatTextView itemSettingTextTip;

  /**
   * Null until a setter assigns it; getAction returns it as is.
   */
  @Bindable
  protected SettingItemAction mAction;

  @Bindable
  protected UISettingData mData;

  /**
   * Boxed Integer, so an unset position reads back as null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the subclass
   * shown passes 0.
   */
  protected ItemSettingCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBAppCompatTextView itemSettingBtn, AppCompatTextView itemSettingDescription,
      AppCompatTextView itemSettingText, AppCompatTextView itemSettingTextTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSettingBtn = itemSettingBtn;
    this.itemSettingDescription = itemSettingDescription;
    this.itemSettingText = itemSettingText;
    this.itemSettingTextTip = itemSettingTextTip;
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
  public static ItemSettingCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_setting_cache and returns the binding the data
    // binding library associates with that layout, cast to this type. When attachToRoot is true,
    // the view is added to root.
    return ViewDataBinding.<ItemSettingCacheBinding>inflateInternal(inflater, R.layout.item_setting_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingCacheBinding>inflateInternal(inflater, R.layout.item_setting_cache, null, false, component);
  }

  public static ItemSettingCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding.bind result for this layout id to this binding type.
    return (ItemSettingCacheBinding)bind(component, view, R.layout.item_setting_cache);
  }
}
