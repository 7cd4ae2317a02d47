/*
 * Looks up the detail page's views by id and stores them in the activity's fields, then clears
 * those fields again on unbind. Every lookup here is optional: an id that is absent from the
 * inflated layout leaves its field null instead of failing, so activity code must allow for a null
 * field. A view that has the id but the wrong type still fails the cast. unbind may run once; a
 * second call throws.
 */
package com.mobile.waao.mvp.ui.activity.calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView;

public final class CalendarPostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null, and that null is how a repeat call
   * is detected.
   */
  private CalendarPostDetailActivity target;

  public CalendarPostDetailActivity_ViewBinding(CalendarPostDetailActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content view are
    // found. This only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarPostDetailActivity_ViewBinding(CalendarPostDetailActivity target, View source) {
    this.target = target;

    // Returns null when no view has the id. It throws when the view found is not an
    // AppCompatTextView, and the quoted field description goes into the error message.
    target.tvSaleTitle = Utils.findOptionalViewAsType(source, R.id.tvSaleTitle, "field 'tvSaleTitle'", AppCompatTextView.class);
    target.tvSalePrice = Utils.findOptionalViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", AppCompatTextView.class);
    target.tvSalePriceInfo = Utils.findOptionalViewAsType(source, R.id.tvSalePriceInfo, "field 'tvSalePriceInfo'", AppCompatTextView.class);
    target.tvSaleItemNumber = Utils.findOptionalViewAsType(source, R.id.tvSaleItemNumber, "field 'tvSaleItemNumber'", AppCompatTextView.class);
    target.tvIndicatorNumber = Utils.findOptionalViewAsType(source, R.id.tvIndicatorNumber, "field 'tvIndicatorNumber'", AppCompatTextView.class);
    target.tvGoodsStatus = Utils.findOptionalViewAsType(source, R.id.tvGoodsStatus, "field 'tvGoodsStatus'", AppCompatTextView.class);
    target.salePostSocialView = Utils.findOptionalViewAsType(source, R.id.salePostSocialView, "field 'salePostSocialView'", SalePostSocialView.class);
    target.cardImagePager2 = Utils.findOptionalViewAsType(source, R.id.cardImagePager2, "field 'cardImagePager2'", ViewPager2.class);
    // A plain findViewById with no type check or description, so a missing view also just yields
    // null.
    target.cardImagePager2Layout = source.findViewById(R.id.cardImagePager2Layout);
    target.cardImagePagerIndicator = Utils.findOptionalViewAsType(source, R.id.cardImagePagerIndicator, "field 'cardImagePagerIndicator'", DotsIndicator.class);
    target.cardMoreBtn = Utils.findOptionalViewAsType(source, R.id.cardMoreBtn, "field 'cardMoreBtn'", AppCompatImageView.class);
    target.cardBackBtn = Utils.findOptionalViewAsType(source, R.id.cardBackBtn, "field 'cardBackBtn'", AppCompatImageView.class);
    target.tvSalePrice2 = Utils.findOptionalViewAsType(source, R.id.tvSalePrice2, "field 'tvSalePrice2'", AppCompatTextView.class);
    target.tvSalePriceInfo2 = Utils.findOptionalViewAsType(source, R.id.tvSalePriceInfo2, "field 'tvSalePriceInfo2'", AppCompatTextView.class);
    target.tvSaleStartEndTimer = Utils.findOptionalViewAsType(source, R.id.tvSaleStartEndTimer, "field 'tvSaleStartEndTimer'", AppCompatTextView.class);
    target.tvSaleDescription = Utils.findOptionalViewAsType(source, R.id.tvSaleDescription, "field 'tvSaleDescription'", AppCompatTextView.class);
    target.tvCalendarTitle = Utils.findOptionalViewAsType(source, R.id.tvCalendarTitle, "field 'tvCalendarTitle'", AppCompatTextView.class);
    target.tvExhibitionIntro = Utils.findOptionalViewAsType(source, R.id.tvExhibitionIntro, "field 'tvExhibitionIntro'", AppCompatTextView.class);
    target.tvExhibitionTickPrice = Utils.findOptionalViewAsType(source, R.id.tvExhibitionTickPrice, "field 'tvExhibitionTickPrice'", AppCompatTextView.class);
    target.tvExhibitionLocation = Utils.findOptionalViewAsType(source, R.id.tvExhibitionLocation, "field 'tvExhibitionLocation'", AppCompatTextView.class);
    // If the exhibition section is not in the layout, llExhibition stays null, just like every
    // other field above.
    target.llExhibition = Utils.findOptionalViewAsType(source, R.id.llExhibition, "field 'llExhibition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before this.target is nulled, so the fields can still be
    // cleared. The null check turns a second unbind into an IllegalStateException rather than a
    // NullPointerException.
    CalendarPostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding the view tree. Any later access to these
    // fields in the activity gets null.
    target.tvSaleTitle = null;
    target.tvSalePrice = null;
    target.tvSalePriceInfo = null;
    target.tvSaleItemNumber = null;
    target.tvIndicatorNumber = null;
    target.tvGoodsStatus = null;
    target.salePostSocialView = null;
    target.cardImagePager2 = null;
    target.cardImagePager2Layout = null;
    target.cardImagePagerIndicator = null;
    target.cardMoreBtn = null;
    target.cardBackBtn = null;
    target.tvSalePrice2 = null;
    target.tvSalePriceInfo2 = null;
    target.tvSaleStartEndTimer = null;
    target.tvSaleDescription = null;
    target.tvCalendarTitle = null;
    target.tvExhibitionIntro = null;
    target.tvExhibitionTickPrice = null;
    target.tvExhibitionLocation = null;
    target.llExhibition = null;
  }
}
