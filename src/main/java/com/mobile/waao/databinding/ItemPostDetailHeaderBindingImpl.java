/*
 * Concrete header binding: it finds the layout's views, tracks pending changes in a bitmask, and
 * copies fields of the UIReplayData into the views when the framework runs executeBindings.
 * setData stores the value, sets bit 0x2, notifies property 13 and requests a rebind; the next
 * executeBindings snapshots and clears the bits under the lock, walks data, postDetailData and
 * pddImage without failing on nulls, and pushes text, visibility, location, create time and topic
 * button content through binding adapters. Title and description are shown only when their text is
 * non-empty.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public class ItemPostDetailHeaderBindingImpl extends ItemPostDetailHeaderBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; slots 0 to 5 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.viewpagerIndex, 8);
        sViewsWithIds.put(R.id.dotIndicatorLayout, 9);
        sViewsWithIds.put(R.id.tvViewpagerDotIndicator, 10);
    }
    /**
     * Root ConstraintLayout, slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root for 11 views, filling slots 0 to 10 that the private constructor then
     * casts.
     */
    public ItemPostDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields, so onFieldChange never receives a known id.
     */
    private ItemPostDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.mobile.waao.mvp.ui.widget.social.TopicButtonShow) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mobile.waao.mvp.ui.widget.DotsIndicator) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.mobile.hebo.widget.HBAppCompatTextView) bindings[8]
            , (com.mobile.waao.mvp.ui.widget.HBViewPager2Container) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find slots 0 to 5; clearing them
        // leaves these views' tags null.
        this.mboundView0.setTag(null);
        this.topicButtonShow.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setData is
        // never called, with a null data leaving texts empty and hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, 0x4, which the 0x6 mask in executeBindings
                // includes, so the data branch runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so callers setting variables generically
     * can tell the variable was not taken; 13 matches the id setData notifies.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UIReplayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; unlike setData it sets no dirty bit and schedules no rebind.
     */
    public void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction Action) {
        this.mAction = Action;
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, before requestRebind, so
            // the scheduled pass is sure to see it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable local fields exist, so every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setData arriving mid-pass sets bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;
        boolean dataPddImageImgTitleEmpty = false;
        boolean dataPddImageImgDescriptionEmpty = false;
        boolean dataPddImageImgDescriptionEmptyDataPddImageImgTitle = false;
        java.lang.String dataPddImageImgTitle = null;
        com.mobile.waao.mvp.model.entity.PostDetailData dataPostDetailData = null;
        com.mobile.waao.mvp.model.entity.ImageDetailInfo dataPddImage = null;
        java.lang.String dataPddImageImgDescription = null;

        // Mask 0x6 covers data (0x2) and invalidate-all (0x4); after invalidateAll the flags are
        // 0x4 and 0x4 & 0x6 is 4, so this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each step of the chain runs only if the previous object is non-null; a null
                // anywhere leaves the later locals null, which TextUtils.isEmpty treats as empty.
                if (data != null) {
                    // read data.postDetailData
                    dataPostDetailData = data.getPostDetailData();
                }


                if (dataPostDetailData != null) {
                    // read data.postDetailData.pddImage
                    dataPddImage = dataPostDetailData.pddImage;
                }


                if (dataPddImage != null) {
                    // read data.postDetailData.pddImage.imgTitle
                    dataPddImageImgTitle = dataPddImage.imgTitle;
                    // read data.postDetailData.pddImage.imgDescription
                    dataPddImageImgDescription = dataPddImage.imgDescription;
                }


                // read TextUtils.isEmpty(data.postDetailData.pddImage.imgTitle)
                dataPddImageImgTitleEmpty = android.text.TextUtils.isEmpty(dataPddImageImgTitle);
                // read TextUtils.isEmpty(data.postDetailData.pddImage.imgDescription)
                dataPddImageImgDescriptionEmpty = android.text.TextUtils.isEmpty(dataPddImageImgDescription);
                // read !TextUtils.isEmpty(data.postDetailData.pddImage.imgDescription)
                dataPddImageImgDescriptionEmptyDataPddImageImgTitle = !dataPddImageImgDescriptionEmpty;
                // read !TextUtils.isEmpty(data.postDetailData.pddImage.imgTitle)
                dataPddImageImgTitleEmpty = !dataPddImageImgTitleEmpty;
        }
        // Despite its name, dataPddImageImgTitleEmpty holds true when the title has text after the
        // negation above; for an empty title, isEmpty gives true, negation gives false, and
        // tvTitle is hidden through setVisible.
        if ((dirtyFlags & 0x6L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setWaaoShareView(this.topicButtonShow, dataPostDetailData);
            com.mobile.waao.app.databinding.DataBindingAdapter.setPostCreateTime(this.tvCreateTime, dataPostDetailData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataPddImageImgDescription);
            // Runs after the plain setText, so whatever setAtDescription does to tvDescription is
            // applied last.
            com.mobile.waao.app.databinding.DataBindingAdapter.setAtDescription(this.tvDescription, dataPostDetailData);
            // Description is visible only when imgDescription is non-empty, independently of the
            // title.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.tvDescription, dataPddImageImgDescriptionEmptyDataPddImageImgTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setLocation(this.tvLocation, dataPostDetailData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataPddImageImgTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.tvTitle, dataPddImageImgTitleEmpty);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: data
        0x4L: invalidate all
    flag mapping end*/
}
