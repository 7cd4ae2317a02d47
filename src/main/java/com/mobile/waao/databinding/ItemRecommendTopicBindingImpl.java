/*
 * Binds a recommended-topic row: it shows the topic's name with a '#' prefix in tvTopicName and
 * forwards taps on that text to the listener's onTopicSelected with the current Topic. Setters
 * store a value, set a bit in mDirtyFlags (0x2 listener, 0x4 data, 0x8 full refresh) and request a
 * rebind. executeBindings then reads and clears those bits under the object lock and refreshes
 * only the views they touch. The click callback reads mListener and mData at tap time, so a new
 * listener takes effect without touching any view.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendTopicBindingImpl extends ItemRecommendTopicBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single click callback with source id 1, created once in the constructor and attached to
     * tvTopicName only when the full-refresh bit is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ItemRecommendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 views: index 0 is the root ConstraintLayout and
        // index 1 the topic text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemContentLayout.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        mCallback7 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings sets both the text and the
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is assigned rather than ORed because it already
                // covers every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setListener((com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.topic.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position is only stored: no view reads it, so no dirty bit is set and no rebind is
     * requested.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setListener(@Nullable com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener Listener) {
        this.mListener = Listener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
    }
    public void setData(@Nullable com.mobile.waao.mvp.model.bean.topic.Topic Data) {
        this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running meanwhile
            // marks a fresh bit that the next pass sees, instead of it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener listener = mListener;
        com.mobile.waao.mvp.model.bean.topic.Topic data = mData;
        java.lang.String dataNameString = null;
        java.lang.String dataNameStringWithPrefixTag = null;

        // 0xc is data (0x4) or full refresh (0x8); e.g. after setData alone dirtyFlags is 0x4, 0x4
        // & 0xc = 0x4, so the text is rebuilt while the click handler, guarded by 0x8 alone, is
        // left as is.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    dataNameString = data.topicName;
                }
                // topic name shown with a leading '#'
                dataNameStringWithPrefixTag = "#" + dataNameString;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.tvTopicName, mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, dataNameStringWithPrefixTag);
        }
    }

    /**
     * Runs on a tap of tvTopicName; sourceId is not checked because this binding registers one
     * callback. A null listener drops the tap; otherwise the Topic passed is whatever mData holds
     * at tap time, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mobile.waao.mvp.ui.widget.OnRecommendTopicWidgetListener listener = mListener;
        com.mobile.waao.mvp.model.bean.topic.Topic data = mData;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onTopicSelected(data);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
