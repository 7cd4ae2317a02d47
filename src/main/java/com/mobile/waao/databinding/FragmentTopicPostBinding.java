/*
 * Binds the topic-post fragment layout, an HBLoadingView root containing an HBRecyclerView. bind
 * checks the recycler view first and then reuses the root as topicHBLoading, so getRoot and that
 * field return the same loading view.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;

public final class FragmentTopicPostBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final HBRecyclerView hbRecyclerView;

  @NonNull
  public final HBLoadingView topicHBLoading;

  private FragmentTopicPostBinding(@NonNull HBLoadingView rootView,
      @NonNull HBRecyclerView hbRecyclerView, @NonNull HBLoadingView topicHBLoading) {
    this.rootView = rootView;
    this.hbRecyclerView = hbRecyclerView;
    this.topicHBLoading = topicHBLoading;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind gets the layout root; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_topic_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicPostBinding bind(@NonNull View rootView) {
    // The lookup comes before the root cast, so a missing recycler view is reported before a wrong
    // root type would be.
    int id = R.id.hbRecyclerView;
    HBRecyclerView hbRecyclerView = rootView.findViewById(id);

    if (hbRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // There is no lookup here: the root itself serves as topicHBLoading. A root that is not an
    // HBLoadingView throws ClassCastException.
    HBLoadingView topicHBLoading = (HBLoadingView) rootView;
    return new FragmentTopicPostBinding((HBLoadingView) rootView, hbRecyclerView, topicHBLoading);
  }
}
