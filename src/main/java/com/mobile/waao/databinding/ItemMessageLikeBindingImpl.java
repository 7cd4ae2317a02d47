/*
 * Keeps one liked-message row's views in step with three variables: a position, a Message and a
 * LikeMessageAction. It also forwards avatar taps to the action. Each setter stores its value, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the Message's getters, and writes text, visibility and images into the
 * views. The click listener is attached only on a full invalidate, but it reads the fields when
 * the tap happens, so the action gets the position and data current at that moment.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.Message;
import com.mobile.waao.mvp.ui.activity.message.LikeMessageAction;

public class ItemMessageLikeBindingImpl extends ItemMessageLikeBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives two views that carry ids but no binding tag their slots, 9 and 10, in the bindings
        // array so mapBindings can still find them; no included layouts are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_message_user_name_layout, 9);
        sViewsWithIds.put(R.id.item_message_title_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView itemMessageUserName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView itemMessageAuthorIcon;
    // listeners
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings walks root and fills an 11-slot array (indices 0 to 10), which the private
     * constructor then unpacks into fields.
     */
    public ItemMessageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks views by slot into the base class's fields. The 0 is the count of observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            );
        // Each view located through a binding tag has that tag cleared here, leaving it free; the
        // two flexbox layouts found by id are not touched.
        this.itemMessageDescription.setTag(null);
        this.itemMessageDescriptionIcon.setTag(null);
        this.itemMessagePostCover.setTag(null);
        this.itemMessageTime.setTag(null);
        this.itemMessageTitle.setTag(null);
        this.itemMessageUserAvatar.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.itemMessageUserName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.itemMessageUserName.setTag(null);
        this.itemMessageAuthorIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.itemMessageAuthorIcon.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        callback = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        // Must run after the callback is built, because the 0x8 flag it sets makes the first
        // executeBindings attach that callback to the avatar.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with 0x8 rather than ORing it in. Because the mask 0xa contains
     * 0x8, a full pass still redoes every data-driven view, so dropping the other bits loses no
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.Message) variable);
        }
        else if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.activity.message.LikeMessageAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Message Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable LikeMessageAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock before reading the variables. A setter
        // that runs mid-pass then sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.entity.Message data = mData;
        com.mobile.waao.mvp.ui.activity.message.LikeMessageAction action = mAction;
        // These defaults stand when data is null: the text views get null and the visibility
        // adapters get false.
        java.lang.String dataFromUserName = null;
        boolean dataHasComment = false;
        java.lang.String dataPostCover = null;
        java.lang.String dataLikeDescription = null;
        java.lang.String dataLikeTitle = null;
        java.lang.String dataFromUserAvatar = null;
        boolean dataIsAuthor = false;
        java.lang.String dataLikeTime = null;

        // 0xa is data (0x2) plus full invalidate (0x8). After setData alone the flags are 0x2, and
        // 0x2 & 0xa = 0x2, so the getters are read. After setPosition alone, 0x1 & 0xa = 0 and
        // nothing is read.
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                // read data.getFromUserName()
                dataFromUserName = data.getFromUserName();
                // read data.hasComment()
                dataHasComment = data.hasComment();
                // read data.getPostCover()
                dataPostCover = data.getPostCover();
                // read data.getLikeDescription()
                dataLikeDescription = data.getLikeDescription();
                // read data.getLikeTitle()
                dataLikeTitle = data.getLikeTitle();
                // read data.getFromUserAvatar()
                dataFromUserAvatar = data.getFromUserAvatar();
                // read data.isAuthor()
                dataIsAuthor = data.isAuthor();
                // read data.getLikeTime()
                dataLikeTime = data.getLikeTime();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageDescription, dataLikeDescription);
            // The comment text and its icon share dataHasComment, so they always show or hide
            // together.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemMessageDescription, dataHasComment);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemMessageDescriptionIcon, dataHasComment);
            // The cover passes one drawable in both drawable slots plus the value 2, while the
            // avatar call below passes its own drawable twice and true; the other arguments are
            // null.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemMessagePostCover, dataPostCover, R.drawable.default_image_placeholder, R.drawable.default_image_placeholder, (java.lang.Boolean) null, (java.lang.Integer) 2, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTime, dataLikeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTitle, dataLikeTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemMessageUserAvatar, dataFromUserAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageUserName, dataFromUserName);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.itemMessageAuthorIcon, dataIsAuthor);
        }
        // Only a full invalidate (0x8) attaches the listener. Since the handler reads the fields
        // at tap time, it never has to be re-attached after setData or setAction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.itemMessageUserAvatar, this.callback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // action != null
            boolean dataJavaLangObjectNull = false;
            // action
            com.mobile.waao.mvp.ui.activity.message.LikeMessageAction action = mAction;
            // data
            com.mobile.waao.mvp.model.entity.Message data = mData;
            // position
            java.lang.Integer position = mPosition;



            dataJavaLangObjectNull = (action) != (null);
            if (dataJavaLangObjectNull) {




                action.onUserClick(callbackArg_0, position, data);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): action
        flag 3 (0x8L): null
    flag mapping end*/
}
