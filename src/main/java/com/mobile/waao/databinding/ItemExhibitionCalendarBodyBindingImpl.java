/*
 * Binds a UISalePostData to an exhibition-calendar row. It fills in the cover image, title,
 * start/end timer, ticket price, and the visibility and title of the first related post. setData
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. The executeBindings pass takes and clears those bits under the object lock, reads every
 * value from the data object when either bit is set, then writes them into the views. The
 * constructor ends with invalidateAll, so the first pass writes every view even before any data
 * has been set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import com.mobile.waao.R;

public class ItemExhibitionCalendarBodyBindingImpl extends ItemExhibitionCalendarBodyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that receive no bound values are found by id and stored in slots 7 to 10 of the
     * bindings array; slots 1 to 6 hold the views that do receive values, and slot 0 is the root
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemNewsImageLayout, 7);
        sViewsWithIds.put(R.id.cardImageCover, 8);
        sViewsWithIds.put(R.id.salePostSocialView, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemExhibitionCalendarBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers slot indices 0 through 10, matching the highest index used
        // both in sViewsWithIds and in the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionCalendarBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mobile.waao.mvp.ui.widget.social.SalePostSocialView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags frees each view's tag once mapBindings has used it to find that view.
        this.imgSaleCover.setTag(null);
        this.llPostNews.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPostNewsInfo.setTag(null);
        this.tvSaleStartEndTimer.setTag(null);
        this.tvSaleTicketPrice.setTag(null);
        this.tvSaleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, because bit 0x2 alone
                // already makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for data; any other id leaves variableSet false so the caller can
        // tell the variable was not taken.
        if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UISalePostData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.mobile.waao.mvp.model.bean.uidata.UISalePostData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told after the dirty bit is set, and requestRebind then
        // schedules executeBindings.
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
        // Reading and zeroing the flags in one synchronized block means a setData arriving during
        // this pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.bean.uidata.UISalePostData data = mData;
        int postNewsVisibility = 0;
        java.lang.String dataCover = null;
        java.lang.String dataFirstRelatedPostInfoPostTitle = null;
        com.mobile.waao.mvp.model.entity.RelatedPostInfo dataFirstRelatedPostInfo = null;
        java.lang.String dataEHBStartEndTimer = null;
        java.lang.String dataTitle = null;
        java.lang.String dataEHBTicketPrice = null;

        // 0x3 combines the data bit 0x1 and the full-invalidate bit 0x2, so either one triggers
        // the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every local keeps its default: strings stay null and
                // postNewsVisibility stays 0, which is View.VISIBLE, so llPostNews is shown with
                // empty text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.visableRelatedPost
                    postNewsVisibility = data.getVisableRelatedPost();
                    // read data.firstRelatedPostInfo
                    dataFirstRelatedPostInfo = data.getFirstRelatedPostInfo();
                    // read data.EHBStartEndTimer
                    dataEHBStartEndTimer = data.getEHBStartEndTimer();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.EHBTicketPrice
                    dataEHBTicketPrice = data.getEHBTicketPrice();
                }

                // The nested check covers data with no related post; the related-post title then
                // stays null and the text view is cleared.
                if (dataFirstRelatedPostInfo != null) {
                    // read data.firstRelatedPostInfo.postTitle
                    dataFirstRelatedPostInfoPostTitle = dataFirstRelatedPostInfo.postTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.imgSaleCover, dataCover, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            // The int from getVisableRelatedPost goes straight to setVisibility, so the data
            // object must return one of the View visibility constants.
            this.llPostNews.setVisibility(postNewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostNewsInfo, dataFirstRelatedPostInfoPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleStartEndTimer, dataEHBStartEndTimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTicketPrice, dataEHBTicketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
