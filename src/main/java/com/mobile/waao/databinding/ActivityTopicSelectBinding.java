/*
 * Binds the topic selection screen's layout, whose root is a `ConstraintLayout`, to ten typed
 * references for its child views. `inflate` builds the tree from `R.layout.activity_topic_select`
 * and hands it to `bind`, which finds each child by id and passes them to the private constructor.
 * Unlike the topic screen's binding, `hbLoadingView` here is a descendant found by id, not the
 * root. A missing child makes `bind` throw, so a returned binding never holds a null field.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class ActivityTopicSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * Looked up by id inside the tree, so it is a different object from `getRoot()`.
   */
  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBRecyclerView hbRecyclerView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final HBSwipeRefreshHeadView swipeRefreshHeadView;

  @NonNull
  public final HBSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only `bind` calls this, and only after all ten lookups have returned non-null views.
   */
  private ActivityTopicSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull HBLoadingView hbLoadingView,
      @NonNull HBRecyclerView hbRecyclerView, @NonNull HBStatusBarView hbStatusBarView,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch, @NonNull LinearLayout llSearchBar,
      @NonNull HBSwipeRefreshHeadView swipeRefreshHeadView,
      @NonNull HBSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.hbLoadingView = hbLoadingView;
    this.hbRecyclerView = hbRecyclerView;
    this.hbStatusBarView = hbStatusBarView;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llSearchBar = llSearchBar;
    this.swipeRefreshHeadView = swipeRefreshHeadView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` means `parent` only supplies layout params here; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_topic_select, parent, false);
    // Passing `true` with a null `parent` makes `addView` throw a `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in `id` before the null test. A `break` therefore leaves `id` naming
    // the first absent view in this order; for example, with both `imgClear` and `tvCancel`
    // absent, the exception names `imgClear`.
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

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

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. A root that is not a
      // `ConstraintLayout` therefore throws `ClassCastException` here, while a missing child is
      // reported first.
      return new ActivityTopicSelectBinding((ConstraintLayout) rootView, edtSearch, hbLoadingView,
          hbRecyclerView, hbStatusBarView, imgClear, imgSearch, llSearchBar, swipeRefreshHeadView,
          swipeRefreshLayout, tvCancel);
    }
    // Converts the numeric id to its `package:type/entry` resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
