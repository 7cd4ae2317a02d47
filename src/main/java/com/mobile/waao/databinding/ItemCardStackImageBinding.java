/*
 * Declares the abstract binding for the item_card_stack_image layout. It holds that layout's
 * views: a ViewPager2 with its container and loading indicator, text views, image icons and a
 * TouchNestedScrollView. Two nested bindings stand for included layouts and keep their own
 * variables, separate from the three declared here. Static helpers inflate the layout or wrap an
 * existing view. The getters return what the concrete subclass's setters stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.hebo.widget.touch.TouchNestedScrollView;
import com.mobile.hebo.widget.viewpager.HBViewPagerLoadingIndicator;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;
import com.mobile.waao.mvp.ui.widget.HBViewPager2Container;

public abstract class ItemCardStackImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardDescription;

  @NonNull
  public final AppCompatImageView cardDisLikeBtnIcon;

  @NonNull
  public final ViewPager2 cardImagePager2;

  @NonNull
  public final HBViewPager2Container cardImagePager2Layout;

  /**
   * Indicator paired with cardImagePager2.
   */
  @NonNull
  public final HBViewPagerLoadingIndicator cardImagePagerIndicator;

  @NonNull
  public final AppCompatImageView cardLikeBtnIcon;

  @NonNull
  public final AppCompatTextView cardReportBtn;

  @NonNull
  public final AppCompatImageView cardShareBtnIcon;

  /**
   * Binding of an included layout; its views and variables are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemCardStackContentBottomBinding itemCardStackContentBottom;

  /**
   * A full ItemCardStackFrameBinding with its own data, listener and parentIsVideoLayout
   * variables, separate from mData and mListener here.
   */
  @NonNull
  public final ItemCardStackFrameBinding itemCardStackFrame;

  @NonNull
  public final TouchNestedScrollView nestedScrollView;

  @Bindable
  protected UICardStackDataImpl mData;

  @Bindable
  protected OnCardActionListener mListener;

  /**
   * Plain string variable. What the layout does with it is decided by the subclass's bindings.
   */
  @Bindable
  protected String mLoginAccountAvatar;

  /**
   * The views arrive already located by the subclass, in the order of these parameters.
   */
  protected ItemCardStackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardDescription, AppCompatImageView cardDisLikeBtnIcon,
      ViewPager2 cardImagePager2, HBViewPager2Container cardImagePager2Layout,
      HBViewPagerLoadingIndicator cardImagePagerIndicator, AppCompatImageView cardLikeBtnIcon,
      AppCompatTextView cardReportBtn, AppCompatImageView cardShareBtnIcon,
      ItemCardStackContentBottomBinding itemCardStackContentBottom,
      ItemCardStackFrameBinding itemCardStackFrame, TouchNestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardDisLikeBtnIcon = cardDisLikeBtnIcon;
    this.cardImagePager2 = cardImagePager2;
    this.cardImagePager2Layout = cardImagePager2Layout;
    this.cardImagePagerIndicator = cardImagePagerIndicator;
    this.cardLikeBtnIcon = cardLikeBtnIcon;
    this.cardReportBtn = cardReportBtn;
    this.cardShareBtnIcon = cardShareBtnIcon;
    this.itemCardStackContentBottom = itemCardStackContentBottom;
    this.itemCardStackFrame = itemCardStackFrame;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setData(@Nullable UICardStackDataImpl data);

  @Nullable
  public UICardStackDataImpl getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnCardActionListener listener);

  @Nullable
  public OnCardActionListener getListener() {
    return mListener;
  }

  public abstract void setLoginAccountAvatar(@Nullable String loginAccountAvatar);

  @Nullable
  public String getLoginAccountAvatar() {
    return mLoginAccountAvatar;
  }

  @NonNull
  public static ItemCardStackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, like the frame binding's helpers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCardStackImageBinding>inflateInternal(inflater, R.layout.item_card_stack_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemCardStackImageBinding>inflateInternal(inflater, R.layout.item_card_stack_image, null, false, component);
  }

  @NonNull
  public static ItemCardStackImageBinding bind(@NonNull View view) {
    // Wraps an already inflated item_card_stack_image view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast matches that layout.
    return (ItemCardStackImageBinding)bind(component, view, R.layout.item_card_stack_image);
  }
}
