/*
 * Holds typed references into the item_search_history_text layout: a LinearLayout root, a nested
 * LinearLayout and a text view. inflate inflates the layout and always goes through bind. bind
 * checks each child by ID and either builds the holder or throws a NullPointerException carrying
 * the first missing ID's resource name.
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

public final class ItemSearchHistoryTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final TextView tvContent;

  private ItemSearchHistoryTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llRecycleBody,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llRecycleBody = llRecycleBody;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the view by hand when
    // asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_history_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // llDelete is looked up before the root cast and tvContent after. The order only decides
      // which ID the error names when several are missing.
      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // llRecycleBody is the root itself, so the root must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout llRecycleBody = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSearchHistoryTextBinding((LinearLayout) rootView, llDelete, llRecycleBody,
          tvContent);
    }
    // id is the last ID looked up, the one that came back null, and it is expanded for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
