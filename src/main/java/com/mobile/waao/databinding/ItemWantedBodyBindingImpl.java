/*
 * Concrete binding for item_wanted_body that shows a UISalePostData: title, price, sale count and
 * timer text, a cover image loaded through DataBindingAdapter.loadImage, and visibility values
 * taken straight from the data. setData stores the object and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings takes and clears the bits under the
 * lock, reads every getter once when either bit is set, then pushes all values to the views in one
 * pass.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.app.databinding.DataBindingAdapter;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;

public class ItemWantedBodyBindingImpl extends ItemWantedBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the WantedView are id-only and take slots 8 and 9; the root is slot 0 and
        // the seven bound views fill slots 1 to 7, for 10 slots in all.
        sViewsWithIds.put(R.id.itemNewsImageLayout, 8);
        sViewsWithIds.put(R.id.socialWanted, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWantedBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWantedBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cover image 1, title 2, count texts 3 and 4,
        // price texts 6 and 5, timer 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.mobile.waao.mvp.ui.widget.social.WantedView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the mapping tags on the views this binding writes to; setRootTag then records the
        // binding on the root.
        this.imgSaleCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaleCount.setTag(null);
        this.tvSaleCountInfo.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSalePriceInfo.setTag(null);
        this.tvSaleStartEndTimer.setTag(null);
        this.tvSaleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment replaces any pending 0x1 bit; the 0x3 test in
                // executeBindings treats both bits the same, so nothing is skipped.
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
        // Only variable id 13 is accepted, the same id setData reports through
        // notifyPropertyChanged; others return false.
        if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UISalePostData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UISalePostData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there is nothing to rebind on a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing inside the lock lets a concurrent setData set a new bit for
            // a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataVisableSaleCount = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataEHBStartEndTimer = null;
        int dataVisable = 0;
        java.lang.String dataSaleChannelCountShow = null;
        int dataVisableSaleStartEndTime = 0;
        java.lang.String dataCover = null;
        java.lang.String dataPriceShow = null;
        com.mobile.waao.mvp.model.bean.uidata.UISalePostData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every local keeps its default: texts null and every visibility 0,
                // which equals View.VISIBLE, so the sale views stay shown.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.EHBStartEndTimer
                    dataEHBStartEndTimer = data.getEHBStartEndTimer();
                    // read data.saleChannelCountShow
                    dataSaleChannelCountShow = data.getSaleChannelCountShow();
                    // read data.visableSaleStartEndTime
                    dataVisableSaleStartEndTime = data.getVisableSaleStartEndTime();
                    // read data.visable
                    dataVisable = data.getVisable();
                    // read data.visableSaleCount
                    dataVisableSaleCount = data.getVisableSaleCount();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.priceShow
                    dataPriceShow = data.getPriceShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string goes in with the same drawable resource in both resource slots and
            // null for the four trailing options.
            DataBindingAdapter.loadImage(this.imgSaleCover, dataCover, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleCount, dataSaleChannelCountShow);
            // The count text and its label share one visibility value, as do the price text and
            // its label; getVisable() returning View.GONE (8) hides both price views together.
            this.tvSaleCount.setVisibility(dataVisableSaleCount);
            this.tvSaleCountInfo.setVisibility(dataVisableSaleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, dataPriceShow);
            this.tvSalePrice.setVisibility(dataVisable);
            this.tvSalePriceInfo.setVisibility(dataVisable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleStartEndTimer, dataEHBStartEndTimer);
            this.tvSaleStartEndTimer.setVisibility(dataVisableSaleStartEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
