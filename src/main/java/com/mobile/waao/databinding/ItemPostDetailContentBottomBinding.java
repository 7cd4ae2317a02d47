/*
 * Declares the binding for the bottom section of a post detail, which places an included
 * card-stack bottom layout inside a LinearLayout. It exposes the included binding as a field and
 * has three bindable variables: the login account avatar, a card action listener and card data.
 * Their setters are abstract, so the subclass can pass the values on to the included binding.
 * Every static inflate and bind method resolves to item_post_detail_content_bottom, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;

public abstract class ItemPostDetailContentBottomBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; the subclass sends this binding's variables to it, not to
   * views of its own.
   */
  @NonNull
  public final com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding itemCardStackContentBottomContent;

  @NonNull
  public final LinearLayout itemPostDetailContentBottom;

  /**
   * Read back through the getters, which return null until the matching setter has been called.
   */
  @Bindable
  protected String mLoginAccountAvatar;

  @Bindable
  protected OnCardActionListener mListener;

  @Bindable
  protected UICardStackDataImpl mData;

  protected ItemPostDetailContentBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding itemCardStackContentBottomContent,
      LinearLayout itemPostDetailContentBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardStackContentBottomContent = itemCardStackContentBottomContent;
    this.itemPostDetailContentBottom = itemPostDetailContentBottom;
  }

  /**
   * Implementations pass the value to the included binding on the next binding pass.
   */
  public abstract void setLoginAccountAvatar(@Nullable String loginAccountAvatar);

  @Nullable
  public String getLoginAccountAvatar() {
    return mLoginAccountAvatar;
  }

  public abstract void setListener(@Nullable OnCardActionListener listener);

  @Nullable
  public OnCardActionListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable UICardStackDataImpl data);

  @Nullable
  public UICardStackDataImpl getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPostDetailContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailContentBottomBinding>inflateInternal(inflater, R.layout.item_post_detail_content_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemPostDetailContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailContentBottomBinding>inflateInternal(inflater, R.layout.item_post_detail_content_bottom, null, false, component);
  }

  /**
   * The cast in the overload only holds for a view inflated from item_post_detail_content_bottom.
   */
  public static ItemPostDetailContentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailContentBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPostDetailContentBottomBinding)bind(component, view, R.layout.item_post_detail_content_bottom);
  }
}
