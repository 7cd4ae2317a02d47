/*
 * Binds a UIReplayData item to an empty-state row, showing the item's tip text in a text view next
 * to a loading icon. setData ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock, and pushes the text only when the data bit or
 * the invalidate-all bit is set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemPostDetailCommentEmptyBindingImpl extends ItemPostDetailCommentEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the loading icon is found by its id, into slot 2 of the three-slot bindings array;
        // mapBindings fills slots 0 and 1 from the layout's binding tags.
        sViewsWithIds.put(R.id.loading_icon, 2);
    }

    public ItemPostDetailCommentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailCommentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.llRecycleBody.setTag(null);
        this.loadingMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x2 alone is enough for the next executeBindings to
            // reapply the text.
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
        // Id 13 is the data variable; any other id changes nothing and is reported back as false.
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
        // Copying and then zeroing the flags inside the lock means a setData that runs during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTipText = null;
        com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;

        // Mask 0x3 covers the data bit and the invalidate-all bit. After setData(null), the 0x1
        // bit passes this check, dataTipText stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.tipText
                    dataTipText = data.getTipText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingMessage, dataTipText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
