/*
 * Binds the topic screen's layout to typed references for its views. `inflate` builds the tree
 * from `R.layout.activity_topic` and passes the root to `bind`. `bind` looks up each required view
 * by id and hands them all to the private constructor. The root itself must be an `HBLoadingView`,
 * and it serves both as `getRoot()` and as the `hbLoadingView` field. If any required view is
 * absent, `bind` throws before an instance exists, so every field of a returned binding is
 * non-null. A binding holds only final references and keeps no other state.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;
import com.mobile.waao.mvp.ui.widget.social.TopicFollowButton;

public final class ActivityTopicBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object as `hbLoadingView`, because `bind` passes the one
   * cast root for both.
   */
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final AppCompatImageView activityBackBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HBCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TopicFollowButton followButton;

  @NonNull
  public final TopicFollowButton followButtonToolBar;

  /**
   * Not found by id. `bind` casts the root to fill it, so `hbLoadingView == getRoot()` always
   * holds for a returned binding.
   */
  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final AppCompatImageView imgTopicAvatar;

  @NonNull
  public final AppCompatImageView imgTopicBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final HBSwipeRefreshHeadView swipeRefreshHeadView;

  @NonNull
  public final HBSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final AppCompatImageView topPanelImage;

  @NonNull
  public final Space topPanelImageSPace;

  @NonNull
  public final AppCompatTextView topicTitle;

  @NonNull
  public final Toolbar topicToolbar;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvPublishWithTopic;

  @NonNull
  public final AppCompatTextView tvTopicCount;

  @NonNull
  public final HBExpendableTextView tvTopicDescription;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final AppCompatTextView tvTopicViewCount;

  @NonNull
  public final HBViewPager viewPager;

  /**
   * Private, so `bind` is the only way to get an instance, and it calls this only after all 24 id
   * lookups have succeeded.
   */
  private ActivityTopicBinding(@NonNull HBLoadingView rootView,
      @NonNull AppCompatImageView activityBackBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TopicFollowButton followButton, @NonNull TopicFollowButton followButtonToolBar,
      @NonNull HBLoadingView hbLoadingView, @NonNull HBStatusBarView hbStatusBarView,
      @NonNull AppCompatImageView imgTopicAvatar, @NonNull AppCompatImageView imgTopicBanner,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlTopLayout,
      @NonNull HBSwipeRefreshHeadView swipeRefreshHeadView,
      @NonNull HBSwipeRefreshLayout swipeRefreshLayout, @NonNull AppTabLayout tabLayout,
      @NonNull AppCompatImageView topPanelImage, @NonNull Space topPanelImageSPace,
      @NonNull AppCompatTextView topicTitle, @NonNull Toolbar topicToolbar,
      @NonNull AppCompatTextView tvDescriptionTitle, @NonNull AppCompatTextView tvPublishWithTopic,
      @NonNull AppCompatTextView tvTopicCount, @NonNull HBExpendableTextView tvTopicDescription,
      @NonNull AppCompatTextView tvTopicName, @NonNull AppCompatTextView tvTopicViewCount,
      @NonNull HBViewPager viewPager) {
    this.rootView = rootView;
    this.activityBackBtn = activityBackBtn;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.followButton = followButton;
    this.followButtonToolBar = followButtonToolBar;
    this.hbLoadingView = hbLoadingView;
    this.hbStatusBarView = hbStatusBarView;
    this.imgTopicAvatar = imgTopicAvatar;
    this.imgTopicBanner = imgTopicBanner;
    this.nestedScrollView = nestedScrollView;
    this.rlTopLayout = rlTopLayout;
    this.swipeRefreshHeadView = swipeRefreshHeadView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topPanelImage = topPanelImage;
    this.topPanelImageSPace = topPanelImageSPace;
    this.topicTitle = topicTitle;
    this.topicToolbar = topicToolbar;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvPublishWithTopic = tvPublishWithTopic;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicDescription = tvTopicDescription;
    this.tvTopicName = tvTopicName;
    this.tvTopicViewCount = tvTopicViewCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` keeps the inflater from attaching the view, but a non-null parent is still used to
    // build the root's layout params. Attaching, if wanted, happens just below, so `bind` always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    // A `true` flag needs a non-null parent; with `parent` null, this `addView` call throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and only the first failure is reported. For example, if both
   * `followButton` and `viewPager` are absent, the exception names `followButton`.
   */
  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns `id` before testing its result, so when a `break` exits this block,
    // `id` always holds the id of the view that was not found.
    missingId: {
      id = R.id.activityBackBtn;
      AppCompatImageView activityBackBtn = rootView.findViewById(id);
      if (activityBackBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      HBCollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.followButton;
      TopicFollowButton followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followButtonToolBar;
      TopicFollowButton followButtonToolBar = rootView.findViewById(id);
      if (followButtonToolBar == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of any other type throws `ClassCastException` here.
      // That only happens once the five lookups above have passed, so a missing `activityBackBtn`
      // is reported before a wrong root type is.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.imgTopicAvatar;
      AppCompatImageView imgTopicAvatar = rootView.findViewById(id);
      if (imgTopicAvatar == null) {
        break missingId;
      }

      id = R.id.imgTopicBanner;
      AppCompatImageView imgTopicBanner = rootView.findViewById(id);
      if (imgTopicBanner == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHeadView;
      HBSwipeRefreshHeadView swipeRefreshHeadView = rootView.findViewById(id);
      if (swipeRefreshHeadView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      HBSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AppTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topPanelImage;
      AppCompatImageView topPanelImage = rootView.findViewById(id);
      if (topPanelImage == null) {
        break missingId;
      }

      id = R.id.topPanelImageSPace;
      Space topPanelImageSPace = rootView.findViewById(id);
      if (topPanelImageSPace == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      AppCompatTextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topicToolbar;
      Toolbar topicToolbar = rootView.findViewById(id);
      if (topicToolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      AppCompatTextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishWithTopic;
      AppCompatTextView tvPublishWithTopic = rootView.findViewById(id);
      if (tvPublishWithTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicCount;
      AppCompatTextView tvTopicCount = rootView.findViewById(id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.tvTopicDescription;
      HBExpendableTextView tvTopicDescription = rootView.findViewById(id);
      if (tvTopicDescription == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTopicViewCount;
      AppCompatTextView tvTopicViewCount = rootView.findViewById(id);
      if (tvTopicViewCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HBViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast a second time for the
      // `rootView` field, giving the same object as `hbLoadingView`.
      return new ActivityTopicBinding((HBLoadingView) rootView, activityBackBtn, appBarLayout,
          collapsingToolbarLayout, followButton, followButtonToolBar, hbLoadingView, hbStatusBarView,
          imgTopicAvatar, imgTopicBanner, nestedScrollView, rlTopLayout, swipeRefreshHeadView,
          swipeRefreshLayout, tabLayout, topPanelImage, topPanelImageSPace, topicTitle, topicToolbar,
          tvDescriptionTitle, tvPublishWithTopic, tvTopicCount, tvTopicDescription, tvTopicName,
          tvTopicViewCount, viewPager);
    }
    // `getResourceName` turns the numeric id into its full `package:type/entry` name, so the
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no `throws` clause and a layout that lacks a
    // required id fails at bind time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
