/*
 * Binds a UISalePostData item to a sale-calendar card layout through ViewDataBinding. The
 * constructor collects the layout's views into a 13-slot array, hands them to the parent binding
 * and calls invalidateAll. setData stores the item, marks it dirty and asks for a rebind.
 * executeBindings then reads the item's getters and pushes the cover, title, price, channel count
 * and first related post title into the views. A single long of dirty bits, guarded by the
 * instance lock, is the only state the setters share with the binding pass.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;

public class ItemSaleCalendarBodyBindingImpl extends ItemSaleCalendarBodyBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed in array slots 8 to 12 after the
     * root and the seven bound views. The constructor hands these slots to the parent as the cover
     * card, image layout, divider, social view and count info text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemNewsImageLayout, 8);
        sViewsWithIds.put(R.id.cardImageCover, 9);
        sViewsWithIds.put(R.id.tvSaleCountInfo, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.salePostSocialView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new data value and 0x2 marks a full refresh. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree into 13 slots: 0 is the root, 1 to 7 are the bound
     * views, and 8 to 12 are the id-only views listed above.
     */
    public ItemSaleCalendarBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameter order, because each slot is
     * cast to the view type declared there. Clearing the tags drops the markers the layout used to
     * find bound views. invalidateAll then schedules the first full bind.
     */
    private ItemSaleCalendarBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mobile.waao.mvp.ui.widget.social.SalePostSocialView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgSaleCover.setTag(null);
        this.llPostNews.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPostNewsInfo.setTag(null);
        this.tvSaleCount.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSalePriceInfo.setTag(null);
        this.tvSaleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending data bit with the full-refresh bit. This still triggers the whole pass,
     * because executeBindings tests both bits with one 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 13, the same id setData reports through notifyPropertyChanged. Any
     * other id returns false and changes nothing. A non-UISalePostData object for id 13 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setData((UISalePostData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then leaves every string null and both visibility ints at 0,
     * which is View.VISIBLE, so the related-post row and price views show with empty text.
     */
    public void setData(@Nullable UISalePostData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The parent was given a local field count of 0, so no observable field is registered and no
     * change callback can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setData that races with this pass sets
     * a fresh bit and schedules another pass instead of being lost. With either bit set, the
     * item's values are read once and then written to the views. Example: after construction the
     * bits are 0x2, and 0x2 & 0x3 is non-zero, so everything is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataPriceShow = null;
        java.lang.String dataSaleChannelCountShow = null;
        java.lang.String dataFirstRelatedPostInfoPostTitle = null;
        int dataVisableRelatedPost = 0;
        java.lang.String dataCover = null;
        com.mobile.waao.mvp.model.bean.uidata.UISalePostData data = mData;
        com.mobile.waao.mvp.model.entity.RelatedPostInfo dataFirstRelatedPostInfo = null;
        int dataVisable = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // getVisable and getVisableRelatedPost are passed straight to setVisibility below,
                // so they must return View visibility constants.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.visableRelatedPost
                    dataVisableRelatedPost = data.getVisableRelatedPost();
                    // read data.visable
                    dataVisable = data.getVisable();
                    // read data.priceShow
                    dataPriceShow = data.getPriceShow();
                    // read data.saleChannelCountShow
                    dataSaleChannelCountShow = data.getSaleChannelCountShow();
                    // read data.firstRelatedPostInfo
                    dataFirstRelatedPostInfo = data.getFirstRelatedPostInfo();
                    // read data.cover
                    dataCover = data.getCover();
                }


                // The related post title is read only when the item exists and has a first related
                // post; otherwise the news text is set to null.
                if (dataFirstRelatedPostInfo != null) {
                    // read data.firstRelatedPostInfo.postTitle
                    dataFirstRelatedPostInfoPostTitle = dataFirstRelatedPostInfo.postTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the cover URL is supplied; all six optional arguments are null.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.imgSaleCover, dataCover, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.llPostNews.setVisibility(dataVisableRelatedPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostNewsInfo, dataFirstRelatedPostInfoPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleCount, dataSaleChannelCountShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, dataPriceShow);
            // The price text and its label share one visibility value, so they show or hide
            // together.
            this.tvSalePrice.setVisibility(dataVisable);
            this.tvSalePriceInfo.setVisibility(dataVisable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTitle, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
