/*
 * Declares the binding for the item_sale_post_detail layout, exposing its views as public final
 * fields and holding one bindable UISalePostData item. The views arrive through the constructor
 * from the subclass, which reads them from the inflated layout. setData is left abstract, so the
 * subclass decides which views change and when. The static inflate and bind overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the overloads that inflate
 * or bind item_sale_post_detail.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView;

public abstract class ItemSalePostDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it holds the same view for the binding's whole lifetime. Code
   * outside can set adapters or listeners on these views directly.
   */
  public final ViewPager2 cardImagePager2;

  public final LinearLayout cardImagePager2Layout;

  public final DotsIndicator cardImagePagerIndicator;

  public final View line;

  public final LinearLayout llExhibition;

  public final LinearLayout postImageLayout;

  public final SalePostSocialView salePostSocialView;

  public final AppCompatTextView tvExhibitionIntro;

  public final AppCompatTextView tvExhibitionLocation;

  public final AppCompatTextView tvExhibitionTickPrice;

  public final AppCompatTextView tvGoodsStatus;

  public final AppCompatTextView tvIndicatorNumber;

  public final AppCompatTextView tvSaleDescription;

  public final AppCompatTextView tvSaleItemNumber;

  public final AppCompatTextView tvSalePrice;

  public final AppCompatTextView tvSalePrice2;

  public final AppCompatTextView tvSalePriceInfo;

  public final AppCompatTextView tvSalePriceInfo2;

  public final AppCompatTextView tvSaleStartEndTimer;

  public final AppCompatTextView tvSaleTitle;

  /**
   * getData reads this item, and the subclass's setData writes it.
   */
  @Bindable
  protected UISalePostData mData;
  /**
   * The parameters follow the alphabetical order of the field names. Several share the
   * AppCompatTextView or LinearLayout type, so passing two of them in swapped order would still
   * compile but bind the wrong views.
   */
  protected ItemSalePostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 cardImagePager2, LinearLayout cardImagePager2Layout,
      DotsIndicator cardImagePagerIndicator, View line, LinearLayout llExhibition,
      LinearLayout postImageLayout, SalePostSocialView salePostSocialView,
      AppCompatTextView tvExhibitionIntro, AppCompatTextView tvExhibitionLocation,
      AppCompatTextView tvExhibitionTickPrice, AppCompatTextView tvGoodsStatus,
      AppCompatTextView tvIndicatorNumber, AppCompatTextView tvSaleDescription,
      AppCompatTextView tvSaleItemNumber, AppCompatTextView tvSalePrice,
      AppCompatTextView tvSalePrice2, AppCompatTextView tvSalePriceInfo,
      AppCompatTextView tvSalePriceInfo2, AppCompatTextView tvSaleStartEndTimer,
      AppCompatTextView tvSaleTitle) {
    // _localFieldCount is the number of observable objects the subclass watches, and it is handed
    // on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImagePager2 = cardImagePager2;
    this.cardImagePager2Layout = cardImagePager2Layout;
    this.cardImagePagerIndicator = cardImagePagerIndicator;
    this.line = line;
    this.llExhibition = llExhibition;
    this.postImageLayout = postImageLayout;
    this.salePostSocialView = salePostSocialView;
    this.tvExhibitionIntro = tvExhibitionIntro;
    this.tvExhibitionLocation = tvExhibitionLocation;
    this.tvExhibitionTickPrice = tvExhibitionTickPrice;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvIndicatorNumber = tvIndicatorNumber;
    this.tvSaleDescription = tvSaleDescription;
    this.tvSaleItemNumber = tvSaleItemNumber;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePrice2 = tvSalePrice2;
    this.tvSalePriceInfo = tvSalePriceInfo;
    this.tvSalePriceInfo2 = tvSalePriceInfo2;
    this.tvSaleStartEndTimer = tvSaleStartEndTimer;
    this.tvSaleTitle = tvSaleTitle;
  }

  /**
   * The implementation decides whether a new item schedules a rebind and which views it touches. A
   * null item is allowed by the annotation.
   */
  public abstract void setData(@Nullable UISalePostData Data);

  @Nullable
  public UISalePostData getData() {
    return mData;
  }

  @NonNull
  public static ItemSalePostDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalePostDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSalePostDetailBinding>inflateInternal(inflater, R.layout.item_sale_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalePostDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalePostDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ItemSalePostDetailBinding>inflateInternal(inflater, R.layout.item_sale_post_detail, null, false, component);
  }

  public static ItemSalePostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalePostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_sale_post_detail.
    return (ItemSalePostDetailBinding)bind(component, view, R.layout.item_sale_post_detail);
  }
}
