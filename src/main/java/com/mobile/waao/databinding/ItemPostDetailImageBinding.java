/*
 * Holds typed references to the views of the item_post_detail_image layout, including the binding
 * of its included bottom section, plus three bindable variables: card data, a card action listener
 * and the logged-in account's avatar string. The static inflate and bind methods all resolve
 * through ViewDataBinding with the item_post_detail_image layout id, and the abstract setters
 * leave change tracking to the concrete subclass.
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

import com.mobile.hebo.widget.viewpager.HBViewPagerLoadingIndicator;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;

public abstract class ItemPostDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardDescription;

  @NonNull
  public final ViewPager2 cardImagePager2;

  @NonNull
  public final HBViewPagerLoadingIndicator cardImagePagerIndicator;

  /**
   * Binding of the included item_post_detail_content_bottom layout; the subclass forwards data,
   * listener and avatar to it rather than rendering them here.
   */
  @NonNull
  public final ItemPostDetailContentBottomBinding itemPostDetailContentBottom;

  @NonNull
  public final LinearLayout postImageLayout;

  /**
   * Supplies the card description text shown in cardDescription and is passed on to the included
   * bottom binding.
   */
  @Bindable
  protected UICardStackDataImpl mData;

  /**
   * Not rendered by this layout's views; the subclass only passes it to the included bottom
   * binding.
   */
  @Bindable
  protected OnCardActionListener mListener;

  /**
   * Likewise only forwarded to the included bottom binding.
   */
  @Bindable
  protected String mLoginAccountAvatar;

  /**
   * View references come from the subclass's mapped bindings array; the nested binding is treated
   * as a local observable field by the base class.
   */
  protected ItemPostDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardDescription, ViewPager2 cardImagePager2,
      HBViewPagerLoadingIndicator cardImagePagerIndicator,
      ItemPostDetailContentBottomBinding itemPostDetailContentBottom, LinearLayout postImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardImagePager2 = cardImagePager2;
    this.cardImagePagerIndicator = cardImagePagerIndicator;
    this.itemPostDetailContentBottom = itemPostDetailContentBottom;
    this.postImageLayout = postImageLayout;
  }

  /**
   * Implementations set a dirty bit and request a rebind; the view updates happen later in
   * executeBindings, not during this call.
   */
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

  /**
   * Default-component inflate; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemPostDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailImageBinding>inflateInternal(inflater, R.layout.item_post_detail_image, root, attachToRoot, component);
  }

  /**
   * Parent-less inflate, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemPostDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailImageBinding>inflateInternal(inflater, R.layout.item_post_detail_image, null, false, component);
  }

  /**
   * For a view already inflated from item_post_detail_image; the cast in the two-argument form
   * depends on that layout id.
   */
  @NonNull
  public static ItemPostDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostDetailImageBinding)bind(component, view, R.layout.item_post_detail_image);
  }
}
