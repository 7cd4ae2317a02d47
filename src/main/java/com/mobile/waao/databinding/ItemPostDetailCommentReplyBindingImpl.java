/*
 * Drives one reply row: it maps the nine views, fills them from a UIReplayData, and routes four
 * kinds of tap to a PosterDetailAction together with the row position. Each setter ORs its own bit
 * into mDirtyFlags (position 0x1, data 0x2, action 0x4) and requests a rebind. executeBindings
 * snapshots and clears the bits under a lock, then updates only the views whose inputs changed.
 * Click listeners are attached once, on the invalidate-all pass, and read mAction, mData and
 * mPosition at tap time, so later setter calls take effect on the next tap without reattaching
 * anything.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

/**
 * Implements Listener so each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemPostDetailCommentReplyBindingImpl extends ItemPostDetailCommentReplyBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only posterReplayUserInfoLayout is found by id, into slot 8 of the nine-slot array. The
        // other eight views come from binding tags, and this view is not among those whose tags
        // are cleared below.
        sViewsWithIds.put(R.id.posterReplayUserInfoLayout, 8);
    }
    /**
     * Source ids: mCallback4 is 1 (row), mCallback5 is 2 (user photo), mCallback6 is 3 (user info
     * block) and mCallback7 is 4 (like view).
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public ItemPostDetailCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.mobile.hebo.widget.AppOnSpanClickTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.mobile.waao.mvp.ui.widget.social.LikeView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            );
        this.llRecycleBody.setTag(null);
        this.posterReplayAuthorImage.setTag(null);
        this.posterReplayContentTv.setTag(null);
        this.posterReplayCreateTime.setTag(null);
        this.posterReplayLikeLayout.setTag(null);
        this.posterReplayUserInfo.setTag(null);
        this.posterReplayUserNameTv.setTag(null);
        this.posterReplayUserPhotoImage.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the invalidate-all pass finds them set when it attaches
        // them to the views.
        mCallback6 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.mobile.waao.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that attaches the click listeners, and it also refreshes every
            // data-driven view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22, 13 and 3 select position, data and action; any other id leaves the binding
        // unchanged and returns false.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UIReplayData) variable);
        }
        else if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position bit 0x1 appears in no mask in executeBindings, so setPosition(5) alone
            // updates no view; a later tap simply reads mPosition as 5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Changing the action rebuilds the reply text and resets the span callback through masks 0xe
     * and 0xc. Names, photo, time and like state stay as they are.
     */
    @Override
    public void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass works on one consistent set of
        // values.
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;
        com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction action = mAction;
        java.lang.String dataUserPhoto = null;
        java.lang.String dataUserName = null;
        com.mobile.waao.mvp.model.bean.PostReply dataPostReplay = null;
        java.lang.String dataCreateTime = null;
        boolean dataIsAuthor = false;
        int isVisibleDataIsAuthor = 0;
        android.text.SpannableStringBuilder dataGetReplayContentAction = null;

        // 0xe is data, action or invalidate-all; the reply text depends on both data and action,
        // so it is rebuilt when either changes.
        if ((dirtyFlags & 0xeL) != 0) {


                // 0xa is data or invalidate-all. With null data these values stay null or false,
                // so the texts are cleared and the author image is hidden.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (data != null) {
                            // read data.userPhoto
                            dataUserPhoto = data.getUserPhoto();
                            // read data.userName
                            dataUserName = data.getUserName();
                            // read data.postReplay
                            dataPostReplay = data.getPostReplay();
                            // read data.isAuthor
                            dataIsAuthor = data.isAuthor();
                            // read data.createTime
                            dataCreateTime = data.getCreateTime();
                        }

                    // For example, isAuthor true yields View.VISIBLE for the author image, while
                    // false yields View.GONE.
                    if(dataIsAuthor) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // read data.isAuthor ? View.VISIBLE : View.GONE
                    isVisibleDataIsAuthor = ((dataIsAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Skipped when data is null, leaving the content null so the reply text view is
                // cleared.
                if (data != null) {
                    // read data.getReplayContent(action)
                    dataGetReplayContentAction = data.getReplayContent(action);
                }
        }
        // Runs only on the invalidate-all pass, so listeners are attached once and not on each
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llRecycleBody.setOnClickListener(mCallback4);
            this.posterReplayLikeLayout.setOnClickListener(mCallback7);
            // The user info block and the photo go through the app's setOnClick adapter, while the
            // row and like view use setOnClickListener directly.
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.posterReplayUserInfo, mCallback6);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.posterReplayUserPhotoImage, mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.posterReplayAuthorImage, isVisibleDataIsAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayCreateTime, dataCreateTime);
            com.mobile.waao.app.databinding.DataBindingAdapter.bindPostReplayLikeStatus(this.posterReplayLikeLayout, dataPostReplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayUserNameTv, dataUserName);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.posterReplayUserPhotoImage, dataUserPhoto, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayContentTv, dataGetReplayContentAction);
        }
        // 0xc is action or invalidate-all; the content view gets the action as its span click
        // callback, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setSpanTextObjectCallBack(this.posterReplayContentTv, action);
        }
    }
    /**
     * Dispatches a tap by source id. Each case first requires both mAction and mData to be
     * non-null, otherwise the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // action
        com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction action = mAction;
        // data.postReplay
        com.mobile.waao.mvp.model.bean.PostReply dataPostReplay = null;
        // action != null
        boolean actionJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.parentPostReply
        com.mobile.waao.mvp.model.bean.PostReply dataParentPostReply = null;
        // position
        java.lang.Integer position = mPosition;
        // action != null
        boolean actionJavaLangObjectNull1 = false;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data
        com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;



        switch(sourceId) {
            // Row tap: passes the boxed position, which may be null, plus the reply and its parent
            // reply to onReplyClick.
            case 1: {
                // action != null
                actionJavaLangObjectNull = (action) != (null);
                // data != null
                dataJavaLangObjectNull = (data) != (null);



                if ((actionJavaLangObjectNull) && (dataJavaLangObjectNull)) {



                        // data.postReplay
                        dataPostReplay = data.getPostReplay();
                        // data.parentPostReply
                        dataParentPostReply = data.getParentPostReply();


                    action.onReplyClick(callbackArg_0, position, dataPostReplay, dataParentPostReply);
                }
                break;
            }
            // Photo tap and user info tap (cases 2 and 3) behave identically: safeUnbox turns a
            // null position into 0 before onReplyUserClick receives it.
            case 2: {
                // action != null
                actionJavaLangObjectNull1 = (action) != (null);
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);



                if ((actionJavaLangObjectNull1) && (dataJavaLangObjectNull1)) {



                        // data.postReplay
                        dataPostReplay = data.getPostReplay();


                    action.onReplyUserClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), dataPostReplay);
                }
                break;
            }
            case 3: {
                // action != null
                actionJavaLangObjectNull1 = (action) != (null);
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);



                if ((actionJavaLangObjectNull1) && (dataJavaLangObjectNull1)) {



                        // data.postReplay
                        dataPostReplay = data.getPostReplay();


                    action.onReplyUserClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), dataPostReplay);
                }
                break;
            }
            // Like tap: passes the unboxed position with the reply and its parent reply to
            // onReplyLikeClick.
            case 4: {
                // action != null
                actionJavaLangObjectNull = (action) != (null);
                // data != null
                dataJavaLangObjectNull = (data) != (null);



                if ((actionJavaLangObjectNull) && (dataJavaLangObjectNull)) {



                        // data.postReplay
                        dataPostReplay = data.getPostReplay();
                        // data.parentPostReply
                        dataParentPostReply = data.getParentPostReply();


                    action.onReplyLikeClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), dataPostReplay, dataParentPostReply);
                }
                break;
            }
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true before the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): action
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.isAuthor is false
        flag 5 (0x20L): data.isAuthor is true
    flag mapping end*/
}
