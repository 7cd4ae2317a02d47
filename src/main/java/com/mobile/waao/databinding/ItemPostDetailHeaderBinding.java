/*
 * Holds typed references to the views of the item_post_detail_header layout and to two bindable
 * variables, an action and a UIReplayData, that a concrete subclass renders into those views.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that
 * one layout id, so callers receive whichever subclass the data binding framework maps to the
 * layout. The setters are abstract so the subclass can record what changed and schedule a rebind,
 * while the getters just return the last stored value.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData;
import com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter;
import com.mobile.waao.mvp.ui.widget.DotsIndicator;
import com.mobile.waao.mvp.ui.widget.HBViewPager2Container;
import com.mobile.waao.mvp.ui.widget.social.TopicButtonShow;

public abstract class ItemPostDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dotIndicatorLayout;

  @NonNull
  public final TopicButtonShow topicButtonShow;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final DotsIndicator tvViewpagerDotIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final HBAppCompatTextView viewpagerIndex;

  @NonNull
  public final HBViewPager2Container viewpagerLayout;

  /**
   * Last value given to setAction; setVariable in the subclass routes variable id 3 here.
   */
  @Bindable
  protected PosterDetailAdapter.PosterDetailAction mAction;

  /**
   * Root of everything the header shows: title, description, location, create time and the topic
   * button all read from its post detail data in the subclass.
   */
  @Bindable
  protected UIReplayData mData;

  /**
   * The view arguments arrive already located and cast by the subclass; _localFieldCount is how
   * many observable local fields the base class must track for change callbacks.
   */
  protected ItemPostDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dotIndicatorLayout, TopicButtonShow topicButtonShow,
      AppCompatTextView tvCreateTime, AppCompatTextView tvDescription,
      AppCompatTextView tvLocation, AppCompatTextView tvTitle, DotsIndicator tvViewpagerDotIndicator,
      ViewPager2 viewpager, HBAppCompatTextView viewpagerIndex,
      HBViewPager2Container viewpagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIndicatorLayout = dotIndicatorLayout;
    this.topicButtonShow = topicButtonShow;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvViewpagerDotIndicator = tvViewpagerDotIndicator;
    this.viewpager = viewpager;
    this.viewpagerIndex = viewpagerIndex;
    this.viewpagerLayout = viewpagerLayout;
  }

  public abstract void setAction(@Nullable PosterDetailAdapter.PosterDetailAction action);

  @Nullable
  public PosterDetailAdapter.PosterDetailAction getAction() {
    return mAction;
  }

  public abstract void setData(@Nullable UIReplayData data);

  @Nullable
  public UIReplayData getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component passed to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailHeaderBinding>inflateInternal(inflater, R.layout.item_post_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are applied
   * to the root view.
   */
  @NonNull
  public static ItemPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the parent-less inflate above.
   */
  @NonNull
  @Deprecated
  public static ItemPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailHeaderBinding>inflateInternal(inflater, R.layout.item_post_detail_header, null, false, component);
  }

  /**
   * For a view already inflated from item_post_detail_header; delegates to the two-argument bind
   * with the default component.
   */
  @NonNull
  public static ItemPostDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view's layout is item_post_detail_header, because the base bind
   * chooses the binding class from the layout id.
   */
  @NonNull
  @Deprecated
  public static ItemPostDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostDetailHeaderBinding)bind(component, view, R.layout.item_post_detail_header);
  }
}
