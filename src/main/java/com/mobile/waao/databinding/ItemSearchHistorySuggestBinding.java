/*
 * Gives typed access to the item_search_history_suggest layout: a LinearLayout root, a nested
 * LinearLayout and a text view. inflate creates the view tree and hands it to bind. bind fetches
 * the two children by ID and either returns the holder or throws a NullPointerException naming the
 * first ID it could not find.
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

public final class ItemSearchHistorySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvContent;

  private ItemSearchHistorySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecycleBody, @NonNull LinearLayout llUpload,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llRecycleBody = llRecycleBody;
    this.llUpload = llUpload;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistorySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistorySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // view itself. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistorySuggestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root is reused as llRecycleBody, so both fields point at one LinearLayout, and any
      // other root type fails this cast.
      LinearLayout llRecycleBody = (LinearLayout) rootView;

      id = R.id.llUpload;
      // llUpload is checked before tvContent, so if both are absent the message names llUpload.
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSearchHistorySuggestBinding((LinearLayout) rootView, llRecycleBody, llUpload,
          tvContent);
    }
    // id holds the ID whose lookup just failed, and it is expanded to a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
