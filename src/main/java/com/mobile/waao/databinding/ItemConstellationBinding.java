/*
 * Declares the binding surface for the constellation list item: the description, icon and title
 * views, plus a ConstellationDictionary and a Boolean selection flag. The setters are abstract, so
 * a subclass decides how a new value marks the views for rebinding, while the getters only return
 * the stored fields. The static inflate and bind factories create or attach a binding for
 * R.layout.item_constellation and use the default DataBindingComponent when none is given.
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
import com.mobile.waao.app.dictionary.ConstellationDictionary;

public abstract class ItemConstellationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView constellationDescription;

  @NonNull
  public final AppCompatImageView constellationIcon;

  @NonNull
  public final AppCompatTextView constellationTitle;

  /**
   * Holds the last value passed to setData; getData returns it and may return null.
   */
  @Bindable
  protected ConstellationDictionary mData;

  /**
   * The boxed Boolean can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * The three views come from the subclass, already cast from the mapped layout, and stay fixed
   * for the life of the binding.
   */
  protected ItemConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView constellationDescription, AppCompatImageView constellationIcon,
      AppCompatTextView constellationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constellationDescription = constellationDescription;
    this.constellationIcon = constellationIcon;
    this.constellationTitle = constellationTitle;
  }

  public abstract void setData(@Nullable ConstellationDictionary data);

  @Nullable
  public ConstellationDictionary getData() {
    return mData;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConstellationBinding>inflateInternal(inflater, R.layout.item_constellation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConstellationBinding>inflateInternal(inflater, R.layout.item_constellation, null, false, component);
  }

  @NonNull
  public static ItemConstellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstellationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConstellationBinding)bind(component, view, R.layout.item_constellation);
  }
}
