/*
 * Concrete binding for item_post_page_image that turns five variables into view state using a bit
 * mask of dirty flags. Each setter stores its value, ORs in its own bit and requests a rebind.
 * invalidateAll sets bit 0x40, which every mask in executeBindings includes, so a full refresh
 * touches every view. executeBindings takes and clears the flags under the lock, then derives
 * visibility and icon from the data and the tab flag. It pushes data and handlers into the
 * included content binding and then runs that binding's pending work, and lifecycle owner and
 * invalidation are forwarded to it as well.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;
import com.mobile.waao.app.databinding.DataBindingAdapter;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.TopicTextShow;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;
import com.mobile.waao.mvp.ui.widget.social.WaaoSocialView;

public class ItemPostPageImageBindingImpl extends ItemPostPageImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 0 is the root, which holds the include whose binding lands in
        // slot 5.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_post_page_content"},
            new int[] {5},
            new int[] {R.layout.item_post_page_content});
        // Views located by id rather than by binding tag, placed in slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postViewpager, 6);
        sViewsWithIds.put(R.id.postViewpagerIndicator, 7);
        sViewsWithIds.put(R.id.waaoSocialView, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a nine-element array indexed as the static
     * block describes.
     */
    public ItemPostPageImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPostPageImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 back button, 3 more button, 1 status bar, 5 included content binding, 0
        // root, and 6 to 8 the id-mapped views. Slot 4 is the frame kept privately below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.mobile.hebo.widget.HBStatusBarView) bindings[1]
            , (com.mobile.waao.databinding.ItemPostPageContentBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.mobile.waao.mvp.ui.widget.DotsIndicator) bindings[7]
            , (com.mobile.waao.mvp.ui.widget.social.WaaoSocialView) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, which leaves the tags free for
        // other uses.
        this.activityBackBtn.setTag(null);
        this.activityMoreBtn.setTag(null);
        this.hbStatusBarView.setTag(null);
        // Makes this the containing binding of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.itemPostInfoLayout);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.postVideoRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR. Earlier individual bits are dropped because 0x40 already
            // reaches every branch of executeBindings.
            mDirtyFlags = 0x40L;
        }
        itemPostInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or an invalidation has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemPostInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setActionFollowView((FollowButton.ActionFollowView) variable);
        }
        else if (9 == variableId) {
            setAsTabChildPage((Boolean) variable);
        }
        else if (6 == variableId) {
            setActionWaaoShareView((WaaoShareView.ActionWaaoShareView) variable);
        }
        else if (13 == variableId) {
            setData((PostDetailData) variable);
        }
        else if (5 == variableId) {
            setActionTopicButton((TopicTextShow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionFollowView(@Nullable FollowButton.ActionFollowView ActionFollowView) {
        this.mActionFollowView = ActionFollowView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAsTabChildPage(@Nullable Boolean AsTabChildPage) {
        this.mAsTabChildPage = AsTabChildPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionWaaoShareView(@Nullable WaaoShareView.ActionWaaoShareView ActionWaaoShareView) {
        this.mActionWaaoShareView = ActionWaaoShareView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PostDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActionTopicButton(@Nullable TopicTextShow ActionTopicButton) {
        this.mActionTopicButton = ActionTopicButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        itemPostInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included content binding, the only tracked field because the base
        // constructor was given a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPostInfoLayout((com.mobile.waao.databinding.ItemPostPageContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPostInfoLayout(ItemPostPageContentBinding ItemPostInfoLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false. A true result tells the base class
        // the change was handled.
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
        // Flags are copied and cleared together under the lock. A setter that runs during the bind
        // therefore adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot.
        FollowButton.ActionFollowView actionFollowView = mActionFollowView;
        java.lang.Boolean asTabChildPage = mAsTabChildPage;
        com.mobile.waao.mvp.ui.widget.social.WaaoShareView.ActionWaaoShareView actionWaaoShareView = mActionWaaoShareView;
        com.mobile.waao.mvp.model.entity.PostDetailData data = mData;
        com.mobile.waao.mvp.ui.widget.social.TopicTextShow actionTopicButton = mActionTopicButton;
        boolean moreButtonVisible = false;
        boolean notTabChildPage = false;
        boolean dataIsPostImage = false;
        int moreButtonSrc = 0;
        boolean dataNotNull = false;

        // 0x44 means asTabChildPage changed or a full invalidation. Because safeUnbox turns null
        // into false, an unset flag yields notTabChildPage true.
        if ((dirtyFlags & 0x44L) != 0) {
                // read !asTabChildPage
                notTabChildPage = !ViewDataBinding.safeUnbox(asTabChildPage);
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if ((dirtyFlags & 0x50L) != 0) {
                        boolean dataLoginAccountPublishPost = false;
                        // With null data both results stay false, so the frame gets false and the
                        // second icon is chosen.
                        if (data != null) {
                            // read data.isPostImage()
                            dataIsPostImage = data.isPostImage();
                            // read data.isLoginAccountPublishPost()
                            dataLoginAccountPublishPost = data.isLoginAccountPublishPost();
                        }
                        if((dirtyFlags & 0x50L) != 0) {
                            // Bits 0x400 and 0x200 record which icon branch was taken.
                            if(dataLoginAccountPublishPost) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read data.isLoginAccountPublishPost() ? R.drawable.icon_24_nav_search_w : R.drawable.icon_16_share_n
                        moreButtonSrc = ((dataLoginAccountPublishPost) ? (R.drawable.icon_24_nav_search_w) : (R.drawable.icon_16_share_n));
                }

                // read data != null
                dataNotNull = (data) != (null);
                // Records 0x100 for non-null data and 0x80 for null data.
                if((dirtyFlags & 0x54L) != 0) {
                    if(dataNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Needed when only data changed, because bit 0x10 alone skips the 0x44 block. Example:
        // with flags 0x10, non-null data and a null asTabChildPage, this gives notTabChildPage
        // true, so the more button becomes visible.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !asTabChildPage
                notTabChildPage = !ViewDataBinding.safeUnbox(asTabChildPage);
        }
        // The more button shows only when data exists and the page is not a tab child. Null data
        // hides it whatever the tab flag says.
        if ((dirtyFlags & 0x54L) != 0) {
                // read data != null ? !asTabChildPage : false
                moreButtonVisible = ((dataNotNull) ? (notTabChildPage) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // The back button and the status bar both follow notTabChildPage, while the raw
            // Boolean, possibly null, goes on to the included binding.
            DataBindingAdapter.setVisible(this.activityBackBtn, Boolean.valueOf(notTabChildPage));
            DataBindingAdapter.setVisible(this.hbStatusBarView, Boolean.valueOf(notTabChildPage));
            this.itemPostInfoLayout.setAsTabChildPage(asTabChildPage);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The more button's icon and its visibility are set in separate blocks because
            // visibility also depends on asTabChildPage.
            DataBindingAdapter.setSrc(this.activityMoreBtn, moreButtonSrc);
            this.itemPostInfoLayout.setData(data);
            DataBindingAdapter.setVisible(this.mboundView4, Boolean.valueOf(dataIsPostImage));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            DataBindingAdapter.setVisible(this.activityMoreBtn, Boolean.valueOf(moreButtonVisible));
        }
        // Each handler is passed through unchanged, gated by its own bit plus 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            this.itemPostInfoLayout.setActionFollowView(actionFollowView);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.itemPostInfoLayout.setActionTopicButton(actionTopicButton);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.itemPostInfoLayout.setActionWaaoShareView(actionWaaoShareView);
        }
        // Runs the included binding's pending bindings only after every value above has been set
        // on it, so it renders in this same pass.
        executeBindingsOn(itemPostInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
