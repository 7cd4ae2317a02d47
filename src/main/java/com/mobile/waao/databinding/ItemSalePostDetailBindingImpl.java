/*
 * Binds a sale post detail item layout to a UISalePostData value, and only the price title is
 * pushed into a view, tvSalePriceInfo. The constructor resolves twenty view slots through
 * mapBindings, hands them to the superclass, and then calls invalidateAll so the first binding
 * pass runs. setData and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, and it writes the
 * text only if either bit was set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;

@SuppressWarnings("unchecked")
public class ItemSalePostDetailBindingImpl extends ItemSalePostDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImagePager2Layout, 2);
        sViewsWithIds.put(R.id.cardImagePager2, 3);
        sViewsWithIds.put(R.id.tvIndicatorNumber, 4);
        sViewsWithIds.put(R.id.tvGoodsStatus, 5);
        sViewsWithIds.put(R.id.cardImagePagerIndicator, 6);
        sViewsWithIds.put(R.id.tvSalePrice, 7);
        sViewsWithIds.put(R.id.tvSalePrice2, 8);
        sViewsWithIds.put(R.id.tvSalePriceInfo2, 9);
        sViewsWithIds.put(R.id.tvSaleItemNumber, 10);
        sViewsWithIds.put(R.id.tvSaleTitle, 11);
        sViewsWithIds.put(R.id.tvSaleStartEndTimer, 12);
        sViewsWithIds.put(R.id.tvSaleDescription, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.salePostSocialView, 15);
        sViewsWithIds.put(R.id.llExhibition, 16);
        sViewsWithIds.put(R.id.tvExhibitionLocation, 17);
        sViewsWithIds.put(R.id.tvExhibitionTickPrice, 18);
        sViewsWithIds.put(R.id.tvExhibitionIntro, 19);
    }

    public ItemSalePostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the array size, one past the highest slot (19) used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemSalePostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot set up in the static table. For example, R.id.tvSalePrice was put
        // at 7, so bindings[7] is the price text view passed here. If a slot holds a view of
        // another type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mobile.waao.mvp.ui.widget.DotsIndicator) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mobile.waao.mvp.ui.widget.social.SalePostSocialView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags on the two views held in slots 0 and 1 before setRootTag ties the root
        // to this binding.
        this.postImageLayout.setTag(null);
        this.tvSalePriceInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending data bit is replaced by flag 1. That flag
                // still falls inside the 0x3 mask that executeBindings tests, so a full pass still
                // writes the text.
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
        // Only variable ID 13 is handled. Any other ID returns false, and a value that is not a
        // UISalePostData fails the cast with ClassCastException.
        if (13 == variableId) {
            setData((UISalePostData) variable);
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
            // Sets flag 0 so the next executeBindings rereads the price title.
            // notifyPropertyChanged then reports property 13 as changed.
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
        // Copies and clears the flags in one locked step. A setData that lands during this pass
        // sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPriceTitle = null;
        com.mobile.waao.mvp.model.bean.uidata.UISalePostData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the title stays null, and the text view is then set to null text
                // rather than skipped.
                if (data != null) {
                    // read data.priceTitle
                    dataPriceTitle = data.getPriceTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePriceInfo, dataPriceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
