/*
 * Binds the fragment_follow_account_post_list layout to typed fields. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up seven required children by ID and builds one holder whose fields are never reassigned.
 * The root must be a LinearLayout. The no-login section is stored as its own
 * FollowAccountPostNoLoginBinding rather than as a plain view, so callers reach its children
 * through that nested object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoRecyclerView;

public final class FragmentFollowAccountPostListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final AliVideoRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBRecyclerView followRecommendUser;

  /**
   * Nested binding for the included layout. It is built in bind before the topicRecyclerview
   * lookup, so any exception from its bind is thrown before that last check runs.
   */
  @NonNull
  public final FollowAccountPostNoLoginBinding noLoginLayoutInclude;

  @NonNull
  public final HBRecyclerView topicRecyclerview;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentFollowAccountPostListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HBLoadingView commonLoadLayout,
      @NonNull AliVideoRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout,
      @NonNull HBRecyclerView followRecommendUser,
      @NonNull FollowAccountPostNoLoginBinding noLoginLayoutInclude,
      @NonNull HBRecyclerView topicRecyclerview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.followRecommendUser = followRecommendUser;
    this.noLoginLayoutInclude = noLoginLayoutInclude;
    this.topicRecyclerview = topicRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowAccountPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowAccountPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but always with attach set to false;
    // attaching is done separately below so that the inflated root, not the parent, is returned.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_follow_account_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowAccountPostListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so breaking out of this labeled block
    // leaves id holding the first missing view's ID. Lookups run in field order: if both
    // common_load_layout and topicRecyclerview are absent, only common_load_layout is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the root and its descendants. A view found under this ID but of a
      // different class fails with ClassCastException here, not with the missing-ID error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = (HBLoadingView) rootView.findViewById(id);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      AliVideoRecyclerView commonRecyclerview = (AliVideoRecyclerView) rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = (HBSwipeRefreshLayout) rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      id = R.id.followRecommendUser;
      HBRecyclerView followRecommendUser = (HBRecyclerView) rootView.findViewById(id);
      if (followRecommendUser == null) {
        break missingId;
      }

      id = R.id.noLoginLayoutInclude;
      View noLoginLayoutInclude = rootView.findViewById(id);
      if (noLoginLayoutInclude == null) {
        break missingId;
      }
      // The included layout's root, found under the include tag's ID, is passed to
      // FollowAccountPostNoLoginBinding.bind, and only the resulting nested binding is kept.
      FollowAccountPostNoLoginBinding binding_noLoginLayoutInclude = FollowAccountPostNoLoginBinding.bind(noLoginLayoutInclude);

      id = R.id.topicRecyclerview;
      HBRecyclerView topicRecyclerview = (HBRecyclerView) rootView.findViewById(id);
      if (topicRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentFollowAccountPostListBinding((LinearLayout) rootView, appBarLayout,
          commonLoadLayout, commonRecyclerview, commonSwipeLayout, followRecommendUser,
          binding_noLoginLayoutInclude, topicRecyclerview);
    }
    // Reached only via break. getResourceName turns the numeric id into a full resource name for
    // the message, and throws Resources.NotFoundException if the ID is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
