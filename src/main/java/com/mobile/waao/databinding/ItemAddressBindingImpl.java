/*
 * Concrete binding for an address row. Each of the four setters stores its value, sets its own
 * dirty bit (arrowShow 0x1, select 0x2, subText 0x4, text 0x8) and requests a rebind.
 * executeBindings takes and clears the bits under the lock, computes visibilities only for the
 * inputs that changed, and then applies them to the views. Bit 0x10, set by invalidateAll, forces
 * every view to update, and several setter calls made before a pass are applied together in that
 * one pass.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * text and subText fill the two text views, and an empty subText hides its view. arrowShow and
 * select show the arrow and the check mark; null counts as false.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 text, 2 sub text, 3 arrow, 4 check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order: slots 3 and 4 are the images, slot 2 is the
        // sub text and slot 1 is the main text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemAddressArrow.setTag(null);
        this.itemAddressSelect.setTag(null);
        this.itemAddressSubText.setTag(null);
        this.itemAddressText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass writes every view even though no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared one by one; an unknown id changes no field and returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setArrowShow((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setSubText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrowShow(@Nullable java.lang.Boolean ArrowShow) {
        this.mArrowShow = ArrowShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged is the same one setVariable uses for this
        // property.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSubText(@Nullable java.lang.String SubText) {
        this.mSubText = SubText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean arrowShow = mArrowShow;
        java.lang.Boolean select = mSelect;
        java.lang.String subText = mSubText;
        java.lang.String text = mText;
        // These locals start at 0, which equals View.VISIBLE, but each is written to a view only
        // under the same mask that computed it.
        int arrowShowViewVISIBLEViewGONE = 0;
        int selectViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptySubTextViewGONEViewVISIBLE = 0;

        // Each mask pairs one property bit with 0x10. For example, after only setSelect the flags
        // are 0x2, so only 0x12 matches and the arrow and both texts keep their current state.
        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns null into false, so an unset arrowShow hides the arrow with
                // GONE, which also frees its layout space.
                arrowShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(arrowShow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                selectViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(select)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // isEmpty is true for both null and "", which give GONE; " " counts as non-empty
                // and stays VISIBLE.
                textUtilsIsEmptySubTextViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(subText)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.itemAddressArrow.setVisibility(arrowShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemAddressSelect.setVisibility(selectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The text and the visibility are set together in the same pass, so a hidden sub text
            // still holds the value that was given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressSubText, subText);
            this.itemAddressSubText.setVisibility(textUtilsIsEmptySubTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrowShow
        flag 1 (0x2L): select
        flag 2 (0x4L): subText
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
