/*
 * Implements the account edit binding. On construction it maps the layout's views into a 44-slot
 * array, passes them to the abstract parent, and schedules a first full bind. Setting the address
 * or the profile records a dirty bit and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them under the object lock, and rewrites only the text views whose inputs
 * changed. Views with plain ids go to slots 7 to 43 through sViewsWithIds. The root occupies slot
 * 0, and the six text views that receive bound values occupy slots 1 to 6.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public class ActivityAccountEditBindingImpl extends ActivityAccountEditBinding  {

    /**
     * The layout includes no other layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings stores the view
        // with that id in that slot. Slots 0 to 6 are not listed here. They hold the root and the
        // six bound text views, whose tags are reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.hbLoadView, 8);
        sViewsWithIds.put(R.id.user_photo_layout, 9);
        sViewsWithIds.put(R.id.user_photo, 10);
        sViewsWithIds.put(R.id.user_nickname_label, 11);
        sViewsWithIds.put(R.id.user_nickname_arrow_icon, 12);
        sViewsWithIds.put(R.id.user_nickname_line, 13);
        sViewsWithIds.put(R.id.user_avatar_frame, 14);
        sViewsWithIds.put(R.id.user_avatra_frame_id, 15);
        sViewsWithIds.put(R.id.user_avatar_frame_arrow_icon, 16);
        sViewsWithIds.put(R.id.user_avatar_frame_line, 17);
        sViewsWithIds.put(R.id.user_id_label, 18);
        sViewsWithIds.put(R.id.user_id_arrow_icon, 19);
        sViewsWithIds.put(R.id.user_id_line, 20);
        sViewsWithIds.put(R.id.user_sex_label, 21);
        sViewsWithIds.put(R.id.user_sex_arrow_icon, 22);
        sViewsWithIds.put(R.id.user_sex_line, 23);
        sViewsWithIds.put(R.id.user_sign_label, 24);
        sViewsWithIds.put(R.id.user_sign_arrow_icon, 25);
        sViewsWithIds.put(R.id.user_sign_line, 26);
        sViewsWithIds.put(R.id.user_location_label, 27);
        sViewsWithIds.put(R.id.user_location_arrow_icon, 28);
        sViewsWithIds.put(R.id.user_location_line, 29);
        sViewsWithIds.put(R.id.user_introduction_label, 30);
        sViewsWithIds.put(R.id.user_introduction_arrow_icon, 31);
        sViewsWithIds.put(R.id.user_introduction_line, 32);
        sViewsWithIds.put(R.id.user_home_background_label, 33);
        sViewsWithIds.put(R.id.user_home_background, 34);
        sViewsWithIds.put(R.id.user_home_background_icon, 35);
        sViewsWithIds.put(R.id.user_nickname_layout, 36);
        sViewsWithIds.put(R.id.user_avatar_frame_layout, 37);
        sViewsWithIds.put(R.id.user_wid_layout, 38);
        sViewsWithIds.put(R.id.user_sex_layout, 39);
        sViewsWithIds.put(R.id.user_sign_layout, 40);
        sViewsWithIds.put(R.id.user_location_layout, 41);
        sViewsWithIds.put(R.id.user_introduction_layout, 42);
        sViewsWithIds.put(R.id.user_background_layout, 43);
    }
    /**
     * The root LinearLayout from slot 0. It is only kept to reset its tag; no value is bound to
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length, covering slots 0 through 43. It must exceed the highest index
        // used in sViewsWithIds, which is 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAccountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the parent constructor's
        // parameter order. For example, bindings[8] becomes hbLoadView and bindings[7] the
        // toolbar, as mapped above.
        super(bindingComponent, root, 0
            , (com.mobile.hebo.widget.HBLoadingView) bindings[8]
            , (com.mobile.hebo.widget.HBToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[13]
            , (com.mobile.hebo.widget.CircleImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[38]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on the six bound text views are reset to null once mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.userId.setTag(null);
        this.userIntroduction.setTag(null);
        this.userLocation.setTag(null);
        this.userNickname.setTag(null);
        this.userSex.setTag(null);
        this.userSign.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // return this instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings can safely
        // touch all six text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it replaces any pending bits, including
                // the all-ones start value. Because 0x4 falls in both masks, 0x6 and 0x5, all six
                // texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 2 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setAddressCn((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccountProfile((com.mobile.waao.mvp.model.entity.AccountProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressCn(@Nullable String AddressCn) {
        // The value is written before the flag is marked; the lock only guards mDirtyFlags.
        this.mAddressCn = AddressCn;
        synchronized(this) {
            // OR keeps any other bits still pending, such as 0x2 from an earlier profile update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind defers executeBindings instead of running it here. Several setter calls
        // before it runs therefore share one pass.
        super.requestRebind();
    }
    @Override
    public void setAccountProfile(@Nullable com.mobile.waao.mvp.model.entity.AccountProfile AccountProfile) {
        this.mAccountProfile = AccountProfile;
        synchronized(this) {
            // Bit 0x2 selects the five profile-driven texts in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to or a rebind
        // to request from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setter that runs while views are updated
        // sets a fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each text view in this pass sees a single
        // consistent value.
        java.lang.String addressCn = mAddressCn;
        java.lang.String accountProfileSexText = null;
        java.lang.String accountProfileConstellationText = null;
        java.lang.String accountProfileApName = null;
        java.lang.String accountProfileWid = null;
        com.mobile.waao.mvp.model.entity.AccountProfile accountProfile = mAccountProfile;
        java.lang.String accountProfileDescription = null;

        // Mask 0x6 means either the profile bit 0x2 or the full-rebind bit 0x4. Example: after
        // only setAddressCn the flags are 0x1, 0x1 & 0x6 is 0, and the profile getters are never
        // called.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null profile all five locals stay null, so the matching texts below are
                // cleared to null.
                if (accountProfile != null) {
                    // read accountProfile.genderText
                    accountProfileSexText = accountProfile.getGenderText();
                    // read accountProfile.constellationText
                    accountProfileConstellationText = accountProfile.getConstellationText();
                    // read accountProfile.apName
                    accountProfileApName = accountProfile.apName;
                    // read accountProfile.description
                    accountProfileDescription = accountProfile.getDescription();
                    // read accountProfile.apWID
                    accountProfileWid = accountProfile.apWID;
                }
        }
        // Same mask as above. Note the pairings: userSign shows the constellation text and userSex
        // the gender text, while userId and userNickname take the profile's fields directly.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, accountProfileWid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIntroduction, accountProfileDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, accountProfileApName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSex, accountProfileSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSign, accountProfileConstellationText);
        }
        // Mask 0x5 means either the address bit 0x1 or the full-rebind bit 0x4. Example: after
        // only setAccountProfile the flags are 0x2, 0x2 & 0x5 is 0, and the location text is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null address sets the location text to null through the same adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLocation, addressCn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressCn
        flag 1 (0x2L): accountProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
