/*
 * Implements the title binding by showing the data string both as a day-month label, through
 * DataBindingAdapter.setDayMonth, and as the root's content description. setData sets dirty bit
 * 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings clears the bits under the
 * lock and refreshes both views when either bit is set. Position is stored but drives no view.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSaleCalendarTitleBindingImpl extends ItemSaleCalendarTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is reached by its binding tag, so mapBindings needs
     * only two slots: the root and the label.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dayMonthView;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemSaleCalendarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSaleCalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayMonthView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.dayMonthView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 22 goes to setPosition and 13 to setData; unknown ids return false. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (13 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, so a new position alone
     * refreshes nothing and leaves hasPendingBindings unchanged.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    /**
     * Bit 0x2 is the data flag; notifyPropertyChanged(13) tells listeners that data changed before
     * the rebind is scheduled.
     */
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // Mask 0x6 covers the data bit and the full-refresh bit. Bit 0x1, the position flag, is
        // never set, so it never causes work here.
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is applied only when the build SDK level is 4 or higher; the
            // day-month label is set either way.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(data);
            }

            com.mobile.waao.app.databinding.DataBindingAdapter.setDayMonth(this.dayMonthView, data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
