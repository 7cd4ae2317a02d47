/*
 * Implements the member-level binding: it maps the inflated tree into a fixed array of views,
 * passes them to the base constructor, and keeps the user photo in step with the bound account.
 * Changes are tracked in a bit mask under the instance lock: setAccount sets one bit and
 * invalidateAll sets another, and each then requests a rebind. When the rebind runs,
 * executeBindings takes and clears the mask and reloads the photo from the account's avatar if
 * either bit was set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ActivityMylevelBindingImpl extends ActivityMylevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings; slots 0 and 1
     * have no entry here, so those two views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topPanelImage, 2);
        sViewsWithIds.put(R.id.topPanelImageMask, 3);
        sViewsWithIds.put(R.id.hbStatusBarView, 4);
        sViewsWithIds.put(R.id.common_swipe_layout, 5);
        sViewsWithIds.put(R.id.swipeRefreshHeadView, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.topPanelImageClickLayout, 9);
        sViewsWithIds.put(R.id.hbToolbarSpace, 10);
        sViewsWithIds.put(R.id.layoutMine, 11);
        sViewsWithIds.put(R.id.cardRoot, 12);
        sViewsWithIds.put(R.id.tvLevelExp, 13);
        sViewsWithIds.put(R.id.pbAccountLevel, 14);
        sViewsWithIds.put(R.id.icon_logo, 15);
        sViewsWithIds.put(R.id.imgAvatar, 16);
        sViewsWithIds.put(R.id.tvAccountName, 17);
        sViewsWithIds.put(R.id.imgAccountLevel, 18);
        sViewsWithIds.put(R.id.XToolbar, 19);
        sViewsWithIds.put(R.id.imgPageBack, 20);
        sViewsWithIds.put(R.id.tvPageTitle, 21);
        sViewsWithIds.put(R.id.shareMenu, 22);
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.common_load_layout, 24);
        sViewsWithIds.put(R.id.common_recyclerview, 25);
    }
    /**
     * Bit 0x1 means the account changed and bit 0x2 means a full invalidate; it starts with all
     * bits set, and the constructor's invalidateAll then replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMylevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMylevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because this binding observes no fields; slot 0 becomes
        // hbLoadingView and slot 1 becomes toolBarUserPhoto.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.mobile.hebo.widget.HBCollapsingToolbarLayout) bindings[8]
            , (com.mobile.hebo.widget.HBLoadingView) bindings[24]
            , (com.mobile.hebo.widget.recyclerview.HBRecyclerView) bindings[25]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout) bindings[5]
            , (com.mobile.hebo.widget.HBLoadingView) bindings[0]
            , (com.mobile.hebo.widget.HBStatusBarView) bindings[4]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.mobile.hebo.widget.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView) bindings[6]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tags that mapBindings used to locate these two untagged-by-id views, leaving
        // their tags free for other use.
        this.hbLoadingView.setTag(null);
        this.toolBarUserPhoto.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the photo gets its default image even if no
        // account is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending account bit is replaced by the
                // full-invalidate bit; both bits trigger the same reload.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "account" variable
        if (1 == variableId) {
            setAccount((com.mobile.waao.mvp.model.entity.AccountProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.mobile.waao.mvp.model.entity.AccountProfile Account) {
        this.mAccount = Account;
        synchronized(this) {
            // ORed under the lock, so a concurrent invalidateAll or a pending change is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the account id handled in setVariable, so listeners watching that
        // property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a change that
        // arrives while views are updating sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String account0String = null;
        com.mobile.waao.mvp.model.entity.AccountProfile account = mAccount;

        // Mask 0x3 covers both bits: for example, flags 0x2 after invalidateAll or 0x3 after a
        // later setAccount both lead to a reload.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves the avatar string null, and that null is still passed to
                // the image loader.
                if (account != null) {
                    // read account.apAvatar
                    account0String = account.apAvatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable resource is passed in both drawable positions, so the photo shows
            // it whenever no avatar image is loaded.
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.toolBarUserPhoto, account0String, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head, true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }
}
