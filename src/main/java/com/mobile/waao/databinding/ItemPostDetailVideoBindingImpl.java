/*
 * Binds a post-detail video item layout: static tables assign each bound view and one included
 * layout a slot in an 11-entry array, and the constructor casts those slots into fields. Each
 * variable setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then pushes only the affected values to the
 * description text and to the included bottom binding. Bit 0x10 marks a full refresh; every mask
 * tested in executeBindings includes it, so invalidateAll updates everything.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemPostDetailVideoBindingImpl extends ItemPostDetailVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 11 matches the slot count passed to mapBindings; slot 0 (the root)
        // includes item_post_detail_content_bottom, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_post_detail_content_bottom"},
            new int[] {2},
            new int[] {R.layout.item_post_detail_content_bottom});
        // Views found only by ID take slots 3 to 10; slots 0 to 2 are the root, the description
        // text and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardVideoLayout, 3);
        sViewsWithIds.put(R.id.aliVideoHolderView, 4);
        sViewsWithIds.put(R.id.videoBufferingView, 5);
        sViewsWithIds.put(R.id.videoMuteImageView, 6);
        sViewsWithIds.put(R.id.seekBarFrameLayout, 7);
        sViewsWithIds.put(R.id.seekBarContainerLayout, 8);
        sViewsWithIds.put(R.id.videoProgressBarDisplay, 9);
        sViewsWithIds.put(R.id.videoSeekBarDisplay, 10);
    }

    public ItemPostDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves one observed field, the included binding, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.mobile.waao.databinding.ItemPostDetailContentBottomBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mobile.hebo.widget.touch.SeekBarFrameLayout) bindings[7]
            , (com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            );
        this.cardDescription.setTag(null);
        // Links the included binding to this one as its container, so the pair works as a parent
        // and a child.
        setContainedBinding(this.itemPostDetailContentBottom);
        this.postVideoLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x10, which every mask in
                // executeBindings covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same
        // refresh.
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
        // Pending work in the child counts as pending here, because executeBindings also runs the
        // child.
        if (itemPostDetailContentBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Any other variable ID changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginAccountAvatar(@Nullable java.lang.String LoginAccountAvatar) {
        this.mLoginAccountAvatar = LoginAccountAvatar;
        synchronized(this) {
            // Bit 0x2 is read through mask 0x12 and only updates the child's avatar.
            mDirtyFlags |= 0x2L;
        }
        // The property change is signalled after the bit is set; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.mobile.waao.mvp.ui.adapter.OnCardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x14 and only forwards the listener to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x18 and refreshes the description and the child's
            // data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so parent and child follow one
        // lifecycle.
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
    private boolean onChangeItemPostDetailContentBottom(com.mobile.waao.databinding.ItemPostDetailContentBottomBinding ItemPostDetailContentBottom, int fieldId) {
        // Only field ID 0, a change to the whole object, sets bit 0x1; any other property ID
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginAccountAvatar = mLoginAccountAvatar;
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
        java.lang.String dataCardDescription = null;
        boolean dataCardDescriptionEmptyBoolean = false;

        // 0x18 is data (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // With null data the description stays null; isEmpty(null) is true, so the flag is
                // false and the view is hidden.
                if (data != null) {
                    // read data.cardDescription
                    dataCardDescription = data.getCardDescription();
                }
            // read !TextUtils.isEmpty(data.cardDescription)
            dataCardDescriptionEmptyBoolean = !android.text.TextUtils.isEmpty(dataCardDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, dataCardDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDescription, dataCardDescriptionEmptyBoolean);
            // The same data object is forwarded to the included binding, which does its own
            // binding from it.
            this.itemPostDetailContentBottom.setData(data);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.itemPostDetailContentBottom.setLoginAccountAvatar(loginAccountAvatar);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemPostDetailContentBottom.setListener(listener);
        }
        // Runs the child's pending bindings now, in the same pass, after all values above have
        // been forwarded to it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemPostDetailContentBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPostDetailContentBottom
        flag 1 (0x2L): loginAccountAvatar
        flag 2 (0x4L): listener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
