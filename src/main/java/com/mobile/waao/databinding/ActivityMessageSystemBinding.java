/*
 * Binds the system-message screen layout to typed fields for its loading view, recycler list,
 * swipe-refresh container and toolbar, with the same layout of members as the message-like
 * binding. Each inflate overload creates the tree from its own layout resource and passes it to
 * bind. bind looks up the four views in a fixed order and builds the instance only if every one of
 * them is found.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class ActivityMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityMessageSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root and not the parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_message_system, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block; the constructor call inside it runs
    // only when all four lookups succeed.
    missingId: {
      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = (HBLoadingView) rootView.findViewById(id);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      HBRecyclerView commonRecyclerview = (HBRecyclerView) rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = (HBSwipeRefreshLayout) rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = (HBToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMessageSystemBinding((ConstraintLayout) rootView, commonLoadLayout,
          commonRecyclerview, commonSwipeLayout, toolbar);
    }
    // id still holds the lookup that failed, so the thrown NullPointerException names that one
    // view and not any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
