/*
 * Fills a follow-notification list item from a Message: the sender's name and avatar, the follow
 * title, and the follow button's state taken from the message's from-user. Only setData and
 * invalidateAll set dirty bits, and executeBindings reads and clears those bits under the instance
 * lock before it refreshes the four views. No click listeners are attached here.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemMessageFollowBindingImpl extends ItemMessageFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up through an id table; mapBindings fills all five slots from the
        // layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices follow the base constructor's parameter order: button 4, avatar 1,
        // description 3, name 2; slot 0 holds the root layout.
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.followButton.setTag(null);
        this.followUserAvatar.setTag(null);
        this.followUserDescription.setTag(null);
        this.followUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x2 for data and 0x4 for everything; assigning 0x4 replaces the
                // all-ones start value.
                mDirtyFlags = 0x4L;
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
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position is only stored. No dirty bit is set and no notification or rebind happens, so a
     * position change alone leaves the views unchanged.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.Message Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so setData calls that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.entity.Message data = mData;
        com.mobile.waao.mvp.model.entity.MessageFromUser mdataFromUser = null;
        java.lang.String mDataFromUserName = null;
        java.lang.String mDataFollowTitle = null;
        java.lang.String mDataFromUserAvatar = null;

        // 0x6 is data (0x2) plus full rebind (0x4). After setData the flags are 0x2, and 0x2 & 0x6
        // = 0x2, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null, all four values stay null, so the texts get null and the
                // follow button gets a null user.
                if (data != null) {
                    // read data.fromUserName
                    mDataFromUserName = data.getFromUserName();
                    // read data.fromUserAvatar
                    mDataFromUserAvatar = data.getFromUserAvatar();
                    // read data.fromUser
                    mdataFromUser = data.getFromUser();
                    // read data.followTitle
                    mDataFollowTitle = data.getFollowTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The follow button gets the whole from-user object and no action view.
            com.mobile.waao.app.databinding.DataBindingAdapter.setFollowed(this.followButton, mdataFromUser, (com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView) null);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserAvatar, mDataFromUserAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserDescription, mDataFollowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserName, mDataFromUserName);
        }
    }
}
