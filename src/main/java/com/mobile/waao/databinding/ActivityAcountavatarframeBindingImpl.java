/*
 * Concrete binding for the avatar frame screen. It maps the layout's views into a 12-slot array,
 * passes them to the base class, and keeps one dirty-flag word that decides when avatarView must
 * be refreshed. setAvatarUrl and invalidateAll set bits under a lock and request a rebind.
 * executeBindings later reads and clears the bits under the same lock, then passes mAvatarUrl to
 * DataBindingAdapter.setAvatarUrl if either bit was set. No observable fields are tracked, so only
 * the setter and invalidateAll cause a rebind.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public class ActivityAcountavatarframeBindingImpl extends ActivityAcountavatarframeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are views looked up by id. Slot 0 (the root ConstraintLayout) and slot 1
        // (avatarView) are not in this table, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llAvatarView, 3);
        sViewsWithIds.put(R.id.tvAvatarFrameName, 4);
        sViewsWithIds.put(R.id.tvAvatarFrameDescription, 5);
        sViewsWithIds.put(R.id.common_swipe_layout, 6);
        sViewsWithIds.put(R.id.common_load_layout, 7);
        sViewsWithIds.put(R.id.common_recyclerview, 8);
        sViewsWithIds.put(R.id.btnChangeAvatarFrame, 9);
        sViewsWithIds.put(R.id.btnToGetAvatarFrame, 10);
        sViewsWithIds.put(R.id.btnCancelAvatarFrame, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAcountavatarframeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots: the root, the avatar view and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAcountavatarframeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // btnCancelAvatarFrame is slot 11 but the second view argument. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.mobile.hebo.widget.HBLoadingView) bindings[7]
            , (com.mobile.hebo.widget.recyclerview.HBRecyclerView) bindings[8]
            , (com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mobile.hebo.widget.HBToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind, so avatarView receives the current URL,
        // which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2. executeBindings tests mask 0x3,
                // so this bit alone is enough to push the URL again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this class also passes to notifyPropertyChanged for avatarUrl. Any other id
        // returns false and changes nothing.
        if (11 == variableId) {
            // A value that is not a String throws ClassCastException.
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Marks only avatarUrl as dirty. The lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings instead of running it now, so several sets before that pass
        // apply once, with the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a set that arrives during this pass marks
            // the next pass dirty instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        // Example: after only setAvatarUrl, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter runs. After invalidateAll it is 0x2, which also passes. When it is 0, the
        // adapter is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setAvatarUrl(this.avatarView, avatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
