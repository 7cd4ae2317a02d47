/*
 * Binds the item_setting_title row by copying the model's text into its one text view. setData
 * stores the model, raises bit 0x4 and requests a rebind. executeBindings swaps out the bits under
 * the lock and writes the text when 0x4 or the full-rebind bit 0x8 is set. setAction and
 * setPosition only store their value and raise no bit. This row attaches no click listener.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSettingTitleBindingImpl extends ItemSettingTitleBinding {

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

    public ItemSettingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the ConstraintLayout root and slot 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemSettingText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass writes the text even if setData is never called; in that
        // case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bit, which is enough because 0x8 passes the
                // 0xc mask.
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
        // Accepts the same three ids as the other setting rows: 3 for action, 22 for position and
        // 13 for data. Unknown ids return false.
        if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.adapter.SettingItemAction) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UISettingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.SettingItemAction Action) {
        // Stored without a dirty bit or a rebind request, so only the getter sees the value.
        // executeBindings never reads it.
        this.mAction = Action;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UISettingData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass rereads the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps a setData that runs after this point pending for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;
        java.lang.String dataText = null;

        // Example: setData after construction leaves 0x8|0x4 = 0xc and the text is copied. If data
        // is null, null is written to the text view.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingText, dataText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
