/*
 * Binds the post-page content layout: a 17-slot array maps tagged and ID-only views, and three
 * views without public fields are kept privately. Only the data and follow-action setters set
 * dirty bits and request a rebind; the share, topic and tab-page setters just store their value.
 * executeBindings reads the title, description and author fields from the data, works out
 * visibility flags and writes text, images and visibility to the views. The avatar image is loaded
 * only on a full refresh, and the follow button is rebound when either the data or the follow
 * action changes.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemPostPageContentBindingImpl extends ItemPostPageContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Only four views are found purely by ID, in slots 13 to 16; slots 0 to 12 come from view
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutResizeContent, 13);
        sViewsWithIds.put(R.id.postInfoContentBgLayout, 14);
        sViewsWithIds.put(R.id.bottomSpace, 15);
        sViewsWithIds.put(R.id.cbViewResize, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows whether the author has a non-empty certName.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Icon that takes the author's certResourceID.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemPostPageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, numbered 0 to 16 to match the indices used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPostPageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange is never routed any local field.
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.AccountLevelImage) bindings[5]
            , (android.widget.Space) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.mobile.hebo.widget.HBExpendableTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mobile.waao.mvp.ui.widget.social.TopicButtonShow) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton2) bindings[6]
            );
        this.accountLevelImage.setTag(null);
        // Views with no public field are cast and kept privately because executeBindings writes to
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.postDescription.setTag(null);
        this.postDescriptionNestedScrollView.setTag(null);
        this.postTitle.setTag(null);
        this.postUserNickName.setTag(null);
        this.postUserPhotoImage.setTag(null);
        this.topicLayout.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvLocation.setTag(null);
        this.userFollowButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings also loads the avatar
        // placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x29, 0x28, 0x20), so this one
                // bit refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setActionFollowView((com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView) variable);
        }
        else if (9 == variableId) {
            setAsTabChildPage((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setActionWaaoShareView((com.mobile.waao.mvp.ui.widget.social.WaaoShareView.ActionWaaoShareView) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.PostDetailData) variable);
        }
        else if (5 == variableId) {
            setActionTopicButton((com.mobile.waao.mvp.ui.widget.social.TopicTextShow) variable);
        }
        else {
            // An unmatched ID returns false; note that IDs 9, 6 and 5 reach setters that set no
            // dirty bit.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionFollowView(@Nullable com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView ActionFollowView) {
        this.mActionFollowView = ActionFollowView;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x29, so a new follow action rebinds just the follow
            // button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAsTabChildPage(@Nullable java.lang.Boolean AsTabChildPage) {
        // Stores only: no dirty bit is set and no rebind is requested, so this call updates no
        // view.
        this.mAsTabChildPage = AsTabChildPage;
    }
    @Override
    public void setActionWaaoShareView(@Nullable com.mobile.waao.mvp.ui.widget.social.WaaoShareView.ActionWaaoShareView ActionWaaoShareView) {
        this.mActionWaaoShareView = ActionWaaoShareView;
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.PostDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 appears in both 0x28 and 0x29, so new data refreshes every data-driven view,
            // including the follow button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActionTopicButton(@Nullable com.mobile.waao.mvp.ui.widget.social.TopicTextShow ActionTopicButton) {
        this.mActionTopicButton = ActionTopicButton;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setter that runs during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView actionFollowView = mActionFollowView;
        com.mobile.waao.mvp.model.entity.PostDetailData data = mData;
        com.mobile.waao.mvp.model.entity.RecommendUser dataPddUser = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDescriptionTrim = null;
        java.lang.String dataDescription = null;
        boolean dataDescriptionEmptyBoolean = false;
        boolean dataTitleEmptyBoolean = false;
        java.lang.String dataPddUserCertName = null;
        java.lang.String dataPddUserApName = null;
        int dataPddUserCertResourceID = 0;
        int dataPddUserUserType = 0;
        boolean dataPddUserCertNameEmptyBoolean = false;
        boolean dataPddUserApNameEmptyBoolean = false;
        boolean dataPddUserUserTypeEqual0 = false;

        // 0x29 is follow action, data or full refresh; any of these needs pddUser for the follow
        // button.
        if ((dirtyFlags & 0x29L) != 0) {

            // 0x28 is data or full refresh; a change to the follow action alone skips reading the
            // title and description.
            if ((dirtyFlags & 0x28L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
                // read !TextUtils.isEmpty(data.title)
                dataTitleEmptyBoolean = !android.text.TextUtils.isEmpty(dataTitle);
                // The description is trimmed only when non-null. For example, "  " trims to "",
                // isEmpty is true, and the scroll view is hidden; null leaves the trim null and
                // also hides it.
                if (dataDescription != null) {
                    // read (data.description).trim()
                    dataDescriptionTrim = dataDescription.trim();
                }
                // read !TextUtils.isEmpty((data.description).trim())
                dataDescriptionEmptyBoolean = !android.text.TextUtils.isEmpty(dataDescriptionTrim);
            }

                // pddUser is read under the wider 0x29 mask because setFollowed needs it even when
                // only the follow action changed.
                if (data != null) {
                    // read data.pddUser
                    dataPddUser = data.pddUser;
                }

            if ((dirtyFlags & 0x28L) != 0) {

                // With a null user all fields keep their defaults: certName and apName stay null,
                // which hides the cert row and the nickname, while userType stays 0, so
                // accountLevelImage is still shown.
                if (dataPddUser != null) {
                    // read data.pddUser.certName
                    dataPddUserCertName = dataPddUser.certName;
                    // read data.pddUser.certResourceID
                    dataPddUserCertResourceID = dataPddUser.getCertResourceID();
                    // read data.pddUser.userType
                    dataPddUserUserType = dataPddUser.userType;
                    // read data.pddUser.apName
                    dataPddUserApName = dataPddUser.apName;
                }

                // read !TextUtils.isEmpty(data.pddUser.certName)
                dataPddUserCertNameEmptyBoolean = !android.text.TextUtils.isEmpty(dataPddUserCertName);
                // read data.pddUser.userType == 0
                dataPddUserUserTypeEqual0 = dataPddUserUserType == 0;
                // read !TextUtils.isEmpty(data.pddUser.apName)
                dataPddUserApNameEmptyBoolean = !android.text.TextUtils.isEmpty(dataPddUserApName);
            }
        }
        // Text is set before setAtDescription, and both receive values from the same snapshot of
        // data.
        if ((dirtyFlags & 0x28L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setAccountLevel(this.accountLevelImage, dataPddUser);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.accountLevelImage, dataPddUserUserTypeEqual0);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView2, dataPddUserCertNameEmptyBoolean);
            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.mboundView3, dataPddUserCertResourceID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDescription, dataDescriptionTrim);
            com.mobile.waao.app.databinding.DataBindingAdapter.setAtDescription(this.postDescription, data);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.postDescriptionNestedScrollView, dataDescriptionEmptyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitle, dataTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.postTitle, dataTitleEmptyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserNickName, dataPddUserApName);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.postUserNickName, dataPddUserApNameEmptyBoolean);
            com.mobile.waao.app.databinding.DataBindingAdapter.setWaaoShareView(this.topicLayout, data);
            com.mobile.waao.app.databinding.DataBindingAdapter.setPostCreateTime(this.tvCreateTime, data);
            com.mobile.waao.app.databinding.DataBindingAdapter.setLocation(this.tvLocation, data);
        }
        // No variable bit feeds this mask, so it runs only after invalidateAll: a null URL with
        // the same drawable passed for both resource arguments.
        if ((dirtyFlags & 0x20L) != 0) {

                com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.postUserPhotoImage, (java.lang.String)null,
                    R.drawable.oval_65_me_head, R.drawable.oval_65_me_head,
                    (java.lang.Boolean) null,
                    (java.lang.Integer)null, (java.lang.Integer)null,
                    (java.lang.Integer)null);
        }
        // The follow button gets the current user (possibly null) together with the current follow
        // action.
        if ((dirtyFlags & 0x29L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setFollowed(this.userFollowButton, dataPddUser, actionFollowView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionFollowView
        flag 3 (0x8L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
