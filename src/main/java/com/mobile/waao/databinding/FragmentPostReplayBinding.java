/*
 * Binds the post-reply layout, whose root is itself an HBLoadingView, and exposes that root plus
 * an HBRecyclerView found by id. inflate builds R.layout.fragment_post_replay and calls bind,
 * which throws a NullPointerException naming swipe_target if that view is absent.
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

public final class FragmentPostReplayBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up, so no id check applies
   * to it.
   */
  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final HBRecyclerView swipeTarget;

  private FragmentPostReplayBinding(@NonNull HBLoadingView rootView,
      @NonNull HBLoadingView hbLoadView, @NonNull HBRecyclerView swipeTarget) {
    this.rootView = rootView;
    this.hbLoadView = hbLoadView;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostReplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of findViewById because the root is this view; a root of another type throws
      // ClassCastException here.
      HBLoadingView hbLoadView = (HBLoadingView) rootView;

      id = R.id.swipe_target;
      HBRecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      return new FragmentPostReplayBinding((HBLoadingView) rootView, hbLoadView, swipeTarget);
    }
    // Only swipe_target can reach here, since it is the sole lookup that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
