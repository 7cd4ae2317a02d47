/*
 * Declares the system-message row's four views and its bindable position and Message, leaving both
 * setters to a concrete subclass. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with the item_message_system layout and casts the result to this type.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.Message;

public abstract class ItemMessageSystemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView itemMessageDescription;
    @NonNull
    public final AppCompatTextView itemMessageTime;
    @NonNull
    public final AppCompatTextView itemMessageTitle;
    @NonNull
    public final AppCompatImageView itemMessageTypeIcon;
    /**
     * The subclass's setters write these two fields; the getters return whatever was last stored,
     * or null before any set.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected Message mData;
    /**
     * The subclass looks up the views and passes them in already cast; _localFieldCount goes
     * straight to the base class.
     */
    protected ItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView itemMessageDescription
        , AppCompatTextView itemMessageTime
        , AppCompatTextView itemMessageTitle
        , AppCompatImageView itemMessageTypeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMessageDescription = itemMessageDescription;
        this.itemMessageTime = itemMessageTime;
        this.itemMessageTitle = itemMessageTitle;
        this.itemMessageTypeIcon = itemMessageTypeIcon;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setData(@Nullable Message Data);
    @Nullable
    public Message getData() {
        return mData;
    }

    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageSystemBinding)inflateInternal(inflater, R.layout.item_message_system, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMessageSystemBinding)inflateInternal(inflater, R.layout.item_message_system, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMessageSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessageSystemBinding)bind(bindingComponent, view, R.layout.item_message_system);
    }
}
