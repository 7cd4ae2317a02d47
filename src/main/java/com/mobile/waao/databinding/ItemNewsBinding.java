/*
 * Declares the news row's six views and its bindable UINewsDataImpl, leaving setData to a concrete
 * subclass. The inflate and bind overloads all use the item_news layout and cast the library's
 * result to this type. The shorter overloads default the binding component through
 * DataBindingUtil.getDefaultComponent().
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UINewsDataImpl;

public abstract class ItemNewsBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView itemNewsAvatar;
    @NonNull
    public final AppCompatImageView itemNewsImage;
    @NonNull
    public final CardView itemNewsImageLayout;
    @NonNull
    public final AppCompatTextView itemNewsNickName;
    @NonNull
    public final AppCompatTextView itemNewsText;
    @NonNull
    public final AppCompatTextView itemNewsTime;
    /**
     * Written by the subclass's setData; getData returns it unchanged and is null until the first
     * set.
     */
    @Bindable
    protected UINewsDataImpl mData;
    /**
     * The subclass passes the views in already looked up and cast; _localFieldCount goes to the
     * base class.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView itemNewsAvatar
        , AppCompatImageView itemNewsImage
        , CardView itemNewsImageLayout
        , AppCompatTextView itemNewsNickName
        , AppCompatTextView itemNewsText
        , AppCompatTextView itemNewsTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNewsAvatar = itemNewsAvatar;
        this.itemNewsImage = itemNewsImage;
        this.itemNewsImageLayout = itemNewsImageLayout;
        this.itemNewsNickName = itemNewsNickName;
        this.itemNewsText = itemNewsText;
        this.itemNewsTime = itemNewsTime;
    }
    public abstract void setData(@Nullable UINewsDataImpl Data);
    @Nullable
    public UINewsDataImpl getData() {
        return mData;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewsBinding)inflateInternal(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNewsBinding)inflateInternal(inflater, R.layout.item_news, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNewsBinding)bind(bindingComponent, view, R.layout.item_news);
    }
}
