/*
 * A view binding for the item_follow_account_recommend_title layout that holds its root
 * ConstraintLayout and the follow_user_name text view. inflate inflates the layout without
 * attaching it, optionally adds it to the parent itself, and then hands the root to bind. bind
 * looks up the one required child and throws a NullPointerException naming the resource when it is
 * absent. itemContentLayout is the same object as the root.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemFollowAccountRecommendTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView followUserName;

  public final ConstraintLayout itemContentLayout;

  private ItemFollowAccountRecommendTitleBinding(ConstraintLayout rootView,
      AppCompatTextView followUserName, ConstraintLayout itemContentLayout) {
    this.rootView = rootView;
    this.followUserName = followUserName;
    this.itemContentLayout = itemContentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFollowAccountRecommendTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFollowAccountRecommendTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's own view rather than
    // the parent; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_follow_account_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFollowAccountRecommendTitleBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the error path with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.follow_user_name;
      AppCompatTextView followUserName = (AppCompatTextView) rootView.findViewById(id);
      if (followUserName == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout itemContentLayout = (ConstraintLayout) rootView;

      return new ItemFollowAccountRecommendTitleBinding((ConstraintLayout) rootView, followUserName,
          itemContentLayout);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
