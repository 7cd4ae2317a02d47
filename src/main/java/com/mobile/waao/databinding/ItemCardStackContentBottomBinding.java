/*
 * Declares the binding for the item_card_stack_content_bottom layout, whose content is an included
 * ItemCardStackContentBottomContentBinding. It also holds three bindable variables: card data, a
 * card action listener and a login account avatar string. The subclass stores each variable and
 * passes it on to the included binding, and the getters here return the stored field. Static
 * inflate and bind go through ViewDataBinding for this layout id, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;

public abstract class ItemCardStackContentBottomBinding extends ViewDataBinding {
  /**
   * This binding does not touch the included layout's views directly; it only forwards its
   * variables to this included binding.
   */
  @NonNull
  public final ItemCardStackContentBottomContentBinding itemCardStackContentBottomContent;

  @Bindable
  protected UICardStackDataImpl mData;

  @Bindable
  protected OnCardActionListener mListener;

  /**
   * The value is forwarded unchanged to the included binding's setLoginAccountAvatar on the next
   * pass in which its bit or the full bit is set.
   */
  @Bindable
  protected String mLoginAccountAvatar;

  protected ItemCardStackContentBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCardStackContentBottomContentBinding itemCardStackContentBottomContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardStackContentBottomContent = itemCardStackContentBottomContent;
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
  public static ItemCardStackContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, including its content include, and attaches it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCardStackContentBottomBinding>inflateInternal(inflater, R.layout.item_card_stack_content_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStackContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemCardStackContentBottomBinding>inflateInternal(inflater, R.layout.item_card_stack_content_bottom, null, false, component);
  }

  public static ItemCardStackContentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardStackContentBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree against the item_card_stack_content_bottom layout id and casts
    // the result to this type.
    return (ItemCardStackContentBottomBinding)bind(component, view, R.layout.item_card_stack_content_bottom);
  }
}
