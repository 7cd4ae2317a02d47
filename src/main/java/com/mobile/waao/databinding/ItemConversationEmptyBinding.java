/*
 * Declares the binding surface for the empty or loading state of the conversation list: an image,
 * a message text, the root layout and one String variable. setData is abstract, so a subclass
 * defines how the string reaches the views, while getData just returns the stored field. The
 * static factories inflate or bind R.layout.item_conversation_empty and use the default
 * DataBindingComponent when none is supplied.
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

public abstract class ItemConversationEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @NonNull
  public final ConstraintLayout loadingRoot;

  /**
   * Holds the last string passed to setData; getData returns it, including null.
   */
  @Bindable
  protected String mData;

  /**
   * The three views come from the subclass's mapped layout and are assigned once.
   */
  protected ItemConversationEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView loadingImage, AppCompatTextView loadingMessage,
      ConstraintLayout loadingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.loadingMessage = loadingMessage;
    this.loadingRoot = loadingRoot;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemConversationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationEmptyBinding>inflateInternal(inflater, R.layout.item_conversation_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationEmptyBinding>inflateInternal(inflater, R.layout.item_conversation_empty, null, false, component);
  }

  @NonNull
  public static ItemConversationEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationEmptyBinding)bind(component, view, R.layout.item_conversation_empty);
  }
}
