/*
 * Fills the comment text, user name and user photo from a CommentLayoutImpl and routes three click
 * targets to an OnCommentLayoutClickListener. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views the bits cover. Clicks go through three fixed
 * OnClickListener callbacks that report back to _internalCallbackOnClick with their source id.
 * That method reads the current listener and data at click time.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl;
import com.mobile.waao.mvp.ui.widget.social.OnCommentLayoutClickListener;

public class ItemCardCommentBindingImpl extends ItemCardCommentBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the four bound
     * views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCardCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. Index 0 is the root ConstraintLayout, 1 the photo,
        // 2 the name and 3 the comment text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here means no observable local fields, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.mobile.hebo.widget.HBAppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            );
        // Clears the binding tags these views carry once they are mapped. setRootTag then marks
        // the root as belonging to this binding.
        this.cardCommentTv.setTag(null);
        this.cardUserNameTv.setTag(null);
        this.cardUserPhotoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        // Each callback holds this binding and a source id, and the id picks the branch in
        // _internalCallbackOnClick. The callbacks are created before invalidateAll because the
        // full pass it schedules attaches them to the views.
        mCallback1 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the full-rebind bit 0x4, replacing the all-ones
                // starting value. executeBindings treats 0x4 as covering both the text/image
                // refresh and the click setup.
                mDirtyFlags = 0x4L;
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
        // Variable ids 18 and 13 map to the listener and the data. Any other id returns false so
        // the caller knows the variable was not accepted.
        if (18 == variableId) {
            setListener((OnCommentLayoutClickListener) variable);
        }
        else if (13 == variableId) {
            setData((CommentLayoutImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnCommentLayoutClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not in the masks executeBindings tests (0x6 and 0x4). A new listener
            // needs no view work, because the callbacks read mListener when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CommentLayoutImpl Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads the photo, name and comment
            // text.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs after this sets
            // its bit for a later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserPhoto = null;
        com.mobile.waao.mvp.ui.widget.social.OnCommentLayoutClickListener listener = mListener;
        java.lang.String dataUserName = null;
        com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl data = mData;
        java.lang.String dataCommentText = null;

        // 0x6 covers data changes (0x2) and full rebinds (0x4). Example: after setData alone,
        // dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the texts refresh. 0x2 & 0x4 is zero, so
        // the click handlers are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null data the three strings stay null and are still applied below, which
                // empties both text views and passes a null photo to loadImage.
                if (data != null) {
                    // read data.userPhoto
                    dataUserPhoto = data.getUserPhoto();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.commentText
                    dataCommentText = data.getCommentText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCommentTv, dataCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardUserNameTv, dataUserName);
            // The same drawable resource is passed in both resource positions, along with the
            // photo string.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.cardUserPhotoImage, dataUserPhoto, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Boolean)true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
        }
        // Click handlers are attached only on a full rebind, since the three callback objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardUserNameTv, mCallback3);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardUserPhotoImage, mCallback2);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.mboundView0, mCallback1);
        }
    }

    // Click callbacks: 1 = whole comment, 2 = user photo, 3 = user name
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields at click time means a listener or data set after the last pass is
        // used even before the next rebind runs.
        com.mobile.waao.mvp.ui.widget.social.OnCommentLayoutClickListener listener = mListener;
        com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl data = mData;

        switch(sourceId) {
            // The name (3) and the photo (2) both call onUserClick, and only source 1 calls
            // onCommentClick. A null listener ignores the click, while null data is passed on as
            // is.
            case 3: {
                boolean listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onUserClick(data);
                }
                break;
            }
            case 1: {
                boolean listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onCommentClick(data);
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onUserClick(data);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
