/*
 * Gives typed access to the views of the item_setting_text_2 layout: an arrow image, a description
 * text and a main text. It also declares three bindable inputs: a UISettingData model, a
 * SettingItemAction click handler and an Integer position. Callers get an instance from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and return the concrete
 * subclass it creates. They then call setData, setAction and setPosition, whose bodies live in
 * that subclass. The getters only return the protected fields those setters fill, so each reads
 * null until its setter has run.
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

public abstract class ItemSettingText2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSettingArrow;

  @NonNull
  public final AppCompatTextView itemSettingDescription;

  @NonNull
  public final AppCompatTextView itemSettingText;

  @Bindable
  protected UISettingData mData;

  @Bindable
  protected SettingItemAction mAction;

  @Bindable
  protected Integer mPosition;

  /**
   * The three views arrive already located by the subclass. They are stored in final fields once,
   * so they keep the same view objects for the binding's lifetime.
   */
  protected ItemSettingText2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSettingArrow, AppCompatTextView itemSettingDescription,
      AppCompatTextView itemSettingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSettingArrow = itemSettingArrow;
    this.itemSettingDescription = itemSettingDescription;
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
  public static ItemSettingText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root supplies the layout params and,
    // when attachToRoot is true, also receives the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingText2Binding>inflateInternal(inflater, R.layout.item_setting_text_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. No parent layout params are resolved,
    // and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingText2Binding>inflateInternal(inflater, R.layout.item_setting_text_2, null, false, component);
  }

  public static ItemSettingText2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingText2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for view. The cast holds when view is
    // the root of item_setting_text_2.
    return (ItemSettingText2Binding)bind(component, view, R.layout.item_setting_text_2);
  }
}
