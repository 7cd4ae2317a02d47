/*
 * View binding for the related-posts title row: bind checks that the root ConstraintLayout
 * contains the postRelatedRecyclerViewTopLine FrameLayout and wraps both, using the root itself as
 * itemContentLayout. The inflate overloads inflate item_related_post_title and then go through
 * bind.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemRelatedPostTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the layout root is the content layout.
   */
  @NonNull
  public final ConstraintLayout itemContentLayout;

  @NonNull
  public final FrameLayout postRelatedRecyclerViewTopLine;

  private ItemRelatedPostTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContentLayout,
      @NonNull FrameLayout postRelatedRecyclerViewTopLine) {
    this.rootView = rootView;
    this.itemContentLayout = itemContentLayout;
    this.postRelatedRecyclerViewTopLine = postRelatedRecyclerViewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedPostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachment is left to the next step so bind
    // always receives the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_related_post_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedPostTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the missing view's id for the error message.
    missingId: {
      ConstraintLayout itemContentLayout = (ConstraintLayout) rootView;

      id = R.id.postRelatedRecyclerViewTopLine;
      FrameLayout postRelatedRecyclerViewTopLine = rootView.findViewById(id);
      if (postRelatedRecyclerViewTopLine == null) {
        break missingId;
      }

      return new ItemRelatedPostTitleBinding((ConstraintLayout) rootView, itemContentLayout,
          postRelatedRecyclerViewTopLine);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
