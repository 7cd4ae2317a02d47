/*
 * Passes card data, the listener and the avatar string down to the included content binding
 * instead of binding any view itself. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings snapshots the bits, forwards only the variables whose own bit or the
 * full-rebind bit is set, and then runs the included binding's pending work. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the included binding, which
 * keeps the two in step.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;

public class ItemCardStackContentBottomBindingImpl extends ItemCardStackContentBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One layout slot (index 0, the root) includes item_card_stack_content_bottom_content. Its
        // binding lands at index 1, which is why mapBindings gets two slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_card_stack_content_bottom_content"},
            new int[] {1},
            new int[] {com.mobile.waao.R.layout.item_card_stack_content_bottom_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCardStackContentBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCardStackContentBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included binding, watched as field 0, so changes reported by
        // it arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.itemCardStackContentBottomContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and replaces the all-ones starting value. It appears
                // in all three forwarding masks, so the next pass sends data, listener and avatar.
                // The include is invalidated as well so its own views refresh.
                mDirtyFlags = 0x10L;
        }
        itemCardStackContentBottomContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it in the
        // same pass.
        if (itemCardStackContentBottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20, 18 and 13 map to the avatar, the listener and the data. Any other id
        // returns false.
        if (20 == variableId) {
            setLoginAccountAvatar((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setListener((OnCardActionListener) variable);
        }
        else if (13 == variableId) {
            setData((UICardStackDataImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginAccountAvatar(@Nullable java.lang.String LoginAccountAvatar) {
        this.mLoginAccountAvatar = LoginAccountAvatar;
        synchronized(this) {
            // Only the avatar bit is set here, so a pass triggered by this change forwards only
            // the avatar to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnCardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UICardStackDataImpl Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle owner as
        // this one.
        itemCardStackContentBottomContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCardStackContentBottomContent((com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCardStackContentBottomContent(com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding ItemCardStackContentBottomContent, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports a change to all of the include's properties. It sets bit 0x1,
            // which makes hasPendingBindings return true; other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so setters that run later keep
            // their bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String loginAccountAvatar = mLoginAccountAvatar;
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;

        // Each mask pairs one variable bit with the full bit 0x10: data 0x8, listener 0x4, avatar
        // 0x2. Example: after setListener alone, dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, but 0x4
        // & 0x18 and 0x4 & 0x12 are zero, so only the listener is forwarded.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemCardStackContentBottomContent.setData(data);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemCardStackContentBottomContent.setListener(listener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemCardStackContentBottomContent.setLoginAccountAvatar(loginAccountAvatar);
        }
        // Runs the include's pending bindings in this same pass, after its variables were set
        // above, so they take effect at once.
        executeBindingsOn(itemCardStackContentBottomContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCardStackContentBottomContent
        flag 1 (0x2L): loginAccountAvatar
        flag 2 (0x4L): listener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
