/*
 * Declares the typed binding for the item_message_follow layout. It holds the item's position and
 * Message as bindable state and exposes the four layout views as final fields. Its subclass
 * supplies the setters. The static inflate and bind methods create an instance from a
 * LayoutInflater or from an already inflated view, using the default binding component when none
 * is given.
 */
package com.mobile.waao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;

public abstract class ItemMessageFollowBinding extends ViewDataBinding {

    /**
     * These fields keep the last values given to the concrete setters, and the subclass reads them
     * when it binds.
     */
    @Bindable protected java.lang.Integer mPosition;
    @Bindable protected com.mobile.waao.mvp.model.entity.Message mData;
    /**
     * Each view is resolved once, at construction, and the field never changes after that.
     */
    public final com.mobile.waao.mvp.ui.widget.social.FollowButton followButton;
    public final androidx.appcompat.widget.AppCompatImageView followUserAvatar;
    public final androidx.appcompat.widget.AppCompatTextView followUserDescription;
    public final androidx.appcompat.widget.AppCompatTextView followUserName;
    protected ItemMessageFollowBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.mobile.waao.mvp.ui.widget.social.FollowButton followButton
        , androidx.appcompat.widget.AppCompatImageView followUserAvatar
        , androidx.appcompat.widget.AppCompatTextView followUserDescription
        , androidx.appcompat.widget.AppCompatTextView followUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.followUserAvatar = followUserAvatar;
        this.followUserDescription = followUserDescription;
        this.followUserName = followUserName;
    }
    /**
     * The setters are abstract, so the subclass decides whether a change marks the binding dirty
     * and triggers a rebind.
     */
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setData(@Nullable com.mobile.waao.mvp.model.entity.Message Data);
    @Nullable
    public java.lang.Integer getPosition() { return mPosition; }
    @Nullable
    public com.mobile.waao.mvp.model.entity.Message getData() { return mData; }

    @NonNull
    public static ItemMessageFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemMessageFollowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_message_follow, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageFollowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemMessageFollowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_message_follow, null, false, component);
    }
    @NonNull
    public static ItemMessageFollowBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageFollowBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ItemMessageFollowBinding)bind(component, view, R.layout.item_message_follow);
    }
}
