/*
 * Binds the activity_message_comment layout, a ConstraintLayout root with four required children,
 * into one object of typed fields. Inflate builds the tree and passes the root to bind, which
 * looks up those children by id in a fixed order. bind throws for the first one absent and
 * otherwise returns the holder, whose getRoot is the root itself.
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

public final class ActivityMessageCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is filled by bind only after its lookup returned a non-null view.
   */
  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityMessageCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root gets no layout params made by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A null lookup jumps past the return with id still naming that view, so the four children are
    // checked in order and only the first missing one is reported.
    missingId: {
      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = rootView.findViewById(id);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      HBRecyclerView commonRecyclerview = rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only now; a root of another type throws ClassCastException after all four
      // lookups passed.
      return new ActivityMessageCommentBinding((ConstraintLayout) rootView, commonLoadLayout,
          commonRecyclerview, commonSwipeLayout, toolbar);
    }
    // Full resource name of the failed id, such as one ending in id/common_swipe_layout when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
