/*
 * Binds a post page that plays video, made of back, more and status-bar views, a seek-bar
 * container, a social view and an included post-content binding. Each of the five setters stores
 * its variable, sets one dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under a lock and updates only the views whose bits are set. It then passes the
 * variables on to the included binding and runs that binding's pending work. Bit 0x40 stands for
 * everything; invalidateAll sets it, and the constructor calls invalidateAll last.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPostPageVideoBindingImpl extends ItemPostPageVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 0, the root, includes the post content layout, and its
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_post_page_content"},
            new int[] {6},
            new int[] {com.mobile.waao.R.layout.item_post_page_content});
        // Views found by resource ID go to slots 7 to 11. The remaining views are located by their
        // layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mobile.waao.R.id.aliVideoHolderView, 7);
        sViewsWithIds.put(com.mobile.waao.R.id.aliVideoHolderCoverView, 8);
        sViewsWithIds.put(com.mobile.waao.R.id.videoProgressBarDisplay, 9);
        sViewsWithIds.put(com.mobile.waao.R.id.videoSeekBarDisplay, 10);
        sViewsWithIds.put(com.mobile.waao.R.id.videoBufferingView, 11);
    }

    /**
     * Bits: 0x1 included layout changed, 0x2 follow action, 0x4 asTabChildPage, 0x8 share action,
     * 0x10 data, 0x20 topic action, 0x40 everything. 0x80 and 0x100 are set only on the local copy
     * inside executeBindings. The field starts as all ones until the constructor's invalidateAll
     * sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemPostPageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array using the include and ID
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPostPageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is the included binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView) bindings[7]
            , (com.mobile.hebo.widget.HBStatusBarView) bindings[1]
            , (com.mobile.waao.databinding.ItemPostPageContentBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mobile.waao.mvp.ui.widget.aliyun.VideoBufferingView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (com.mobile.waao.mvp.ui.widget.social.WaaoSocialView) bindings[5]
            );
        // mapBindings found these views by their layout tags, and the tags are cleared now that
        // the views are held in fields.
        this.activityBackBtn.setTag(null);
        this.activityMoreBtn.setTag(null);
        this.hbStatusBarView.setTag(null);
        setContainedBinding(this.itemPostInfoLayout);
        this.postVideoRootView.setTag(null);
        this.seekBarContainerLayout.setTag(null);
        this.waaoSocialView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every mask tested in executeBindings, so the next pass refreshes
                // every view. The included binding is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        itemPostInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Ids are the generated BR constants. An id not listed returns false, meaning no field
        // here holds that variable. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setActionFollowView((com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView) variable);
        }
        else if (9 == variableId) {
            setAsTabChildPage((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setActionWaaoShareView((com.mobile.waao.mvp.ui.widget.social.WaaoShareView.ActionWaaoShareView) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.PostDetailData) variable);
        }
        else if (5 == variableId) {
            setActionTopicButton((com.mobile.waao.mvp.ui.widget.social.TopicTextShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionFollowView(@Nullable com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView ActionFollowView) {
        // The value is stored before the bit is set, so a pass that sees the bit reads the new
        // value. The same pattern holds for the four setters below, each with its own bit and BR
        // id.
        this.mActionFollowView = ActionFollowView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAsTabChildPage(@Nullable java.lang.Boolean AsTabChildPage) {
        this.mAsTabChildPage = AsTabChildPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionWaaoShareView(@Nullable com.mobile.waao.mvp.ui.widget.social.WaaoShareView.ActionWaaoShareView ActionWaaoShareView) {
        this.mActionWaaoShareView = ActionWaaoShareView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.PostDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActionTopicButton(@Nullable com.mobile.waao.mvp.ui.widget.social.TopicTextShow ActionTopicButton) {
        this.mActionTopicButton = ActionTopicButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner for any observed
        // LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        itemPostInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPostInfoLayout((com.mobile.waao.databinding.ItemPostPageContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPostInfoLayout(com.mobile.waao.databinding.ItemPostPageContentBinding ItemPostInfoLayout, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1; other field ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView actionFollowView = mActionFollowView;
        java.lang.Boolean asTabChildPage = mAsTabChildPage;
        com.mobile.waao.mvp.ui.widget.social.WaaoShareView.ActionWaaoShareView actionWaaoShareView = mActionWaaoShareView;
        com.mobile.waao.mvp.model.entity.PostDetailData data = mData;
        com.mobile.waao.mvp.ui.widget.social.TopicTextShow actionTopicButton = mActionTopicButton;
        boolean moreBtnVisible = false;
        boolean notAsTabChildPage;
        // safeUnbox turns a null Boolean into false, so a null asTabChildPage leaves
        // notAsTabChildPage true, the same as a false one.
        if ((dirtyFlags & 0x44L) != 0) {
            notAsTabChildPage = !ViewDataBinding.safeUnbox(asTabChildPage);
        }
        else {
            notAsTabChildPage = false;
        }
        boolean dataIsPostVideo;
        boolean dataNotNull;
        if ((dirtyFlags & 0x5cL) != 0) {
            // isPostVideo is read only when data or everything changed and data is not null;
            // otherwise it is false.
            dataIsPostVideo = (dirtyFlags & 0x50L) != 0 && data != null ? data.isPostVideo() : false;
            if ((dirtyFlags & 0x54L) != 0) {
                dataNotNull = data != null;
                // 0x100 marks a non-null data, 0x80 a null one
                if (dataNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            else {
                dataNotNull = false;
            }
        }
        else {
            dataIsPostVideo = false;
            dataNotNull = false;
        }
        // With non-null data the tab flag is read again here, which gives the same value as the
        // read above.
        if ((dirtyFlags & 0x100L) != 0) {
            notAsTabChildPage = !ViewDataBinding.safeUnbox(asTabChildPage);
        }
        // Example: data non-null and asTabChildPage null gives notAsTabChildPage true, so the more
        // button shows. asTabChildPage true, or data null, hides it.
        if ((dirtyFlags & 0x54L) != 0 && dataNotNull) {
            moreBtnVisible = notAsTabChildPage;
        }
        // The back button and status bar follow notAsTabChildPage alone. The raw Boolean, which
        // may be null, goes to the included layout.
        if ((dirtyFlags & 0x44L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.activityBackBtn, notAsTabChildPage);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.hbStatusBarView, notAsTabChildPage);
            this.itemPostInfoLayout.setAsTabChildPage(asTabChildPage);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.activityMoreBtn, moreBtnVisible);
        }
        // Each action is passed to the included binding only when its own bit or 0x40 is set.
        if ((dirtyFlags & 0x42L) != 0) {
            this.itemPostInfoLayout.setActionFollowView(actionFollowView);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.itemPostInfoLayout.setActionTopicButton(actionTopicButton);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.itemPostInfoLayout.setActionWaaoShareView(actionWaaoShareView);
        }
        // The seek-bar container shows only for non-null data whose isPostVideo returns true.
        if ((dirtyFlags & 0x50L) != 0) {
            this.itemPostInfoLayout.setData(data);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.seekBarContainerLayout, dataIsPostVideo);
        }
        // Runs when data, the share action or everything changed, because the social view takes
        // both values.
        if ((dirtyFlags & 0x58L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setWaaoShareView(this.waaoSocialView, data, actionWaaoShareView);
        }
        // Runs the included binding's pending work after it has received the values above, so it
        // updates in this same pass.
        executeBindingsOn(itemPostInfoLayout);
    }
}
