/*
 * Declares the binding for a post detail tip row: a LinearLayout root and one text view, both
 * fixed at construction, plus a single bindable reply-data variable. Its setter is abstract so the
 * subclass can schedule a rebind. Every static inflate and bind method resolves to
 * item_post_detail_end_tip, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;

/**
 * End
 */
public abstract class ItemPostDetailEndTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecycleBody;

  /**
   * Text view that the subclass fills with the data's tip text.
   */
  @NonNull
  public final AppCompatTextView posterReplayENDTv;

  /**
   * Returned by getData; null until setData has run.
   */
  @Bindable
  protected UIReplayData mData;

  protected ItemPostDetailEndTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecycleBody, AppCompatTextView posterReplayENDTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecycleBody = llRecycleBody;
    this.posterReplayENDTv = posterReplayENDTv;
  }

  /**
   * The implementation marks the change and updates the text on the next binding pass.
   */
  public abstract void setData(@Nullable UIReplayData data);

  @Nullable
  public UIReplayData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPostDetailEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailEndTipBinding>inflateInternal(inflater, R.layout.item_post_detail_end_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemPostDetailEndTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailEndTipBinding>inflateInternal(inflater, R.layout.item_post_detail_end_tip, null, false, component);
  }

  /**
   * The cast in the overload only holds for a view inflated from item_post_detail_end_tip.
   */
  public static ItemPostDetailEndTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailEndTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostDetailEndTipBinding)bind(component, view, R.layout.item_post_detail_end_tip);
  }
}
