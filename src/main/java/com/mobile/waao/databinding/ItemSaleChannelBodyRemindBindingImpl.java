/*
 * Binds one UISaleChannelData item to a card that shows a title, goods title, price, launch-time
 * text, description, and a remind icon with a label. setData stores the item, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the dirty bits under the object lock. When either bit is set, it reads every field of the
 * item, picks a color and an icon resource from hasReminder, and pushes all values onto the views.
 * Only a full invalidation also hides the launch-time view mboundView7.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData;

public class ItemSaleChannelBodyRemindBindingImpl extends ItemSaleChannelBodyRemindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views tvSalePriceInfo and line are found by resource id rather than by binding tag.
        // Their slots 9 and 10 must match the indexes the private constructor reads from the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSalePriceInfo, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public ItemSaleChannelBodyRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, indexes 0 to 10, and the highest index holds the
        // line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSaleChannelBodyRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. That is why
        // onFieldChange always returns false and only setData or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mapBindings has already found each bound view through its tag, so the tags are cleared
        // here.
        this.imgRemind.setTag(null);
        this.itemNewsImageLayout.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvRemind.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSaleTitle.setTag(null);
        this.tvSaleTitleGoods.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including hiding mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 falls inside the 0x3 mask used in
                // executeBindings, so on its own it recomputes every value.
                mDirtyFlags = 0x2L;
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
        // Only id 13, the same id that setData notifies, is accepted. A value of another type
        // makes the cast throw, and any other id returns false without changing anything.
        if (13 == variableId) {
            setData((UISaleChannelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData Data) {
        // A null item is accepted, and executeBindings then falls back to its defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing the bits in one locked step means a setData that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null: visibility 0, which is View.VISIBLE, null texts,
        // and false for both booleans, so hasReminder is treated as false.
        int dataVisable = 0;
        java.lang.String stringValueOfDataGetTitle = null;
        java.lang.String dataGetLaunchTimeText = null;
        java.lang.String dataGetPriceShow = null;
        int remindTextColor = 0;
        boolean dataShowRemindBtn = false;
        int dataGetDrawable = 0;
        java.lang.String dataGetTitleGoods = null;
        com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData data = mData;
        java.lang.String dataGetDescription = null;
        boolean dataHasReminder = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    stringValueOfDataGetTitle = data.getTitle();
                    // read data.launchTimeText
                    dataGetLaunchTimeText = data.getLaunchTimeText();
                    // read data.visable
                    dataVisable = data.getVisable();
                    // read data.priceShow
                    dataGetPriceShow = data.getPriceShow();
                    // read data.showRemindBtn
                    dataShowRemindBtn = data.showRemindBtn();
                    // read data.titleGoods
                    dataGetTitleGoods = data.getTitleGoods();
                    // read data.hasReminder
                    dataHasReminder = data.hasReminder();
                    // read data.description
                    dataGetDescription = data.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasReminder) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.hasReminder ? @color/appTextColorPrimary : @color/appTextColorSecondary
                remindTextColor = ((dataHasReminder) ? (com.mobile.waao.R.color.appTextColorPrimary) : (com.mobile.waao.R.color.appTextColorSecondary));
                // read data.hasReminder ? @drawable/icon_remind_enable : @drawable/icon_remind_disable
                dataGetDrawable = ((dataHasReminder) ? (com.mobile.waao.R.drawable.icon_remind_enable) : (com.mobile.waao.R.drawable.icon_remind_disable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.imgRemind, dataGetDrawable);
            // showRemindBtn drives the visibility of both the icon and the label, so they appear
            // and disappear together.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.imgRemind, dataShowRemindBtn);
            // The int from getVisable is passed straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.llPrice.setVisibility(dataVisable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGetLaunchTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.setTextColor(this.tvRemind, remindTextColor);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.tvRemind, dataShowRemindBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, dataGetPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTitle, stringValueOfDataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTitleGoods, dataGetTitleGoods);
        }
        // This runs only on a full invalidation. A later setData sets just bit 0x1, so it updates
        // mboundView7's text but does not hide it again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView7, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): data.hasReminder() false
        flag 3 (0x8L), flag 5 (0x20L): data.hasReminder() true
    flag mapping end*/
}
