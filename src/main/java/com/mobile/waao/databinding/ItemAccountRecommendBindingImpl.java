/*
 * Concrete binding for the account recommendation item. The constructor receives four views from
 * mapBindings (root ConstraintLayout at index 0, avatar at 1, name at 2, follow button at 3),
 * clears their tags and marks everything dirty. setData sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and pushes the user, avatar URL
 * and name into the three widgets through binding adapters. Position is stored but not used by any
 * binding.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.mvp.model.entity.RecommendUser;

public class ItemAccountRecommendBindingImpl extends ItemAccountRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings finds all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching indices 0 to 3 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton) bindings[3]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the view tags free
        // for other uses.
        this.followButton.setTag(null);
        this.followUserAvatar.setTag(null);
        this.followUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view returns
        // it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every widget even
        // before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only bit 0x4. It falls inside the 0x6 mask checked in
                // executeBindings, so all three widgets are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is routed to position and 13 to data; any other id returns false, so
        // callers can tell that this layout does not declare that variable.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.RecommendUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value, with no dirty bit and no rebind, since no binding expression here
        // reads the position.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable RecommendUser Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 records that data changed. It is set under the same lock executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property 13, then schedules the rebind that applies
        // the new data.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset atomically, so a setData call made during this pass
            // sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataApAvatar = null;
        com.mobile.waao.mvp.model.entity.RecommendUser data = mData;
        java.lang.String dataApName = null;

        // 0x6 is 0x2 (data) or 0x4 (invalidate). For example, after setData the flags are 0x2, and
        // 0x2 & 0x6 = 2, which is non-zero, so the widgets are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, the avatar URL and name stay null, while setFollowed still
                // receives the null user.
                if (data != null) {
                    dataApAvatar = data.apAvatar;
                    dataApName = data.apName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes a null action view. The avatar loader gets the same drawable as its
            // placeholder and error image, together with a true flag and three null options.
            com.mobile.waao.app.databinding.DataBindingAdapter.setFollowed(this.followButton, data, (com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView)null);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserAvatar, dataApAvatar, (java.lang.Integer)com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Integer)com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Boolean)true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserName, dataApName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
