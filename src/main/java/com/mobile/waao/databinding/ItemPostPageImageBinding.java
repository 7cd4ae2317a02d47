/*
 * Typed handle for the item_post_page_image layout. Its public final fields give direct access to
 * the layout's views and to the nested binding of the included content layout. Five @Bindable
 * fields hold the values pushed into the layout. Setters for those values are abstract, so a
 * subclass decides how a new value marks views for rebinding, and the getters only return the
 * stored fields. The static inflate and bind methods all reach the same layout resource through
 * ViewDataBinding and differ only in parent, attach flag and binding component, with the shorter
 * overloads filling in DataBindingUtil's default component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.TopicTextShow;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;
import com.mobile.waao.mvp.ui.widget.social.WaaoSocialView;

public abstract class ItemPostPageImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final AppCompatImageView activityMoreBtn;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  /**
   * Binding of the included content layout, not a plain view. ItemPostPageImageBindingImpl
   * forwards the post data, the tab flag and the three action handlers into it.
   */
  @NonNull
  public final ItemPostPageContentBinding itemPostInfoLayout;

  @NonNull
  public final ConstraintLayout postVideoRootView;

  @NonNull
  public final ViewPager2 postViewpager;

  @NonNull
  public final DotsIndicator postViewpagerIndicator;

  @NonNull
  public final WaaoSocialView waaoSocialView;

  @Bindable
  protected FollowButton.ActionFollowView mActionFollowView;

  /**
   * Boxed, so it can stay unset; ItemPostPageImageBindingImpl unboxes it with safeUnbox, which
   * treats null as false.
   */
  @Bindable
  protected Boolean mAsTabChildPage;

  @Bindable
  protected WaaoShareView.ActionWaaoShareView mActionWaaoShareView;

  @Bindable
  protected PostDetailData mData;

  @Bindable
  protected TopicTextShow mActionTopicButton;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observed
   * fields it tracks, and ItemPostPageImageBindingImpl passes 1 for the included binding.
   */
  protected ItemPostPageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityBackBtn, AppCompatImageView activityMoreBtn,
      HBStatusBarView hbStatusBarView, ItemPostPageContentBinding itemPostInfoLayout,
      ConstraintLayout postVideoRootView, ViewPager2 postViewpager,
      DotsIndicator postViewpagerIndicator, WaaoSocialView waaoSocialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackBtn = activityBackBtn;
    this.activityMoreBtn = activityMoreBtn;
    this.hbStatusBarView = hbStatusBarView;
    this.itemPostInfoLayout = itemPostInfoLayout;
    this.postVideoRootView = postVideoRootView;
    this.postViewpager = postViewpager;
    this.postViewpagerIndicator = postViewpagerIndicator;
    this.waaoSocialView = waaoSocialView;
  }

  /**
   * In ItemPostPageImageBindingImpl this stores the value, sets its dirty bit and requests a
   * rebind; the getter below only returns the stored field.
   */
  public abstract void setActionFollowView(@Nullable FollowButton.ActionFollowView actionFollowView);

  @Nullable
  public FollowButton.ActionFollowView getActionFollowView() {
    return mActionFollowView;
  }

  public abstract void setAsTabChildPage(@Nullable Boolean asTabChildPage);

  @Nullable
  public Boolean getAsTabChildPage() {
    return mAsTabChildPage;
  }

  public abstract void setActionWaaoShareView(
      @Nullable WaaoShareView.ActionWaaoShareView actionWaaoShareView);

  @Nullable
  public WaaoShareView.ActionWaaoShareView getActionWaaoShareView() {
    return mActionWaaoShareView;
  }

  public abstract void setData(@Nullable PostDetailData data);

  @Nullable
  public PostDetailData getData() {
    return mData;
  }

  public abstract void setActionTopicButton(@Nullable TopicTextShow actionTopicButton);

  @Nullable
  public TopicTextShow getActionTopicButton() {
    return mActionTopicButton;
  }

  @NonNull
  public static ItemPostPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_post_page_image with the given component. When attachToParent is false, the
   * parent only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemPostPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPostPageImageBinding>inflateInternal(inflater, R.layout.item_post_page_image, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPostPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets its layout parameters only once
    // a container adds it.
    return ViewDataBinding.<ItemPostPageImageBinding>inflateInternal(inflater, R.layout.item_post_page_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post_page_image, using the default component.
   */
  public static ItemPostPageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostPageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view; the cast
    // relies on that being this type.
    return (ItemPostPageImageBinding)bind(component, view, R.layout.item_post_page_image);
  }
}
