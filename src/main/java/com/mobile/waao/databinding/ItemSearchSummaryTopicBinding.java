/*
 * Binds the item_search_summary_topic layout: a LinearLayout root holding a RelativeLayout with a
 * topic image, two text views and a TopicFollowButton. inflate inflates the layout without
 * attaching, optionally adds it to the parent, then hands the root to bind. bind resolves each
 * child by id in a fixed order and stops at the first one missing, so the error names only that
 * first absent view. The resulting fields are final and fixed for the life of the binding.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.TopicFollowButton;

public final class ItemSearchSummaryTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TopicFollowButton followButton;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final RelativeLayout rlTopicItem;

  /**
   * Same object as root, because bind casts the passed root view and stores it in both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvTopicCount;

  private ItemSearchSummaryTopicBinding(@NonNull LinearLayout root,
      @NonNull TopicFollowButton followButton, @NonNull AppCompatImageView imgTopic,
      @NonNull RelativeLayout rlTopicItem, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTopic, @NonNull AppCompatTextView tvTopicCount) {
    this.root = root;
    this.followButton = followButton;
    this.imgTopic = imgTopic;
    this.rlTopicItem = rlTopicItem;
    this.rootView = rootView;
    this.tvTopic = tvTopic;
    this.tvTopicCount = tvTopicCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchSummaryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSummaryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_summary_topic, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSummaryTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id is the first required id with
    // no matching view. For example, if imgTopic is absent, the followButton check passes, id
    // becomes R.id.imgTopic, and the exception reports that name.
    missingId: {
      id = R.id.followButton;
      TopicFollowButton followButton = (TopicFollowButton) rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      AppCompatImageView imgTopic = (AppCompatImageView) rootView.findViewById(id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.rlTopicItem;
      RelativeLayout rlTopicItem = (RelativeLayout) rootView.findViewById(id);
      if (rlTopicItem == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = (AppCompatTextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicCount;
      AppCompatTextView tvTopicCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvTopicCount == null) {
        break missingId;
      }

      return new ItemSearchSummaryTopicBinding((LinearLayout) rootView, followButton, imgTopic,
          rlTopicItem, rootView_, tvTopic, tvTopicCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
