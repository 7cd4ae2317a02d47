/*
 * Binds the card-frame views in two stages. Each setter stores its variable, sets its bit in a
 * dirty mask and asks for a rebind. executeBindings later reads the mask once, clears it and
 * updates only the views whose inputs changed. The root background and owner-name colour depend on
 * whether the parent is a video layout. The avatar, name, level badge and follow button depend on
 * the card data, and the follow button also takes the listener. Clicks on the owner image and name
 * come back through _internalCallbackOnClick, which hands them to the listener.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;
import com.mobile.waao.app.databinding.DataBindingAdapter;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener;

public class ItemCardStackFrameBindingImpl extends ItemCardStackFrameBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings finds every view through its
        // binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener mOwnerNameClickCallback;
    private final View.OnClickListener mOwnerImageClickCallback;

    public ItemCardStackFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: index 0 is the root layout, 1 the owner image, 2
        // the owner name, 3 the level badge and 4 the follow button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardStackFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.AccountLevelImage) bindings[3]
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton) bindings[4]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // views are captured.
        this.accountLevelImage.setTag(null);
        this.cardFollowButton.setTag(null);
        this.cardOwnerImage.setTag(null);
        this.cardOwnerName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mOwnerNameClickCallback = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mOwnerImageClickCallback = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view, including the click listeners, is set
        // before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone selects every branch in executeBindings,
                // because each mask tested there (0x9, 0xe, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // sets nothing and returns false.
        if (21 == variableId) {
            setParentIsVideoLayout((Boolean) variable);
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

    public void setParentIsVideoLayout(@Nullable Boolean ParentIsVideoLayout) {
        this.mParentIsVideoLayout = ParentIsVideoLayout;
        // This lock pairs with the one in executeBindings. A bit set while a pass is running is
        // either taken by that pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings; no view is touched
        // here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setListener(@Nullable OnCardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setData(@Nullable UICardStackDataImpl Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The binding observes no fields, so this returns false and no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so setters called after this point build
        // the mask for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values.
        java.lang.Boolean parentIsVideoLayout = mParentIsVideoLayout;
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;
        boolean isVideoLayout = false;
        com.mobile.waao.mvp.model.entity.RecommendUser dataCardOwner = null;
        boolean ownerUserTypeIsZero = false;
        // safeUnbox turns a null Boolean into false. When neither 0x1 nor 0x8 is set the value is
        // not needed and stays false.
        isVideoLayout = ((dirtyFlags & 0x9L) != 0) ? (androidx.databinding.ViewDataBinding.safeUnbox(parentIsVideoLayout)) : false;
        java.lang.String dataCardOwnerImageUrl = null;
        java.lang.String dataCardOwnerName = null;
        boolean ownerNameVisible = false;
        if ((dirtyFlags & 0x9L) != 0) {
            if (isVideoLayout) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // 0xe covers listener, data and full rebind, because setFollowed needs the owner together
        // with the listener. A listener-only change (0x2) therefore reads the owner but skips the
        // name and URL below.
        if ((dirtyFlags & 0xeL) != 0) {
            if (data != null) {
                // read data.cardOwner
                dataCardOwner = data.getCardOwner();
            }
            // Example: with data null the name stays null, so ownerNameVisible is false. The owner
            // is also null, so its type is taken as 0 and ownerUserTypeIsZero is true.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.cardOwnerName
                    dataCardOwnerName = data.getCardOwnerName();
                    // read data.cardOwnerImageUrl
                    dataCardOwnerImageUrl = data.getCardOwnerImageUrl();
                }

                // read !TextUtils.isEmpty(data.cardOwnerName)
                ownerNameVisible = !TextUtils.isEmpty(dataCardOwnerName);
                // read data.cardOwner.userType == 0
                ownerUserTypeIsZero = ((dataCardOwner != null) ? (dataCardOwner.userType) : (0)) == 0;
            }
        }
        int cardOwnerNameTextColor = 0;
        int rootLayoutBackgroundColor = 0;
        if ((dirtyFlags & 0x9L) != 0) {

                // Video layouts get white text on a transparent root; otherwise the text uses
                // appTextColorPrimary on appPageColorSecondary.
                if (isVideoLayout) {
                        // read @color/white
                        cardOwnerNameTextColor = getColorFromResource(cardOwnerName, R.color.white);
                } else {
                        // read @color/appTextColorPrimary
                        cardOwnerNameTextColor = getColorFromResource(cardOwnerName, R.color.appTextColorPrimary);
                }
                if (isVideoLayout) {
                        // read @color/transparent
                        rootLayoutBackgroundColor = getColorFromResource(rootLayout, R.color.transparent);
                } else {
                        // read @color/appPageColorSecondary
                        rootLayoutBackgroundColor = getColorFromResource(rootLayout, R.color.appPageColorSecondary);
                }
        }
        // Runs on a data change or full rebind. It updates the level badge and its visibility, the
        // avatar (with oval_65_me_head passed for both drawable arguments), and the name text and
        // its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapter.setAccountLevel(this.accountLevelImage, dataCardOwner);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.accountLevelImage, ownerUserTypeIsZero);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.cardOwnerImage, dataCardOwnerImageUrl, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (Integer) null, (Integer) null, (Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardOwnerName, dataCardOwnerName);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.cardOwnerName, ownerNameVisible);
        }
        // A listener change alone also reaches here, so the follow button always gets the current
        // listener.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingAdapter.setFollowed(this.cardFollowButton, dataCardOwner, listener);
        }
        // The click callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardOwnerImage, mOwnerImageClickCallback);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.cardOwnerName, mOwnerNameClickCallback);
        }
        // The colours computed above are applied only when the video flag or a full rebind is
        // pending. The colour int is wrapped as a drawable for setBackground.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cardOwnerName.setTextColor(cardOwnerNameTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
        // data
        com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;

        // Both sources call onCardFollow with the current card. A click is ignored while no
        // listener is set.
        switch(sourceId) {
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                    listener.onCardFollow(data);
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                    listener.onCardFollow(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentIsVideoLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): full rebind (click listeners)
        flag 4 (0x10L): parentIsVideoLayout is false
        flag 5 (0x20L): parentIsVideoLayout is true
        flag 6 (0x40L): parentIsVideoLayout is false
        flag 7 (0x80L): parentIsVideoLayout is true
    flag mapping end*/
}
