/*
 * Binds one image card in a card stack: it puts the card data's description and report text on
 * screen, hides either text when it is empty, passes the data, listener and avatar down to three
 * nested card layouts, and forwards button taps to the card listener. Setters and change callbacks
 * each OR one bit into mDirtyFlags and ask for a rebind. executeBindings then reads and clears
 * those bits under the object lock and refreshes only the views that the set bits cover. Last, it
 * runs the nested bindings so they draw with the values just handed to them.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mobile.waao.R;

/**
 * Each bit in mDirtyFlags stands for one input: 0x1 nested bottom content changed, 0x2 nested
 * frame changed, 0x4 avatar, 0x8 listener, 0x10 data, 0x20 full refresh. The click callbacks call
 * back into this class's _internalCallbackOnClick with their own source id.
 */
public class ItemCardStackImageBindingImpl extends ItemCardStackImageBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots. Each setIncludes call names a parent slot, then the
        // nested layout, the slot it fills and its layout resource: the top content goes inside
        // slot 0 and fills slot 10, the bottom content goes inside slot 1 and fills slot 9, and
        // the frame goes inside slot 2 and fills slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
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
        // Views that have an id but no binding expression get slots 11 to 14, so the constructor
        // can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.cardImagePager2Layout, 12);
        sViewsWithIds.put(R.id.cardImagePager2, 13);
        sViewsWithIds.put(R.id.cardImagePagerIndicator, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final com.mobile.waao.databinding.ItemCardStackContentTopBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemCardStackImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array using the include and id
        // tables above. The private constructor then picks views out of that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCardStackImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields watched for changes. Slot 0 is the nested bottom
        // content and slot 1 is the frame, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.mobile.waao.mvp.ui.widget.HBViewPager2Container) bindings[12]
            , (com.mobile.hebo.widget.viewpager.HBViewPagerLoadingIndicator) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.mobile.waao.databinding.ItemCardStackContentBottomBinding) bindings[9]
            , (com.mobile.waao.databinding.ItemCardStackFrameBinding) bindings[8]
            , (com.mobile.hebo.widget.touch.TouchNestedScrollView) bindings[11]
            );
        // The tags are cleared once the views have been found, so a later binding pass over this
        // tree does not take them for unbound views.
        this.cardDescription.setTag(null);
        this.cardDisLikeBtnIcon.setTag(null);
        this.cardLikeBtnIcon.setTag(null);
        this.cardReportBtn.setTag(null);
        this.cardShareBtnIcon.setTag(null);
        // Registering the nested bindings lets their changes reach onFieldChange and lets
        // executeBindingsOn drive their rebinds.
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
        mCallback17 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 4 pick the case in _internalCallbackOnClick. The ids do not follow the
        // order of the field names: mCallback15 carries id 1.
        mCallback15 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.mobile.waao.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x20 outright instead of ORing it in. That is enough, because every mask
        // checked in executeBindings includes 0x20, so a full refresh runs each branch.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemCardStackFrame.invalidateAll();
        itemCardStackContentBottom.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has any dirty bit or any of the three nested bindings still
        // has work to do.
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
        // An unknown variable id returns false and changes nothing. A known id with a value of the
        // wrong type throws ClassCastException from the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginAccountAvatar(@Nullable java.lang.String LoginAccountAvatar) {
        // Each setter follows the same steps: store the value, mark its bit dirty under the lock,
        // notify observers of the property id, then schedule a rebind. For example, setData ORs in
        // 0x10.
        this.mLoginAccountAvatar = LoginAccountAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.mobile.waao.mvp.ui.adapter.OnCardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passes the owner on to each nested binding so they all watch LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.itemCardStackFrame.setLifecycleOwner(owner);
        this.itemCardStackContentBottom.setLifecycleOwner(owner);
        this.mboundView01.setLifecycleOwner(owner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A nested binding reporting a change only marks bit 0x1 or 0x2. No branch in
        // executeBindings tests those bits alone, but executeBindingsOn still runs the nested
        // rebinds at the end of each pass.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCardStackContentBottom((com.mobile.waao.databinding.ItemCardStackContentBottomBinding) object, fieldId);
            case 1 :
                return onChangeItemCardStackFrame((com.mobile.waao.databinding.ItemCardStackFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCardStackContentBottom(com.mobile.waao.databinding.ItemCardStackContentBottomBinding ItemCardStackContentBottom, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true. Any other field id is ignored
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemCardStackFrame(com.mobile.waao.databinding.ItemCardStackFrameBinding ItemCardStackFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset as one step under the lock, so a setter that runs during
        // this pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginAccountAvatar = mLoginAccountAvatar;
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
        java.lang.String dataCardDescription = null;
        boolean dataCardDescriptionIsEmpty = false;
        java.lang.String dataCardReportBtn = null;
        boolean dataCardReportBtnIsEmpty = false;
        boolean cardDescriptionVisible = false;
        boolean cardReportBtnVisible = false;

        // Mask 0x30 covers new data or a full refresh. When data is null, both strings stay null,
        // TextUtils.isEmpty returns true and both views are hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            if (data != null) {
                // read data.cardDescription
                dataCardDescription = data.getCardDescription();
                // read data.cardReportBtn
                dataCardReportBtn = data.getCardReportBtn();
            }
            // read data.cardDescription.isEmpty()
            dataCardDescriptionIsEmpty = TextUtils.isEmpty(dataCardDescription);
            // read data.cardReportBtn.isEmpty()
            dataCardReportBtnIsEmpty = TextUtils.isEmpty(dataCardReportBtn);

            // shown only when the text is not empty
            cardDescriptionVisible = !dataCardDescriptionIsEmpty;
            cardReportBtnVisible = !dataCardReportBtnIsEmpty;
        }

        // After setData only (flags 0x10), this block runs but the 0x20 block below does not, so
        // the click listeners are not attached again.
        if ((dirtyFlags & 0x30L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDescription, cardDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, dataCardDescription);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardReportBtn, cardReportBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardReportBtn, dataCardReportBtn);
            this.itemCardStackContentBottom.setData(data);
            this.itemCardStackFrame.setData(data);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listeners are attached only on a full refresh. They read the current data
            // and listener at tap time, so later setters do not need to attach them again.
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardDisLikeBtnIcon, mCallback17);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardLikeBtnIcon, mCallback16);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardReportBtn, mCallback18);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardShareBtnIcon, mCallback15);
            this.itemCardStackFrame.setParentIsVideoLayout(false);
        }
        // Mask 0x28 covers a listener change or a full refresh. Mask 0x24 below covers an avatar
        // change or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemCardStackContentBottom.setListener(listener);
            this.itemCardStackFrame.setListener(listener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.itemCardStackContentBottom.setLoginAccountAvatar(loginAccountAvatar);
        }
        // The nested bindings run last, so they bind with the data, listener and avatar handed to
        // them above.
        executeBindingsOn(itemCardStackFrame);
        executeBindingsOn(itemCardStackContentBottom);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mData and mListener into locals first, so a setter running at the same
        // moment cannot change them partway through the call. With no listener the tap does
        // nothing, and a null data value is passed on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;



                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Source id 1 comes from mCallback15, which executeBindings attaches to the
                    // share icon.
                    listener.onCardShare(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;



                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardComment(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                // listener
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;



                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardClick(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
                com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardLike(data);
                }
                break;
            }
        }
    }
}
