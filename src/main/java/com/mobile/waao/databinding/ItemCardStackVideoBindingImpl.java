/*
 * Binds a video card in the card stack to a UICardStackDataImpl and an OnCardActionListener, and
 * passes both on to the included frame and content-bottom bindings. Each setter stores its value,
 * ORs in a dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The bits are 0x1 (content-bottom
 * include changed), 0x2 (frame include changed), 0x8 (listener), 0x10 (data) and 0x20 (invalidate
 * all). Four click listeners carry source ids that _internalCallbackOnClick turns into listener
 * calls, and it reads mListener and mData at click time.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemCardStackVideoBindingImpl extends ItemCardStackVideoBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the array mapBindings fills. For each include, the first argument is
        // the slot of the parent view and the int array is the slot that receives the included
        // binding: the top include sits in the root (0) and goes to slot 10, the bottom include
        // sits in the LinearLayout (1) and goes to slot 9, and the frame include sits in the
        // ConstraintLayout (2) and goes to slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"item_card_stack_content_top"},
            new int[] {10},
            new int[] {com.mobile.waao.R.layout.item_card_stack_content_top});
        sIncludes.setIncludes(1, 
            new String[] {"item_card_stack_content_bottom"},
            new int[] {9},
            new int[] {com.mobile.waao.R.layout.item_card_stack_content_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"item_card_stack_frame"},
            new int[] {8},
            new int[] {com.mobile.waao.R.layout.item_card_stack_frame});
        // Views that carry no expressions but are exposed as fields are found by id and placed in
        // slots 11 to 19. The superclass constructor below reads them back from those slots, for
        // example nestedScrollView from 11 and the mute icon from 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.cardVideoLayout, 12);
        sViewsWithIds.put(R.id.aliVideoHolderView, 13);
        sViewsWithIds.put(R.id.videoBufferingView, 14);
        sViewsWithIds.put(R.id.seekBarFrameLayout, 15);
        sViewsWithIds.put(R.id.seekBarContainerLayout, 16);
        sViewsWithIds.put(R.id.videoProgressBarDisplay, 17);
        sViewsWithIds.put(R.id.videoSeekBarDisplay, 18);
        sViewsWithIds.put(R.id.videoMuteImageView, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.mobile.waao.databinding.ItemCardStackContentTopBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    public ItemCardStackVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and include bindings by
        // slot index, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCardStackVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Field 0 is the content-bottom binding and field 1 is the
        // frame binding, matching the two cases in onFieldChange. The casts must line up with the
        // slot numbers set in the static block.
        super(bindingComponent, root, 2
            , (com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.mobile.waao.databinding.ItemCardStackContentBottomBinding) bindings[9]
            , (com.mobile.waao.databinding.ItemCardStackFrameBinding) bindings[8]
            , (com.mobile.hebo.widget.touch.TouchNestedScrollView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (com.mobile.hebo.widget.touch.SeekBarFrameLayout) bindings[15]
            , (com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer hold
        // binding markers.
        this.cardDescription.setTag(null);
        this.cardDisLikeBtnIcon.setTag(null);
        this.cardLikeBtnIcon.setTag(null);
        this.cardReportBtn.setTag(null);
        this.cardShareBtnIcon.setTag(null);
        // Registers the included bindings as children of this one, so their changes are reported
        // back through onFieldChange.
        setContainedBinding(this.itemCardStackContentBottom);
        setContainedBinding(this.itemCardStackFrame);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mobile.waao.databinding.ItemCardStackContentTopBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.mobile.waao.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x20 on its own satisfies every mask
                // in executeBindings (0x30, 0x20 and 0x28), so the next pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        // The invalidation is pushed into all three includes so that they redraw fully as well.
        itemCardStackFrame.invalidateAll();
        itemCardStackContentBottom.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if any include still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemCardStackFrame.hasPendingBindings()) {
            return true;
        }
        if (itemCardStackContentBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 13 match the ids the listener and data setters pass to notifyPropertyChanged.
        // An unknown id leaves the state unchanged and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (20 == variableId) {
            setLoginAccountAvatar((String) variable);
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

    @Override
    public void setLoginAccountAvatar(@Nullable String LoginAccountAvatar) {
        this.mLoginAccountAvatar = LoginAccountAvatar;
    }
    @Override
    public void setListener(@Nullable com.mobile.waao.mvp.ui.adapter.OnCardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 is the listener bit. Only the 0x28 branch tests it, so a new listener reaches
            // the includes without rebinding any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is the data bit and is tested by the 0x30 mask. For example, setData alone
            // gives 0x10: 0x10 & 0x30 is non-zero, so the texts and includes update, while 0x10 &
            // 0x20 and 0x10 & 0x28 are both zero, so the clicks and listeners are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to every include, because each of them observes on its own.
        super.setLifecycleOwner(lifecycleOwner);
        itemCardStackFrame.setLifecycleOwner(lifecycleOwner);
        itemCardStackContentBottom.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on either include sets a bit (0x1 or 0x2). No mask in executeBindings
        // covers those bits, so such a change only triggers a pass that runs executeBindingsOn for
        // the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCardStackContentBottom((com.mobile.waao.databinding.ItemCardStackContentBottomBinding) object, fieldId);
            case 1 :
                return onChangeItemCardStackFrame((com.mobile.waao.databinding.ItemCardStackFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCardStackContentBottom(com.mobile.waao.databinding.ItemCardStackContentBottomBinding ItemCardStackContentBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCardStackFrame(com.mobile.waao.databinding.ItemCardStackFrameBinding ItemCardStackFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a setter that runs during the pass
        // marks fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from a single consistent
        // listener and data value.
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        boolean cardDescriptionHasValueJavaLangStringTrueCardDataCardDescriptionIsEmptyNot = false;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
        boolean cardReportBtnHasValueJavaLangStringTrueCardDataCardReportBtnIsEmptyNot = false;
        java.lang.String cardReportBtnTextValueCardDataCardReportBtnJavaLangStringNull = null;
        String cardDataCardReportBtn = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // With null data both strings stay null, so both texts are cleared and both views
                // are hidden. The local named cardDataCardReportBtn actually holds the card
                // description.
                if (data != null) {
                    // read data.cardDescription
                    cardDataCardReportBtn = data.getCardDescription();
                    // read data.cardReportBtn
                    cardReportBtnTextValueCardDataCardReportBtnJavaLangStringNull = data.getCardReportBtn();
                }


                // read !TextUtils.isEmpty(data.cardDescription)
                cardDescriptionHasValueJavaLangStringTrueCardDataCardDescriptionIsEmptyNot = !android.text.TextUtils.isEmpty(cardDataCardReportBtn);
                // read !TextUtils.isEmpty(data.cardReportBtn)
                cardReportBtnHasValueJavaLangStringTrueCardDataCardReportBtnIsEmptyNot = !android.text.TextUtils.isEmpty(cardReportBtnTextValueCardDataCardReportBtnJavaLangStringNull);
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // Each text view is shown only when its string is non-empty. A null or "" description
            // hides cardDescription, and the same rule applies to cardReportBtn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, cardDataCardReportBtn);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDescription, cardDescriptionHasValueJavaLangStringTrueCardDataCardDescriptionIsEmptyNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardReportBtn, cardReportBtnTextValueCardDataCardReportBtnJavaLangStringNull);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardReportBtn, cardReportBtnHasValueJavaLangStringTrueCardDataCardReportBtnIsEmptyNot);
            // The data goes to the content-bottom and frame includes only; the top include
            // receives none here.
            this.itemCardStackContentBottom.setData(data);
            this.itemCardStackFrame.setData(data);
        }
        // This branch runs only after invalidateAll. The dislike icon fires source 3
        // (onCardClick), the like icon fires 2 (onCardComment), the report button fires 4
        // (onCardLike) and the share icon fires 1 (onCardShare). The frame is also marked once as
        // sitting inside a video layout.
        if ((dirtyFlags & 0x20L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardDisLikeBtnIcon, mCallback26);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardLikeBtnIcon, mCallback25);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardReportBtn, mCallback27);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardShareBtnIcon, mCallback24);
            this.itemCardStackFrame.setParentIsVideoLayout(true);
        }
        // 0x28 means the listener bit or invalidate-all, so the two includes receive the same
        // listener whenever either bit is set.
        if ((dirtyFlags & 0x28L) != 0) {

            this.itemCardStackContentBottom.setListener(listener);
            this.itemCardStackFrame.setListener(listener);
        }
        // The includes run their pending bindings now, so the data and listener they just received
        // show up in this same frame.
        executeBindingsOn(itemCardStackFrame);
        executeBindingsOn(itemCardStackContentBottom);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNotNull2 = false;
        boolean listenerNotNull3 = false;
        boolean listenerNotNull1 = false;
        boolean listenerNotNull0 = false;
        // mListener and mData are read when the click happens, so a later setListener takes effect
        // without a rebind. A null listener makes the click do nothing, and null data is passed on
        // unchanged.
        switch(sourceId) {
            case 1: {
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener != null
                listenerNotNull0 = (listener) != (null);
                if (listenerNotNull0) {
                    listener.onCardShare(data);


                }
                break;
            }
            case 2: {
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener != null
                listenerNotNull1 = (listener) != (null);
                if (listenerNotNull1) {
                    listener.onCardComment(data);


                }
                break;
            }
            case 3: {
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener != null
                listenerNotNull2 = (listener) != (null);
                if (listenerNotNull2) {
                    listener.onCardClick(data);


                }
                break;
            }
            case 4: {
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener != null
                listenerNotNull3 = (listener) != (null);
                if (listenerNotNull3) {
                    listener.onCardLike(data);


                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
