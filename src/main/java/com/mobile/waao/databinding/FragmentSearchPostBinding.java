/*
 * Holds typed references to the views of the search-post fragment layout: a loading view, a
 * recycler view, and a swipe-refresh layout with its header view, all under a ConstraintLayout
 * root. Either inflate overload builds the view tree and passes it to bind, which finds each child
 * by id and returns a holder with final fields. bind can also be called directly on a tree that is
 * already inflated. A missing child stops bind with a NullPointerException naming its resource id,
 * so a caller gets all four views or no holder at all.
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
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class FragmentSearchPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBRecyclerView hbRecyclerView;

  @NonNull
  public final HBSwipeRefreshHeadView swipeRefreshHeadView;

  @NonNull
  public final HBSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private FragmentSearchPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView hbLoadingView, @NonNull HBRecyclerView hbRecyclerView,
      @NonNull HBSwipeRefreshHeadView swipeRefreshHeadView,
      @NonNull HBSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.hbLoadingView = hbLoadingView;
    this.hbRecyclerView = hbRecyclerView;
    this.swipeRefreshHeadView = swipeRefreshHeadView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand afterward so that bind always
    // receives the layout root rather than the parent. If attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one so that after a break
      // it names the view that was not found. For example, if only the recycler view is absent, id
      // holds R.id.hbRecyclerView when control reaches the throw.
      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      id = R.id.hbRecyclerView;
      HBRecyclerView hbRecyclerView = rootView.findViewById(id);
      if (hbRecyclerView == null) {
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

      // Reached only when all four lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSearchPostBinding((ConstraintLayout) rootView, hbLoadingView,
          hbRecyclerView, swipeRefreshHeadView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
