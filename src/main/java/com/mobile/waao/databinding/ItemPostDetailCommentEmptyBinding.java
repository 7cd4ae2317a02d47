/*
 * Declares the data-binding holder for the item_post_detail_comment_empty layout. It exposes a
 * LinearLayout body, a loading icon and a loading message, plus one bindable UIReplayData
 * variable. setData is abstract, so a subclass decides how the value reaches the views; getData
 * only reads back the stored field, which is null until set. The inflate and bind overloads all
 * route through ViewDataBinding with this layout id. The shorter overloads add the default
 * component from DataBindingUtil.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;

public abstract class ItemPostDetailCommentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final AppCompatImageView loadingIcon;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @Bindable
  protected UIReplayData mData;

  protected ItemPostDetailCommentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecycleBody, AppCompatImageView loadingIcon,
      AppCompatTextView loadingMessage) {
    // The three views arrive already located from the layout and are kept as final fields.
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecycleBody = llRecycleBody;
    this.loadingIcon = loadingIcon;
    this.loadingMessage = loadingMessage;
  }

  public abstract void setData(@Nullable UIReplayData data);

  @Nullable
  public UIReplayData getData() {
    return mData;
  }

  @NonNull
  public static ItemPostDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach flag. The generic call returns the binding for
    // this layout, typed as this class.
    return ViewDataBinding.<ItemPostDetailCommentEmptyBinding>inflateInternal(inflater, R.layout.item_post_detail_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemPostDetailCommentEmptyBinding>inflateInternal(inflater, R.layout.item_post_detail_comment_empty, null, false, component);
  }

  public static ItemPostDetailCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailCommentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout. The cast assumes the layout
    // id maps to this binding class.
    return (ItemPostDetailCommentEmptyBinding)bind(component, view, R.layout.item_post_detail_comment_empty);
  }
}
