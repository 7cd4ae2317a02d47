/*
 * Declares the typed binding for one reply row, holding the nine views of
 * item_post_detail_comment_reply and three bindable inputs. These are the reply data, a
 * PosterDetailAction that receives clicks, and the row position. Callers inflate or bind through
 * the static methods, then call setData, setAction and setPosition. The concrete subclass turns
 * those calls into dirty bits and later view updates, and the getters only return the last stored
 * value.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemPostDetailCommentReplyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The root container; the subclass attaches the reply-click listener to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRecycleBody;
    /**
     * Shown only when the data marks the reply as coming from the author, otherwise gone.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterReplayAuthorImage;
    /**
     * Shows the reply text built from the data and the action, and also receives the action as its
     * span click callback.
     */
    @NonNull
    public final com.mobile.hebo.widget.AppOnSpanClickTextView posterReplayContentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView posterReplayCreateTime;
    /**
     * Reflects the reply's like status and reports like taps to the action.
     */
    @NonNull
    public final com.mobile.waao.mvp.ui.widget.social.LikeView posterReplayLikeLayout;
    /**
     * Tapping this block, or the user photo, reports a user click to the action.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout posterReplayUserInfo;
    /**
     * Found by its view id rather than by a binding tag, and never written by the bindings.
     */
    @NonNull
    public final android.widget.FrameLayout posterReplayUserInfoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView posterReplayUserNameTv;
    @NonNull
    public final com.mobile.hebo.widget.CircleImageView posterReplayUserPhotoImage;
    @Bindable
    protected com.mobile.waao.mvp.model.bean.uidata.UIReplayData mData;
    /**
     * Read by getReplayContent and by every click handler; while it is null, taps do nothing.
     */
    @Bindable
    protected com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction mAction;
    /**
     * Boxed, so it may be null; click handlers read it at tap time rather than through a view
     * update.
     */
    @Bindable
    protected Integer mPosition;

    protected ItemPostDetailCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llRecycleBody
        , androidx.appcompat.widget.AppCompatImageView posterReplayAuthorImage
        , com.mobile.hebo.widget.AppOnSpanClickTextView posterReplayContentTv
        , androidx.appcompat.widget.AppCompatTextView posterReplayCreateTime
        , com.mobile.waao.mvp.ui.widget.social.LikeView posterReplayLikeLayout
        , com.google.android.flexbox.FlexboxLayout posterReplayUserInfo
        , android.widget.FrameLayout posterReplayUserInfoLayout
        , androidx.appcompat.widget.AppCompatTextView posterReplayUserNameTv
        , com.mobile.hebo.widget.CircleImageView posterReplayUserPhotoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecycleBody = llRecycleBody;
        this.posterReplayAuthorImage = posterReplayAuthorImage;
        this.posterReplayContentTv = posterReplayContentTv;
        this.posterReplayCreateTime = posterReplayCreateTime;
        this.posterReplayLikeLayout = posterReplayLikeLayout;
        this.posterReplayUserInfo = posterReplayUserInfo;
        this.posterReplayUserInfoLayout = posterReplayUserInfoLayout;
        this.posterReplayUserNameTv = posterReplayUserNameTv;
        this.posterReplayUserPhotoImage = posterReplayUserPhotoImage;
    }
    /**
     * Implementations store each input and request a rebind; the getters below just return the
     * stored field.
     */
    public abstract void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data);
    @Nullable
    public com.mobile.waao.mvp.model.bean.uidata.UIReplayData getData() {
        return mData;
    }
    public abstract void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction Action);
    @Nullable
    public com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction getAction() {
        return mAction;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemPostDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view.
        return (ItemPostDetailCommentReplyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mobile.waao.R.layout.item_post_detail_comment_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (ItemPostDetailCommentReplyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mobile.waao.R.layout.item_post_detail_comment_reply, null, false, component);
    }
    @NonNull
    public static ItemPostDetailCommentReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostDetailCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ItemPostDetailCommentReplyBinding)bind(component, view, com.mobile.waao.R.layout.item_post_detail_comment_reply);
    }
}
