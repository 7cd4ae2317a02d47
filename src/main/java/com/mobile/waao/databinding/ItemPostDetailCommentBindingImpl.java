/*
 * Implements the comment row binding. Each setter stores its value, sets a dirty bit and asks for
 * a rebind. executeBindings later reads and clears the bits and updates only the views whose
 * inputs changed. The bits are 0x1 for position, 0x2 for data, 0x4 for action and 0x8 for a full
 * refresh, which invalidateAll sets in the constructor so the first pass binds everything,
 * including the four click listeners. Clicks come back through _internalCallbackOnClick with the
 * id each listener was built with. They are forwarded to the action only when both action and data
 * are set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.mvp.model.bean.PostReply;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;
import com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter;

public class ItemPostDetailCommentBindingImpl extends ItemPostDetailCommentBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * The four listeners are built once in the constructor with source ids 1 to 4 (mCallback8 to
     * mCallback11). They are attached to views only on a full refresh.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    public ItemPostDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine views, which the private constructor unpacks by
        // index: 0 is the row body, 1 the top line, 2 the user photo, 3 the like layout, and so
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count handed to ViewDataBinding; none of the variables is
        // watched as a field, and onFieldChange returns false for any change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.mobile.hebo.widget.AppOnSpanClickTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.mobile.waao.mvp.ui.widget.social.LikeView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.mobile.hebo.widget.CircleImageView) bindings[2]
            );
        // Clears the tag on each mapped view. setRootTag then associates the root with this
        // binding.
        this.commentTopLine.setTag(null);
        this.llRecycleBody.setTag(null);
        this.posterReplayAuthorImage.setTag(null);
        this.posterReplayContentTv.setTag(null);
        this.posterReplayCreateTime.setTag(null);
        this.posterReplayLikeLayout.setTag(null);
        this.posterReplayUserInfo.setTag(null);
        this.posterReplayUserNameTv.setTag(null);
        this.posterReplayUserPhotoImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.mobile.waao.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask tested in
                // executeBindings, so any other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same numbers each setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller knows the variable does not belong to this layout; a value
        // of the wrong type throws ClassCastException.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (13 == variableId) {
            setData((UIReplayData) variable);
        }
        else if (3 == variableId) {
            setAction((PosterDetailAdapter.PosterDetailAction) variable);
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
            // Setting only 0x1 limits the next pass to the top line, since 0x9 is the only mask in
            // executeBindings that includes this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UIReplayData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is covered by masks 0xa and 0xe, so a new data object refreshes the name, time,
            // photo, author badge, like state and reply content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable PosterDetailAdapter.PosterDetailAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // 0x4 reaches masks 0xc and 0xe, so the reply content is rebuilt (it depends on the
            // action) and the span callback is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and then cleared under the lock. A setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        java.lang.Integer position = mPosition;
        boolean dataIsAuthor = false;
        java.lang.String dataUserName = null;
        boolean topLineVisible = false;
        java.lang.String dataUserPhoto = null;
        android.text.SpannableStringBuilder dataReplayContent = null;
        java.lang.String dataCreateTime = null;
        UIReplayData data = mData;
        PostReply dataPostReplay = null;
        PosterDetailAdapter.PosterDetailAction action = mAction;

        int authorImageVisibility = 0;
        // safeUnbox turns a null position into 0. Positions up to 2 hide the top line and 3 or
        // above show it; for example, position 3 gives true and null gives false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(position) > 2
                topLineVisible = androidx.databinding.ViewDataBinding.safeUnbox(position)>2;
        }
        // The reply content needs both data and action, so it is recomputed when either changes.
        // With data null it becomes null.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // With data null the locals keep their defaults: null strings and photo, and
                // isAuthor false, which hides the author badge.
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
                if(dataIsAuthor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read dataIsAuthor ? 0 : 8
                authorImageVisibility = ((dataIsAuthor) ? (0) : (8));
            }

            // read data != null ? data.getReplayContent(action) : null
            dataReplayContent = ((data) != (null)) ? data.getReplayContent(action) : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.commentTopLine, java.lang.Boolean.valueOf(topLineVisible));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh. They read mAction, mPosition and
            // mData at click time, so later setter calls need no reattachment.
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.llRecycleBody, this.mCallback8);
            this.posterReplayLikeLayout.setOnClickListener(this.mCallback10);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.posterReplayUserInfo, this.mCallback11);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.posterReplayUserPhotoImage, this.mCallback9);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.posterReplayAuthorImage, java.lang.Integer.valueOf(authorImageVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayCreateTime, dataCreateTime);
            com.mobile.waao.app.databinding.DataBindingAdapter.bindPostReplayLikeStatus(this.posterReplayLikeLayout, dataPostReplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayUserNameTv, dataUserName);
            // Passes the user photo URL, oval_65_me_head in both of the next two slots, true and
            // three nulls. A null URL reaches loadImage unchanged.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.posterReplayUserPhotoImage, dataUserPhoto
, java.lang.Integer.valueOf(com.mobile.waao.R.drawable.oval_65_me_head), java.lang.Integer.valueOf(com.mobile.waao.R.drawable.oval_65_me_head), java.lang.Boolean.valueOf(true), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayContentTv, dataReplayContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Depends only on the action, so this runs on an action change (0x4) or a full
            // refresh.
            com.mobile.waao.app.databinding.DataBindingAdapter.setSpanTextObjectCallBack(this.posterReplayContentTv, action);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // action
        PosterDetailAdapter.PosterDetailAction action = mAction;
        // position
        java.lang.Integer position = mPosition;
        // data
        UIReplayData data = mData;
        // action != null
        boolean actionNotNull = (action) != (null);
        // data != null
        boolean dataNotNull = (data) != (null);

        // sourceId is the number each listener was built with: 1 for the row body, 2 for the user
        // photo, 3 for the like layout and 4 for the user info. If action or data is null, the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                if (actionNotNull&&dataNotNull) {
                    // data.postReplay
                    PostReply dataPostReplay = data.getPostReplay();
                    // data.parentPostReply
                    PostReply dataParentPostReply = data.getParentPostReply();

                    // position goes over as the Integer field, so null can reach onReplyClick
                    // here.
                    action.onReplyClick(callbackArg_0, position, dataPostReplay, dataParentPostReply);
                }
                break;
            }
            case 4: {
                if (actionNotNull&&dataNotNull) {
                    // data.postReplay
                    PostReply dataPostReplay = data.getPostReplay();

                    // position is unboxed here, and a null position is treated as 0.
                    // Case 1 passes it through as an Integer and may hand over null.
                    action.onReplyUserClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), dataPostReplay);
                }
                break;
            }
            case 2: {
                if (actionNotNull&&dataNotNull) {
                    // data.postReplay
                    PostReply dataPostReplay = data.getPostReplay();

                    // The user photo (case 2) and the user info (case 4) both end in
                    // onReplyUserClick with the same arguments.
                    action.onReplyUserClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), dataPostReplay);
                }
                break;
            }
            case 3: {
                if (actionNotNull&&dataNotNull) {
                    // data.postReplay
                    PostReply dataPostReplay = data.getPostReplay();
                    // data.parentPostReply
                    PostReply dataParentPostReply = data.getParentPostReply();

                    // Like clicks also pass the parent reply, with position unboxed so that null
                    // arrives as 0.
                    action.onReplyLikeClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), dataPostReplay, dataParentPostReply);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
