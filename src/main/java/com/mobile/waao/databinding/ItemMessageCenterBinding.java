/*
 * Holds typed references to the views of the item_message_center layout and the three variables
 * that drive it: a position, a UIMessageListData and an OnMessageItemClickListener. The views form
 * six groups (atMessage, commentMessage, followMessage, likeMessage, officialMessage, sysMessage).
 * Each group is a ConstraintLayout container with an icon, a title text and a count text. Callers
 * get an instance from the static inflate or bind methods, which resolve the layout through
 * ViewDataBinding, and then pass data with the abstract setters. The concrete subclass stores each
 * value in the protected field that the matching getter returns, and it decides what rebinding
 * follows.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.mvp.model.bean.uidata.UIMessageListData;
import com.mobile.waao.mvp.ui.fragment.home.OnMessageItemClickListener;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
    /**
     * All six groups repeat the same four views: a container that receives the click, an icon, a
     * title and a count text. Every one is final and assigned exactly once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout atMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView atMessageIcon;
    @NonNull
    public final AppCompatTextView atMessageNum;
    @NonNull
    public final AppCompatTextView atMessageTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout commentMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentMessageIcon;
    @NonNull
    public final AppCompatTextView commentMessageNum;
    @NonNull
    public final AppCompatTextView commentMessageTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout followMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView followMessageIcon;
    @NonNull
    public final AppCompatTextView followMessageNum;
    @NonNull
    public final AppCompatTextView followMessageTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout likeMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeMessageIcon;
    @NonNull
    public final AppCompatTextView likeMessageNum;
    @NonNull
    public final AppCompatTextView likeMessageTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout officialMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView officialMessageIcon;
    @NonNull
    public final AppCompatTextView officialMessageNum;
    @NonNull
    public final AppCompatTextView officialMessageTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sysMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sysMessageIcon;
    @NonNull
    public final AppCompatTextView sysMessageNum;
    @NonNull
    public final AppCompatTextView sysMessageTitle;
    /**
     * Returned by getPosition, but no binding step or click path in the subclass reads it.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Source of every tile's icon, title and count. The subclass setter marks it dirty so the
     * views refresh on the next binding pass.
     */
    @Bindable
    protected UIMessageListData mDataList;
    /**
     * Listener for tile taps. The subclass reads it at click time rather than copying it into the
     * views.
     */
    @Bindable
    protected OnMessageItemClickListener mAction;

    /**
     * Only stores views that the subclass has already located in the inflated layout.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout atMessage, androidx.appcompat.widget.AppCompatImageView atMessageIcon, AppCompatTextView atMessageNum, AppCompatTextView atMessageTitle, androidx.constraintlayout.widget.ConstraintLayout commentMessage, androidx.appcompat.widget.AppCompatImageView commentMessageIcon, AppCompatTextView commentMessageNum, AppCompatTextView commentMessageTitle, androidx.constraintlayout.widget.ConstraintLayout followMessage, androidx.appcompat.widget.AppCompatImageView followMessageIcon, AppCompatTextView followMessageNum, AppCompatTextView followMessageTitle, androidx.constraintlayout.widget.ConstraintLayout likeMessage, androidx.appcompat.widget.AppCompatImageView likeMessageIcon, AppCompatTextView likeMessageNum, AppCompatTextView likeMessageTitle, androidx.constraintlayout.widget.ConstraintLayout officialMessage, androidx.appcompat.widget.AppCompatImageView officialMessageIcon, AppCompatTextView officialMessageNum, AppCompatTextView officialMessageTitle, androidx.constraintlayout.widget.ConstraintLayout sysMessage, androidx.appcompat.widget.AppCompatImageView sysMessageIcon, AppCompatTextView sysMessageNum, AppCompatTextView sysMessageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atMessage = atMessage;
        this.atMessageIcon = atMessageIcon;
        this.atMessageNum = atMessageNum;
        this.atMessageTitle = atMessageTitle;
        this.commentMessage = commentMessage;
        this.commentMessageIcon = commentMessageIcon;
        this.commentMessageNum = commentMessageNum;
        this.commentMessageTitle = commentMessageTitle;
        this.followMessage = followMessage;
        this.followMessageIcon = followMessageIcon;
        this.followMessageNum = followMessageNum;
        this.followMessageTitle = followMessageTitle;
        this.likeMessage = likeMessage;
        this.likeMessageIcon = likeMessageIcon;
        this.likeMessageNum = likeMessageNum;
        this.likeMessageTitle = likeMessageTitle;
        this.officialMessage = officialMessage;
        this.officialMessageIcon = officialMessageIcon;
        this.officialMessageNum = officialMessageNum;
        this.officialMessageTitle = officialMessageTitle;
        this.sysMessage = sysMessage;
        this.sysMessageIcon = sysMessageIcon;
        this.sysMessageNum = sysMessageNum;
        this.sysMessageTitle = sysMessageTitle;
    }

    /**
     * Abstract so the concrete binding decides whether a change triggers a rebind. The getter
     * below returns whatever was last set, or null before any call.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setDataList(@Nullable UIMessageListData dataList);

    @Nullable
    public UIMessageListData getDataList() {
        return mDataList;
    }

    public abstract void setAction(@Nullable OnMessageItemClickListener action);

    @Nullable
    public OnMessageItemClickListener getAction() {
        return mAction;
    }

    /**
     * Uses the default binding component. With attachToRoot false the parent only supplies layout
     * params, as with LayoutInflater.
     */
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant. inflateInternal inflates item_message_center through
     * DataBindingUtil and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, com.mobile.waao.R.layout.item_message_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root carries no parent layout params until it is
     * added to a container.
     */
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, com.mobile.waao.R.layout.item_message_center, null, false, component);
    }

    /**
     * Expects a root view that was inflated from item_message_center, because the lookup goes by
     * that layout id.
     */
    public static ItemMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for the item_message_center layout id to this type.
     */
    @Deprecated
    public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageCenterBinding) bind(component, view, com.mobile.waao.R.layout.item_message_center);
    }
}
