/*
 * Binds a UINewsDataImpl into a news row. The author avatar and cover image go through the app's
 * loadImage adapter, and the nickname, title and publish time are set as text. setData sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, then, when either bit is set, reads the getters and writes all five bound
 * views.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UINewsDataImpl;

public class ItemNewsBindingImpl extends ItemNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image card has an id but no binding expression, so it reaches slot 6 by id and keeps
        // its tag.
        sViewsWithIds.put(R.id.itemNewsImageLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root, 1 to 5 are the bound views and 6 is the image
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mobile.hebo.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.itemNewsAvatar.setTag(null);
        this.itemNewsImage.setTag(null);
        this.itemNewsNickName.setTag(null);
        this.itemNewsText.setTag(null);
        this.itemNewsTime.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the row is written once right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; the mask 0x3 includes it, so a pending data
                // bit is still covered.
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
        if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UINewsDataImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UINewsDataImpl Data) {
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
        // Takes and zeroes the flags under the lock so a concurrent setData schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.bean.uidata.UINewsDataImpl data = mData;
        java.lang.String dataNewsTitle = null;
        java.lang.String dataAuthorAvatar = null;
        java.lang.String dataPublishTime = null;
        java.lang.String dataNewsCoverImageUrl = null;
        java.lang.String dataAuthorNickName = null;

        // 0x3 is data (0x1) or full invalidate (0x2). Right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so the row is written even while data is still null, and every view
        // then gets null input.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.getNewsTitle()
                dataNewsTitle = data.getNewsTitle();
                // read data.getNewsCoverImageUrl()
                dataNewsCoverImageUrl = data.getNewsCoverImageUrl();
                // read data.getAuthorAvatar()
                dataAuthorAvatar = data.getAuthorAvatar();
                // read data.getAuthorNickName()
                dataAuthorNickName = data.getAuthorNickName();
                // read data.getPublishTime()
                dataPublishTime = data.getPublishTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar passes one drawable twice and true. The cover passes only its URL, with
            // every other argument null.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemNewsAvatar, dataAuthorAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemNewsImage, dataNewsCoverImageUrl, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsNickName, dataAuthorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsText, dataNewsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsTime, dataPublishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
