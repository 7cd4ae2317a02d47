/*
 * Declares the binding for the item_recommend layout: typed references to its image, play icon,
 * like, post text and user name views, their two container layouts, and one bindable RecommendItem
 * variable. Subclasses implement setData and fill the views from it. Every inflate and bind
 * overload passes this layout's id to ViewDataBinding and uses DataBindingUtil's default component
 * unless one is given.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemPostImage;

  @NonNull
  public final CardView itemPostImageLayout;

  @NonNull
  public final AppCompatImageView itemPostImagePlayIcon;

  @NonNull
  public final LikeView itemPostLike;

  @NonNull
  public final AppCompatTextView itemPostText;

  @NonNull
  public final FlexboxLayout itemPostTextLayout;

  @NonNull
  public final AppCompatTextView itemPostUserName;

  /**
   * Holds the item the views are filled from; getData returns it as is, and it may be null.
   */
  @Bindable
  protected RecommendItem mData;

  /**
   * Takes views the subclass has already located; the component and local field count go straight
   * to ViewDataBinding.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemPostImage, CardView itemPostImageLayout,
      AppCompatImageView itemPostImagePlayIcon, LikeView itemPostLike,
      AppCompatTextView itemPostText, FlexboxLayout itemPostTextLayout,
      AppCompatTextView itemPostUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPostImage = itemPostImage;
    this.itemPostImageLayout = itemPostImageLayout;
    this.itemPostImagePlayIcon = itemPostImagePlayIcon;
    this.itemPostLike = itemPostLike;
    this.itemPostText = itemPostText;
    this.itemPostTextLayout = itemPostTextLayout;
    this.itemPostUserName = itemPostUserName;
  }

  /**
   * In ItemRecommendBindingImpl this stores the item, flags it dirty and requests a rebind, so the
   * views change on the next binding pass.
   */
  public abstract void setData(@Nullable RecommendItem data);

  @Nullable
  public RecommendItem getData() {
    return mData;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fetch DataBindingUtil's default one and forward to the
    // deprecated overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is never attached to a view group.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind; the cast holds only for a view inflated
    // from item_recommend.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
