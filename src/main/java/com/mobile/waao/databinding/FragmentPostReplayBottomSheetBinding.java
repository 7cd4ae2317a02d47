/*
 * Exposes the seven required child views of R.layout.fragment_post_replay_bottom_sheet as typed
 * final fields under a ConstraintLayout root. inflate builds the tree, attaches it to a parent
 * only when asked, and passes the root to bind. bind resolves the children by id in field order.
 * It returns an instance only when all seven exist; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class FragmentPostReplayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as AppCompatTextView. The generic result of findViewById is assigned without a check, so
   * a different view type under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView llTitle;

  @NonNull
  public final LinearLayout postReplayEditBackground;

  @NonNull
  public final FrameLayout postReplayFragment;

  @NonNull
  public final AppCompatTextView postReplaySendText;

  @NonNull
  public final AppCompatTextView postReplayTextView;

  @NonNull
  public final FrameLayout titleLayout;

  private FragmentPostReplayBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack, @NonNull AppCompatTextView llTitle,
      @NonNull LinearLayout postReplayEditBackground, @NonNull FrameLayout postReplayFragment,
      @NonNull AppCompatTextView postReplaySendText, @NonNull AppCompatTextView postReplayTextView,
      @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llTitle = llTitle;
    this.postReplayEditBackground = postReplayEditBackground;
    this.postReplayFragment = postReplayFragment;
    this.postReplaySendText = postReplaySendText;
    this.postReplayTextView = postReplayTextView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostReplayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostReplayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only supplies layout
    // params. addView below then attaches once, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_replay_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostReplayBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the error message
    // after the block.
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      AppCompatTextView llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.postReplayEditBackground;
      LinearLayout postReplayEditBackground = rootView.findViewById(id);
      if (postReplayEditBackground == null) {
        break missingId;
      }

      id = R.id.postReplayFragment;
      FrameLayout postReplayFragment = rootView.findViewById(id);
      if (postReplayFragment == null) {
        break missingId;
      }

      id = R.id.postReplaySendText;
      AppCompatTextView postReplaySendText = rootView.findViewById(id);
      if (postReplaySendText == null) {
        break missingId;
      }

      id = R.id.postReplayTextView;
      AppCompatTextView postReplayTextView = rootView.findViewById(id);
      if (postReplayTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast expects the layout root to be a
      // ConstraintLayout.
      return new FragmentPostReplayBottomSheetBinding((ConstraintLayout) rootView, llBack, llTitle,
          postReplayEditBackground, postReplayFragment, postReplaySendText, postReplayTextView,
          titleLayout);
    }
    // Example: if llBack exists but llTitle does not, the second check breaks with id set to
    // R.id.llTitle. getResourceName then yields that id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
