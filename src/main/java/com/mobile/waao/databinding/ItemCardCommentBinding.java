/*
 * Declares the data-bound views of the item_card_comment layout and two bindable variables, the
 * comment data and a click listener. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass for this layout id. The overloads that take
 * no component pass DataBindingUtil's default component. The variable setters are abstract: the
 * subclass stores the value, marks it dirty and schedules a rebind, while the getters here just
 * return the stored field.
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

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl;
import com.mobile.waao.mvp.ui.widget.social.OnCommentLayoutClickListener;

public abstract class ItemCardCommentBinding extends ViewDataBinding {
  @NonNull
  public final HBAppCompatTextView cardCommentTv;

  @NonNull
  public final AppCompatTextView cardUserNameTv;

  @NonNull
  public final CircleImageView cardUserPhotoImage;

  /**
   * Written by the subclass's setData, which also marks the value dirty and requests a rebind.
   * Assigning the field directly would change what getData returns but would not refresh the
   * views.
   */
  @Bindable
  protected CommentLayoutImpl mData;

  @Bindable
  protected OnCommentLayoutClickListener mListener;

  protected ItemCardCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBAppCompatTextView cardCommentTv, AppCompatTextView cardUserNameTv,
      CircleImageView cardUserPhotoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommentTv = cardCommentTv;
    this.cardUserNameTv = cardUserNameTv;
    this.cardUserPhotoImage = cardUserPhotoImage;
  }

  /**
   * Callers use this, not the field, so that the text and photo views are refreshed on the next
   * binding pass.
   */
  public abstract void setData(@Nullable CommentLayoutImpl data);

  @Nullable
  public CommentLayoutImpl getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnCommentLayoutClickListener Listener);

  @Nullable
  public OnCommentLayoutClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_card_comment into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemCardCommentBinding>inflateInternal(inflater, R.layout.item_card_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the returned root is unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ItemCardCommentBinding>inflateInternal(inflater, R.layout.item_card_comment, null, false, component);
  }

  public static ItemCardCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind binds an existing view tree against the item_card_comment layout id,
    // and the result is cast to this type.
    return (ItemCardCommentBinding)bind(component, view, R.layout.item_card_comment);
  }
}
