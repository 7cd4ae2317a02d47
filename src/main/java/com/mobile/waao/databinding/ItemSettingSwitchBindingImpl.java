/*
 * Concrete binding for a setting row with a switch: it maps four views and tracks changed
 * variables in a bit mask. On rebind it copies text, switch enablement, background, foreground and
 * line visibility from the UISettingData onto the views. Each setter stores its value, sets its
 * bit under the lock, notifies observers and requests a rebind. executeBindings then snapshots and
 * clears the mask and applies only the marked groups. A click on the root layout reaches
 * _internalCallbackOnClick, which reads action, position and data at that moment and forwards them
 * to onItemClick.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.generated.callback.OnClickListener;

public class ItemSettingSwitchBindingImpl extends ItemSettingSwitchBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id, so every slot is filled through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View mboundView3;
    private final android.view.View.OnClickListener clickListener;

    public ItemSettingSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root ConstraintLayout, 1 label, 2 switch and 3 a plain View whose visibility
        // follows the data.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemSettingSwitch.setTag(null);
        this.itemSettingText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept privately because only executeBindings in this class changes it.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, yet 0x8 also falls inside the 0xc data mask. The
                // next pass therefore both reattaches the click listener and reapplies the data.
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
        // Same ids as the notifyPropertyChanged calls in the setters. Any other id returns false,
        // telling the caller the variable is not used here.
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

    @Override
    public void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.SettingItemAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // 0x1 and 0x2 are not tested in executeBindings. Action and position are read only by
            // the click handler, so setting them just flags a pending binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UISettingData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copy and reset under the same lock the setters use, so a change arriving mid-pass leaves
        // its bit set for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiSettingDataText = null;
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;
        boolean uiSettingDataEnableChecked = false;
        int uiSettingDataItemforeground = 0;
        int uiSettingDataItemBackground = 0;
        int uiSettingDataDivideLineVisibility = 0;

        // With data null, every value keeps its default: no text, the switch disabled and
        // unfocusable, background and foreground 0, and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                // read data.text
                uiSettingDataText = data.getText();
                // read data.enableChecked
                uiSettingDataEnableChecked = data.getEnableChecked();
                // read data.itemforeground
                uiSettingDataItemforeground = data.getItemforeground();
                // read data.itemBackground
                uiSettingDataItemBackground = data.getItemBackground();
                // read data.divideLineFullVisbility
                uiSettingDataDivideLineVisibility = data.isDivideLineFullVisbility();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // enableChecked drives focusable, clickable and enabled together, so while it is false
            // the switch does not take clicks itself.
            this.itemSettingSwitch.setFocusable(uiSettingDataEnableChecked);
            this.itemSettingSwitch.setClickable(uiSettingDataEnableChecked);
            this.itemSettingSwitch.setEnabled(uiSettingDataEnableChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingText, uiSettingDataText);
            com.mobile.waao.app.databinding.DataBindingAdapter.setBackground(this.rootLayout, uiSettingDataItemBackground);
            com.mobile.waao.app.databinding.DataBindingAdapter.setForeground(this.rootLayout, uiSettingDataItemforeground);
            // The getter returns an int that is used directly as a View visibility constant.
            this.mboundView3.setVisibility(uiSettingDataDivideLineVisibility);
        }
        // The listener never changes, so it is attached to the whole row only on the initial or
        // invalidated pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.rootLayout, clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // action
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        // data
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;

        // Clicks that arrive before both action and data are set are dropped.
        if ((action != null)
            && (data != null)) {

            // A null position is passed as safeUnbox's default of 0.
            action.onItemClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position), data.getId());

        }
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
