/*
 * Implements the avatar binding by recording, in a bit mask, which of the three bindable values
 * changed. When the framework runs executeBindings, only the matching view updates are applied.
 * Each setter stores its value, sets its bit under the object lock, notifies property observers
 * and requests a rebind. executeBindings takes and clears the mask in one synchronized step, then
 * reads the fields and updates the two images through DataBindingAdapter. invalidateAll sets a
 * separate bit that every branch mask includes, so a full refresh updates all views.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AvatarViewLayoutBindingImpl extends AvatarViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds views by their tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public AvatarViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array; the private constructor reads
        // slot 0 as the root frame, 1 as the avatar and 2 as the border image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AvatarViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags on the mapped views are cleared once mapBindings has found them.
        this.circleImgAvatar.setTag(null);
        this.imgAvatarBorderBg.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // The field initializer has already set every bit; this replaces them with just the
        // invalidate bit, which still makes every branch run on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches the masks 0xa, 0xc and 0x9, so every
                // view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still lags behind its value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (15 == variableId) {
            setIsNeedHiddenAvatar((Boolean) variable);
        }
        else if (10 == variableId) {
            setAvatarFrame((com.mobile.waao.mvp.model.entity.AvatarFrame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // OR keeps bits set by other setters since the last pass, so several changes are
            // applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsNeedHiddenAvatar(@Nullable Boolean IsNeedHiddenAvatar) {
        this.mIsNeedHiddenAvatar = IsNeedHiddenAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setAvatarFrame(@Nullable com.mobile.waao.mvp.model.entity.AvatarFrame AvatarFrame) {
        this.mAvatarFrame = AvatarFrame;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running at the same time sets its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.Boolean isNeedHiddenAvatar = mIsNeedHiddenAvatar;
        com.mobile.waao.mvp.model.entity.AvatarFrame avatarFrame = mAvatarFrame;
        java.lang.String ImgBorderUrl = null;
        boolean ImgBorder = false;
        boolean showAvatar = false;

        // Mask 0xa is the hide-flag bit plus the invalidate bit. safeUnbox turns null into false,
        // so a null flag shows the avatar.
        if ((dirtyFlags & 0xaL) != 0) {
            showAvatar = !ViewDataBinding.safeUnbox(isNeedHiddenAvatar);
        }
        // Mask 0xc is the frame bit plus the invalidate bit. A null frame leaves the URL null, so
        // ImgBorder is false and the border view is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            if (avatarFrame != null) {
                ImgBorderUrl = avatarFrame.getUrl();
            }
            ImgBorder = !TextUtils.isEmpty(ImgBorderUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.circleImgAvatar, showAvatar);
        }
        // Mask 0x9 is the URL bit plus the invalidate bit. For example, after only setAvatarUrl
        // the mask is 0x1: 0x1 & 0x9 is non-zero, but 0x1 & 0xa and 0x1 & 0xc are zero, so only
        // this load runs. The same drawable is passed for both resource arguments.
        if ((dirtyFlags & 0x9L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.circleImgAvatar, avatarUrl, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, true, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility and image load for the border share one branch, so a frame change updates
            // both; a null URL is still passed to loadImage.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.imgAvatarBorderBg, ImgBorder);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.imgAvatarBorderBg, ImgBorderUrl, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): isNeedHiddenAvatar
        flag 2 (0x4L): avatarFrame
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
