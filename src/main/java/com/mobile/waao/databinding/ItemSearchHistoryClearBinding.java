/*
 * Holds typed references into the item_search_history_clear layout: the LinearLayout root and one
 * text view. inflate always inflates first and then binds. bind checks that the text view exists
 * and otherwise throws a NullPointerException naming the missing ID.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemSearchHistoryClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final TextView tvHistoryAction;

  private ItemSearchHistoryClearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecycleBody, @NonNull TextView tvHistoryAction) {
    this.rootView = rootView;
    this.llRecycleBody = llRecycleBody;
    this.tvHistoryAction = tvHistoryAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_clear, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryClearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root doubles as llRecycleBody, so both fields refer to the same view, and a root of
      // another type throws ClassCastException.
      LinearLayout llRecycleBody = (LinearLayout) rootView;

      id = R.id.tvHistoryAction;
      TextView tvHistoryAction = rootView.findViewById(id);
      if (tvHistoryAction == null) {
        break missingId;
      }

      return new ItemSearchHistoryClearBinding((LinearLayout) rootView, llRecycleBody,
          tvHistoryAction);
    }
    // id holds the ID that failed, here always R.id.tvHistoryAction since it is the only lookup.
    // getResourceName expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
