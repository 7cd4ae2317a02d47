/*
 * Binds a RecommendItem to the item_recommend_double_column views, whose root is a CardView. Two
 * flag bits in mDirtyFlags drive rebinding: setData sets 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings snapshots and clears the bits and, when either was set,
 * derives the cover URL, video flag, title, title visibility and "@" user name and applies all of
 * them. The constructor finds every view once with mapBindings and finishes with invalidateAll, so
 * the first pass is never skipped.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public class ItemRecommendDoubleColumnBindingImpl extends ItemRecommendDoubleColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 and 7 go to the image and text container layouts, which bind nothing; the root uses
     * slot 0 and the bound views use slots 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemPostImageLayout, 6);
        sViewsWithIds.put(R.id.itemPostTextLayout, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRecommendDoubleColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and fills an array of 8 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendDoubleColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mobile.waao.mvp.ui.widget.social.LikeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.itemPostImage.setTag(null);
        this.itemPostImagePlayIcon.setTag(null);
        this.itemPostLike.setTag(null);
        this.itemPostText.setTag(null);
        this.itemPostUserName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The initializer set mDirtyFlags to all ones right after super returned; invalidateAll
        // below narrows it to 0x2 before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough here, because executeBindings only asks whether 0x1 or 0x2
                // is set, never which.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work stays pending from a setData or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 13, the id setData announces through notifyPropertyChanged, to
        // setData and rejects any other id with false; a value that is not a RecommendItem fails
        // the cast.
        if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.RecommendItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change and never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so bits set by a later setData
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.entity.RecommendItem data = mData;
        java.lang.String valueOf = null;
        java.lang.String titleShow = null;
        boolean dataTitleVisibleJavaLangStringTitleShowIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String coverUrl = null;
        boolean videoVisible = false;
        com.mobile.waao.mvp.model.entity.RecommendUser dataPddUser = null;
        java.lang.String dataPddUserApName = null;
        java.lang.String atApName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every derived value at its default: the cover URL and title
                // stay null and the play icon is hidden.
                if (data != null) {
                    // read data.titleShow
                    titleShow = data.getTitleShow();
                    // read data.coverUrl
                    coverUrl = data.getCoverUrl();
                    // read data.isPostVideo()
                    videoVisible = data.isPostVideo();
                    // read data.pddUser
                    dataPddUser = data.pddUser;
                }


                // read TextUtils.isEmpty(data.titleShow)
                dataTitleVisibleJavaLangStringTitleShowIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = TextUtils.isEmpty(titleShow);
                // read data.pddUser.apName
                dataPddUserApName = (dataPddUser) != null ? dataPddUser.apName : null;


                // read !TextUtils.isEmpty(data.titleShow)
                dataTitleVisibleJavaLangStringTitleShowIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = !dataTitleVisibleJavaLangStringTitleShowIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue;
                // read ("@") + (data.pddUser.apName)
                valueOf = ("@") + (dataPddUserApName);

                // For a pddUser whose apName is leo, the user name view shows @leo.
                atApName = valueOf;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemPostImage, coverUrl, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemPostImagePlayIcon, videoVisible);
            com.mobile.waao.app.databinding.DataBindingAdapter.setDarkLikeView(this.itemPostLike, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPostText, titleShow);
            // isEmpty was negated above, so the title view shows only for a non-empty title such
            // as "Hi".
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemPostText, dataTitleVisibleJavaLangStringTitleShowIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPostUserName, atApName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
