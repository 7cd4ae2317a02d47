/*
 * Declares the binding for the item_recommend_double_column layout. It has the same view names and
 * RecommendItem variable as ItemRecommendBinding, except that itemPostImageLayout is a
 * FrameLayout. Subclasses supply setData and the code that fills the views. All inflate and bind
 * overloads pass this layout's id to ViewDataBinding and use DataBindingUtil's default component
 * when none is given.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

public abstract class ItemRecommendDoubleColumnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemPostImage;

  @NonNull
  public final FrameLayout itemPostImageLayout;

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
   * The item the views are filled from; getData hands it back unchanged, and it may be null.
   */
  @Bindable
  protected RecommendItem mData;

  /**
   * Takes views the subclass has already located; the component and local field count are handed
   * straight to ViewDataBinding.
   */
  protected ItemRecommendDoubleColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemPostImage, FrameLayout itemPostImageLayout,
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
   * ItemRecommendDoubleColumnBindingImpl stores the item, flags it dirty and requests a rebind, so
   * the views update on the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable RecommendItem data);

  @Nullable
  public RecommendItem getData() {
    return mData;
  }

  @NonNull
  public static ItemRecommendDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fetch DataBindingUtil's default one and forward to the
    // deprecated overload that accepts it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendDoubleColumnBinding>inflateInternal(inflater, R.layout.item_recommend_double_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendDoubleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the returned root belongs to no view group.
    return ViewDataBinding.<ItemRecommendDoubleColumnBinding>inflateInternal(inflater, R.layout.item_recommend_double_column, null, false, component);
  }

  public static ItemRecommendDoubleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendDoubleColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_recommend_double_column.
    return (ItemRecommendDoubleColumnBinding)bind(component, view, R.layout.item_recommend_double_column);
  }
}
