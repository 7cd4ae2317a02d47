/*
 * Shows a topic's name with a leading "#" in the topic text view. The icon and its card are looked
 * up by id but receive no bound values. setTopic sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock and writes the text whenever the
 * topic bit or the full-refresh bit 0x2 is set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemFollowTopicContentBindingImpl extends ItemFollowTopicContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are located by id: the card goes to slot 2 and the
        // icon to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicIconLayout, 2);
        sViewsWithIds.put(R.id.topicIcon, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowTopicContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are root 0, topic text 1, card 2 and icon 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowTopicContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicText.setTag(null);
        setRootTag(root);
        // The first invalidate sets bit 0x2, so the first pass writes the text even if no topic
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 27 is the topic id; any other id returns false.
        if (27 == variableId) {
            setTopic((com.mobile.waao.mvp.model.bean.topic.Topic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.mobile.waao.mvp.model.bean.topic.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setTopic call that lands during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.model.bean.topic.Topic topic = mTopic;
        java.lang.String stringValueOfTopicTopicNameTopic = null;
        java.lang.String topicTopicName = null;

        // The 0x3 mask covers topic (0x1) and full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null topic leaves topicTopicName null, and Java string concatenation then
                // yields "#null"; a topic named "cats" yields "#cats".
                if (topic != null) {
                    // read topic.topicName
                    topicTopicName = topic.topicName;
                }


                // read ("#") + (topic.topicName)
                stringValueOfTopicTopicNameTopic = ("#") + (topicTopicName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, stringValueOfTopicTopicNameTopic);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
