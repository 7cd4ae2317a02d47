/*
 * Holds typed references to the views of the item_post_detail_video layout, including the binding
 * of its included bottom section, together with the same three bindable variables as the image
 * item: card data, card action listener and login account avatar. The static inflate and bind
 * methods all resolve through ViewDataBinding with the item_post_detail_video layout id, so
 * callers receive the concrete subclass mapped to that layout, which implements the abstract
 * setters and performs all view updates.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView;
import com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView;

public abstract class ItemPostDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final AliVideoContainerView aliVideoHolderView;

  @NonNull
  public final AppCompatTextView cardDescription;

  @NonNull
  public final FrameLayout cardVideoLayout;

  /**
   * Binding of the included item_post_detail_content_bottom layout, of the same type the image
   * item uses.
   */
  @NonNull
  public final ItemPostDetailContentBottomBinding itemPostDetailContentBottom;

  @NonNull
  public final LinearLayout postVideoLayout;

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

  /**
   * Last value handed to setData; getData returns it unchanged.
   */
  @Bindable
  protected UICardStackDataImpl mData;

  /**
   * Last value handed to setListener.
   */
  @Bindable
  protected OnCardActionListener mListener;

  /**
   * Last value handed to setLoginAccountAvatar; may be null.
   */
  @Bindable
  protected String mLoginAccountAvatar;

  /**
   * All view references come from the subclass; _localFieldCount tells the base class how many
   * observable local fields it tracks.
   */
  protected ItemPostDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliVideoContainerView aliVideoHolderView, AppCompatTextView cardDescription,
      FrameLayout cardVideoLayout, ItemPostDetailContentBottomBinding itemPostDetailContentBottom,
      LinearLayout postVideoLayout, FrameLayout seekBarContainerLayout,
      SeekBarFrameLayout seekBarFrameLayout, VideoBufferingView videoBufferingView,
      AppCompatImageView videoMuteImageView, ProgressBar videoProgressBarDisplay,
      AppCompatSeekBar videoSeekBarDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliVideoHolderView = aliVideoHolderView;
    this.cardDescription = cardDescription;
    this.cardVideoLayout = cardVideoLayout;
    this.itemPostDetailContentBottom = itemPostDetailContentBottom;
    this.postVideoLayout = postVideoLayout;
    this.seekBarContainerLayout = seekBarContainerLayout;
    this.seekBarFrameLayout = seekBarFrameLayout;
    this.videoBufferingView = videoBufferingView;
    this.videoMuteImageView = videoMuteImageView;
    this.videoProgressBarDisplay = videoProgressBarDisplay;
    this.videoSeekBarDisplay = videoSeekBarDisplay;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind instead of updating views
   * during the call.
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
   * Default-component inflate; attachToRoot decides whether the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailVideoBinding>inflateInternal(inflater, R.layout.item_post_detail_video, root, attachToRoot, component);
  }

  /**
   * Parent-less inflate with attachToRoot false, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailVideoBinding>inflateInternal(inflater, R.layout.item_post_detail_video, null, false, component);
  }

  /**
   * For a view already inflated from item_post_detail_video; uses the default component.
   */
  @NonNull
  public static ItemPostDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from item_post_detail_video, since the base bind picks
   * the binding class from that layout id.
   */
  @NonNull
  @Deprecated
  public static ItemPostDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostDetailVideoBinding)bind(component, view, R.layout.item_post_detail_video);
  }
}
