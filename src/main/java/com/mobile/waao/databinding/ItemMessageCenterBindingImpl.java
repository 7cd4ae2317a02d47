/*
 * Binds a UIMessageListData to the six message tiles of item_message_center and routes taps on
 * them to an OnMessageItemClickListener. Setters store their variable, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads entries 0 to 5 of
 * the list and pushes each entry's drawable id, title and unread count into its tile. Click
 * listeners are attached on a full rebind, each built with a fixed source id, and they call back
 * into _internalCallbackOnClick, which reads the current action and list and passes that tile's
 * entry. Tile order by entry is likeMessage 0, commentMessage 1, followMessage 2, sysMessage 3,
 * atMessage 4, officialMessage 5.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.mvp.model.bean.uidata.UIMessageListData;
import com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener;

/**
 * Implements the callback Listener so the six OnClickListener objects built in the constructor can
 * forward taps, tagged with their source id, to _internalCallbackOnClick.
 */
public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id. mapBindings locates all 25 views
        // through their binding tags, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * Fixed for the life of the binding. Each listener's source id, set in the constructor, picks
     * the list entry delivered on click: mCallback20 id 1, 21 id 2, 22 id 3, 23 id 4, 24 id 5, 25
     * id 6.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated root and returns an array of 25 views in the layout's binding
     * order, which the private constructor below unpacks.
     */
    public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Index 0 is
        // the root, and each tile takes four consecutive slots: container, icon, title, count. For
        // example, likeMessage uses 1 to 4 and officialMessage 21 to 24. In the argument list the
        // count comes before the title, so the count is bindings[n+3] and the title bindings[n+2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding tags that mapBindings relied on, now that each view is held in a
        // field.
        this.atMessage.setTag(null);
        this.atMessageIcon.setTag(null);
        this.atMessageNum.setTag(null);
        this.atMessageTitle.setTag(null);
        this.commentMessage.setTag(null);
        this.commentMessageIcon.setTag(null);
        this.commentMessageNum.setTag(null);
        this.commentMessageTitle.setTag(null);
        this.followMessage.setTag(null);
        this.followMessageIcon.setTag(null);
        this.followMessageNum.setTag(null);
        this.followMessageTitle.setTag(null);
        this.likeMessage.setTag(null);
        this.likeMessageIcon.setTag(null);
        this.likeMessageNum.setTag(null);
        this.likeMessageTitle.setTag(null);
        // The root container is not among the parent's public fields, so it is kept here
        // privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officialMessage.setTag(null);
        this.officialMessageIcon.setTag(null);
        this.officialMessageNum.setTag(null);
        this.officialMessageTitle.setTag(null);
        this.sysMessage.setTag(null);
        this.sysMessageIcon.setTag(null);
        this.sysMessageNum.setTag(null);
        this.sysMessageTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.mobile.waao.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 6 are the case labels in _internalCallbackOnClick. For example,
        // mCallback24 is built with id 5 and attached to atMessage, so a tap on it delivers
        // dataList.get(4).
        mCallback21 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.mobile.waao.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.mobile.waao.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones initial flags with 0x8 and requests a pass. The first
        // executeBindings therefore attaches the click listeners and also reads the list, because
        // 0x8 lies inside the 0xa mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside the 0xa mask that re-reads the list,
                // and it alone attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the next pass clears the flags, including when only the 0x4 bit
            // from setAction is set, which no binding step consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged below: 14 for dataList and 3 for
        // action; 22 routes to setPosition. Any other id returns false so the caller learns this
        // layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setDataList((UIMessageListData) variable);
        }
        else if (3 == variableId) {
            setAction((OnMessageItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind, since neither executeBindings
     * nor any click case reads position.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Setting 0x2 makes the next executeBindings re-read all six entries. Passing null leaves
     * every icon at id 0 and every title and count null.
     */
    public void setDataList(@Nullable UIMessageListData DataList) {
        this.mDataList = DataList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The action is read only at click time, so its 0x4 bit drives no view update. A new listener
     * takes effect on the next tap even before a rebind runs.
     */
    public void setAction(@Nullable OnMessageItemClickListener Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter running during this pass then
        // re-marks its bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand for an absent list or entry: null text, drawable id 0 and a false
        // visibility flag.
        java.lang.String dataListSysMessageTitle = null;
        java.lang.String dataListLikeMessageNum = null;
        int dataListSysMessageIconAndroidDrawableIdDataListSysMessageIconDrawableIdJavaLangObjectNull = 0;
        boolean dataListSysMessageNumAndroidIsEmptyDataListSysMessageNumJavaLangStringNull = false;
        java.lang.String dataListSysMessageNum = null;
        boolean dataListLikeMessageNumAndroidIsEmptyDataListLikeMessageNumJavaLangStringNull = false;
        java.lang.String dataListFollowMessageNum = null;
        int dataListLikeMessageIconAndroidDrawableIdDataListLikeMessageIconDrawableIdJavaLangObjectNull = 0;
        java.lang.String dataListLikeMessageTitle = null;
        int dataListCommentMessageIconAndroidDrawableIdDataListCommentMessageIconDrawableIdJavaLangObjectNull = 0;
        // Fields are copied to locals once so the whole pass sees one list and one listener.
        com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;
        java.lang.String dataListFollowMessageTitle = null;
        boolean dataListLikeMessageIsEmpty = false;
        java.lang.String dataListCommentMessageNum = null;
        java.lang.String dataListCommentMessageTitle = null;
        boolean dataListCommentMessageIsEmpty = false;
        com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
        boolean dataListCommentMessageNumAndroidIsEmptyDataListCommentMessageNumJavaLangStringNull = false;
        boolean dataListSysMessageIsEmpty = false;
        int dataListFollowMessageIconAndroidDrawableIdDataListFollowMessageIconDrawableIdJavaLangObjectNull = 0;
        boolean dataListFollowMessageNumAndroidIsEmptyDataListFollowMessageNumJavaLangStringNull = false;
        boolean dataListFollowMessageIsEmpty = false;
        java.lang.String dataListAtMessageTitle = null;
        java.lang.String dataListAtMessageNum = null;
        int dataListAtMessageIconAndroidDrawableIdDataListAtMessageIconDrawableIdJavaLangObjectNull = 0;
        boolean dataListAtMessageIsEmpty = false;
        java.lang.String dataListOfficialMessageTitle = null;
        java.lang.String dataListOfficialMessageNum = null;
        int dataListOfficialMessageIconAndroidDrawableIdDataListOfficialMessageIconDrawableIdJavaLangObjectNull = 0;
        boolean dataListOfficialMessageIsEmpty = false;

        // 0xa combines the dataList bit 0x2 and the full-rebind bit 0x8, so either one re-reads
        // the list.
        if ((dirtyFlags & 0xaL) != 0) {
                com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal3 = null;
                com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal0 = null;
                com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal1 = null;
                com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal2 = null;
                com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal4 = null;
                com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal5 = null;

                // Entries are read only when the list is present. Each index feeds one tile; for
                // example, get(3) feeds sysMessage and get(4) feeds atMessage.
                if (dataList != null) {
                    // read dataList.get(4)
                    dataListGetVal4 = dataList.get(4);
                    // read dataList.get(5)
                    dataListGetVal5 = dataList.get(5);
                    // read dataList.get(3)
                    dataListGetVal3 = dataList.get(3);
                    // read dataList.get(0)
                    dataListGetVal0 = dataList.get(0);
                    // read dataList.get(1)
                    dataListGetVal1 = dataList.get(1);
                    // read dataList.get(2)
                    dataListGetVal2 = dataList.get(2);
                }

                // A null entry leaves that tile's drawable id at 0 and its title and count null.
                if (dataListGetVal3 != null) {
                    // read (dataList.get(3)).drawableId
                    dataListSysMessageIconAndroidDrawableIdDataListSysMessageIconDrawableIdJavaLangObjectNull = dataListGetVal3.getDrawableId();
                    // read (dataList.get(3)).title
                    dataListSysMessageTitle = dataListGetVal3.getTitle();
                    // read (dataList.get(3)).unreadNum
                    dataListSysMessageNum = dataListGetVal3.getUnreadNum();
                }
                if (dataListGetVal4 != null) {
                    // read (dataList.get(4)).drawableId
                    dataListAtMessageIconAndroidDrawableIdDataListAtMessageIconDrawableIdJavaLangObjectNull = dataListGetVal4.getDrawableId();
                    // read (dataList.get(4)).title
                    dataListAtMessageTitle = dataListGetVal4.getTitle();
                    // read (dataList.get(4)).unreadNum
                    dataListAtMessageNum = dataListGetVal4.getUnreadNum();
                }
                if (dataListGetVal5 != null) {
                    // read (dataList.get(5)).drawableId
                    dataListOfficialMessageIconAndroidDrawableIdDataListOfficialMessageIconDrawableIdJavaLangObjectNull = dataListGetVal5.getDrawableId();
                    // read (dataList.get(5)).title
                    dataListOfficialMessageTitle = dataListGetVal5.getTitle();
                    // read (dataList.get(5)).unreadNum
                    dataListOfficialMessageNum = dataListGetVal5.getUnreadNum();
                }
                if (dataListGetVal0 != null) {
                    // read (dataList.get(0)).drawableId
                    dataListLikeMessageIconAndroidDrawableIdDataListLikeMessageIconDrawableIdJavaLangObjectNull = dataListGetVal0.getDrawableId();
                    // read (dataList.get(0)).title
                    dataListLikeMessageTitle = dataListGetVal0.getTitle();
                    // read (dataList.get(0)).unreadNum
                    dataListLikeMessageNum = dataListGetVal0.getUnreadNum();
                }
                if (dataListGetVal1 != null) {
                    // read (dataList.get(1)).title
                    dataListCommentMessageTitle = dataListGetVal1.getTitle();
                    // read (dataList.get(1)).drawableId
                    dataListCommentMessageIconAndroidDrawableIdDataListCommentMessageIconDrawableIdJavaLangObjectNull = dataListGetVal1.getDrawableId();
                    // read (dataList.get(1)).unreadNum
                    dataListCommentMessageNum = dataListGetVal1.getUnreadNum();
                }
                if (dataListGetVal2 != null) {
                    // read (dataList.get(2)).title
                    dataListFollowMessageTitle = dataListGetVal2.getTitle();
                    // read (dataList.get(2)).drawableId
                    dataListFollowMessageIconAndroidDrawableIdDataListFollowMessageIconDrawableIdJavaLangObjectNull = dataListGetVal2.getDrawableId();
                    // read (dataList.get(2)).unreadNum
                    dataListFollowMessageNum = dataListGetVal2.getUnreadNum();
                }

            // read TextUtils.isEmpty((dataList.get(3)).unreadNum)
            dataListSysMessageNumAndroidIsEmptyDataListSysMessageNumJavaLangStringNull = android.text.TextUtils.isEmpty(dataListSysMessageNum);
            // read TextUtils.isEmpty((dataList.get(0)).unreadNum)
            dataListLikeMessageNumAndroidIsEmptyDataListLikeMessageNumJavaLangStringNull = android.text.TextUtils.isEmpty(dataListLikeMessageNum);
            // read TextUtils.isEmpty((dataList.get(1)).unreadNum)
            dataListCommentMessageNumAndroidIsEmptyDataListCommentMessageNumJavaLangStringNull = android.text.TextUtils.isEmpty(dataListCommentMessageNum);
            // read TextUtils.isEmpty((dataList.get(2)).unreadNum)
            dataListFollowMessageNumAndroidIsEmptyDataListFollowMessageNumJavaLangStringNull = android.text.TextUtils.isEmpty(dataListFollowMessageNum);



                // read !TextUtils.isEmpty((dataList.get(3)).unreadNum)
                dataListSysMessageIsEmpty = !dataListSysMessageNumAndroidIsEmptyDataListSysMessageNumJavaLangStringNull;
                // read !TextUtils.isEmpty((dataList.get(0)).unreadNum)
                dataListLikeMessageIsEmpty = !dataListLikeMessageNumAndroidIsEmptyDataListLikeMessageNumJavaLangStringNull;
                // read !TextUtils.isEmpty((dataList.get(1)).unreadNum)
                dataListCommentMessageIsEmpty = !dataListCommentMessageNumAndroidIsEmptyDataListCommentMessageNumJavaLangStringNull;
                // read !TextUtils.isEmpty((dataList.get(2)).unreadNum)
                dataListFollowMessageIsEmpty = !dataListFollowMessageNumAndroidIsEmptyDataListFollowMessageNumJavaLangStringNull;
                // read !TextUtils.isEmpty((dataList.get(4)).unreadNum)
                dataListAtMessageIsEmpty = !android.text.TextUtils.isEmpty(dataListAtMessageNum);
                // read !TextUtils.isEmpty((dataList.get(5)).unreadNum)
                dataListOfficialMessageIsEmpty = !android.text.TextUtils.isEmpty(dataListOfficialMessageNum);
        }
        // The listeners are fixed objects that read mAction and mDataList when tapped. They are
        // attached only on a full rebind, not when the data or action changes.
        if ((dirtyFlags & 0x8L) != 0) {
                com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.atMessage, mCallback24);
                com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.officialMessage, mCallback25);
                com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.commentMessage, mCallback21);
                com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followMessage, mCallback22);
                com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.likeMessage, mCallback20);
                com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.sysMessage, mCallback23);
        }
        // Despite the IsEmpty names, each visibility flag is the negation of TextUtils.isEmpty,
        // which treats null and "" alike. So setVisible receives true for a count such as "3" and
        // false for null or "".
        if ((dirtyFlags & 0xaL) != 0) {
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.commentMessageIcon, dataListCommentMessageIconAndroidDrawableIdDataListCommentMessageIconDrawableIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentMessageNum, dataListCommentMessageNum);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.commentMessageNum, dataListCommentMessageIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentMessageTitle, dataListCommentMessageTitle);
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.followMessageIcon, dataListFollowMessageIconAndroidDrawableIdDataListFollowMessageIconDrawableIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followMessageNum, dataListFollowMessageNum);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.followMessageNum, dataListFollowMessageIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followMessageTitle, dataListFollowMessageTitle);
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.likeMessageIcon, dataListLikeMessageIconAndroidDrawableIdDataListLikeMessageIconDrawableIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeMessageNum, dataListLikeMessageNum);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.likeMessageNum, dataListLikeMessageIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeMessageTitle, dataListLikeMessageTitle);
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.sysMessageIcon, dataListSysMessageIconAndroidDrawableIdDataListSysMessageIconDrawableIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysMessageNum, dataListSysMessageNum);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.sysMessageNum, dataListSysMessageIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysMessageTitle, dataListSysMessageTitle);
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.atMessageIcon, dataListAtMessageIconAndroidDrawableIdDataListAtMessageIconDrawableIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atMessageNum, dataListAtMessageNum);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.atMessageNum, dataListAtMessageIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atMessageTitle, dataListAtMessageTitle);
                com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.officialMessageIcon, dataListOfficialMessageIconAndroidDrawableIdDataListOfficialMessageIconDrawableIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officialMessageNum, dataListOfficialMessageNum);
                com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.officialMessageNum, dataListOfficialMessageIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officialMessageTitle, dataListOfficialMessageTitle);

        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with, and ids 1 to 6 map to entries 0 to 5.
        // For example, a tap on commentMessage arrives as 2 and passes dataList.get(1).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // action
                com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
                // dataList
                com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;
                // action != null
                boolean actionJavaLangObjectNull = false;



                actionJavaLangObjectNull = (action) != (null);
                // Reads the fields once per tap. A tap is dropped silently unless both setAction
                // and setDataList have supplied non-null values.
                if (actionJavaLangObjectNull && dataList != null) {



                    // dataList.get(0)
                    com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal0 = dataList.get(0);

                    action.onMessageItemClick(dataListGetVal0);
                }
                break;
            }
            // Cases 2 to 6 repeat the same guard and differ only in the index they pass.
            case 2: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
                // dataList
                com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;



                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull && dataList != null) {



                    // dataList.get(1)
                    com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal1 = dataList.get(1);

                    action.onMessageItemClick(dataListGetVal1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
                // dataList
                com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;



                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull && dataList != null) {



                    // dataList.get(2)
                    com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal2 = dataList.get(2);

                    action.onMessageItemClick(dataListGetVal2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
                // dataList
                com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;



                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull && dataList != null) {



                    // dataList.get(3)
                    com.mobile.waao.mvp.model.bean.uidata.UIMessageData dataListGetVal3 = dataList.get(3);

                    action.onMessageItemClick(dataListGetVal3);
                }
                break;
            }
            case 5: {
                // action
                com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
                // dataList
                com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;
                // Same guard written inline: both the listener and the list must be set.
                if ((action) != (null) && dataList != null) {
                    // dataList.get(4)
                    action.onMessageItemClick(dataList.get(4));
                }
                break;
            }
            case 6: {
                // action
                com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener action = mAction;
                // dataList
                com.mobile.waao.mvp.model.bean.uidata.UIMessageListData dataList = mDataList;
                if ((action) != (null) && dataList != null) {
                    // dataList.get(5)
                    action.onMessageItemClick(dataList.get(5));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: dataList
        0x4L: action
        0x8L: full rebind
    flag mapping end*/
}
