/*
 * Declares the view handles and bound values for the item_card_stack_content_bottom_content
 * layout, plus static helpers that inflate that layout or attach to a view that already holds it.
 * Each public final field holds one view from the layout and is fixed at construction. The three
 * @Bindable fields hold the card data, the click listener and the avatar string. Their setters are
 * abstract; ItemCardStackContentBottomContentBindingImpl implements them so that each set marks
 * the value dirty and requests a rebind. The getters only return the stored field and never
 * trigger binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.FlexTextViewLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;
import com.mobile.waao.mvp.ui.widget.social.CommentLinearLayout;
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLinearLayout;

public abstract class ItemCardStackContentBottomContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardCommentImageUrl;

  @NonNull
  public final AppCompatTextView cardCommentInputTip;

  @NonNull
  public final FrameLayout cardCommentInputTipLayout;

  @NonNull
  public final CommentLinearLayout cardCommentLayout;

  @NonNull
  public final AppCompatTextView cardCommentNum;

  @NonNull
  public final AppCompatImageView cardCommentNumIcon;

  @NonNull
  public final AppCompatTextView cardCommentTitle;

  @NonNull
  public final FrameLayout cardCommentTopLine;

  @NonNull
  public final HBExpendableTextView cardDesign;

  @NonNull
  public final AppCompatTextView cardDesignTitle;

  @NonNull
  public final FrameLayout cardDesignTitleLine;

  @NonNull
  public final AppCompatTextView cardLinkTitle;

  @NonNull
  public final FrameLayout cardLinkTopLine;

  @NonNull
  public final FlexTextViewLayout cardTopic;

  @NonNull
  public final AppCompatTextView cardTopicTitle;

  @NonNull
  public final FrameLayout cardTopicTopLine;

  @NonNull
  public final ProductLinkLinearLayout productLinkLinearLayout;

  /**
   * Supplies every text and visibility in the bottom section; it may be null, in which case the
   * implementation clears those texts and hides those views.
   */
  @Bindable
  protected UICardStackDataImpl mData;

  /**
   * Read only when a click arrives, not during binding, so replacing it changes click handling
   * without redrawing any view.
   */
  @Bindable
  protected OnCardActionListener mListener;

  /**
   * Image source for the comment avatar view; null is passed on to the image loader unchanged.
   */
  @Bindable
  protected String mLoginAccountAvatar;

  /**
   * Only stores the views it is handed. The order of the view parameters must match the order in
   * which the subclass casts views out of its bindings array, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ItemCardStackContentBottomContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardCommentImageUrl,
      AppCompatTextView cardCommentInputTip, FrameLayout cardCommentInputTipLayout,
      CommentLinearLayout cardCommentLayout, AppCompatTextView cardCommentNum,
      AppCompatImageView cardCommentNumIcon, AppCompatTextView cardCommentTitle,
      FrameLayout cardCommentTopLine, HBExpendableTextView cardDesign,
      AppCompatTextView cardDesignTitle, FrameLayout cardDesignTitleLine,
      AppCompatTextView cardLinkTitle, FrameLayout cardLinkTopLine, FlexTextViewLayout cardTopic,
      AppCompatTextView cardTopicTitle, FrameLayout cardTopicTopLine,
      ProductLinkLinearLayout productLinkLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommentImageUrl = cardCommentImageUrl;
    this.cardCommentInputTip = cardCommentInputTip;
    this.cardCommentInputTipLayout = cardCommentInputTipLayout;
    this.cardCommentLayout = cardCommentLayout;
    this.cardCommentNum = cardCommentNum;
    this.cardCommentNumIcon = cardCommentNumIcon;
    this.cardCommentTitle = cardCommentTitle;
    this.cardCommentTopLine = cardCommentTopLine;
    this.cardDesign = cardDesign;
    this.cardDesignTitle = cardDesignTitle;
    this.cardDesignTitleLine = cardDesignTitleLine;
    this.cardLinkTitle = cardLinkTitle;
    this.cardLinkTopLine = cardLinkTopLine;
    this.cardTopic = cardTopic;
    this.cardTopicTitle = cardTopicTitle;
    this.cardTopicTopLine = cardTopicTopLine;
    this.productLinkLinearLayout = productLinkLinearLayout;
  }

  /**
   * Implementations store the value in mData before binding reads it, so the getter returns the
   * last value set even before any rebind has run.
   */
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

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root only
   * supplies layout parameters and the returned root view stays detached.
   */
  @NonNull
  public static ItemCardStackContentBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardStackContentBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardStackContentBottomContentBinding>inflateInternal(inflater, 
      R.layout.item_card_stack_content_bottom_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied
   * and the caller must add the root view itself.
   */
  @NonNull
  public static ItemCardStackContentBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardStackContentBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardStackContentBottomContentBinding>inflateInternal(inflater, 
      R.layout.item_card_stack_content_bottom_content, null, false, component);
  }

  /**
   * Uses the default DataBindingComponent; view is expected to be the root of
   * item_card_stack_content_bottom_content.
   */
  @NonNull
  public static ItemCardStackContentBottomContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library lookup is keyed by the layout id, and its result is cast to this abstract type.
   */
  @Deprecated
  @NonNull
  public static ItemCardStackContentBottomContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCardStackContentBottomContentBinding)bind(component, view, R.layout.item_card_stack_content_bottom_content);
  }
}
