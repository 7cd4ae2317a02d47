/*
 * Implements the fragment_mine binding with dirty bits. Each setter sets a bit in mDirtyFlags
 * while holding the object lock and then asks for a rebind. executeBindings later takes the bits,
 * clears them, and pushes only the affected values into views. The constructor finds every view
 * once through mapBindings, using the static index tables, and then calls invalidateAll so that
 * the first pass applies all values. The included user header is a nested binding: it receives the
 * account and location, follows this binding's lifecycle owner, and has its pending work reported
 * and run from here.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * In sIncludes, index 1 (the LinearLayout mboundView1) contains the layout_user_header
     * include, and that include's binding is stored in slot 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the length of the bindings array, which covers slots 0 through 19 as read by the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_header"},
            new int[] {3},
            new int[] {com.mobile.waao.R.layout.layout_user_header});
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here: slot 3
        // comes from the include table, and the constructor clears the tags of the views in slots
        // 0, 1 and 2.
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
        sViewsWithIds.put(com.mobile.waao.R.id.imgSetting, 14);
        sViewsWithIds.put(com.mobile.waao.R.id.tvInviteCode, 15);
        sViewsWithIds.put(com.mobile.waao.R.id.shareMenu, 16);
        sViewsWithIds.put(com.mobile.waao.R.id.tabLayout, 17);
        sViewsWithIds.put(com.mobile.waao.R.id.nestedScrollView, 18);
        sViewsWithIds.put(com.mobile.waao.R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at -1 (all bits set) and is narrowed by invalidateAll in the constructor. The bits
     * are 0x1 for a header change, 0x2 for location, 0x8 for account and 0x10 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20 slots that the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header binding is field 0, which is the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.mobile.hebo.widget.HBCollapsingToolbarLayout) bindings[10]
            , (com.mobile.hebo.widget.HBLoadingView) bindings[0]
            , (com.mobile.hebo.widget.HBStatusBarView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.mobile.waao.databinding.LayoutUserHeaderBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView) bindings[8]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout) bindings[7]
            , (com.mobile.waao.mvp.ui.widget.AppTabLayout) bindings[17]
            , (com.mobile.hebo.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.mobile.hebo.widget.viewpager.HBViewPager) bindings[19]
            );
        this.hbLoadingView.setTag(null);
        // Ties the header binding to this one so that changes to it reach onFieldChange.
        setContainedBinding(this.layoutUserHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBarUserPhoto.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the account and
        // location, even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 on its own forces a full pass, because executeBindings tests the masks 0x18 and
        // 0x12 and 0x10 matches both.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so it redraws in the same pass instead of keeping
        // stale values.
        layoutUserHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included header still has
        // unapplied changes.
        synchronized(this) {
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
        // 19, 28 and 1 are the variable ids for location, unread-count text and account; the
        // setters below notify with the same ids. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (19 == variableId) {
            setLocation((String) variable);
        }
        else if (28 == variableId) {
            setTotalUnreadCountText((String) variable);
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
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized(this) {
            // 0x2 falls inside the 0x12 mask, which is the test in executeBindings that forwards
            // the location to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setTotalUnreadCountText(@Nullable String TotalUnreadCountText) {
        this.mTotalUnreadCountText = TotalUnreadCountText;
    }
    @Override
    public void setAccount(@Nullable com.mobile.waao.mvp.model.entity.AccountProfile Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x8 falls inside the 0x18 mask, which refreshes both the header's account and the
            // toolbar avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the header binding observe lifecycle-aware data in the same
        // way as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserHeader((com.mobile.waao.databinding.LayoutUserHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserHeader(com.mobile.waao.databinding.LayoutUserHeaderBinding LayoutUserHeader, int fieldId) {
        // Field id 0 means all properties of the header changed. It sets 0x1, which no mask in
        // executeBindings tests, so it only shows up through hasPendingBindings.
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String location = mLocation;
        com.mobile.waao.mvp.model.entity.AccountProfile account = mAccount;
        java.lang.String accountApAvatar = null;

        // For example, after only setAccount, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so the
        // avatar is read and the photo reloaded, while 0x8 & 0x12 is zero, so the location is left
        // untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null account leaves accountApAvatar null, and loadImage receives that null
            // together with the same drawable passed twice.
            if (account != null) {
                // read account.apAvatar
                accountApAvatar = account.apAvatar;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutUserHeader.setAccount(account);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.toolBarUserPhoto, accountApAvatar, (java.lang.Integer) com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Integer) com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Boolean) true, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutUserHeader.setLocation(location);
        }
        // Runs the header's own pending bindings now, after its account and location were set, so
        // that both bindings update in this same pass.
        executeBindingsOn(layoutUserHeader);
    }
}
