/*
 * Gives typed access to the views of the item_setting_text layout: a leading icon, a main text, a
 * sub-text, a description, an arrow and, in the subclass, two divider views. It also declares
 * three bindable inputs: a UISettingData model, a SettingItemAction handler and an Integer
 * position. The static inflate and bind methods pass R.layout.item_setting_text to ViewDataBinding
 * and return the concrete subclass. setData, setAction and setPosition are implemented there and
 * fill the protected fields that the getters return, so each getter reads null until its setter
 * runs.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISettingData;
import com.mobile.waao.mvp.ui.adapter.SettingItemAction;

public abstract class ItemSettingTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSettingArrow;

  @NonNull
  public final AppCompatTextView itemSettingDescription;

  @NonNull
  public final AppCompatImageView itemSettingIcon;

  @NonNull
  public final AppCompatTextView itemSettingSubText;

  @NonNull
  public final AppCompatTextView itemSettingText;

  @Bindable
  protected UISettingData mData;

  @Bindable
  protected SettingItemAction mAction;

  @Bindable
  protected Integer mPosition;

  /**
   * The five views arrive already located by the subclass's mapped array. They are assigned once
   * to final fields marked non-null.
   */
  protected ItemSettingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSettingArrow, AppCompatTextView itemSettingDescription,
      AppCompatImageView itemSettingIcon, AppCompatTextView itemSettingSubText,
      AppCompatTextView itemSettingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSettingArrow = itemSettingArrow;
    this.itemSettingDescription = itemSettingDescription;
    this.itemSettingIcon = itemSettingIcon;
    this.itemSettingSubText = itemSettingSubText;
    this.itemSettingText = itemSettingText;
  }

  public abstract void setData(@Nullable UISettingData data);

  @Nullable
  public UISettingData getData() {
    return mData;
  }

  public abstract void setAction(@Nullable SettingItemAction action);

  @Nullable
  public SettingItemAction getAction() {
    return mAction;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root supplies the layout params and,
    // when attachToRoot is true, also receives the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form lets a caller pass its own binding component in place of the default
    // one.
    return ViewDataBinding.<ItemSettingTextBinding>inflateInternal(inflater, R.layout.item_setting_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are resolved and the
    // caller must attach the row.
    return ViewDataBinding.<ItemSettingTextBinding>inflateInternal(inflater, R.layout.item_setting_text, null, false, component);
  }

  public static ItemSettingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build. The cast holds when view is the root
    // of item_setting_text.
    return (ItemSettingTextBinding)bind(component, view, R.layout.item_setting_text);
  }
}
