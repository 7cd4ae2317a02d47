/*
 * Declares the typed handle for the item_wanted_body layout: a cover image, a card, a WantedView
 * and six text views, plus a bindable UISalePostData that the generated subclass writes into them.
 * Inflation goes through ViewDataBinding.inflateInternal with the layout id and existing views are
 * wrapped by bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;
import com.mobile.waao.mvp.ui.widget.social.WantedView;

public abstract class ItemWantedBodyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSaleCover;

  @NonNull
  public final CardView itemNewsImageLayout;

  @NonNull
  public final WantedView socialWanted;

  @NonNull
  public final AppCompatTextView tvSaleCount;

  @NonNull
  public final AppCompatTextView tvSaleCountInfo;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvSalePriceInfo;

  @NonNull
  public final AppCompatTextView tvSaleStartEndTimer;

  @NonNull
  public final AppCompatTextView tvSaleTitle;

  /**
   * Holds whatever setData last received, null included; getData returns it unchanged and the
   * subclass reads it on every rebind.
   */
  @Bindable
  protected UISalePostData mData;

  /**
   * Called from the subclass constructor with views already found in the inflated tree; each field
   * is assigned once here.
   */
  protected ItemWantedBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSaleCover, CardView itemNewsImageLayout, WantedView socialWanted,
      AppCompatTextView tvSaleCount, AppCompatTextView tvSaleCountInfo,
      AppCompatTextView tvSalePrice, AppCompatTextView tvSalePriceInfo,
      AppCompatTextView tvSaleStartEndTimer, AppCompatTextView tvSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSaleCover = imgSaleCover;
    this.itemNewsImageLayout = itemNewsImageLayout;
    this.socialWanted = socialWanted;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleCountInfo = tvSaleCountInfo;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceInfo = tvSalePriceInfo;
    this.tvSaleStartEndTimer = tvSaleStartEndTimer;
    this.tvSaleTitle = tvSaleTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable UISalePostData data);

  @Nullable
  public UISalePostData getData() {
    return mData;
  }

  @NonNull
  public static ItemWantedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWantedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which decides whether the inflated
    // root is added to root.
    return ViewDataBinding.<ItemWantedBodyBinding>inflateInternal(inflater, R.layout.item_wanted_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWantedBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWantedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemWantedBodyBinding>inflateInternal(inflater, R.layout.item_wanted_body, null, false, component);
  }

  public static ItemWantedBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWantedBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for an existing view inflated from item_wanted_body and casts it to this
    // type.
    return (ItemWantedBodyBinding)bind(component, view, R.layout.item_wanted_body);
  }
}
