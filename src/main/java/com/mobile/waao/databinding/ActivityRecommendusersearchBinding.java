/*
 * Binds the layout activity_recommendusersearch by finding eleven child views by id and holding
 * them as non-null final fields. The root is a ConstraintLayout. inflate creates the tree,
 * optionally attaches it to a parent, and delegates to bind. bind checks the views one at a time
 * and builds the object only when all are present; otherwise it throws with the first missing id.
 * No field refers to the root except the private rootView.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

/**
 * A view binding class for the layout {@code activity_recommendusersearch.xml}.
 */
public final class ActivityRecommendusersearchBinding implements ViewBinding {
  /**
   * The top view, exposed through getRoot. Its ConstraintLayout cast happens only when
   * constructing the binding, so a root of another type surfaces as ClassCastException after all
   * lookups pass, not as a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the {@code @id/common_load_layout}.
   */
  @NonNull
  public final HBLoadingView commonLoadLayout;

  /**
   * The binding field for the {@code @id/common_recyclerview}.
   */
  @NonNull
  public final HBRecyclerView commonRecyclerview;

  /**
   * The binding field for the {@code @id/common_swipe_layout}.
   */
  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  /**
   * The binding field for the {@code @id/edtSearch}.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * The binding field for the {@code @id/hbStatusBarView}.
   */
  @NonNull
  public final HBStatusBarView hbStatusBarView;

  /**
   * The binding field for the {@code @id/imgClear}.
   */
  @NonNull
  public final AppCompatImageView imgClear;

  /**
   * The binding field for the {@code @id/imgSearch}.
   */
  @NonNull
  public final ImageView imgSearch;

  /**
   * The binding field for the {@code @id/llSearchBar}.
   */
  @NonNull
  public final LinearLayout llSearchBar;

  /**
   * The binding field for the {@code @id/toolbar}.
   */
  @NonNull
  public final HBToolbar toolbar;

  /**
   * The binding field for the {@code @id/tvAllFollower}.
   */
  @NonNull
  public final AppCompatTextView tvAllFollower;

  /**
   * The binding field for the {@code @id/tvCancel}.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Only bind calls this, and only with lookups that succeeded, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityRecommendusersearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull AppCompatEditText edtSearch,
      @NonNull HBStatusBarView hbStatusBarView, @NonNull AppCompatImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llSearchBar, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView tvAllFollower, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.edtSearch = edtSearch;
    this.hbStatusBarView = hbStatusBarView;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llSearchBar = llSearchBar;
    this.toolbar = toolbar;
    this.tvAllFollower = tvAllFollower;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach. Layout parameters of the root element are
   * not resolved against a container.
   */
  @NonNull
  public static ActivityRecommendusersearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the inflated root layout parameters of that container's type.
   * attachToParent decides whether it is also added as a child.
   */
  @NonNull
  public static ActivityRecommendusersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root that bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.activity_recommendusersearch, parent, false);
    // Requires a non-null parent in this case, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_recommendusersearch. Each required view is searched
   * for in the whole subtree under rootView.
   */
  @NonNull
  public static ActivityRecommendusersearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The views are checked in the listed order and the first failure ends the block. For example,
    // with only tvCancel missing, ten lookups succeed, id ends as R.id.tvCancel, and the error
    // names that id.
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

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      // Declared as a plain ImageView, so any ImageView subclass carrying this id is accepted.
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllFollower;
      AppCompatTextView tvAllFollower = rootView.findViewById(id);
      if (tvAllFollower == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Constructs the binding only after all eleven checks, so a partially valid layout never
      // yields an instance.
      return new ActivityRecommendusersearchBinding((ConstraintLayout) rootView, commonLoadLayout,
          commonRecyclerview, commonSwipeLayout, edtSearch, hbStatusBarView, imgClear, imgSearch,
          llSearchBar, toolbar, tvAllFollower, tvCancel);
    }
    // Reached only via a break. The numeric id becomes its package:id/entry name for the message,
    // and an id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced. The message
    // tells which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
