/*
 * Fills the comment-count row by writing the result of data.showTipText() into a text view that
 * has no public field and is kept privately as mboundView1. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under a lock,
 * and updates the text when either bit is set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemPostDetailCommentNumBindingImpl extends ItemPostDetailCommentNumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The item_post_detail_comment_num view is found by id into slot 2, and slots 0 and 1 come
        // from binding tags. The constructor then casts slot 2 to itemPostDetailCommentNum and
        // slot 0 to llRecycleBody.
        sViewsWithIds.put(R.id.item_post_detail_comment_num, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemPostDetailCommentNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailCommentNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRecycleBody.setTag(null);
        // Slot 1 has no public field, so it is kept here for executeBindings to write to.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 13 selects the data variable; other ids return false and change nothing.
        if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UIReplayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the same lock as the copy means a concurrent setData leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;
        java.lang.String dataShowTipText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the text view receives null. For example, setData(null) sets 0x1,
                // the 0x3 check passes and the text is cleared.
                if (data != null) {
                    // read data.showTipText()
                    dataShowTipText = data.showTipText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShowTipText);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
