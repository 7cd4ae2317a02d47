/*
 * Abstract binding for one region row of the address list. It holds the row's arrow and check-mark
 * images, its two text views, and four bindable values: text, subText, arrowShow and select.
 * Static helpers inflate layout item_address or bind an existing view of it. Subclasses implement
 * the setters, and the getters return the stored fields as they are.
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

/**
 * Typed handle for item_address: one region row with its name, an optional sub text, an arrow to
 * the next level and a check mark on the selected region.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAddressArrow;

  @NonNull
  public final AppCompatImageView itemAddressSelect;

  @NonNull
  public final AppCompatTextView itemAddressSubText;

  @NonNull
  public final AppCompatTextView itemAddressText;

  /**
   * A nullable Boolean, so an unset value reads back as null rather than false.
   */
  @Bindable
  protected Boolean mArrowShow;

  @Bindable
  protected Boolean mSelect;

  @Bindable
  protected String mSubText;

  @Bindable
  protected String mText;

  /**
   * Views arrive in the order arrow, select, subText, text, and the subclass must match this order
   * when it pulls them from its mapped slots.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemAddressArrow,
      AppCompatImageView itemAddressSelect,
      AppCompatTextView itemAddressSubText,
      AppCompatTextView itemAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressArrow = itemAddressArrow;
    this.itemAddressSelect = itemAddressSelect;
    this.itemAddressSubText = itemAddressSubText;
    this.itemAddressText = itemAddressText;
  }

  public abstract void setArrowShow(@Nullable Boolean arrowShow);

  @Nullable
  public Boolean getArrowShow() {
    return mArrowShow;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setSubText(@Nullable String subText);

  @Nullable
  public String getSubText() {
    return mSubText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater, so layout params come from root even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root is left detached and has no container-derived layout params.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_address view that is already inflated instead of creating a new one.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
