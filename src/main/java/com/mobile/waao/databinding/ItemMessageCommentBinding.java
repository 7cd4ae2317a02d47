/*
 * Holds typed references to the views of the item_message_comment layout and three bindable
 * variables: a Message, a position and a CommentMessageAction. The views include a user avatar,
 * two FlexboxLayout areas (itemMessageUserNameLayout and itemMessageTipLayout), title, description
 * with its icon, time and tip texts, a post cover image, and itemMessageReplayBtn, an
 * HBAppCompatTextView. Instances come from the static inflate or bind methods, which go through
 * ViewDataBinding with the item_message_comment layout id. Data then enters through the abstract
 * setters, whose implementations decide what rebinding follows, while the getters return the last
 * value stored.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.mvp.model.entity.Message;
import com.mobile.waao.mvp.ui.activity.message.CommentMessageAction;

public abstract class ItemMessageCommentBinding extends ViewDataBinding {
    /**
     * All ten view fields are final and non-null, and each is assigned once by the constructor
     * from views the subclass has located.
     */
    @NonNull
    public final AppCompatTextView itemMessageDescription;
    @NonNull
    public final AppCompatImageView itemMessageDescriptionIcon;
    @NonNull
    public final AppCompatImageView itemMessagePostCover;
    @NonNull
    public final HBAppCompatTextView itemMessageReplayBtn;
    @NonNull
    public final AppCompatTextView itemMessageTime;
    @NonNull
    public final AppCompatTextView itemMessageTip;
    @NonNull
    public final FlexboxLayout itemMessageTipLayout;
    @NonNull
    public final AppCompatTextView itemMessageTitle;
    @NonNull
    public final AppCompatImageView itemMessageUserAvatar;
    @NonNull
    public final FlexboxLayout itemMessageUserNameLayout;
    /**
     * Protected so subclass setters can write them. Each stays null until its setter runs, and the
     * getters return it unchanged.
     */
    @Bindable
    protected Message mData;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected CommentMessageAction mAction;

    protected ItemMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView itemMessageDescription, AppCompatImageView itemMessageDescriptionIcon, AppCompatImageView itemMessagePostCover, HBAppCompatTextView itemMessageReplayBtn, AppCompatTextView itemMessageTime, AppCompatTextView itemMessageTip, FlexboxLayout itemMessageTipLayout, AppCompatTextView itemMessageTitle, AppCompatImageView itemMessageUserAvatar, FlexboxLayout itemMessageUserNameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMessageDescription = itemMessageDescription;
        this.itemMessageDescriptionIcon = itemMessageDescriptionIcon;
        this.itemMessagePostCover = itemMessagePostCover;
        this.itemMessageReplayBtn = itemMessageReplayBtn;
        this.itemMessageTime = itemMessageTime;
        this.itemMessageTip = itemMessageTip;
        this.itemMessageTipLayout = itemMessageTipLayout;
        this.itemMessageTitle = itemMessageTitle;
        this.itemMessageUserAvatar = itemMessageUserAvatar;
        this.itemMessageUserNameLayout = itemMessageUserNameLayout;
    }

    /**
     * Abstract, so the concrete binding chooses whether changing the message marks views for
     * rebinding.
     */
    public abstract void setData(@Nullable Message data);

    @Nullable
    public Message getData() {
        return mData;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setAction(@Nullable CommentMessageAction action);

    @Nullable
    public CommentMessageAction getAction() {
        return mAction;
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * params.
     */
    @NonNull
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, com.mobile.waao.R.layout.item_message_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no parent layout params until it is added to a
     * container.
     */
    @NonNull
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageCommentBinding>inflateInternal(inflater, com.mobile.waao.R.layout.item_message_comment, null, false, component);
    }

    /**
     * Expects a root view inflated from item_message_comment. The deprecated overload casts
     * ViewDataBinding.bind's result to this type.
     */
    public static ItemMessageCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageCommentBinding) bind(component, view, com.mobile.waao.R.layout.item_message_comment);
    }
}
