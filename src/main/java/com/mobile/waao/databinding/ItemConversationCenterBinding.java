/*
 * Declares the binding surface for a conversation row: the layout, message content, nickname,
 * photo, time and unread-badge views, plus one UIConversationData variable. setConversation is
 * abstract, so the subclass decides how a new value updates the views, and getConversation only
 * returns the stored field. The static factories inflate or bind R.layout.item_conversation_center
 * and fall back to the default DataBindingComponent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIConversationData;

public abstract class ItemConversationCenterBinding extends ViewDataBinding {
  /**
   * conversationLayout is the root view of the row layout.
   */
  @NonNull
  public final ConstraintLayout conversationLayout;

  @NonNull
  public final AppCompatTextView conversationMessageContent;

  @NonNull
  public final AppCompatTextView conversationUserNickname;

  @NonNull
  public final AppCompatImageView conversationUserPhoto;

  @NonNull
  public final AppCompatTextView conversationUserTime;

  /**
   * messageUserRedCircle is a text view, so the unread badge can show a count as well as a dot.
   */
  @NonNull
  public final AppCompatTextView messageUserRedCircle;

  /**
   * Holds the last value passed to setConversation and may be null.
   */
  @Bindable
  protected UIConversationData mConversation;

  /**
   * The views are passed in already cast by the subclass and are assigned once, so they never
   * change afterwards.
   */
  protected ItemConversationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conversationLayout,
      AppCompatTextView conversationMessageContent, AppCompatTextView conversationUserNickname,
      AppCompatImageView conversationUserPhoto, AppCompatTextView conversationUserTime,
      AppCompatTextView messageUserRedCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.conversationMessageContent = conversationMessageContent;
    this.conversationUserNickname = conversationUserNickname;
    this.conversationUserPhoto = conversationUserPhoto;
    this.conversationUserTime = conversationUserTime;
    this.messageUserRedCircle = messageUserRedCircle;
  }

  public abstract void setConversation(@Nullable UIConversationData conversation);

  @Nullable
  public UIConversationData getConversation() {
    return mConversation;
  }

  @NonNull
  public static ItemConversationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationCenterBinding>inflateInternal(inflater, R.layout.item_conversation_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationCenterBinding>inflateInternal(inflater, R.layout.item_conversation_center, null, false, component);
  }

  @NonNull
  public static ItemConversationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationCenterBinding)bind(component, view, R.layout.item_conversation_center);
  }
}
