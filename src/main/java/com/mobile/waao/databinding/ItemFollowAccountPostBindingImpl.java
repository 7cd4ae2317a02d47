/*
 * Binds a UIFollowPostData to a followed-account post card and routes three clicks to an
 * OnFollowAccountPostAction. The card shows the author avatar and name, certification icon,
 * publish time, title, description, topics, location, and the visibility of the image-pager dot
 * indicator. Dirty bits are 0x1 for position, 0x2 for data, 0x4 for action and 0x8 for a full
 * invalidate. executeBindings rewrites the view content when bit 0x2 or 0x8 is set, but attaches
 * the click listeners only on 0x8. The listener objects are fixed and read mAction, mData and
 * mPosition at click time, so changing position or action needs no view update.
 */
package com.mobile.waao.databinding;

import android.text.TextUtils;
import android.view.View;

import com.mobile.waao.R;

public class ItemFollowAccountPostBindingImpl extends ItemFollowAccountPostBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11 to 16 hold container and widget views that get no bound values; slots 1 to 10
        // are the views written in executeBindings.
        sViewsWithIds.put(R.id.mediaLayout, 11);
        sViewsWithIds.put(R.id.pictureLayout, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.viewpagerIndex, 14);
        sViewsWithIds.put(R.id.videoLayout, 15);
        sViewsWithIds.put(R.id.followAccountPostSocialView, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback12 is
     * id 1 on the avatar, mCallback13 is id 2 on the user name, and mCallback14 is id 3 on the
     * more button.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public ItemFollowAccountPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the highest being followAccountPostSocialView in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFollowAccountPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange can return false.
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.FollowAccountPostSocialView) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mobile.hebo.widget.HBExpendableTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mobile.waao.mvp.ui.widget.social.TopicButtonShow) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView) bindings[15]
            , (com.mobile.hebo.widget.viewpager.HBViewPager) bindings[13]
            , (com.mobile.hebo.widget.viewpager.HBViewPagerIndicator) bindings[6]
            , (com.mobile.hebo.widget.HBAppCompatTextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postDescription.setTag(null);
        this.postMoreBtn.setTag(null);
        this.postPublishTime.setTag(null);
        this.postUserAvatar.setTag(null);
        this.postUserName.setTag(null);
        this.topicLayout.setTag(null);
        this.tvCertInfoIcon.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        this.viewpagerDotIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone covers both the content block and the listener block in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 22, 13 and 3 are the variable ids for position, data and action; any other id returns
        // false.
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData) variable);
        }
        else if (3 == variableId) {
            setAction((com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings tests neither 0xa nor 0x8 against it,
            // so a position change alone writes nothing; the new value is read when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAction(com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // As with position, bit 0x4 triggers no view work, since the click stubs read mAction
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData data = mData;
        com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction action = mAction;
        boolean dataPostImage = false;
        boolean postTitleVisibility = false;
        java.lang.String postTitle = null;
        java.lang.String postCreateTime = null;
        int certResourceID = 0;
        int certVisable = 0;
        java.lang.String postAuthorName = null;
        boolean postPublishTimeVisibility = false;
        com.mobile.waao.mvp.model.entity.PostDetailData postItem2 = null;
        java.lang.String postAuthorAvata = null;

        // 0xa is the data bit 0x2 combined with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // With null data the strings stay null, certVisable stays 0 (View.VISIBLE) and
                // certResourceID stays 0, and those values are still pushed to the views.
                if (data != null) {
                    // read data.postItem_2
                    postItem2 = data.getPostItem_2();
                    // read data.certVisable
                    certVisable = data.getCertVisable();
                    // read data.postImage
                    dataPostImage = data.isPostImage();
                    // read data.certResourceID
                    certResourceID = data.getCertResourceID();
                    // read data.postTitle
                    postTitle = data.getPostTitle();
                    // read data.postCreateTime
                    postCreateTime = data.getPostCreateTime();
                    // read data.postAuthorName
                    postAuthorName = data.getPostAuthorName();
                    // read data.postAuthorAvata
                    postAuthorAvata = data.getPostAuthorAvata();
                }

                // read !data.postTitle.empty
                postTitleVisibility = !TextUtils.isEmpty(postTitle);
                // read !data.postCreateTime.empty
                postPublishTimeVisibility = !TextUtils.isEmpty(postCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The description, topic layout and location are all derived from postItem2 by the
            // DataBindingAdapter helpers, and postItem2 is null when data is null.
            com.mobile.waao.app.databinding.DataBindingAdapter.setAtDescription(this.postDescription, postItem2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postPublishTime, postCreateTime);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.postPublishTime, postPublishTimeVisibility);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.postUserAvatar, postAuthorAvata, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, true, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserName, postAuthorName);
            com.mobile.waao.app.databinding.DataBindingAdapter.setWaaoShareView(this.topicLayout, postItem2);
            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.tvCertInfoIcon, certResourceID);
            // certVisable goes straight to setVisibility, so it must hold a View visibility
            // constant.
            this.tvCertInfoIcon.setVisibility(certVisable);
            com.mobile.waao.app.databinding.DataBindingAdapter.setLocation(this.tvLocation, postItem2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, postTitle);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.tvTitle, postTitleVisibility);
            // The dot indicator shows only when isPostImage returns true; null data leaves
            // dataPostImage false.
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.viewpagerDotIndicator, dataPostImage);
        }
        // Listeners are set only on a full invalidate, which the constructor's invalidateAll
        // ensures for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.postMoreBtn, mCallback14);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.postUserAvatar, mCallback12);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.postUserName, mCallback13);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction action = mAction;
                com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData data = mData;
                java.lang.Integer position = mPosition;
                // action != null
                boolean hasAction = false;

                // A null action drops the click silently.
                hasAction = (action) != (null);
                if (hasAction) {

                    action.onAccountClick(callbackArg_0, position, data);
                }
                break;
            }
            case 2: {
                com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction action = mAction;
                com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData data = mData;
                java.lang.Integer position = mPosition;
                // action != null
                boolean hasAction = false;

                hasAction = (action) != (null);
                if (hasAction) {

                    // Source ids 1 and 2, the avatar and the user name, both call onAccountClick
                    // with the same arguments.
                    action.onAccountClick(callbackArg_0, position, data);
                }
                break;
            }
            case 3: {
                com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction action = mAction;
                com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData data = mData;
                java.lang.Integer position = mPosition;
                // action != null
                boolean hasAction = false;

                hasAction = (action) != (null);
                if (hasAction) {

                    // Source id 3, the more button, calls onFollowButtonClick.
                    action.onFollowButtonClick(callbackArg_0, position, data);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
