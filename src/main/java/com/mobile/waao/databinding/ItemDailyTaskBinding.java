/*
 * Abstract data-binding base for the item_daily_task layout. It holds the layout's three text
 * views and a bindable UIDailyTask, and has static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component. setData is left
 * to a subclass, which decides how the task reaches the views.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.level.UIDailyTask;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDailySubTitle;

  @NonNull
  public final AppCompatTextView tvDailyTaskAction;

  @NonNull
  public final AppCompatTextView tvDailyTitle;

  /**
   * Nothing in this class writes this field. It holds whatever a subclass stored, and it may be
   * null.
   */
  @Bindable
  protected UIDailyTask mData;

  protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDailySubTitle, AppCompatTextView tvDailyTaskAction,
      AppCompatTextView tvDailyTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDailySubTitle = tvDailySubTitle;
    this.tvDailyTaskAction = tvDailyTaskAction;
    this.tvDailyTitle = tvDailyTitle;
  }

  public abstract void setData(@Nullable UIDailyTask data);

  @Nullable
  public UIDailyTask getData() {
    return mData;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's XML layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, null, false, component);
  }

  public static ItemDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_daily_task.
    return (ItemDailyTaskBinding)bind(component, view, R.layout.item_daily_task);
  }
}
