/*
 * Declares the three views of the item_card_stack_content_top layout, two swipe image views and a
 * vertical seek bar, with static helpers to inflate that layout or bind to it. It holds no
 * bindable values, so callers work with the view fields directly, and those fields are set once in
 * the constructor.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.VerticalSeekBar;
import com.mobile.waao.R;

public abstract class ItemCardStackContentTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardSwipeDisLike;

  @NonNull
  public final AppCompatImageView cardSwipeLike;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  /**
   * Only stores the given views; the subclass must pass them in this parameter order.
   */
  protected ItemCardStackContentTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardSwipeDisLike, AppCompatImageView cardSwipeLike,
      VerticalSeekBar verticalSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSwipeDisLike = cardSwipeDisLike;
    this.cardSwipeLike = cardSwipeLike;
    this.verticalSeekBar = verticalSeekBar;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCardStackContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardStackContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardStackContentTopBinding>inflateInternal(inflater, R.layout.item_card_stack_content_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the resulting views
   * itself.
   */
  @NonNull
  public static ItemCardStackContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardStackContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardStackContentTopBinding>inflateInternal(inflater, R.layout.item_card_stack_content_top, null, false, component);
  }

  /**
   * Uses the default DataBindingComponent; view is expected to come from
   * item_card_stack_content_top.
   */
  @NonNull
  public static ItemCardStackContentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by the layout id, and its result is cast to this abstract type.
   */
  @Deprecated
  @NonNull
  public static ItemCardStackContentTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardStackContentTopBinding)bind(component, view, R.layout.item_card_stack_content_top);
  }
}
