/*
 * Declares the abstract binding for the video card layout. It holds one final reference for each
 * view and nested binding, which its constructor receives from a concrete subclass. It also holds
 * three bindable inputs whose setters the subclass must implement. The static inflate and bind
 * factories all work against R.layout.item_card_stack_video and return an instance of this type.
 * Callers usually inflate or bind, then set the data, listener and avatar, and leave the rebind to
 * the subclass.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.touch.SeekBarFrameLayout;
import com.mobile.hebo.widget.touch.TouchNestedScrollView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView;
import com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView;

/**
 * Getters return the stored protected fields directly. Only the abstract setters, written in a
 * subclass, are expected to mark the binding dirty when a value changes.
 */
public abstract class ItemCardStackVideoBinding extends ViewDataBinding {
  @NonNull
  public final AliVideoContainerView aliVideoHolderView;

  @NonNull
  public final AppCompatTextView cardDescription;

  @NonNull
  public final AppCompatImageView cardDisLikeBtnIcon;

  @NonNull
  public final AppCompatImageView cardLikeBtnIcon;

  @NonNull
  public final AppCompatTextView cardReportBtn;

  @NonNull
  public final AppCompatImageView cardShareBtnIcon;

  @NonNull
  public final FrameLayout cardVideoLayout;

  /**
   * These two fields are nested bindings rather than views, so they expose their own variables and
   * views for the card's bottom content and frame.
   */
  @NonNull
  public final ItemCardStackContentBottomBinding itemCardStackContentBottom;

  @NonNull
  public final ItemCardStackFrameBinding itemCardStackFrame;

  @NonNull
  public final TouchNestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout seekBarContainerLayout;

  @NonNull
  public final SeekBarFrameLayout seekBarFrameLayout;

  @NonNull
  public final VideoBufferingView videoBufferingView;

  @NonNull
  public final AppCompatImageView videoMuteImageView;

  @NonNull
  public final ProgressBar videoProgressBarDisplay;

  @NonNull
  public final AppCompatSeekBar videoSeekBarDisplay;

  @Bindable
  protected UICardStackDataImpl mData;

  @Bindable
  protected OnCardActionListener mListener;

  @Bindable
  protected String mLoginAccountAvatar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored in the field of the same name with no checks.
   */
  protected ItemCardStackVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliVideoContainerView aliVideoHolderView, AppCompatTextView cardDescription,
      AppCompatImageView cardDisLikeBtnIcon, AppCompatImageView cardLikeBtnIcon,
      AppCompatTextView cardReportBtn, AppCompatImageView cardShareBtnIcon,
      FrameLayout cardVideoLayout, ItemCardStackContentBottomBinding itemCardStackContentBottom,
      ItemCardStackFrameBinding itemCardStackFrame, TouchNestedScrollView nestedScrollView,
      FrameLayout seekBarContainerLayout, SeekBarFrameLayout seekBarFrameLayout,
      VideoBufferingView videoBufferingView, AppCompatImageView videoMuteImageView,
      ProgressBar videoProgressBarDisplay, AppCompatSeekBar videoSeekBarDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliVideoHolderView = aliVideoHolderView;
    this.cardDescription = cardDescription;
    this.cardDisLikeBtnIcon = cardDisLikeBtnIcon;
    this.cardLikeBtnIcon = cardLikeBtnIcon;
    this.cardReportBtn = cardReportBtn;
    this.cardShareBtnIcon = cardShareBtnIcon;
    this.cardVideoLayout = cardVideoLayout;
    this.itemCardStackContentBottom = itemCardStackContentBottom;
    this.itemCardStackFrame = itemCardStackFrame;
    this.nestedScrollView = nestedScrollView;
    this.seekBarContainerLayout = seekBarContainerLayout;
    this.seekBarFrameLayout = seekBarFrameLayout;
    this.videoBufferingView = videoBufferingView;
    this.videoMuteImageView = videoMuteImageView;
    this.videoProgressBarDisplay = videoProgressBarDisplay;
    this.videoSeekBarDisplay = videoSeekBarDisplay;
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
  public static ItemCardStackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. This overload and the deprecated one both
    // inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemCardStackVideoBinding>inflateInternal(inflater, R.layout.item_card_stack_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemCardStackVideoBinding>inflateInternal(inflater, R.layout.item_card_stack_video, null, false, component);
  }

  public static ItemCardStackVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardStackVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // item_card_stack_video.
    return (ItemCardStackVideoBinding)bind(component, view, R.layout.item_card_stack_video);
  }
}
