/*
 * Gives typed access to the item_search_history_title layout, whose root is a RelativeLayout
 * holding an image and a text view. inflate inflates the layout and passes it to bind. bind finds
 * each child by ID and returns the holder, or throws a NullPointerException naming the first ID
 * that is not found.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemSearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout llRecycleBody;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchHistoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout llRecycleBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llRecycleBody = llRecycleBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view manually. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // imgDelete is checked before tvTitle, so when both are absent the message names imgDelete.
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      // The root is reused as llRecycleBody, so unlike the sibling item layouts it must be a
      // RelativeLayout here. A LinearLayout root would throw ClassCastException.
      RelativeLayout llRecycleBody = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchHistoryTitleBinding((RelativeLayout) rootView, imgDelete, llRecycleBody,
          tvTitle);
    }
    // id is the ID whose lookup failed, expanded to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
