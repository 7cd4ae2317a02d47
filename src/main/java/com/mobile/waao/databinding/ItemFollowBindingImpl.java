/*
 * Binds one recommended-user row: a RecommendUser drives a follow button, a round avatar image, a
 * name text and a description text inside a ConstraintLayout root. setData stores the user, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags
 * under the same lock and pushes the user's avatar, name and follow info into the views through
 * DataBindingAdapter and TextViewBindingAdapter. The position variable is stored but sets no dirty
 * bit and feeds no view.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemFollowBindingImpl extends ItemFollowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the root layout and slots 1 to 4 are the avatar,
        // name, description and button handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange is
        // never used.
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton) bindings[4]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once each view is captured, its binding tag is cleared so the view carries no leftover
        // marker.
        this.followButton.setTag(null);
        this.followUserAvatar.setTag(null);
        this.followUserDescription.setTag(null);
        this.followUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidate sets bit 0x4, which the 0x6 mask in executeBindings includes, so
        // the first pass fills every view even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; any later invalidate rebinds every view from
                // whatever mData holds, including null.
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
        // 22 is the position id and 13 is the data id; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.RecommendUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No dirty bit and no notification are set here, so changing only the position never
        // schedules a rebind.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.RecommendUser Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as dirty; the notification id 13 matches the data id used in
            // setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.entity.RecommendUser data = mData;
        java.lang.String dataFollowInfo = null;
        java.lang.String dataApAvatar = null;
        java.lang.String dataApName = null;
        boolean dataFollowInfoIsEmpty = false;

        // The 0x6 mask covers data (0x2) and full refresh (0x4); for example, after setData the
        // flags are 0x2, and 0x2 & 0x6 is non-zero, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {


                // With null data, every string stays null and the visibility flag stays false, and
                // those values are still pushed to the views below.
                if (data != null) {
                    // read data.apAvatar
                    dataApAvatar = data.apAvatar;
                    // read data.apName
                    dataApName = data.apName;
                    // read data.getFollowInfo()
                    dataFollowInfo = data.getFollowInfo();
                }


                // read !TextUtils.isEmpty(data.getFollowInfo())
                dataFollowInfoIsEmpty = !android.text.TextUtils.isEmpty(dataFollowInfo);
        }
        // dataFollowInfoIsEmpty holds true only when the follow info has text, so setVisible below
        // gets true just for non-empty info.
        if ((dirtyFlags & 0x6L) != 0) {

            // The button receives the whole user object and a null action view.
            com.mobile.waao.app.databinding.DataBindingAdapter.setFollowed(this.followButton, data, (com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView)null);
            // The same drawable is passed in both the placeholder and error positions; the
            // remaining true and null arguments are options handled inside
            // DataBindingAdapter.loadImage.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserAvatar, dataApAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserDescription, dataFollowInfo);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.followUserDescription, dataFollowInfoIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserName, dataApName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
