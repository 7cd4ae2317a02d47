/*
 * Declares the abstract binding for the item_card_stack_frame layout. It holds the four child
 * views found in that layout and keeps the three bindable variables that drive them. It also
 * offers static helpers that inflate the layout or wrap an existing view. The concrete subclass
 * assigns the variables through the abstract setters and later copies them into the views when
 * bindings run. The getters here only return what those setters stored.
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
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;

public abstract class ItemCardStackFrameBinding extends ViewDataBinding {
  @NonNull
  public final AccountLevelImage accountLevelImage;

  @NonNull
  public final FollowButton cardFollowButton;

  @NonNull
  public final CircleImageView cardOwnerImage;

  @NonNull
  public final AppCompatTextView cardOwnerName;

  /**
   * Card whose owner avatar, name, level badge and follow state the views show. It may be null, in
   * which case the subclass reads no owner values.
   */
  @Bindable
  protected UICardStackDataImpl mData;

  /**
   * Boxed so it can be null. A null value is unboxed to false, which selects the non-video
   * colours.
   */
  @Bindable
  protected Boolean mParentIsVideoLayout;

  @Bindable
  protected OnCardActionListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ItemCardStackFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountLevelImage accountLevelImage, FollowButton cardFollowButton,
      CircleImageView cardOwnerImage, AppCompatTextView cardOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLevelImage = accountLevelImage;
    this.cardFollowButton = cardFollowButton;
    this.cardOwnerImage = cardOwnerImage;
    this.cardOwnerName = cardOwnerName;
  }

  public abstract void setData(@Nullable UICardStackDataImpl data);

  @Nullable
  public UICardStackDataImpl getData() {
    return mData;
  }

  public abstract void setParentIsVideoLayout(@Nullable Boolean parentIsVideoLayout);

  @Nullable
  public Boolean getParentIsVideoLayout() {
    return mParentIsVideoLayout;
  }

  public abstract void setListener(@Nullable OnCardActionListener listener);

  @Nullable
  public OnCardActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCardStackFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemCardStackFrameBinding>inflateInternal(inflater, R.layout.item_card_stack_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStackFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCardStackFrameBinding>inflateInternal(inflater, R.layout.item_card_stack_frame, null, false, component);
  }

  @NonNull
  public static ItemCardStackFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStackFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_card_stack_frame instead of inflating a new one.
    return (ItemCardStackFrameBinding)bind(component, view, R.layout.item_card_stack_frame);
  }
}
