/*
 * Concrete binding for a constellation item with two inputs: a ConstellationDictionary (bit 0x1)
 * and an isSelect flag (bit 0x2), plus bit 0x4 for a full refresh. The text views depend on data
 * only, while the icon depends on both inputs. executeBindings therefore reads the title and
 * description under mask 0x5 and picks the drawable under mask 0x7. Each pass reads the values
 * once from the dictionary's getters, and a null dictionary leaves both texts null and the
 * drawable id at 0.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * data fills the title and the description; the icon is data's selected drawable when isSelect
 * is true and its normal drawable otherwise. A null isSelect counts as false.
 */
public class ItemConstellationBindingImpl extends ItemConstellationBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemConstellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 icon, 2 title, 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConstellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor takes description, icon and title in that order, pulled from slots 3, 1
        // and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.constellationDescription.setTag(null);
        this.constellationIcon.setTag(null);
        this.constellationTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x4, which every mask in executeBindings includes, so the
        // first pass fills all three views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data and isSelect ids are handled; a value of the wrong type fails at the cast
        // with ClassCastException.
        if (13 == variableId) {
            setData((com.mobile.waao.app.dictionary.ConstellationDictionary) variable);
        }
        else if (16 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mobile.waao.app.dictionary.ConstellationDictionary Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks only the data bit, yet the icon still updates because its mask 0x7 includes that
        // bit.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets bit 0x2, which appears only in the icon's mask, so toggling selection leaves the
        // texts alone.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.app.dictionary.ConstellationDictionary data = mData;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        int dataDrawableId = 0;
        int dataSelectDrawableId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;
        int isSelectDataSelectDrawableIdDataDrawableId = 0;

        // The outer mask 0x7 matches any change; the inner mask 0x5 narrows it to a data change or
        // a full refresh for the text reads.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.description
                        dataDescription = data.getDescription();
                    }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                androidxDatabindingViewDataBindingSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                // Both drawable ids are read whenever either input changes, because choosing
                // between them needs both the dictionary and the flag.
                if (data != null) {
                    // read data.drawableId
                    dataDrawableId = data.getDrawableId();
                    // read data.selectDrawableId
                    dataSelectDrawableId = data.getSelectDrawableId();
                }
                // read isSelect ? data.selectDrawableId : data.drawableId
                isSelectDataSelectDrawableIdDataDrawableId = ((androidxDatabindingViewDataBindingSafeUnboxIsSelect) ? (dataSelectDrawableId) : (dataDrawableId));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constellationDescription, dataDescription);
            // Both texts are written together under mask 0x5, so a change to selection only (flags
            // 0x2) skips them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constellationTitle, dataTitle);
        }
        // For example, with isSelect true, selectDrawableId 7 and drawableId 3, the icon gets 7;
        // with data null, both ids stay 0 and setImageResource receives 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.constellationIcon.setImageResource(isSelectDataSelectDrawableIdDataDrawableId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
