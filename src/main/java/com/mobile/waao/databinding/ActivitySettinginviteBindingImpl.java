/*
 * Concrete binding for activity_settinginvite that locates the layout's views in one pass and
 * feeds them to the base constructor. A static table maps each child view id to a slot in an array
 * that mapBindings fills, with slot 0 for the root, and the private constructor casts each slot to
 * its field type. A single dirty flag, guarded by the object's monitor, drives rebinding:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, since there are no
 * variables or observed fields to push into the views.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public class ActivitySettinginviteBindingImpl extends ActivitySettinginviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 14 because slot 0 is reserved for the root, giving the 15 slots
     * requested from mapBindings below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llInvitedMe, 2);
        sViewsWithIds.put(R.id.llInviteMeContainer, 3);
        sViewsWithIds.put(R.id.llWaaoInvite, 4);
        sViewsWithIds.put(R.id.tvDefaultInfo1, 5);
        sViewsWithIds.put(R.id.tvParseInviteCode, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
        sViewsWithIds.put(R.id.edtSmsView, 8);
        sViewsWithIds.put(R.id.llMyInviteCode, 9);
        sViewsWithIds.put(R.id.tvMyInviteCode, 10);
        sViewsWithIds.put(R.id.tvCopyInviteCode, 11);
        sViewsWithIds.put(R.id.tvDefaultInfo0, 12);
        sViewsWithIds.put(R.id.llMyFriendInvited, 13);
        sViewsWithIds.put(R.id.llInviteContainer, 14);
    }

    public ActivitySettinginviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and places each view whose id is listed above
        // into its slot, so the private constructor only has to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettinginviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable local fields; bindings[0] is the root and becomes the
        // linearLayout field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mobile.hebo.widget.HBToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root's tag is cleared first, and setRootTag then records this binding on it so later
        // bind calls on the same view can find it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 leaves mDirtyFlags non-zero, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
