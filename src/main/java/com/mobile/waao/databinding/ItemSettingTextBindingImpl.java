/*
 * Drives the item_setting_text row. The setters for position, data and action store their value,
 * raise one dirty bit each and request a rebind. executeBindings later copies the model's two
 * icons, three texts, background, foreground and two divider visibilities onto the views. The
 * dirty bits in mDirtyFlags are taken and cleared under the instance lock at the start of each
 * pass. Taps on the root ConstraintLayout reach _internalCallbackOnClick through mCallback19,
 * which reads action, data and position at tap time. The bit layout differs from the
 * item_setting_text_2 binding: here data is 0x2 and the view mask is 0xa.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.generated.callback.OnClickListener;

public class ItemSettingTextBindingImpl extends ItemSettingTextBinding implements OnClickListener.Listener {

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
    /**
     * Slots 6 and 7 are plain Views with no text or image. Their visibility is set directly from
     * the model's full and right-part divider values.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final View.OnClickListener mCallback19;

    public ItemSettingTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 root, 1 icon, 2 main text, 3 arrow, 4 sub-text, 5
        // description, and 6 and 7 the dividers. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSettingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemSettingArrow.setTag(null);
        this.itemSettingDescription.setTag(null);
        this.itemSettingIcon.setTag(null);
        this.itemSettingSubText.setTag(null);
        this.itemSettingText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // The click listener is built with source id 1 just before this call. invalidateAll then
        // sets only 0x8, which passes both the 0xa and 0x8 masks, so the first pass binds every
        // view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. No variable bit is needed, because 0x8 & 0xa
                // is non-zero.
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
        // Id 22 routes to position, 13 to data and 3 to action, the same ids as the other setting
        // rows despite the different test order. Unknown ids return false.
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UISettingData) variable);
        }
        else if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.adapter.SettingItemAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is outside the 0xa view mask, so a position change alone binds no view. The
            // value is read only when a tap is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UISettingData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside 0xa, so the next pass rereads every model field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.SettingItemAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x4 is also outside 0xa. The new handler is used at the next tap, because the
            // click path reads mAction directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps any setter that runs after this
            // point pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;
        int dataItemforeground = 0;
        java.lang.String dataText = null;
        java.lang.String dataSubText = null;
        int dataIconJavaLangIntegerNull = 0;
        int dataArrowIcon = 0;
        int dataIsDivideLineRightPartVisbility = 0;
        int dataItemBackground = 0;
        java.lang.Integer dataIcon1 = null;
        java.lang.String dataDescription = null;
        boolean dataIconNotNull = false;
        boolean dataDescriptionNotEmpty = false;
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        int dataIsDivideLineFullVisbility = 0;

        // Example: setData on a fresh row leaves 0x8|0x2 = 0xa, so the fields are read. A later
        // setPosition alone gives 0x1 & 0xa = 0 and skips the view block. When data is null, the
        // locals keep null texts, a null icon and 0 for every int value.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.itemforeground
                    dataItemforeground = data.getItemforeground();
                    // read data.text
                    dataText = data.getText();
                    // read data.subText
                    dataSubText = data.getSubText();
                    // read data.isDivideLineRightPartVisbility
                    dataIsDivideLineRightPartVisbility = data.isDivideLineRightPartVisbility();
                    // read data.ItemBackground
                    dataItemBackground = data.getItemBackground();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.arrowIcon
                    dataArrowIcon = data.getArrowIcon();
                    // read data.isDivideLineFullVisbility
                    dataIsDivideLineFullVisbility = data.isDivideLineFullVisbility();
                    // read data.icon
                    dataIcon1 = data.getIcon();
                }


                // data.description is not empty
                dataDescriptionNotEmpty = !TextUtils.isEmpty(dataDescription);
                // read data.icon != null ? data.icon : 0
                dataIconJavaLangIntegerNull = ViewDataBinding.safeUnbox(dataIcon1);
                // read data.icon != null
                dataIconNotNull = dataIcon1 != null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.itemSettingArrow, dataArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingDescription, dataDescription);
            // Null and zero-length descriptions both pass false to setVisible; only a description
            // with characters passes true.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemSettingDescription, dataDescriptionNotEmpty);
            // safeUnbox turns a null icon into 0 so setSrc receives a primitive. The separate null
            // test then sets the visibility flag. For example, icon 5 gives setSrc(5) with true,
            // while a null icon gives setSrc(0) with false.
            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.itemSettingIcon, dataIconJavaLangIntegerNull);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemSettingIcon, dataIconNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingSubText, dataSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingText, dataText);
            com.mobile.waao.app.databinding.DataBindingAdapter.setBackground(this.mboundView0, dataItemBackground);
            com.mobile.waao.app.databinding.DataBindingAdapter.setForeground(this.mboundView0, dataItemforeground);
            // Both divider values go straight to setVisibility, which takes the View.VISIBLE,
            // INVISIBLE or GONE codes. The default 0 used when data is null equals View.VISIBLE.
            this.mboundView6.setVisibility(dataIsDivideLineFullVisbility);
            this.mboundView7.setVisibility(dataIsDivideLineRightPartVisbility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only passes carrying 0x8 attach the listener, so data changes do not re-set it.
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.mboundView0, mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;
        java.lang.Integer position = mPosition;
        boolean dataItemClickjavaLangObjectNull = false;
        int dataId = 0;

        // Both action and data must be non-null, or the tap is ignored. position passes through
        // unchanged and can be null, and the id is read from data at tap time.
        dataItemClickjavaLangObjectNull = (action) != (null);
        if (dataItemClickjavaLangObjectNull) {
        dataItemClickjavaLangObjectNull = (data) != (null);
        if (dataItemClickjavaLangObjectNull) {


            // read data.id
            dataId = data.getId();


            dataItemClickjavaLangObjectNull = true;
        }
        }
        if (dataItemClickjavaLangObjectNull) {

            action.onItemClick(callbackArg_0, position, dataId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super received 0 local fields, so no observable field is tracked and there is never a
        // field change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): action
        flag 3 (0x8L): null
    flag mapping end*/
}
