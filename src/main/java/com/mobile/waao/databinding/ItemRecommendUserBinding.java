/*
 * Abstract binding for a recommended-user row that holds the avatar image, name text and share
 * button views, plus four bindable values (position, share-button visibility, label and
 * RecommendUser data) that subclasses apply to those views. The static inflate overloads inflate
 * the item_recommend_user layout and the bind overloads attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly.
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

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.RecommendUser;

public abstract class ItemRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView followUserAvatar;

  @NonNull
  public final AppCompatTextView followUserName;

  @NonNull
  public final HBAppCompatTextView shareBtn;

  /**
   * Bindable fields are written only by subclass setters; the getters below return them as last
   * set, null until then.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mShowShareBtn;

  @Bindable
  protected String mLabel;

  @Bindable
  protected RecommendUser mData;

  protected ItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView followUserAvatar, AppCompatTextView followUserName,
      HBAppCompatTextView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUserAvatar = followUserAvatar;
    this.followUserName = followUserName;
    this.shareBtn = shareBtn;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowShareBtn(@Nullable Boolean showShareBtn);

  @Nullable
  public Boolean getShowShareBtn() {
    return mShowShareBtn;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setData(@Nullable RecommendUser data);

  @Nullable
  public RecommendUser getData() {
    return mData;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated row is added to it.
   */
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendUserBinding>inflateInternal(inflater, R.layout.item_recommend_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendUserBinding>inflateInternal(inflater, R.layout.item_recommend_user, null, false, component);
  }

  /**
   * Expects a view inflated from item_recommend_user.
   */
  public static ItemRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendUserBinding)bind(component, view, R.layout.item_recommend_user);
  }
}
