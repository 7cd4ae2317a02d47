/*
 * Base binding type for the "at" message row. It exposes the post cover, time, title and avatar
 * views and two flexbox layouts, plus three bindable variables: a Message, its list position and a
 * LikeMessageAction handler. The getters return what the subclass setters stored. The static
 * factories inflate or bind item_message_at with DataBindingUtil's default component unless one is
 * passed.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.Message;
import com.mobile.waao.mvp.ui.activity.message.LikeMessageAction;

public abstract class ItemMessageAtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemMessagePostCover;

  @NonNull
  public final AppCompatTextView itemMessageTime;

  @NonNull
  public final AppCompatTextView itemMessageTitle;

  @NonNull
  public final FlexboxLayout itemMessageTitleLayout;

  @NonNull
  public final AppCompatImageView itemMessageUserAvatar;

  @NonNull
  public final FlexboxLayout itemMessageUserNameLayout;

  /**
   * The message whose fields fill the row's texts and images.
   */
  @Bindable
  protected Message mData;

  /**
   * The row's list position; it is passed to the handler on avatar clicks.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The handler the subclass calls when the avatar is clicked; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected LikeMessageAction mAction;

  /**
   * The subclass looks up all six views and passes them in already cast.
   */
  protected ItemMessageAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemMessagePostCover, AppCompatTextView itemMessageTime,
      AppCompatTextView itemMessageTitle, FlexboxLayout itemMessageTitleLayout,
      AppCompatImageView itemMessageUserAvatar, FlexboxLayout itemMessageUserNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessagePostCover = itemMessagePostCover;
    this.itemMessageTime = itemMessageTime;
    this.itemMessageTitle = itemMessageTitle;
    this.itemMessageTitleLayout = itemMessageTitleLayout;
    this.itemMessageUserAvatar = itemMessageUserAvatar;
    this.itemMessageUserNameLayout = itemMessageUserNameLayout;
  }

  /**
   * Implementations store the message, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable Message data);

  /**
   * Implementations store the position for the click handler to read.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Implementations store the handler, which is read at click time rather than during binding.
   */
  public abstract void setAction(@Nullable LikeMessageAction action);

  @Nullable
  public Message getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public LikeMessageAction getAction() {
    return mAction;
  }

  @NonNull
  public static ItemMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemMessageAtBinding>inflateInternal(inflater, R.layout.item_message_at, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAtBinding>inflateInternal(inflater, R.layout.item_message_at, null, false, component);
  }

  public static ItemMessageAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_message_at layout; the result is cast to this
    // binding type.
    return (ItemMessageAtBinding)bind(component, view, R.layout.item_message_at);
  }
}
