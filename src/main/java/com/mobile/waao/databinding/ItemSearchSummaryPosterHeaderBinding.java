/*
 * Holds typed references to the views of the item_search_summary_poster_header layout, whose root
 * is a LinearLayout containing a SlideTextView. A caller gets an instance in one of two ways.
 * inflate inflates the layout and hands the root to bind. bind can also be called on a view that
 * is already inflated. bind looks the child up by id and fails at once if it is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.SlideTextView;

public final class ItemSearchSummaryPosterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Points to the same LinearLayout as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlideTextView slideTextView;

  private ItemSearchSummaryPosterHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull SlideTextView slideTextView) {
    this.root = root;
    this.rootView = rootView;
    this.slideTextView = slideTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchSummaryPosterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSummaryPosterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done explicitly below when attachToParent is set.
    View root = inflater.inflate(R.layout.item_search_summary_poster_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSummaryPosterHeaderBinding bind(@NonNull View rootView) {
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    // Breaking out of this block leaves id holding the resource id of the view that was not found,
    // and the exception below reports its resource name.
    missingId: {
      id = R.id.slideTextView;
      SlideTextView slideTextView = (SlideTextView) rootView.findViewById(id);
      if (slideTextView == null) {
        break missingId;
      }

      return new ItemSearchSummaryPosterHeaderBinding((LinearLayout) rootView, rootView_,
          slideTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
