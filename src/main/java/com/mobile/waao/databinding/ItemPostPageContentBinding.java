/*
 * Declares the binding for the post-page content layout: final references to its fourteen views,
 * five bindable variables with getters, and abstract setters that a subclass implements. Static
 * inflate and bind factories build a binding for R.layout.item_post_page_content, either by
 * inflating the layout or by attaching to a view already inflated from it. The getters return
 * whatever the subclass setter last stored, even when that setter does not trigger a rebind.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.FollowButton2;
import com.mobile.waao.mvp.ui.widget.social.TopicButtonShow;
import com.mobile.waao.mvp.ui.widget.social.TopicTextShow;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;

/**
 * Abstract: each variable setter is left to the concrete subclass, which chooses which changes
 * mark views dirty.
 */
public abstract class ItemPostPageContentBinding extends ViewDataBinding {

  @NonNull
  public final AccountLevelImage accountLevelImage;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialCheckBox cbViewResize;

  @NonNull
  public final ConstraintLayout layoutResizeContent;

  /**
   * Description text, shown inside postDescriptionNestedScrollView; the subclass toggles the
   * scroll view rather than this view.
   */
  @NonNull
  public final HBExpendableTextView postDescription;

  @NonNull
  public final NestedScrollView postDescriptionNestedScrollView;

  @NonNull
  public final View postInfoContentBgLayout;

  @NonNull
  public final AppCompatTextView postTitle;

  @NonNull
  public final AppCompatTextView postUserNickName;

  @NonNull
  public final AppCompatImageView postUserPhotoImage;

  @NonNull
  public final TopicButtonShow topicLayout;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final FollowButton2 userFollowButton;

  /**
   * Bindable variables are written only by the subclass setters; every one is nullable and starts
   * out null.
   */
  @Bindable
  protected PostDetailData mData;

  @Bindable
  protected TopicTextShow mActionTopicButton;

  @Bindable
  protected FollowButton.ActionFollowView mActionFollowView;

  @Bindable
  protected WaaoShareView.ActionWaaoShareView mActionWaaoShareView;

  /**
   * A boxed Boolean, so null is a valid third state apart from true and false.
   */
  @Bindable
  protected Boolean mAsTabChildPage;

  /**
   * Takes views the subclass has already located and cast; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemPostPageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountLevelImage accountLevelImage, Space bottomSpace, MaterialCheckBox cbViewResize,
      ConstraintLayout layoutResizeContent, HBExpendableTextView postDescription,
      NestedScrollView postDescriptionNestedScrollView, View postInfoContentBgLayout,
      AppCompatTextView postTitle, AppCompatTextView postUserNickName,
      AppCompatImageView postUserPhotoImage, TopicButtonShow topicLayout,
      AppCompatTextView tvCreateTime, AppCompatTextView tvLocation, FollowButton2 userFollowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLevelImage = accountLevelImage;
    this.bottomSpace = bottomSpace;
    this.cbViewResize = cbViewResize;
    this.layoutResizeContent = layoutResizeContent;
    this.postDescription = postDescription;
    this.postDescriptionNestedScrollView = postDescriptionNestedScrollView;
    this.postInfoContentBgLayout = postInfoContentBgLayout;
    this.postTitle = postTitle;
    this.postUserNickName = postUserNickName;
    this.postUserPhotoImage = postUserPhotoImage;
    this.topicLayout = topicLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvLocation = tvLocation;
    this.userFollowButton = userFollowButton;
  }

  /**
   * In the concrete class this setter marks the data dirty and requests a rebind.
   */
  public abstract void setData(@Nullable PostDetailData data);

  @Nullable
  public PostDetailData getData() {
    return mData;
  }

  /**
   * In the concrete class this setter only stores the value, so it does not refresh any view by
   * itself.
   */
  public abstract void setActionTopicButton(@Nullable TopicTextShow actionTopicButton);

  @Nullable
  public TopicTextShow getActionTopicButton() {
    return mActionTopicButton;
  }

  public abstract void setActionFollowView(
      @Nullable FollowButton.ActionFollowView actionFollowView);

  @Nullable
  public FollowButton.ActionFollowView getActionFollowView() {
    return mActionFollowView;
  }

  public abstract void setActionWaaoShareView(
      @Nullable WaaoShareView.ActionWaaoShareView actionWaaoShareView);

  @Nullable
  public WaaoShareView.ActionWaaoShareView getActionWaaoShareView() {
    return mActionWaaoShareView;
  }

  public abstract void setAsTabChildPage(@Nullable Boolean asTabChildPage);

  @Nullable
  public Boolean getAsTabChildPage() {
    return mAsTabChildPage;
  }

  /**
   * Convenience overload that passes the default binding component.
   */
  @NonNull
  public static ItemPostPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root (attached only if attachToRoot is true) and returns the binding
   * built for it.
   */
  @NonNull
  @Deprecated
  public static ItemPostPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostPageContentBinding>inflateInternal(inflater, R.layout.item_post_page_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached.
   */
  @NonNull
  public static ItemPostPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params come from a parent.
    return ViewDataBinding.<ItemPostPageContentBinding>inflateInternal(inflater, R.layout.item_post_page_content, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemPostPageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostPageContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_post_page_content, since the layout ID is passed
    // explicitly.
    return (ItemPostPageContentBinding)bind(component, view, R.layout.item_post_page_content);
  }
}
