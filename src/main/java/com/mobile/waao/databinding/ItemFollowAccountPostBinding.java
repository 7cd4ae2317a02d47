/*
 * Declares typed view references and three bindable variables (position, data, action) for the
 * item_follow_account_post layout, plus static factories that inflate or bind that layout. The
 * setters are abstract; ItemFollowAccountPostBindingImpl stores each value, marks it dirty and
 * schedules a rebind, while the getters here only return the stored field. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id, and bind casts the binding
 * looked up or created for an existing view. The deprecated overloads take an explicit binding
 * component; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.hebo.widget.viewpager.HBViewPagerIndicator;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData;
import com.mobile.waao.mvp.ui.fragment.home.OnFollowAccountPostAction;
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView;
import com.mobile.waao.mvp.ui.widget.social.FollowAccountPostSocialView;
import com.mobile.waao.mvp.ui.widget.social.TopicButtonShow;

public abstract class ItemFollowAccountPostBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the slot array the subclass
   * builds.
   */
  public final FollowAccountPostSocialView followAccountPostSocialView;

  public final FrameLayout mediaLayout;

  public final LinearLayout pictureLayout;

  public final HBExpendableTextView postDescription;

  public final AppCompatImageView postMoreBtn;

  public final AppCompatTextView postPublishTime;

  public final AppCompatImageView postUserAvatar;

  public final AppCompatTextView postUserName;

  public final TopicButtonShow topicLayout;

  public final AppCompatImageView tvCertInfoIcon;

  public final AppCompatTextView tvLocation;

  public final AppCompatTextView tvTitle;

  public final AliVideoContainerView videoLayout;

  public final HBViewPager viewpager;

  public final HBViewPagerIndicator viewpagerDotIndicator;

  public final HBAppCompatTextView viewpagerIndex;

  /**
   * Position is a boxed Integer and may be null; the subclass passes it unchanged to the click
   * callbacks.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected UIFollowPostData mData;

  /**
   * When mAction is null the subclass ignores clicks instead of calling the action.
   */
  @Bindable
  protected OnFollowAccountPostAction mAction;

  /**
   * The view arguments must arrive in this order, because ItemFollowAccountPostBindingImpl fills
   * them from fixed slots of its bindings array; reordering them here without changing those casts
   * would put views in the wrong fields.
   */
  protected ItemFollowAccountPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowAccountPostSocialView followAccountPostSocialView, FrameLayout mediaLayout,
      LinearLayout pictureLayout, HBExpendableTextView postDescription,
      AppCompatImageView postMoreBtn, AppCompatTextView postPublishTime,
      AppCompatImageView postUserAvatar, AppCompatTextView postUserName,
      TopicButtonShow topicLayout, AppCompatImageView tvCertInfoIcon, AppCompatTextView tvLocation,
      AppCompatTextView tvTitle, AliVideoContainerView videoLayout, HBViewPager viewpager,
      HBViewPagerIndicator viewpagerDotIndicator, HBAppCompatTextView viewpagerIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followAccountPostSocialView = followAccountPostSocialView;
    this.mediaLayout = mediaLayout;
    this.pictureLayout = pictureLayout;
    this.postDescription = postDescription;
    this.postMoreBtn = postMoreBtn;
    this.postPublishTime = postPublishTime;
    this.postUserAvatar = postUserAvatar;
    this.postUserName = postUserName;
    this.topicLayout = topicLayout;
    this.tvCertInfoIcon = tvCertInfoIcon;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
    this.viewpager = viewpager;
    this.viewpagerDotIndicator = viewpagerDotIndicator;
    this.viewpagerIndex = viewpagerIndex;
  }

  /**
   * Implementations must mark the value dirty and request a rebind, or the views keep showing the
   * old value.
   */
  public abstract void setPosition(Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(UIFollowPostData Data);

  public UIFollowPostData getData() {
    return mData;
  }

  public abstract void setAction(OnFollowAccountPostAction Action);

  public OnFollowAccountPostAction getAction() {
    return mAction;
  }

  public static ItemFollowAccountPostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point from an adapter that has a
    // parent group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowAccountPostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFollowAccountPostBinding>inflateInternal(inflater, R.layout.item_follow_account_post, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the root is not added anywhere and its XML layout
   * parameters are not resolved against a parent.
   */
  public static ItemFollowAccountPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowAccountPostBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemFollowAccountPostBinding>inflateInternal(inflater, R.layout.item_follow_account_post, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_follow_account_post layout; the returned binding
   * is cast to this type.
   */
  public static ItemFollowAccountPostBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowAccountPostBinding bind(View view, Object component) {
    return (ItemFollowAccountPostBinding)bind(component, view, R.layout.item_follow_account_post);
  }
}
