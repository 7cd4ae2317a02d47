/*
 * Abstract binding for a sale-calendar body row that exposes twelve views of
 * item_sale_calendar_body, among them the sale cover image in a card, title, price and count texts
 * with their info labels, a news block and a SalePostSocialView. It also holds one bindable
 * UISalePostData value for subclasses to apply. The inflate overloads inflate that layout with or
 * without a parent, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView;

public abstract class ItemSaleCalendarBodyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImageCover;

  @NonNull
  public final AppCompatImageView imgSaleCover;

  @NonNull
  public final CardView itemNewsImageLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPostNews;

  @NonNull
  public final SalePostSocialView salePostSocialView;

  @NonNull
  public final AppCompatTextView tvPostNewsInfo;

  @NonNull
  public final AppCompatTextView tvSaleCount;

  @NonNull
  public final AppCompatTextView tvSaleCountInfo;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvSalePriceInfo;

  @NonNull
  public final AppCompatTextView tvSaleTitle;

  /**
   * Written only by a subclass's setData; getData returns it as last set, null before any set.
   */
  @Bindable
  protected UISalePostData mData;

  /**
   * The view references arrive already looked up and are only stored, so a subclass must pass them
   * in this parameter order.
   */
  protected ItemSaleCalendarBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardImageCover, AppCompatImageView imgSaleCover,
      CardView itemNewsImageLayout, View line, LinearLayout llPostNews,
      SalePostSocialView salePostSocialView, AppCompatTextView tvPostNewsInfo,
      AppCompatTextView tvSaleCount, AppCompatTextView tvSaleCountInfo,
      AppCompatTextView tvSalePrice, AppCompatTextView tvSalePriceInfo,
      AppCompatTextView tvSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageCover = cardImageCover;
    this.imgSaleCover = imgSaleCover;
    this.itemNewsImageLayout = itemNewsImageLayout;
    this.line = line;
    this.llPostNews = llPostNews;
    this.salePostSocialView = salePostSocialView;
    this.tvPostNewsInfo = tvPostNewsInfo;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleCountInfo = tvSaleCountInfo;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceInfo = tvSalePriceInfo;
    this.tvSaleTitle = tvSaleTitle;
  }

  public abstract void setData(@Nullable UISalePostData data);

  @Nullable
  public UISalePostData getData() {
    return mData;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, receives the inflated row.
   */
  @NonNull
  public static ItemSaleCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCalendarBodyBinding>inflateInternal(inflater, R.layout.item_sale_calendar_body, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root view itself.
   */
  @NonNull
  public static ItemSaleCalendarBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCalendarBodyBinding>inflateInternal(inflater, R.layout.item_sale_calendar_body, null, false, component);
  }

  /**
   * Expects a view inflated from item_sale_calendar_body.
   */
  public static ItemSaleCalendarBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleCalendarBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleCalendarBodyBinding)bind(component, view, R.layout.item_sale_calendar_body);
  }
}
