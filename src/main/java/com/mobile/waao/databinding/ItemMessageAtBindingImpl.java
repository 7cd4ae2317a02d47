/*
 * Binds a Message row: sender name, avatar, post cover, at-description, like time and a view whose
 * visibility follows isAuthor, plus an avatar click handler. Each of the three setters sets its
 * own bit in mDirtyFlags, notifies and requests a rebind. executeBindings takes and clears the
 * flags under the lock, rewrites the content views when data or full refresh is dirty, and
 * attaches the click listener only on full refresh. Clicks reach _internalCallbackOnClick through
 * mCallback31, which reads the current position, data and action fields at click time and forwards
 * them to action.onUserClick.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemMessageAtBindingImpl extends ItemMessageAtBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two flexbox layouts have no expressions and are found by id, at slots 7 and 8.
        sViewsWithIds.put(R.id.item_message_user_name_layout, 7);
        sViewsWithIds.put(R.id.item_message_title_layout, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed views bound by slot: slot 3 shows the sender name and slot 4's visibility follows
     * isAuthor.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback31;

    public ItemMessageAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, 0 through 8, covering the root, the six views passed to
        // super, and slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            );
        this.itemMessagePostCover.setTag(null);
        this.itemMessageTime.setTag(null);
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
        mCallback31 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it matches both the 0xa content mask and the
                // 0x8 listener mask.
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
        // 22 is the position id, 13 the data id and 3 the action id; any other id returns false.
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 is tested by neither mask in executeBindings, so a position change alone updates
        // no view; the click handler reads mPosition directly and sees the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.Message Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable com.mobile.waao.mvp.ui.activity.message.LikeMessageAction Action) {
        // Bit 0x4 is also untested in executeBindings, so setting only the action leaves the views
        // untouched, as in 0x4 & 0xa = 0, while the next click uses the new handler.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps setter calls that arrive during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.entity.Message data = mData;
        com.mobile.waao.mvp.ui.activity.message.LikeMessageAction action = mAction;
        boolean dataIsAuthor = false;
        java.lang.String dataFromUserName = null;
        java.lang.String dataPostCover = null;
        java.lang.String dataAtDescription = null;
        java.lang.String dataFromUserAvatar = null;
        java.lang.String dataLikeTime = null;

        // The 0xa mask is data (0x2) plus full refresh (0x8); for example, setData gives 0x2 & 0xa
        // = 0x2, so the content views are rewritten.
        if ((dirtyFlags & 0xaL) != 0) {


                // With null data, every string stays null and isAuthor stays false, and those
                // values are still written to the views.
                if (data != null) {
                    // read data.fromUserName
                    dataFromUserName = data.getFromUserName();
                    // read data.postCover
                    dataPostCover = data.getPostCover();
                    // read data.atDescription
                    dataAtDescription = data.getAtDescription();
                    // read data.fromUserAvatar
                    dataFromUserAvatar = data.getFromUserAvatar();
                    // read data.isAuthor()
                    dataIsAuthor = data.isAuthor();
                    // read data.likeTime
                    dataLikeTime = data.getLikeTime();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same placeholder drawable is passed in two positions; the Integer 2 and the null
            // options are interpreted inside DataBindingAdapter.loadImage.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemMessagePostCover, dataPostCover, R.drawable.default_image_placeholder, R.drawable.default_image_placeholder, (java.lang.Boolean)null, (java.lang.Integer)2, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTime, dataLikeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageTitle, dataAtDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.itemMessageUserAvatar, dataFromUserAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFromUserName);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView4, dataIsAuthor);
        }
        // The listener object never changes, so it is attached only on full refresh, not on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.itemMessageUserAvatar, this.mCallback31);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // action != null
        boolean actionJavaLangObjectNull = false;
        // action
        com.mobile.waao.mvp.ui.activity.message.LikeMessageAction action = mAction;
        // data
        com.mobile.waao.mvp.model.entity.Message data = mData;



        // With no action set, the click is ignored.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {




            // Passes the clicked view and the current position and message; either of the last two
            // may be null if never set.
            action.onUserClick(callbackArg_0, position, data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change is ever handled.
        return false;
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
