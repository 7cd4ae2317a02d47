/*
 * Binds one conversation row to a UIConversationData. The layout has no includes and no id-only
 * views, so all six slots hold bound views. setConversation ORs in bit 0x1 and invalidateAll sets
 * bit 0x2, and either bit makes executeBindings read the last time, avatar, name, message and
 * unread count and push them into the views. The unread badge is shown only when its string is
 * non-empty.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemConversationCenterBindingImpl extends ItemConversationCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemConversationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 layout, 1 photo, 2 nickname, 3 time, 4 message and 5 badge, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConversationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, after the superclass has stored the
        // views.
        this.conversationLayout.setTag(null);
        this.conversationMessageContent.setTag(null);
        this.conversationUserNickname.setTag(null);
        this.conversationUserPhoto.setTag(null);
        this.conversationUserTime.setTag(null);
        this.messageUserRedCircle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass sees 0x2, which satisfies the 0x3 mask, so every view is set even
                // if setConversation is never called.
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
        // Id 12 is the same id setConversation passes to notifyPropertyChanged. Any other id
        // returns false and leaves the state unchanged.
        if (12 == variableId) {
            setConversation((com.mobile.waao.mvp.model.bean.uidata.UIConversationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIConversationData Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setConversation call during the
            // pass marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conversationDataUserTime = null;
        boolean conversationDataUnReadNumIsEmptyNot = false;
        com.mobile.waao.mvp.model.bean.uidata.UIConversationData conversationData = mConversation;
        java.lang.String conversationDataUserAvatarString = null;
        java.lang.String conversationDataUserName = null;
        android.text.Spannable conversationDataMessageString = null;
        java.lang.String conversationDataUnReadNumString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null conversation all five values stay null, so every text is cleared,
                // the avatar receives a null string and the badge is hidden.
                if (conversationData != null) {
                    // read conversationData.lastMessageTime
                    conversationDataUserTime = conversationData.getLastMessageTime();
                    // read conversationData.userAvatar
                    conversationDataUserAvatarString = conversationData.getUserAvatar();
                    // read conversationData.userName
                    conversationDataUserName = conversationData.getUserName();
                    // read conversationData.messageContent
                    conversationDataMessageString = conversationData.messageContent();
                    // read conversationData.unReadNum
                    conversationDataUnReadNumString = conversationData.unReadNum();
                }


                // read !TextUtils.isEmpty(conversationData.unReadNum)
                conversationDataUnReadNumIsEmptyNot = !android.text.TextUtils.isEmpty(conversationDataUnReadNumString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationMessageContent, conversationDataMessageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationUserNickname, conversationDataUserName);
            // The avatar string goes through DataBindingAdapter.loadImage, with oval_65_me_head
            // passed for both drawable arguments.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.conversationUserPhoto, conversationDataUserAvatarString, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationUserTime, conversationDataUserTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUserRedCircle, conversationDataUnReadNumString);
            // For example, an unread string of "3" shows the badge with that text, while "" or
            // null hides it.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.messageUserRedCircle, conversationDataUnReadNumIsEmptyNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
