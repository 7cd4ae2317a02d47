/*
 * Declares the binding for the reply-loading row of a post detail comment list. It holds three
 * views that are fixed at construction and three bindable variables: reply data, an action handler
 * and a position. The setters are abstract, so the subclass below can flag each change and
 * schedule a rebind. Every static inflate and bind method resolves to the
 * item_post_detail_comment_reply_num layout. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;
import com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 加载更多数据
 */
public abstract class ItemPostDetailCommentReplyNumBinding extends ViewDataBinding {
  /**
   * Root container of the row; the concrete binding attaches the click listener to this view.
   */
  @NonNull
  public final ConstraintLayout llRecycleBody;

  @NonNull
  public final MaterialProgressBar loadCommentReplayProgressbar;

  @NonNull
  public final AppCompatTextView moreCommentReplay;

  /**
   * The getters read these backing fields, and only the subclass setters write them, so each
   * getter returns null until its setter has run.
   */
  @Bindable
  protected UIReplayData mData;

  @Bindable
  protected PosterDetailAdapter.PosterDetailAction mAction;

  @Bindable
  protected Integer mPosition;

  protected ItemPostDetailCommentReplyNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llRecycleBody,
      MaterialProgressBar loadCommentReplayProgressbar, AppCompatTextView moreCommentReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecycleBody = llRecycleBody;
    this.loadCommentReplayProgressbar = loadCommentReplayProgressbar;
    this.moreCommentReplay = moreCommentReplay;
  }

  /**
   * A subclass call stores the value and requests a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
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

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemPostDetailCommentReplyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentReplyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailCommentReplyNumBinding>inflateInternal(inflater, R.layout.item_post_detail_comment_reply_num, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters until a container adds it.
   */
  @NonNull
  public static ItemPostDetailCommentReplyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentReplyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailCommentReplyNumBinding>inflateInternal(inflater, R.layout.item_post_detail_comment_reply_num, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload only holds if the view came
   * from item_post_detail_comment_reply_num.
   */
  public static ItemPostDetailCommentReplyNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailCommentReplyNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPostDetailCommentReplyNumBinding)bind(component, view, R.layout.item_post_detail_comment_reply_num);
  }
}
