/*
 * Concrete image-item binding: it finds the layout's views and its included bottom binding, tracks
 * five dirty bits, shows the card description only when non-empty, and forwards each variable to
 * the included binding. Each setter sets its own bit, notifies its property id and requests a
 * rebind; executeBindings snapshots and clears the bits under the lock, tests them against masks
 * that also include the invalidate-all bit 0x10, and finally runs the included binding's own
 * pending work so both update in one pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach into the included binding as well.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.BR;

public class ItemPostDetailImageBindingImpl extends ItemPostDetailImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the include is recorded under root index 0, placed in slot 2, with
        // its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_post_detail_content_bottom"},
            new int[] {2},
            new int[] { com.mobile.waao.R.layout.item_post_detail_content_bottom});
        // Views with ids but no binding expression take slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mobile.waao.R.id.cardImagePager2, 3);
        sViewsWithIds.put(com.mobile.waao.R.id.cardImagePagerIndicator, 4);
    }

    public ItemPostDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the included binding, watched as local field 0 through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.mobile.hebo.widget.viewpager.HBViewPagerLoadingIndicator) bindings[4]
            , (com.mobile.waao.databinding.ItemPostDetailContentBottomBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cardDescription.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.itemPostDetailContentBottom);
        this.postImageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are refilled and not only the
        // ones here.
        itemPostDetailContentBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings always runs it.
        if (itemPostDetailContentBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 18 and 13 match the ids the three setters notify; any other id returns false.
        if (20 == variableId) {
            setLoginAccountAvatar((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setListener((com.mobile.waao.mvp.ui.adapter.OnCardActionListener) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginAccountAvatar(@Nullable java.lang.String LoginAccountAvatar) {
        this.mLoginAccountAvatar = LoginAccountAvatar;
        synchronized(this) {
            // Bit 0x2 selects the 0x12 mask test that forwards the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListener(@Nullable com.mobile.waao.mvp.ui.adapter.OnCardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 selects the 0x14 mask test that forwards the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 selects the 0x18 mask test that updates the description and forwards data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data against the same owner.
        itemPostDetailContentBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPostDetailContentBottom((com.mobile.waao.databinding.ItemPostDetailContentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPostDetailContentBottom(ItemPostDetailContentBottomBinding ItemPostDetailContentBottom, int fieldId) {
        // Only a whole-binding change sets 0x1; no mask in executeBindings includes 0x1, and the
        // included binding is brought up to date by the unconditional executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String cardDescriptionCardDescription = null;
        java.lang.String loginAccountAvatar = mLoginAccountAvatar;
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
        boolean cardDescriptionCardDescriptionEmpty = false;

        // Example: after only setData the flags are 0x8; 0x8 & 0x18 is nonzero, while 0x8 & 0x14
        // and 0x8 & 0x12 are zero, so only description and forwarded data change.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null data leaves the description null, which isEmpty treats as empty, so
                // cardDescription is hidden.
                if (data != null) {
                    // read data.cardDescription
                    cardDescriptionCardDescription = data.getCardDescription();
                }


                // read TextUtils.isEmpty(data.cardDescription)
                cardDescriptionCardDescriptionEmpty = android.text.TextUtils.isEmpty(cardDescriptionCardDescription);
                // read !TextUtils.isEmpty(data.cardDescription)
                cardDescriptionCardDescriptionEmpty = !cardDescriptionCardDescriptionEmpty;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, cardDescriptionCardDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDescription, cardDescriptionCardDescriptionEmpty);
            // Data is forwarded in the same branch as the description, so both always refresh
            // together.
            this.itemPostDetailContentBottom.setData(data);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemPostDetailContentBottom.setListener(listener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.itemPostDetailContentBottom.setLoginAccountAvatar(loginAccountAvatar);
        }
        // Runs the included binding's pending work now, after its variables were just set, so it
        // renders in this same pass.
        executeBindingsOn(itemPostDetailContentBottom);
    }
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemPostDetailContentBottom
        0x2L: loginAccountAvatar
        0x4L: listener
        0x8L: data
        0x10L: invalidate all
    flag mapping end*/
}
