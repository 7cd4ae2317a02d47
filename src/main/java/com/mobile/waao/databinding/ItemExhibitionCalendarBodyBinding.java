/*
 * Abstract data-binding base for the item_exhibition_calendar_body layout. It keeps ten views of
 * that layout as public final fields, plus a bindable UISalePostData. setData is abstract, so a
 * subclass decides how the sale post reaches the views. The four inflate overloads and two bind
 * overloads all go through ViewDataBinding with this layout id. The overloads without a component
 * argument use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView;

public abstract class ItemExhibitionCalendarBodyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardImageCover;

  @NonNull
  public final AppCompatImageView imgSaleCover;

  @NonNull
  public final androidx.cardview.widget.CardView itemNewsImageLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPostNews;

  @NonNull
  public final SalePostSocialView salePostSocialView;

  @NonNull
  public final AppCompatTextView tvPostNewsInfo;

  @NonNull
  public final AppCompatTextView tvSaleStartEndTimer;

  @NonNull
  public final AppCompatTextView tvSaleTicketPrice;

  @NonNull
  public final AppCompatTextView tvSaleTitle;

  /**
   * Nothing in this class writes this field. getData returns what a subclass stored, and it may be
   * null.
   */
  @Bindable
  protected UISalePostData mData;

  protected ItemExhibitionCalendarBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardImageCover,
      AppCompatImageView imgSaleCover, androidx.cardview.widget.CardView itemNewsImageLayout,
      View line, LinearLayout llPostNews, SalePostSocialView salePostSocialView,
      AppCompatTextView tvPostNewsInfo, AppCompatTextView tvSaleStartEndTimer,
      AppCompatTextView tvSaleTicketPrice, AppCompatTextView tvSaleTitle) {
    // _localFieldCount passes through to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageCover = cardImageCover;
    this.imgSaleCover = imgSaleCover;
    this.itemNewsImageLayout = itemNewsImageLayout;
    this.line = line;
    this.llPostNews = llPostNews;
    this.salePostSocialView = salePostSocialView;
    this.tvPostNewsInfo = tvPostNewsInfo;
    this.tvSaleStartEndTimer = tvSaleStartEndTimer;
    this.tvSaleTicketPrice = tvSaleTicketPrice;
    this.tvSaleTitle = tvSaleTitle;
  }

  public abstract void setData(@Nullable UISalePostData data);

  @Nullable
  public UISalePostData getData() {
    return mData;
  }

  @NonNull
  public static ItemExhibitionCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Type parameter and cast rest on the layout id, which must match this binding class.
    return ViewDataBinding.<ItemExhibitionCalendarBodyBinding>inflateInternal(inflater, R.layout.item_exhibition_calendar_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionCalendarBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root's XML layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ItemExhibitionCalendarBodyBinding>inflateInternal(inflater, R.layout.item_exhibition_calendar_body, null, false, component);
  }

  public static ItemExhibitionCalendarBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionCalendarBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_exhibition_calendar_body.
    return (ItemExhibitionCalendarBodyBinding)bind(component, view, R.layout.item_exhibition_calendar_body);
  }
}
