/*
 * Concrete binding for the top layout, which has several root views and no bindable values. The
 * constructor locates the three views through their binding tags, clears those tags and records
 * the binding on the roots. The only state is a dirty flag, which executeBindings clears without
 * touching any view.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardStackContentTopBindingImpl extends ItemCardStackContentTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * roots holds every top-level view of the layout. mapBindings fills 3 slots, and roots[0]
     * becomes this binding's root.
     */
    public ItemCardStackContentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardStackContentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is cardSwipeLike and slot 1 is cardSwipeDisLike, the reverse of the parameter
        // order; swapping the indexes would give each field the other's view.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (com.mobile.hebo.widget.VerticalSeekBar) bindings[2]
            );
        this.cardSwipeDisLike.setTag(null);
        this.cardSwipeLike.setTag(null);
        this.verticalSeekBar.setTag(null);
        // Stores this binding on every root view so later bind calls can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
