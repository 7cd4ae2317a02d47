/*
 * Collects the views of the post image-detail layout into one object of typed final fields.
 * inflate creates the tree from R.layout.fragment_post_image_detail, optionally attaches it to a
 * parent, and delegates to bind. bind finds each of the nine required children under the root in
 * field order. A successful bind yields an instance whose fields are all non-null; the first
 * absent id ends the search and is reported in a NullPointerException. The header is stored as a
 * LayoutPostDetailHeaderBinding.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.WaaoSocialView;

public final class FragmentPostImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaaoSocialView bottomBtnLayout;

  @NonNull
  public final FrameLayout bottomBtnLayoutTopLine;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final FrameLayout postReplayFragment;

  @NonNull
  public final HBStatusBarView statusBarView;

  @NonNull
  public final LayoutPostDetailHeaderBinding titleBarLayout;

  @NonNull
  public final FrameLayout toolbarLayout;

  /**
   * transitionImageView and transitionImageViewParent are looked up independently by id; bind does
   * not check that one contains the other.
   */
  @NonNull
  public final AppCompatImageView transitionImageView;

  @NonNull
  public final FrameLayout transitionImageViewParent;

  private FragmentPostImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaaoSocialView bottomBtnLayout, @NonNull FrameLayout bottomBtnLayoutTopLine,
      @NonNull HBLoadingView hbLoadingView, @NonNull FrameLayout postReplayFragment,
      @NonNull HBStatusBarView statusBarView, @NonNull LayoutPostDetailHeaderBinding titleBarLayout,
      @NonNull FrameLayout toolbarLayout, @NonNull AppCompatImageView transitionImageView,
      @NonNull FrameLayout transitionImageViewParent) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.bottomBtnLayoutTopLine = bottomBtnLayoutTopLine;
    this.hbLoadingView = hbLoadingView;
    this.postReplayFragment = postReplayFragment;
    this.statusBarView = statusBarView;
    this.titleBarLayout = titleBarLayout;
    this.toolbarLayout = toolbarLayout;
    this.transitionImageView = transitionImageView;
    this.transitionImageViewParent = transitionImageViewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, so the explicit addView below is the only attachment. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_post_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the code after it, where id still holds the
    // value assigned just before that lookup.
    missingId: {
      id = R.id.bottomBtnLayout;
      WaaoSocialView bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottomBtnLayoutTopLine;
      FrameLayout bottomBtnLayoutTopLine = rootView.findViewById(id);
      if (bottomBtnLayoutTopLine == null) {
        break missingId;
      }

      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      id = R.id.postReplayFragment;
      FrameLayout postReplayFragment = rootView.findViewById(id);
      if (postReplayFragment == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed non-null, so
      // LayoutPostDetailHeaderBinding.bind always receives a real view.
      LayoutPostDetailHeaderBinding binding_titleBarLayout = LayoutPostDetailHeaderBinding.bind(titleBarLayout);

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.transitionImageView;
      AppCompatImageView transitionImageView = rootView.findViewById(id);
      if (transitionImageView == null) {
        break missingId;
      }

      id = R.id.transitionImageViewParent;
      FrameLayout transitionImageViewParent = rootView.findViewById(id);
      if (transitionImageViewParent == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast expects the layout root to be a
      // ConstraintLayout.
      return new FragmentPostImageDetailBinding((ConstraintLayout) rootView, bottomBtnLayout,
          bottomBtnLayoutTopLine, hbLoadingView, postReplayFragment, statusBarView,
          binding_titleBarLayout, toolbarLayout, transitionImageView, transitionImageViewParent);
    }
    // Turns the failing id into its resource name for the message. For example, a layout that has
    // the three earlier views but lacks postReplayFragment produces an error naming
    // postReplayFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
