/*
 * Applies a RecommendUser to a recommended-user row: the avatar goes to followUserAvatar through
 * DataBindingAdapter.loadImage, apName to followUserName, the label to the root's content
 * description, and showShareBtn to the share button's visibility. Each setter stores its value,
 * ORs a dirty bit (0x2 share button, 0x4 label, 0x8 data) and requests a rebind, while
 * invalidateAll sets 0x10 to refresh everything. executeBindings swaps the flags for zero under
 * the lock and updates only the views whose own bit, or the full-refresh bit, is set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendUserBindingImpl extends ItemRecommendUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept because the label is written into its content description.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are collected: root at index 0, avatar at 1, name at 2 and share button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mobile.hebo.widget.HBAppCompatTextView) bindings[3]
            );
        this.followUserAvatar.setTag(null);
        this.followUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(root);
        // Makes the first pass refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, above the three setter bits.
                mDirtyFlags = 0x10L;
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
        else if (24 == variableId) {
            setShowShareBtn((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.RecommendUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only; executeBindings never reads position, so no dirty bit is set and no rebind is
     * requested.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setShowShareBtn(@Nullable java.lang.Boolean ShowShareBtn) {
        this.mShowShareBtn = ShowShareBtn;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
    }
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.RecommendUser Data) {
        this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showShareBtn = mShowShareBtn;
        java.lang.String label = mLabel;
        com.mobile.waao.mvp.model.entity.RecommendUser data = mData;
        java.lang.String dataName = null;
        java.lang.String dataAvatar = null;

        // 0x18 is data (0x8) or full refresh (0x10); with data null, name and avatar stay null and
        // are still passed on to the views.
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                dataName = data.apName;
            }
            if (data != null) {
                dataAvatar = data.apAvatar;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same drawable resource fills both drawable arguments, and the three trailing
            // Integer arguments are passed as null.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserAvatar, dataAvatar, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserName, dataName);
        }
        // 0x14 is label (0x4) or full refresh; e.g. after setLabel alone, 0x4 & 0x14 = 0x4, so
        // only the content description changes.
        if ((dirtyFlags & 0x14L) != 0) {
            // setContentDescription exists from API level 4, so older platforms skip this step.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(label);
            }
        }
        // 0x12 is showShareBtn (0x2) or full refresh; a null Boolean is handed to setVisible as
        // is.
        if ((dirtyFlags & 0x12L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.shareBtn, showShareBtn);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
