/*
 * Drives the item_setting_text_2 row. Each setter stores its value, raises one dirty bit and
 * requests a rebind; executeBindings later copies the model's arrow icon, texts, background and
 * foreground onto the views. The dirty bits live in mDirtyFlags and are read and cleared under the
 * instance lock, so a setter that runs during a pass is kept for the next one. Taps on the root
 * layout go through mCallback30 to _internalCallbackOnClick. That method reads the current action,
 * data and position at tap time, not the values from the last binding pass.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.generated.callback.OnClickListener;

public class ItemSettingText2BindingImpl extends ItemSettingText2Binding implements OnClickListener.Listener {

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
    // listeners
    private final View.OnClickListener mCallback30;

    public ItemSettingText2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the ConstraintLayout root, 1 the main text,
        // 2 the arrow and 3 the description. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingText2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemSettingArrow.setTag(null);
        this.itemSettingDescription.setTag(null);
        this.itemSettingText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that root can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // The click listener is built once with source id 1 and is handed to the root on the first
        // pass. invalidateAll then sets only bit 0x8, which passes both view masks, so that first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any pending per-variable bits. This loses
                // nothing, because 0x8 alone passes every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2, which executeBindings clears
            // without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to action, 22 to position and 13 to data. Any other id returns false, so the
        // caller can tell that this layout lacks the variable.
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
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x1 is outside the 0xc view mask, so changing only the action schedules a pass
            // that updates no view. The new handler still takes effect, because the click path
            // reads mAction when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is also outside 0xc; the position is only used when a click is delivered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UISettingData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is inside 0xc, so the next pass rereads every model field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing inside the lock means a bit set by a setter after this
            // point survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;
        int dataItemforeground = 0;
        java.lang.String dataText = null;
        boolean dataSubTextNotEmpty = false;
        int dataItemBackground = 0;
        int dataArrowIcon = 0;
        java.lang.String dataSubText = null;

        // Example: a fresh row given data carries 0x8|0x4 = 0xc, so the fields are read. A later
        // setAction alone leaves 0x1, and since 0x1 & 0xc = 0 this block is skipped. When data is
        // null, the locals keep null texts and 0 for every int value.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.itemforeground
                    dataItemforeground = data.getItemforeground();
                    // read data.text
                    dataText = data.getText();
                    // read data.ItemBackground
                    dataItemBackground = data.getItemBackground();
                    // read data.subText
                    dataSubText = data.getSubText();
                    // read data.arrowIcon
                    dataArrowIcon = data.getArrowIcon();
                }


                // data.subText is not empty
                dataSubTextNotEmpty = !TextUtils.isEmpty(dataSubText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.itemSettingArrow, dataArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingDescription, dataSubText);
            // The description's visibility flag comes from whether subText has characters, so null
            // and zero-length subText both pass false.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemSettingDescription, dataSubTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingText, dataText);
            com.mobile.waao.app.databinding.DataBindingAdapter.setBackground(this.mboundView0, dataItemBackground);
            com.mobile.waao.app.databinding.DataBindingAdapter.setForeground(this.mboundView0, dataItemforeground);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only passes carrying 0x8 attach the listener: the first one, or one after
            // invalidateAll. The same listener object is reused, so data changes need not re-set
            // it.
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.mboundView0, mCallback30);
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

        // The handler runs only when both action and data are non-null; otherwise the tap is
        // dropped. position is forwarded as stored and may be null, and the id is read from data
        // at tap time.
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
        flag 0 (0x1L): action
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
