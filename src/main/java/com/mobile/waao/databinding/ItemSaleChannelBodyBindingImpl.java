/*
 * Binds a UISaleChannelData item to the sale-channel body layout, whose root is the card view in
 * slot 0. setData stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings reads the title, price, launch time, description and reminder state.
 * It picks the reminder icon and text colour from hasReminder, writes them to the views, and on a
 * full refresh also hides the launch-time view. The dirty bits, guarded by the instance lock, are
 * the only state shared between the setters and the binding pass.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData;

public class ItemSaleChannelBodyBindingImpl extends ItemSaleChannelBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * llRemind and the divider have ids but no expressions, so they take slots 8 and 9 after the
     * root and the seven bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llRemind, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descriptionView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView launchTimeView;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Ten slots: 0 is the root card, 1 to 7 are the bound views, and 8 and 9 are the id-only
     * views.
     */
    public ItemSaleChannelBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the parent constructor's parameters. The root card
     * in slot 0 also serves as itemNewsImageLayout, which is why no separate root field exists.
     * Tags are cleared on the bound views before invalidateAll schedules the first pass.
     */
    private ItemSaleChannelBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imgRemind.setTag(null);
        this.itemNewsImageLayout.setTag(null);
        this.launchTimeView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.launchTimeView.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.descriptionView.setTag(null);
        this.tvRemind.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSalePriceInfo.setTag(null);
        this.tvSaleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full refresh: on the next pass both the 0x3 block and the 0x2 block of executeBindings
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only id 13 is accepted and cast to UISaleChannelData; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setData((UISaleChannelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1. A later pass therefore refreshes texts, colours and icons, but does not
     * repeat the launch-time hide that runs on a full refresh.
     */
    public void setData(@Nullable UISaleChannelData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The parent was given zero local fields, so nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a concurrent setData is kept for a
     * following pass. Example: right after construction the bits are 0x2, so both blocks below
     * run; after setData alone they are 0x1, so only the first block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataHasReminderIconRemindEnableIconRemindDisable = 0;
        com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData data = mData;
        int dataHasReminderAppTextColorPrimaryAppTextColorSecondary = 0;
        boolean dataShowRemindBtn = false;
        java.lang.String dataLaunchTimeText = null;
        java.lang.String dataDescription = null;
        java.lang.String dataPriceShow = null;
        java.lang.String dataTitle = null;
        int dataVisable = 0;
        boolean dataHasReminder = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: strings are null, visibility is 0
                // (View.VISIBLE), and showRemindBtn and hasReminder are false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.launchTimeText
                    dataLaunchTimeText = data.getLaunchTimeText();
                    // read data.visable
                    dataVisable = data.getVisable();
                    // read data.priceShow
                    dataPriceShow = data.getPriceShow();
                    // read data.showRemindBtn
                    dataShowRemindBtn = data.showRemindBtn();
                    // read data.hasReminder
                    dataHasReminder = data.hasReminder();
                    // read data.description
                    dataDescription = data.getDescription();
                }
            // Records which side of each hasReminder choice applies. Example: true picks
            // appTextColorPrimary and icon_remind_enable; false, including null data, picks
            // appTextColorSecondary and icon_remind_disable.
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
                dataHasReminderAppTextColorPrimaryAppTextColorSecondary = ((dataHasReminder) ? (R.color.appTextColorPrimary) : (R.color.appTextColorSecondary));
                // read data.hasReminder ? @drawable/icon_remind_enable : @drawable/icon_remind_disable
                dataHasReminderIconRemindEnableIconRemindDisable = ((dataHasReminder) ? (R.drawable.icon_remind_enable) : (R.drawable.icon_remind_disable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The remind icon and its label both take visibility from showRemindBtn and their look
            // from hasReminder, so they change together.
            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.imgRemind, dataHasReminderIconRemindEnableIconRemindDisable);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.imgRemind, dataShowRemindBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.launchTimeView, dataLaunchTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, dataDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.setTextColor(this.tvRemind, dataHasReminderAppTextColorPrimaryAppTextColorSecondary);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.tvRemind, dataShowRemindBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, dataPriceShow);
            // The price text and its label share one visibility value.
            this.tvSalePrice.setVisibility(dataVisable);
            this.tvSalePriceInfo.setVisibility(dataVisable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTitle, dataTitle);
        }
        // Runs only when the full-refresh bit is set, that is, after invalidateAll. The
        // launch-time view is hidden even though the block above still sets its text.
        if ((dirtyFlags & 0x2L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.launchTimeView, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.hasReminder ? @color/appTextColorPrimary : @color/appTextColorSecondary
        flag 3 (0x8L): data.hasReminder ? @color/appTextColorPrimary : @color/appTextColorSecondary
        flag 4 (0x10L): data.hasReminder ? @drawable/icon_remind_enable : @drawable/icon_remind_disable
        flag 5 (0x20L): data.hasReminder ? @drawable/icon_remind_enable : @drawable/icon_remind_disable
    flag mapping end*/
}
