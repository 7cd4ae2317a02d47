/*
 * Gives typed access to the views of R.layout.fragment_post_video_list, whose root is a
 * SeekBarFrameLayout. inflate creates the tree, attaches it only on request, and passes the root
 * to bind. bind finds seven children by id in field order and takes the root itself as
 * seekBarFrameLayout. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id not found.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshFootView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.touch.DragBackLayout;
import com.mobile.hebo.widget.touch.SeekBarFrameLayout;
import com.mobile.waao.R;
import com.scwang.smart.refresh.header.MaterialHeader;

public final class FragmentPostVideoListBinding implements ViewBinding {
  @NonNull
  private final SeekBarFrameLayout rootView;

  @NonNull
  public final AppCompatImageView activityBack;

  @NonNull
  public final DragBackLayout dragBackLayout;

  @NonNull
  public final HBLoadingView hbLoadingView;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root, not by lookup.
   */
  @NonNull
  public final SeekBarFrameLayout seekBarFrameLayout;

  @NonNull
  public final HBSwipeRefreshFootView swipeRefreshFootView;

  /**
   * Typed as the library class MaterialHeader. The view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialHeader swipeRefreshHeadView;

  @NonNull
  public final HBSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  private FragmentPostVideoListBinding(@NonNull SeekBarFrameLayout rootView,
      @NonNull AppCompatImageView activityBack, @NonNull DragBackLayout dragBackLayout,
      @NonNull HBLoadingView hbLoadingView, @NonNull SeekBarFrameLayout seekBarFrameLayout,
      @NonNull HBSwipeRefreshFootView swipeRefreshFootView,
      @NonNull MaterialHeader swipeRefreshHeadView, @NonNull HBSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.activityBack = activityBack;
    this.dragBackLayout = dragBackLayout;
    this.hbLoadingView = hbLoadingView;
    this.seekBarFrameLayout = seekBarFrameLayout;
    this.swipeRefreshFootView = swipeRefreshFootView;
    this.swipeRefreshHeadView = swipeRefreshHeadView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public SeekBarFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so parent only supplies layout params. The addView below
    // attaches once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id holding the id just searched, which the
    // code after the block reports.
    missingId: {
      id = R.id.activityBack;
      AppCompatImageView activityBack = rootView.findViewById(id);
      if (activityBack == null) {
        break missingId;
      }

      id = R.id.dragBackLayout;
      DragBackLayout dragBackLayout = rootView.findViewById(id);
      if (dragBackLayout == null) {
        break missingId;
      }

      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      // No null check is needed because the root is this view, not a child. id still holds
      // R.id.hbLoadingView at this step, but nothing here can break out, so that value is never
      // reported from this step.
      SeekBarFrameLayout seekBarFrameLayout = (SeekBarFrameLayout) rootView;

      id = R.id.swipeRefreshFootView;
      HBSwipeRefreshFootView swipeRefreshFootView = rootView.findViewById(id);
      if (swipeRefreshFootView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHeadView;
      MaterialHeader swipeRefreshHeadView = rootView.findViewById(id);
      if (swipeRefreshHeadView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      HBSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast a second time for the
      // rootView field.
      return new FragmentPostVideoListBinding((SeekBarFrameLayout) rootView, activityBack,
          dragBackLayout, hbLoadingView, seekBarFrameLayout, swipeRefreshFootView,
          swipeRefreshHeadView, swipeRefreshLayout, videoRecyclerView);
    }
    // Example: if swipeRefreshLayout is absent but every view checked before it is present, id
    // equals R.id.swipeRefreshLayout at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
