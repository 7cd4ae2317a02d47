/*
 * Declares the typed binding for the item_post_detail_comment_num layout, exposing its two
 * LinearLayouts and a bindable UIReplayData. The static inflate and bind methods hand the layout
 * id to the data-binding runtime and cast the result back to this type. The non-deprecated
 * overloads fill in DataBindingUtil's default component. setData is left to the concrete subclass,
 * which also marks the binding dirty.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemPostDetailCommentNumBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemPostDetailCommentNum;
    @NonNull
    public final android.widget.LinearLayout llRecycleBody;
    /**
     * Written only through setData in the subclass, and getData just returns it, so it is null
     * until data is set.
     */
    @Bindable
    protected com.mobile.waao.mvp.model.bean.uidata.UIReplayData mData;

    protected ItemPostDetailCommentNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemPostDetailCommentNum
        , android.widget.LinearLayout llRecycleBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPostDetailCommentNum = itemPostDetailCommentNum;
        this.llRecycleBody = llRecycleBody;
    }
    /**
     * Implementations must store the value and schedule a rebind; writing mData directly would not
     * mark anything dirty, so the views would not refresh.
     */
    public abstract void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data);
    @Nullable
    public com.mobile.waao.mvp.model.bean.uidata.UIReplayData getData() {
        return mData;
    }
    @NonNull
    public static ItemPostDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ItemPostDetailCommentNumBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mobile.waao.R.layout.item_post_detail_comment_num, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ItemPostDetailCommentNumBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mobile.waao.R.layout.item_post_detail_comment_num, null, false, component);
    }
    @NonNull
    public static ItemPostDetailCommentNumBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostDetailCommentNumBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ItemPostDetailCommentNumBinding)bind(component, view, com.mobile.waao.R.layout.item_post_detail_comment_num);
    }
}
