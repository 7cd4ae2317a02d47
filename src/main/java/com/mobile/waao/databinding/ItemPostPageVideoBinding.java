/*
 * Typed handle for the item_post_page_video layout, with direct references to its controls and the
 * same five @Bindable values as the image variant: post data, tab-child flag, and follow, share
 * and topic handlers. Besides the back and more buttons, status bar, included content binding and
 * social view, it exposes the video container and its cover frame, a buffering view, a progress
 * bar, and a seek bar with its container frame. Setters are abstract and getters return the stored
 * fields, so how a new value reaches the views is left to a subclass. The inflate and bind
 * overloads all target R.layout.item_post_page_video, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView;
import com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.TopicTextShow;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;
import com.mobile.waao.mvp.ui.widget.social.WaaoSocialView;

public abstract class ItemPostPageVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final AppCompatImageView activityMoreBtn;

  @NonNull
  public final FrameLayout aliVideoHolderCoverView;

  @NonNull
  public final AliVideoContainerView aliVideoHolderView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  /**
   * A nested binding rather than a view, so data and handlers reach the content area through its
   * own setters.
   */
  @NonNull
  public final ItemPostPageContentBinding itemPostInfoLayout;

  @NonNull
  public final ConstraintLayout postVideoRootView;

  @NonNull
  public final FrameLayout seekBarContainerLayout;

  @NonNull
  public final VideoBufferingView videoBufferingView;

  @NonNull
  public final ProgressBar videoProgressBarDisplay;

  @NonNull
  public final AppCompatSeekBar videoSeekBarDisplay;

  @NonNull
  public final WaaoSocialView waaoSocialView;

  @Bindable
  protected FollowButton.ActionFollowView mActionFollowView;

  /**
   * Boxed Boolean, so it is null until a value is set.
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
   * Only stores references to views the caller has already located. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ItemPostPageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityBackBtn, AppCompatImageView activityMoreBtn,
      FrameLayout aliVideoHolderCoverView, AliVideoContainerView aliVideoHolderView,
      HBStatusBarView hbStatusBarView, ItemPostPageContentBinding itemPostInfoLayout,
      ConstraintLayout postVideoRootView, FrameLayout seekBarContainerLayout,
      VideoBufferingView videoBufferingView, ProgressBar videoProgressBarDisplay,
      AppCompatSeekBar videoSeekBarDisplay, WaaoSocialView waaoSocialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackBtn = activityBackBtn;
    this.activityMoreBtn = activityMoreBtn;
    this.aliVideoHolderCoverView = aliVideoHolderCoverView;
    this.aliVideoHolderView = aliVideoHolderView;
    this.hbStatusBarView = hbStatusBarView;
    this.itemPostInfoLayout = itemPostInfoLayout;
    this.postVideoRootView = postVideoRootView;
    this.seekBarContainerLayout = seekBarContainerLayout;
    this.videoBufferingView = videoBufferingView;
    this.videoProgressBarDisplay = videoProgressBarDisplay;
    this.videoSeekBarDisplay = videoSeekBarDisplay;
    this.waaoSocialView = waaoSocialView;
  }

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

  /**
   * Like the other four variables, data is a plain field here; a new value reaches the screen only
   * through a subclass's setter.
   */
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
  public static ItemPostPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate overloads use item_post_page_video, and the other inflate
    // overloads delegate to them, so every inflate returns this layout.
    return ViewDataBinding.<ItemPostPageVideoBinding>inflateInternal(inflater, R.layout.item_post_page_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPostPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostPageVideoBinding>inflateInternal(inflater, R.layout.item_post_page_video, null, false, component);
  }

  public static ItemPostPageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_post_page_video; the cast succeeds only when the
   * mapper built this binding type for it.
   */
  @Deprecated
  public static ItemPostPageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostPageVideoBinding)bind(component, view, R.layout.item_post_page_video);
  }
}
