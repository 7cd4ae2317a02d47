/*
 * Binds a card's bottom section: it copies the card data's texts onto the comment, description,
 * link and topic views, shows or hides each group depending on whether its source value is empty,
 * loads the login avatar, and forwards three click sources to the card action listener. Setters
 * record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the view groups whose inputs changed.
 * _internalCallbackOnClick reads the listener and data again at click time, so clicks use the
 * latest values rather than the ones present at bind time.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;

public class ItemCardStackContentBottomContentBindingImpl extends ItemCardStackContentBottomContentBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag; they get array slots 16 and 17, after the
     * tagged views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCommentTopLine, 16);
        sViewsWithIds.put(R.id.cardCommentLayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCardStackContentBottomContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, one for each view this binding exposes: 16 tagged views
        // plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCardStackContentBottomContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that mapBindings assigned to that view. Slot 0, the
        // root ConstraintLayout, is read separately below. The local field count of 0 agrees with
        // onFieldChange, which ignores all field changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.mobile.waao.mvp.ui.widget.social.CommentLinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (com.mobile.hebo.widget.HBExpendableTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.mobile.hebo.widget.FlexTextViewLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mobile.waao.mvp.ui.widget.social.ProductLinkLinearLayout) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these views. cardCommentLayout
        // and cardCommentTopLine are skipped because they were located by id, not by tag.
        this.cardCommentImageUrl.setTag(null);
        this.cardCommentInputTip.setTag(null);
        this.cardCommentInputTipLayout.setTag(null);
        this.cardCommentNum.setTag(null);
        this.cardCommentNumIcon.setTag(null);
        this.cardCommentTitle.setTag(null);
        this.cardDesign.setTag(null);
        this.cardDesignTitle.setTag(null);
        this.cardDesignTitleLine.setTag(null);
        this.cardLinkTitle.setTag(null);
        this.cardLinkTopLine.setTag(null);
        this.cardTopic.setTag(null);
        this.cardTopicTitle.setTag(null);
        this.cardTopicTopLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productLinkLinearLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so the first pass binds every view, including the click
        // listeners; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone already selects every block in
                // executeBindings, because both masks 0xa and 0xc include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 13 and 20 match the ids the setters below pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (18 == variableId) {
            setListener((com.mobile.waao.mvp.ui.adapter.OnCardActionListener) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl) variable);
        }
        else if (20 == variableId) {
            setLoginAccountAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.mobile.waao.mvp.ui.adapter.OnCardActionListener Listener) {
        // Only bit 0x1 is set, and no block in executeBindings tests it, so a new listener causes
        // no view updates. It takes effect at the next click because the click handler reads
        // mListener at that moment.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl Data) {
        // Bit 0x2 makes the next pass rerun every text and visibility update, but not the avatar
        // load or the click wiring.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoginAccountAvatar(@Nullable java.lang.String LoginAccountAvatar) {
        // Bit 0x4 makes the next pass reload only the avatar image.
        this.mLoginAccountAvatar = LoginAccountAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Always returns false: the local field count is 0, so there are no watched fields to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs while views are
        // being updated leaves its bit for the following pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every update in this pass sees the same
        // values even if a setter runs meanwhile.
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
        java.lang.String loginAccountAvatar = mLoginAccountAvatar;
        boolean dataHasLink = false;
        boolean used = false;
        java.lang.String cardCommentTitle = null;
        java.util.List<com.mobile.hebo.widget.FlexStringTextImpl> cardTopicList = null;
        java.lang.String cardCommentTip = null;
        int cardTopicListSize = 0;
        boolean hasCardTopic = false;
        java.lang.String cardCommentTipCharSequence = null;
        java.lang.String cardDesign = null;
        java.lang.String cardDesignCharSequence = null;
        boolean isCardDesign = false;
        boolean isNull = false;
        java.lang.String cardCommentNum = null;
        java.lang.String cardCommentNumCharSequence = null;
        boolean isCardComment = false;
        java.lang.String cardLinkTitle = null;
        java.lang.String cardDesignTitle = null;
        java.lang.String cardTopicTitle = null;
        boolean dataHasTopic = false;
        boolean isCardTopic = false;

        // 0xa means data (0x2) or full rebind (0x8). For example, after only setData the flags are
        // 0x2. 0x2 & 0xa is nonzero, so this block and the text and visibility block run. 0x2 &
        // 0xc and 0x2 & 0x8 are both zero, so the avatar and click wiring are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data, every string stays null and every boolean below ends false.
                // Every section this pass controls is then hidden and its texts cleared.
                if (data != null) {
                    // read data.hasCardLink()
                    dataHasLink = data.hasCardLink();
                    // read data.getCardCommentTitle()
                    cardCommentTitle = data.getCardCommentTitle();
                    // read data.getCardTopicList()
                    cardTopicList = data.getCardTopicList();
                    // read data.getCardCommentTip()
                    cardCommentTip = data.getCardCommentTip();
                    // read data.getCardDesign()
                    cardDesign = data.getCardDesign();
                    // read data.getCardCommentNum()
                    cardCommentNum = data.getCardCommentNum();
                    // read data.getCardLinkTitle()
                    cardLinkTitle = data.getCardLinkTitle();
                    // read data.getCardDesignTitle()
                    cardDesignTitle = data.getCardDesignTitle();
                    // read data.getCardTopicTitle()
                    cardTopicTitle = data.getCardTopicTitle();
                }

                // A null list counts as size 0. Here the list is used only for its size and is not
                // handed to any view; for example, two topics give size 2, so hasCardTopic is
                // true.
                if (cardTopicList != null) {
                    // read data.getCardTopicList().size()
                    cardTopicListSize = cardTopicList.size();
                }


                // read data.getCardTopicList().size() > 0
                hasCardTopic = (cardTopicListSize)  > 0;
                // read TextUtils.isEmpty(data.getCardCommentTip())
                cardCommentTipCharSequence = cardCommentTip;
                // isCardDesign holds whether the comment tip is null or empty; its negation
                // isCardComment controls the tip's visibility. For example, a tip of "" makes
                // isCardDesign true, so the tip view is hidden.
                isCardDesign = android.text.TextUtils.isEmpty(cardCommentTipCharSequence);
                // read !TextUtils.isEmpty(data.getCardCommentTip())
                isCardComment = !isCardDesign;
                // read TextUtils.isEmpty(data.getCardDesign())
                cardDesignCharSequence = cardDesign;
                // isNull holds whether the description is null or empty; its negation isCardTopic
                // shows the description text, its title and its title line.
                isNull = android.text.TextUtils.isEmpty(cardDesignCharSequence);
                // read !TextUtils.isEmpty(data.getCardDesign())
                isCardTopic = !isNull;
                // read TextUtils.isEmpty(data.getCardCommentNum())
                cardCommentNumCharSequence = cardCommentNum;
                // used holds whether the comment count text is null or empty. Its negation
                // dataHasTopic controls the count, its icon and the comment title together, so an
                // empty count hides the comment title as well.
                used = android.text.TextUtils.isEmpty(cardCommentNumCharSequence);
                // read !TextUtils.isEmpty(data.getCardCommentNum())
                dataHasTopic = !used;
        }
        // 0xc means avatar (0x4) or full rebind (0x8). The same drawable is passed as the first
        // two image arguments, and a null avatar string goes to loadImage as is.
        if ((dirtyFlags & 0xcL) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.cardCommentImageUrl, loginAccountAvatar, (java.lang.Integer) R.drawable.oval_65_me_head, (java.lang.Integer) R.drawable.oval_65_me_head, (java.lang.Boolean) true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // Texts are set whether or not their view ends up visible. Several views share one flag:
        // dataHasLink drives the link title, its top line and the product link layout, and
        // hasCardTopic drives the topic layout, its title and its top line.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCommentInputTip, cardCommentTip);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardCommentInputTip, isCardComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCommentNum, cardCommentNum);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardCommentNum, dataHasTopic);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardCommentNumIcon, dataHasTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCommentTitle, cardCommentTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardCommentTitle, dataHasTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDesign, cardDesign);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDesign, isCardTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDesignTitle, cardDesignTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDesignTitle, isCardTopic);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardDesignTitleLine, isCardTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLinkTitle, cardLinkTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardLinkTitle, dataHasLink);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardLinkTopLine, dataHasLink);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardTopic, hasCardTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTopicTitle, cardTopicTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardTopicTitle, hasCardTopic);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardTopicTopLine, hasCardTopic);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.productLinkLinearLayout, dataHasLink);
        }
        // The click wiring runs only on a full rebind because the three callbacks are final and
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardCommentInputTipLayout, mCallback37);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardCommentNum, mCallback35);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardCommentNumIcon, mCallback36);
        }
    }

    // Dispatches clicks: 1 = comment count, 2 = comment icon, 3 = comment input area
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cases 1 and 2 both end in onCommentClick. mData may be null and is passed to the
        // listener unchanged, and with no listener set the click is dropped.
        switch (sourceId) {
            case 1: {
                OnCardActionListener listener = mListener;
                UICardStackDataImpl data = mData;
                if (listener != null) {
                    listener.onCommentClick(data);
                }
                break;
            }
            case 2: {
                OnCardActionListener listener = mListener;
                UICardStackDataImpl data = mData;
                if (listener != null) {
                    listener.onCommentClick(data);
                }
                break;
            }
            case 3: {
                OnCardActionListener listener = mListener;
                UICardStackDataImpl data = mData;
                if (listener != null) {
                    listener.onCommentInputClick(data);
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback35;
    /**
     * Created once in the constructor; each carries its own sourceId and has this binding as its
     * target.
     */
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): loginAccountAvatar
        flag 3 (0x8L): null
    flag mapping end*/
}
