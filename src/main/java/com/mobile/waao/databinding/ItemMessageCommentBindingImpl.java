/*
 * Binds a comment-notification list item. It turns a Message into text, images and visibility on
 * its views, and sends a tap on the user avatar to a CommentMessageAction along with the item's
 * position and message. Each setter stores its variable, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. Clicks skip that path: the avatar listener is attached once, and
 * each tap reads mAction, mPosition and mData as they are at that moment.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemMessageCommentBindingImpl extends ItemMessageCommentBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by resource id and put in slots 10, 11 and 12 of the 13-slot
        // bindings array; mapBindings fills the other slots without this table.
        sViewsWithIds.put(R.id.item_message_user_name_layout, 10);
        sViewsWithIds.put(R.id.item_message_tip_layout, 11);
        sViewsWithIds.put(R.id.item_message_replay_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMessageCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's view parameters, so slot numbers
        // and argument order must change together; slots 0, 3 and 4 are kept in private fields
        // below instead of being handed to the base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mobile.hebo.widget.HBAppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            );
        this.itemMessageDescription.setTag(null);
        this.itemMessageDescriptionIcon.setTag(null);
        this.itemMessagePostCover.setTag(null);
        this.itemMessageTime.setTag(null);
        this.itemMessageTip.setTag(null);
        this.itemMessageTitle.setTag(null);
        this.itemMessageUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback40 is created because the full pass it schedules is the only
        // pass that attaches that listener to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 position, 0x2 data, 0x4 action and 0x8 everything. Assigning
                // 0x8 replaces the all-ones start value, and 0x8 alone is enough because every
                // block in executeBindings tests it.
                mDirtyFlags = 0x8L;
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
        // The numeric id picks the typed setter that gets the value; the cast throws
        // ClassCastException when the object's type does not match that variable.
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.Message) variable);
        }
        else if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.activity.message.CommentMessageAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.Message Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAction(@Nullable com.mobile.waao.mvp.ui.activity.message.CommentMessageAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x4 is tested by no block in executeBindings, so a new action changes no view;
            // it takes effect on the next avatar tap because the click handler reads mAction
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable field is tracked and
        // no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.entity.Message data = mData;
        com.mobile.waao.mvp.ui.activity.message.CommentMessageAction action = mAction;
        java.lang.String mDataCommentDescription = null;
        java.lang.String mDataPostCover = null;
        java.lang.String mDataFromUserName = null;
        java.lang.String mDataCommentTime = null;
        boolean hasCommentDescription = false;
        java.lang.String mDataCommentTip = null;
        java.lang.String mDataFromUserAvatar = null;
        java.lang.String mDataCommentTitle = null;
        boolean mDataIsAuthor = false;

        // 0xa is data (0x2) plus full rebind (0x8). After setData the flags are 0x2, and 0x2 & 0xa
        // is nonzero; after only setPosition they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data every string stays null and isAuthor stays false, so the texts
                // get null and the author badge is hidden.
                if (data != null) {
                    // read data.fromUserName
                    mDataFromUserName = data.getFromUserName();
                    // read data.commentTitle
                    mDataCommentTitle = data.getCommentTitle();
                    // read data.commentTime
                    mDataCommentTime = data.getCommentTime();
                    // read data.postCover
                    mDataPostCover = data.getPostCover();
                    // read data.commentDescription
                    mDataCommentDescription = data.getCommentDescription();
                    // read data.commentTip
                    mDataCommentTip = data.getCommentTip();
                    // read data.fromUserAvatar
                    mDataFromUserAvatar = data.getFromUserAvatar();
                    // read data.isAuthor
                    mDataIsAuthor = data.isAuthor();
                }


                // read !TextUtils.isEmpty(data.commentDescription)
                hasCommentDescription = !android.text.TextUtils.isEmpty(mDataCommentDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageDescription, mDataCommentDescription);
            // The description and its icon share one flag: a null or empty description hides both,
            // while "nice" shows both.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemMessageDescription, hasCommentDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemMessageDescriptionIcon, hasCommentDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemMessagePostCover, mDataPostCover, R.drawable.default_image_placeholder, R.drawable.default_image_placeholder, (java.lang.Boolean) null, 2, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTime, mDataCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTip, mDataCommentTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTitle, mDataCommentTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemMessageUserAvatar, mDataFromUserAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDataFromUserName);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView4, mDataIsAuthor);
        }
        // The avatar click listener is attached only on a full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.itemMessageUserAvatar, mCallback40);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // action != null
        boolean actionJavaLangObjectNull = false;
        // action
        com.mobile.waao.mvp.ui.activity.message.CommentMessageAction action = mAction;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.mobile.waao.mvp.model.entity.Message data = mData;



        // A null action makes the tap do nothing. Position and data are passed as read here, so
        // they can be newer than what was last drawn if a setter ran after the last pass.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {




            action.onItemAction(callbackArg_0, position, data);
        }
    }
}
