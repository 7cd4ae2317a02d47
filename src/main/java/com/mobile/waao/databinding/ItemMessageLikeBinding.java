/*
 * Declares the typed binding for the item_message_like layout. It holds a Message, a position and
 * a LikeMessageAction as bindable state and exposes eight layout views as final fields. A subclass
 * supplies the setters, and the getters return whatever those setters last stored. The static
 * inflate and bind methods create an instance either by inflating the layout or from an existing
 * view.
 */
package com.mobile.waao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public abstract class ItemMessageLikeBinding extends ViewDataBinding {

    /**
     * Bindable fields hold the current item, its list position and the handler for its actions;
     * getters return them as stored, null until set.
     */
    @Bindable protected com.mobile.waao.mvp.model.entity.Message mData;
    @Bindable protected java.lang.Integer mPosition;
    @Bindable protected com.mobile.waao.mvp.ui.activity.message.LikeMessageAction mAction;
    /**
     * These views are resolved once from the layout and never reassigned.
     */
    public final androidx.appcompat.widget.AppCompatTextView itemMessageDescription;
    public final androidx.appcompat.widget.AppCompatImageView itemMessageDescriptionIcon;
    public final androidx.appcompat.widget.AppCompatImageView itemMessagePostCover;
    public final androidx.appcompat.widget.AppCompatTextView itemMessageTime;
    public final androidx.appcompat.widget.AppCompatTextView itemMessageTitle;
    public final com.google.android.flexbox.FlexboxLayout itemMessageTitleLayout;
    public final androidx.appcompat.widget.AppCompatImageView itemMessageUserAvatar;
    public final com.google.android.flexbox.FlexboxLayout itemMessageUserNameLayout;
    /**
     * Each view is assigned from the parameter of the same name, so a subclass must pass its bound
     * views in exactly this order.
     */
    protected ItemMessageLikeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView itemMessageDescription
        , androidx.appcompat.widget.AppCompatImageView itemMessageDescriptionIcon
        , androidx.appcompat.widget.AppCompatImageView itemMessagePostCover
        , androidx.appcompat.widget.AppCompatTextView itemMessageTime
        , androidx.appcompat.widget.AppCompatTextView itemMessageTitle
        , com.google.android.flexbox.FlexboxLayout itemMessageTitleLayout
        , androidx.appcompat.widget.AppCompatImageView itemMessageUserAvatar
        , com.google.android.flexbox.FlexboxLayout itemMessageUserNameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMessageDescription = itemMessageDescription;
        this.itemMessageDescriptionIcon = itemMessageDescriptionIcon;
        this.itemMessagePostCover = itemMessagePostCover;
        this.itemMessageTime = itemMessageTime;
        this.itemMessageTitle = itemMessageTitle;
        this.itemMessageTitleLayout = itemMessageTitleLayout;
        this.itemMessageUserAvatar = itemMessageUserAvatar;
        this.itemMessageUserNameLayout = itemMessageUserNameLayout;
    }
    /**
     * The setters are abstract; the subclass stores the value and decides which dirty bits and
     * rebinds a change causes.
     */
    public abstract void setData(@Nullable com.mobile.waao.mvp.model.entity.Message Data);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setAction(@Nullable com.mobile.waao.mvp.ui.activity.message.LikeMessageAction Action);
    @Nullable
    public com.mobile.waao.mvp.model.entity.Message getData() { return mData; }
    @Nullable
    public java.lang.Integer getPosition() { return mPosition; }
    @Nullable
    public com.mobile.waao.mvp.ui.activity.message.LikeMessageAction getAction() { return mAction; }

    @NonNull
    public static ItemMessageLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component; with a null root, attachToRoot has no effect
        // under LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The inflated root must come from item_message_like for the cast to this type to hold.
        return (ItemMessageLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_message_like, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageLikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent container and without attaching, through the same default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemMessageLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_message_like, null, false, component);
    }
    @NonNull
    public static ItemMessageLikeBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated item_message_like view instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLikeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ItemMessageLikeBinding)bind(component, view, R.layout.item_message_like);
    }
}
