/*
 * Implements the user home pager binding. A static table maps the layout's views to slots in a
 * 19-entry array, and the constructor casts those slots into the typed fields. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under a lock and pushes only the changed values to the included header binding and the
 * toolbar avatar. The included LayoutUserHeaderBinding moves in step with this binding:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserHomePagerBindingImpl extends FragmentUserHomePagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView1;

    static {
        // There are 19 slots in all. Slot 1, the LinearLayout that holds the include, receives
        // layout_user_header into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_header"},
            new int[] {3},
            new int[] {com.mobile.waao.R.layout.layout_user_header});
        // Views that have ids but no bound expressions get fixed slots 4 to 18. Slots 0 to 2 are
        // the root, the include's container and the toolbar avatar, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mobile.waao.R.id.topPanelImage, 4);
        sViewsWithIds.put(com.mobile.waao.R.id.topPanelImageMask, 5);
        sViewsWithIds.put(com.mobile.waao.R.id.hbStatusBarView, 6);
        sViewsWithIds.put(com.mobile.waao.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.mobile.waao.R.id.swipeRefreshHeadView, 8);
        sViewsWithIds.put(com.mobile.waao.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.mobile.waao.R.id.collapsingToolbarLayout, 10);
        sViewsWithIds.put(com.mobile.waao.R.id.topPanelImageClickLayout, 11);
        sViewsWithIds.put(com.mobile.waao.R.id.hbToolbarSpace, 12);
        sViewsWithIds.put(com.mobile.waao.R.id.XToolbar, 13);
        sViewsWithIds.put(com.mobile.waao.R.id.activityBackBtn, 14);
        sViewsWithIds.put(com.mobile.waao.R.id.shareMenu, 15);
        sViewsWithIds.put(com.mobile.waao.R.id.tabLayout, 16);
        sViewsWithIds.put(com.mobile.waao.R.id.nestedScrollView, 17);
        sViewsWithIds.put(com.mobile.waao.R.id.viewPager, 18);
    }

    public FragmentUserHomePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-entry array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserHomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the header binding, which
        // onFieldChange handles as field 0. Indices follow the static table: for example,
        // bindings[13] is the toolbar and bindings[0] is the root loading view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.mobile.hebo.widget.HBCollapsingToolbarLayout) bindings[10]
            , (com.mobile.hebo.widget.HBLoadingView) bindings[0]
            , (com.mobile.hebo.widget.HBStatusBarView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (com.mobile.waao.databinding.LayoutUserHeaderBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView) bindings[8]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout) bindings[7]
            , (com.mobile.waao.mvp.ui.widget.AppTabLayout) bindings[16]
            , (com.mobile.hebo.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (com.mobile.hebo.widget.viewpager.HBViewPager) bindings[18]
            );
        // Clears the tags on the three views in slots 0 to 2, then registers the header as a
        // contained binding of this one.
        this.hbLoadingView.setTag(null);
        setContainedBinding(this.layoutUserHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBarUserPhoto.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules a first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, assigned rather than ORed in. Because
                // executeBindings tests the masks 0x18 and 0x12, this one bit makes both the
                // account branch and the location branch run.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so a full rebind also refreshes all of its own
        // expressions.
        layoutUserHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local flag is set or if the included header has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match those passed to notifyPropertyChanged: 19 is location, 28 is
        // unread text and 1 is account. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (19 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setTotalUnreadCountText((java.lang.String) variable);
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
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x2 is location. It falls inside mask 0x12, so the next executeBindings passes
            // the value on to the header.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of id 19 are notified before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTotalUnreadCountText(@Nullable java.lang.String TotalUnreadCountText) {
        this.mTotalUnreadCountText = TotalUnreadCountText;
    }
    @Override
    public void setAccount(@Nullable com.mobile.waao.mvp.model.entity.AccountProfile Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x8 is account, which falls inside the mask 0x18 that executeBindings tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner, so its observations follow the same
        // lifecycle as this binding.
        layoutUserHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header binding; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserHeader((com.mobile.waao.databinding.LayoutUserHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserHeader(com.mobile.waao.databinding.LayoutUserHeaderBinding LayoutUserHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id returns false and leaves the flags
        // unchanged.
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
        // Flags are copied and reset under the lock, so a setter called during this pass marks a
        // new change instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String location = mLocation;
        com.mobile.waao.mvp.model.entity.AccountProfile account = mAccount;
        // 0x18 matches an account change (0x8) or invalidate-all (0x10). For example, after only
        // setAccount, dirtyFlags is 0x8, so this branch runs while the 0x12 branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String accountApAvatar = null;
            // A null account still runs this branch: the header gets null, and loadImage receives
            // a null avatar string.
            if (account != null) {
                accountApAvatar = account.apAvatar;
            }
            this.layoutUserHeader.setAccount(account);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.toolBarUserPhoto, accountApAvatar, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, java.lang.Boolean.TRUE, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // 0x12 matches a location change (0x2) or invalidate-all (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutUserHeader.setLocation(location);
        }
        // Runs the header's own pending bindings after the values above were set on it, so they
        // are applied in this same pass.
        executeBindingsOn(layoutUserHeader);
    }
    /**
     * This starts with all bits set. The constructor's invalidateAll then replaces it with 0x10,
     * which still selects every branch of executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUserHeader
        flag 1 (0x2L): location
        flag 2 (0x4L): totalUnreadCountText
        flag 3 (0x8L): account
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
