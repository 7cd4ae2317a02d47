/*
 * Binds an AccountProfile and a location string onto the user header views. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes a copy of
 * the bits, clears them, and updates only the views whose bits are set. Bit 0x1 marks location,
 * 0x2 marks account and 0x4 marks a full invalidation. Bits 0x8 to 0x40 are set only on the local
 * copy during one pass, to decide whether the follow state is read. mDirtyFlags is shared by the
 * setters and the binding pass, so every access to it is synchronized on this.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class LayoutUserHeaderBindingImpl extends LayoutUserHeaderBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * These use slots 25 to 33, while the lower slots are found through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAccountNameLayout, 25);
        sViewsWithIds.put(R.id.accountInfoLayout, 26);
        sViewsWithIds.put(R.id.userLikeNumLayout, 27);
        sViewsWithIds.put(R.id.userLikeNumLayoutLine, 28);
        sViewsWithIds.put(R.id.userFollowersNumLayout, 29);
        sViewsWithIds.put(R.id.userFollowersNumLayoutLine, 30);
        sViewsWithIds.put(R.id.userFolloweesNumLayout, 31);
        sViewsWithIds.put(R.id.userBtnLayout, 32);
        sViewsWithIds.put(R.id.bottomSpace, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundViewN fields hold views that receive bound values but are not public; N is the
     * view's slot, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public LayoutUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 34 slots, one more than
        // the highest slot index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each slot is cast to the type of the base-class
        // field it fills; a layout whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (com.mobile.waao.mvp.ui.widget.social.AccountLevelImage) bindings[5]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mobile.waao.mvp.ui.widget.social.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.mobile.hebo.widget.HBExpendableTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[32]
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            );
        // Clears the tags used to locate these views in the bindings array, leaving each view's
        // tag free for other code.
        this.accountLevelImage.setTag(null);
        this.editUserProfile.setTag(null);
        this.imgAvatarView.setTag(null);
        this.imgGender.setTag(null);
        this.llSendIM.setTag(null);
        this.llSendIM2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountDescription.setTag(null);
        this.tvAccountLocation.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNum.setTag(null);
        this.tvCertInfo.setTag(null);
        this.tvCertInfoIcon.setTag(null);
        this.tvCertInfoLayout.setTag(null);
        this.userFollowButton.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 location mask and the 0x6 account mask, so the
                // next pass runs both blocks.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 19 = location, 1 = account
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccount((com.mobile.waao.mvp.model.entity.AccountProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        // The field is written before the bit is raised under the lock, so a pass that sees bit
        // 0x1 also sees this value.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same id that setVariable maps to location, so observers of that property are
        // told it changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.mobile.waao.mvp.model.entity.AccountProfile Account) {
        // Same sequence as setLocation, with bit 0x2 and property id 1.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false. A change made inside
        // the AccountProfile object shows only after setAccount or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises a
        // fresh bit and requests another pass, instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix old and
        // new values within this pass.
        java.lang.String location = mLocation;
        com.mobile.waao.mvp.model.entity.AccountProfile account = mAccount;
        // These defaults stay in place for a null account. Views in a block whose mask does not
        // match are left untouched.
        boolean locationNotEmpty = false;
        java.lang.String accountFollowersNum = null;
        com.mobile.waao.mvp.model.entity.AvatarFrame accountAvatarFrame = null;
        java.lang.String accountApAvatar = null;
        java.lang.String accountFolloweesNum = null;
        int accountFollowVisibility = 0;
        java.lang.String accountWIdWithText = null;
        java.lang.String accountDescription = null;
        boolean accountLoginAccount = false;
        java.lang.String accountLikedNum = null;
        java.lang.String accountApName = null;
        int accountCertResourceID = 0;
        int accountVisableValidCert = 0;
        java.lang.String accountCertName = null;
        java.lang.String accountConstellationText = null;
        int accountApGender = 0;
        boolean accountNotLoginAccount = false;
        boolean accountDescriptionNotEmpty = false;
        boolean accountConstellationNotEmpty = false;
        boolean accountApGenderNotZero = false;
        boolean accountIsFollowed = false;
        boolean accountNotFollowed = false;
        boolean showSendIM = false;
        boolean showSendIM2 = false;

        // 0x5 is the location bit or the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !TextUtils.isEmpty(location)
                locationNotEmpty = !android.text.TextUtils.isEmpty(location);
        }
        // 0x6 is the account bit or the full-invalidation bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null account, every value below stays at its default: strings null, ints 0
                // and booleans false.
                if (account != null) {
                    // read account.followersNum
                    accountFollowersNum = account.getFollowersNum();
                    // read account.avatarFrame
                    accountAvatarFrame = account.getAvatarFrame();
                    // read account.apAvatar
                    accountApAvatar = account.apAvatar;
                    // read account.followeesNum
                    accountFolloweesNum = account.getFolloweesNum();
                    // read account.getFollowVisibility()
                    accountFollowVisibility = account.getFollowVisibility();
                    // read account.getWIdWithText()
                    accountWIdWithText = account.getWIdWithText();
                    // read account.description
                    accountDescription = account.getDescription();
                    // read account.isLoginAccount()
                    accountLoginAccount = account.isLoginAccount();
                    // read account.getLikedNum()
                    accountLikedNum = account.getLikedNum();
                    // read account.apName
                    accountApName = account.apName;
                    // read account.getCertResourceID()
                    accountCertResourceID = account.getCertResourceID();
                    // read account.getVisableValidCert()
                    accountVisableValidCert = account.getVisableValidCert();
                    // read account.certName
                    accountCertName = account.certName;
                    // read account.getConstellationText()
                    accountConstellationText = account.getConstellationText();
                    // read account.apGender
                    accountApGender = account.apGender;
                }


            // read !account.isLoginAccount()
            accountNotLoginAccount = !accountLoginAccount;
            // read account.apGender != 0
            accountApGenderNotZero = accountApGender != 0;
            // Picks the follow path: bits 0x10 and 0x40 for any account that is not the logged-in
            // one, including a null account, and bits 0x8 and 0x20 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(accountNotLoginAccount) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read !TextUtils.isEmpty(account.description)
            accountDescriptionNotEmpty = !android.text.TextUtils.isEmpty(accountDescription);
            // read !TextUtils.isEmpty(account.getConstellationText())
            accountConstellationNotEmpty = !android.text.TextUtils.isEmpty(accountConstellationText);
        }

        // 0x50 is raised only for an account that is not the logged-in one. For the logged-in
        // account, isFollowed is never read and accountIsFollowed stays false.
        if ((dirtyFlags & 0x50L) != 0) {



                if (account != null) {
                    // read account.isFollowed()
                    accountIsFollowed = account.isFollowed();
                }
            // accountNotFollowed is computed only on the 0x10 path, so for the logged-in account
            // it stays false.
            if ((dirtyFlags & 0x10L) != 0) {
                // read !account.isFollowed()
                accountNotFollowed = !accountIsFollowed;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // only shown for accounts other than the logged-in one
                showSendIM = accountNotLoginAccount ? accountIsFollowed : false;
                // Example: another account that is followed gives showSendIM true and showSendIM2
                // false, so only llSendIM shows. If it is not followed the two swap. A null
                // account reads as not followed, so showSendIM2 is true.
                showSendIM2 = accountNotLoginAccount ? accountNotFollowed : false;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // setAccountLevel, setGender and setFollowed receive the whole account, which may
                // be null. setFollowed gets no ActionFollowView.
                com.mobile.waao.app.databinding.DataBindingAdapter.setAccountLevel(this.accountLevelImage, account);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.editUserProfile, accountLoginAccount);
                com.mobile.waao.app.databinding.DataBindingAdapter.setAvatarUrl(this.imgAvatarView, accountApAvatar);
                com.mobile.waao.app.databinding.DataBindingAdapter.setAvatarFrame(this.imgAvatarView, accountAvatarFrame);
                com.mobile.waao.app.databinding.DataBindingAdapter.setGender(this.imgGender, account);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.llSendIM, showSendIM);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.llSendIM2, showSendIM2);
                // The constellation row is shown only when getConstellationText is non-empty. Its
                // text is still set when it is empty.
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView10, accountConstellationNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, accountConstellationText);
                // The int from getVisableValidCert is passed straight to setVisibility and must be
                // a View visibility constant. A null account gives 0, which is View.VISIBLE, and
                // the same value drives tvCertInfoLayout below.
                this.mboundView12.setVisibility(accountVisableValidCert);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, accountLikedNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, accountFollowersNum);
                // One visibility value from getFollowVisibility drives both mboundView18 and
                // mboundView19.
                this.mboundView18.setVisibility(accountFollowVisibility);
                this.mboundView19.setVisibility(accountFollowVisibility);
                // The gender container shows only when apGender is non-zero, so 0 hides it.
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView2, accountApGenderNotZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, accountFolloweesNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountDescription, accountDescription);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.tvAccountDescription, accountDescriptionNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountApName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNum, accountWIdWithText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertInfo, accountCertName);
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.tvCertInfoIcon, accountCertResourceID);
                this.tvCertInfoLayout.setVisibility(accountVisableValidCert);
                com.mobile.waao.app.databinding.DataBindingAdapter.setFollowed(this.userFollowButton, account, (com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Both location containers follow whether the location is non-empty, so null and
                // "" hide them alike.
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView7, locationNotEmpty);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView9, locationNotEmpty);
            // The text is set even when the containers are hidden, so an earlier location is
            // replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountLocation, location);
        }
    }
}
