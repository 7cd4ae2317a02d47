/*
 * Gives typed access to the item_search_summary_account layout: a LinearLayout root holding a
 * container, two RecommendUserView children, a text view and a divider view. inflate inflates the
 * layout, optionally attaches it, and calls bind. bind checks five children by ID in a fixed order
 * and builds the holder only if all are present, otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.RecommendUserView;

public final class ItemSearchSummaryAccountBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind sets the public rootView field to the same root object, so
   * both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llUserContainer;

  @NonNull
  public final RecommendUserView recommendUser0;

  @NonNull
  public final RecommendUserView recommendUser1;

  /**
   * Not a child lookup: bind fills it with the root cast to LinearLayout, so it equals rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAccountMore;

  @NonNull
  public final View viewLine;

  private ItemSearchSummaryAccountBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llUserContainer, @NonNull RecommendUserView recommendUser0,
      @NonNull RecommendUserView recommendUser1, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAccountMore, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.llUserContainer = llUserContainer;
    this.recommendUser0 = recommendUser0;
    this.recommendUser1 = recommendUser1;
    this.rootView = rootView;
    this.tvAccountMore = tvAccountMore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchSummaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSummaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_summary_account, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added to it directly
    // after the unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSummaryAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order: llUserContainer, recommendUser0, recommendUser1, tvAccountMore,
      // viewLine. If recommendUser1 and viewLine are both absent, the error names recommendUser1.
      id = R.id.llUserContainer;
      LinearLayout llUserContainer = rootView.findViewById(id);
      if (llUserContainer == null) {
        break missingId;
      }

      id = R.id.recommendUser0;
      RecommendUserView recommendUser0 = rootView.findViewById(id);
      if (recommendUser0 == null) {
        break missingId;
      }

      id = R.id.recommendUser1;
      RecommendUserView recommendUser1 = rootView.findViewById(id);
      if (recommendUser1 == null) {
        break missingId;
      }

      // Named rootView1 because the parameter already takes the name rootView. A root of another
      // type throws ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvAccountMore;
      AppCompatTextView tvAccountMore = rootView.findViewById(id);
      if (tvAccountMore == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is fetched as a plain View, so a view of any type with this ID satisfies the
      // check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView1 goes into the public rootView field and the cast root into rootView_, so both
      // fields hold the same object.
      return new ItemSearchSummaryAccountBinding((LinearLayout) rootView, llUserContainer,
          recommendUser0, recommendUser1, rootView1, tvAccountMore, viewLine);
    }
    // id is the last ID assigned, the one whose lookup returned null, and it is expanded to a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
