/*
 * Declares the data-binding holder for a post detail comment row. It holds nine public view fields
 * from item_post_detail_comment and three bindable variables: a position, a UIReplayData and a
 * PosterDetailAdapter.PosterDetailAction. The setters are abstract, so a concrete subclass decides
 * how a new value is stored and pushed to the views; the getters here only read back the protected
 * fields. Every inflate and bind overload ends in a ViewDataBinding factory call with this layout
 * id. The shorter overloads fill in the default binding component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.AppOnSpanClickTextView;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;
import com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter;
import com.mobile.waao.mvp.ui.widget.social.LikeView;

public abstract class ItemPostDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commentTopLine;

  @NonNull
  public final ConstraintLayout llRecycleBody;

  @NonNull
  public final AppCompatImageView posterReplayAuthorImage;

  @NonNull
  public final AppOnSpanClickTextView posterReplayContentTv;

  @NonNull
  public final AppCompatTextView posterReplayCreateTime;

  @NonNull
  public final LikeView posterReplayLikeLayout;

  @NonNull
  public final FlexboxLayout posterReplayUserInfo;

  @NonNull
  public final AppCompatTextView posterReplayUserNameTv;

  @NonNull
  public final CircleImageView posterReplayUserPhotoImage;

  /**
   * Last value passed to setPosition; it stays null until set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Row model read when bindings run; it is null until setData is called.
   */
  @Bindable
  protected UIReplayData mData;

  /**
   * Receiver for click events from this row; it is null until setAction is called.
   */
  @Bindable
  protected PosterDetailAdapter.PosterDetailAction mAction;

  protected ItemPostDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commentTopLine, ConstraintLayout llRecycleBody,
      AppCompatImageView posterReplayAuthorImage,
      AppOnSpanClickTextView posterReplayContentTv, AppCompatTextView posterReplayCreateTime,
      LikeView posterReplayLikeLayout, FlexboxLayout posterReplayUserInfo,
      AppCompatTextView posterReplayUserNameTv,
      CircleImageView posterReplayUserPhotoImage) {
    // _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive already
    // located and are stored as they are.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTopLine = commentTopLine;
    this.llRecycleBody = llRecycleBody;
    this.posterReplayAuthorImage = posterReplayAuthorImage;
    this.posterReplayContentTv = posterReplayContentTv;
    this.posterReplayCreateTime = posterReplayCreateTime;
    this.posterReplayLikeLayout = posterReplayLikeLayout;
    this.posterReplayUserInfo = posterReplayUserInfo;
    this.posterReplayUserNameTv = posterReplayUserNameTv;
    this.posterReplayUserPhotoImage = posterReplayUserPhotoImage;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable UIReplayData data);

  @Nullable
  public UIReplayData getData() {
    return mData;
  }

  public abstract void setAction(@Nullable PosterDetailAdapter.PosterDetailAction action);

  @Nullable
  public PosterDetailAdapter.PosterDetailAction getAction() {
    return mAction;
  }

  @NonNull
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for it, typed as this class.
    return ViewDataBinding.<ItemPostDetailCommentBinding>inflateInternal(inflater, R.layout.item_post_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemPostDetailCommentBinding>inflateInternal(inflater, R.layout.item_post_detail_comment, null, false, component);
  }

  public static ItemPostDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout. The cast assumes the layout
    // id maps to this class.
    return (ItemPostDetailCommentBinding)bind(component, view, R.layout.item_post_detail_comment);
  }
}
