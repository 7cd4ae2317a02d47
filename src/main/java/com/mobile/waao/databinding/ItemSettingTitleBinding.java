/*
 * Gives typed access to the single main text of the item_setting_title layout. It declares the
 * same three bindable inputs as the other setting rows: a UISettingData model, a SettingItemAction
 * handler and an Integer position. The static inflate and bind methods pass
 * R.layout.item_setting_title to ViewDataBinding and return the concrete subclass. That subclass's
 * setters fill the protected fields the getters here return. In that subclass only the model
 * changes what is shown.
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
import com.mobile.waao.mvp.model.bean.uidata.UISettingData;
import com.mobile.waao.mvp.ui.adapter.SettingItemAction;

public abstract class ItemSettingTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemSettingText;

  @Bindable
  protected UISettingData mData;

  @Bindable
  protected SettingItemAction mAction;

  @Bindable
  protected Integer mPosition;

  /**
   * The text view arrives already located by the subclass and is assigned once to a final field.
   */
  protected ItemSettingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemSettingText) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root supplies the layout params and,
    // when attachToRoot is true, also receives the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingTitleBinding>inflateInternal(inflater, R.layout.item_setting_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemSettingTitleBinding>inflateInternal(inflater, R.layout.item_setting_title, null, false, component);
  }

  public static ItemSettingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build. The cast holds when view is the root
    // of item_setting_title.
    return (ItemSettingTitleBinding)bind(component, view, R.layout.item_setting_title);
  }
}
