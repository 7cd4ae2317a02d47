/*
 * Fills a system-message card from a Message: title, time, and the content returned by
 * getSystemContentAsHtml. setData marks bit 0x2 and requests a rebind. executeBindings clears the
 * flags under the lock and, if data or a full invalidate (0x4) is pending, writes the three texts.
 * The position is stored and exposed, but no view reads it. The type icon is held by id only and
 * has no binding applied.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.Message;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The type icon has an id but no binding expression, so it gets slot 4 by id, and its tag
        // is not cleared in the constructor.
        sViewsWithIds.put(R.id.item_message_type_icon, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView layoutRoot;

    public ItemMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root card, 1 to 3 are the text views and 4 is the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.itemMessageDescription.setTag(null);
        this.itemMessageTime.setTag(null);
        this.itemMessageTitle.setTag(null);
        this.layoutRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings writes all three texts even before any data is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping other bits; the mask 0x6 includes 0x4, so nothing pending
                // is skipped.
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

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable Message Data) {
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
            // Takes and zeroes the flags under the lock so a setData during the pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.entity.Message data = mData;
        java.lang.CharSequence dataSystemContentAsHtml = null;
        java.lang.String dataSystemTitle = null;
        java.lang.String dataSystemTime = null;

        // 0x6 is data (0x2) plus full invalidate (0x4). After setData the flags are 0x2, and 0x2 &
        // 0x6 = 0x2, so the texts are rewritten. A null Message writes null to all three.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.getSystemContentAsHtml()
                dataSystemContentAsHtml = data.getSystemContentAsHtml();
                // read data.getSystemTitle()
                dataSystemTitle = data.getSystemTitle();
                // read data.getSystemTime()
                dataSystemTime = data.getSystemTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content goes through as the CharSequence the Message returns, while the title
            // and time are Strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageDescription, dataSystemContentAsHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTime, dataSystemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTitle, dataSystemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
