/*
 * Declares the data-binding base for location_button_layout, exposing its image, FrameLayout and
 * text view as fields. Every static inflate and bind overload forwards to ViewDataBinding's
 * inflateInternal or bind together with this layout's resource id. The overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass fills the
 * fields and handles rebinding.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public abstract class LocationButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final FrameLayout layoutLocation;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for tracking observed fields.
   * The three views arrive already resolved by the subclass.
   */
  protected LocationButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLocation, FrameLayout layoutLocation, AppCompatTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.layoutLocation = layoutLocation;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static LocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so here the inflater itself performs any
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationButtonLayoutBinding>inflateInternal(inflater, R.layout.location_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<LocationButtonLayoutBinding>inflateInternal(inflater, R.layout.location_button_layout, null, false, component);
  }

  public static LocationButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The cast assumes
    // the view was inflated from location_button_layout.
    return (LocationButtonLayoutBinding)bind(component, view, R.layout.location_button_layout);
  }
}
