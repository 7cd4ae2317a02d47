/*
 * Concrete binding for the setting cache row: it maps the inflated views into slots and keeps a
 * bit mask of which bindable variables changed. On each rebind it copies text, subtext visibility
 * and background from the UISettingData onto the views. Setters store the value, set their dirty
 * bit under the lock, notify observers and request a rebind. executeBindings later snapshots and
 * clears the mask and updates only the views whose inputs are marked. Clicks on the button come
 * back through _internalCallbackOnClick, which reads action, position and data at click time
 * rather than at bind time.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.generated.callback.OnClickListener;

public class ItemSettingCacheBindingImpl extends ItemSettingCacheBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tip text view is the one view located by id. It goes into slot 4 of the 5-slot
        // bindings array, while the others are found through their binding tags.
        sViewsWithIds.put(R.id.item_setting_text_tip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public ItemSettingCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root ConstraintLayout, 1 main text, 2 button, 3 description and 4 tip. The 0
        // is the count of observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.mobile.hebo.widget.HBAppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags left on tagged views after mapping. The tip, found by id, is not
        // touched.
        this.itemSettingBtn.setTag(null);
        this.itemSettingDescription.setTag(null);
        this.itemSettingText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Marks the initial pass, so the first executeBindings attaches the click listener and
        // applies the data, even while data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still falls inside the 0xc data mask in executeBindings. An invalidate
                // therefore redraws text and background from the current data as well as
                // reattaching the listener.
                mDirtyFlags = 8L;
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
        // These ids match the ones each setter reports through notifyPropertyChanged. An unknown
        // id changes nothing and returns false.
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
            // The action bit 0x1 is outside every mask tested in executeBindings, so a new action
            // only makes hasPendingBindings true. The click handler still sees it because it reads
            // mAction when clicked.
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
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next rebind instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;
        java.lang.String uiSettingDataSubText = null;
        int uiSettingDataItemBackground = 0;
        java.lang.String uiSettingDataText = null;
        boolean subTextNotEmpty = false;

        // 0xc is data (0x4) or initial (0x8). With null data the texts stay null, the background 0
        // and subTextNotEmpty false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                uiSettingDataText = data.getText();
                uiSettingDataItemBackground = data.getItemBackground();
                uiSettingDataSubText = data.getSubText();
            }
            // Example: a subtext of "" or null gives false, which is then passed to setVisible for
            // the description; any non-empty subtext gives true.
            subTextNotEmpty = !android.text.TextUtils.isEmpty(uiSettingDataSubText);
        }
        // The listener object never changes, so it is installed only on the initial or invalidated
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.itemSettingBtn, clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingDescription, uiSettingDataSubText);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemSettingDescription, java.lang.Boolean.valueOf(subTextNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSettingText, uiSettingDataText);
            com.mobile.waao.app.databinding.DataBindingAdapter.setBackground(this.rootLayout, uiSettingDataItemBackground);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // action
        com.mobile.waao.mvp.ui.adapter.SettingItemAction action = mAction;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.mobile.waao.mvp.model.bean.uidata.UISettingData data = mData;

        // Nothing happens until both action and data are set. Position is forwarded as the boxed
        // Integer and may be null.
        if ((action != null)
            && (data != null)) {

            action.onItemLongClick(callbackArg_0, position, data.getId());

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
