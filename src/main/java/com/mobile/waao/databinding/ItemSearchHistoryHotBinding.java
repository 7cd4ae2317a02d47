/*
 * Gives typed access to the item_search_history_hot layout: a LinearLayout root, four LinearLayout
 * rows and eight text views. inflate inflates the layout without attaching, optionally adds it to
 * the parent, and then calls bind. bind looks up the twelve children by ID in a fixed order and
 * builds the holder only if every one is found, so a caller never receives a partly filled
 * instance.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemSearchHistoryHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final LinearLayout llTopicHot0;

  @NonNull
  public final LinearLayout llTopicHot1;

  @NonNull
  public final LinearLayout llTopicHot2;

  @NonNull
  public final LinearLayout llTopicHot3;

  @NonNull
  public final TextView tvHotTopic0;

  @NonNull
  public final TextView tvHotTopic1;

  @NonNull
  public final TextView tvHotTopic2;

  @NonNull
  public final TextView tvHotTopic3;

  @NonNull
  public final TextView tvHotTopic4;

  @NonNull
  public final TextView tvHotTopic5;

  @NonNull
  public final TextView tvHotTopic6;

  @NonNull
  public final TextView tvHotTopic7;

  /**
   * bind passes the views in exactly this parameter order, so reordering parameters here means
   * reordering the call in bind too.
   */
  private ItemSearchHistoryHotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecycleBody, @NonNull LinearLayout llTopicHot0,
      @NonNull LinearLayout llTopicHot1, @NonNull LinearLayout llTopicHot2,
      @NonNull LinearLayout llTopicHot3, @NonNull TextView tvHotTopic0,
      @NonNull TextView tvHotTopic1, @NonNull TextView tvHotTopic2, @NonNull TextView tvHotTopic3,
      @NonNull TextView tvHotTopic4, @NonNull TextView tvHotTopic5, @NonNull TextView tvHotTopic6,
      @NonNull TextView tvHotTopic7) {
    this.rootView = rootView;
    this.llRecycleBody = llRecycleBody;
    this.llTopicHot0 = llTopicHot0;
    this.llTopicHot1 = llTopicHot1;
    this.llTopicHot2 = llTopicHot2;
    this.llTopicHot3 = llTopicHot3;
    this.tvHotTopic0 = tvHotTopic0;
    this.tvHotTopic1 = tvHotTopic1;
    this.tvHotTopic2 = tvHotTopic2;
    this.tvHotTopic3 = tvHotTopic3;
    this.tvHotTopic4 = tvHotTopic4;
    this.tvHotTopic5 = tvHotTopic5;
    this.tvHotTopic6 = tvHotTopic6;
    this.tvHotTopic7 = tvHotTopic7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_hot, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it directly
    // after the unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryHotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // llRecycleBody is the root cast to LinearLayout, so it is the same object as rootView, and
      // a root of another type throws ClassCastException.
      LinearLayout llRecycleBody = (LinearLayout) rootView;

      // Rows are checked before text views, rows 0 to 3 and then texts 0 to 7. If both llTopicHot2
      // and tvHotTopic5 are absent, the error names llTopicHot2, because lookup stops at the first
      // miss.
      id = R.id.llTopicHot0;
      LinearLayout llTopicHot0 = rootView.findViewById(id);
      if (llTopicHot0 == null) {
        break missingId;
      }

      id = R.id.llTopicHot1;
      LinearLayout llTopicHot1 = rootView.findViewById(id);
      if (llTopicHot1 == null) {
        break missingId;
      }

      id = R.id.llTopicHot2;
      LinearLayout llTopicHot2 = rootView.findViewById(id);
      if (llTopicHot2 == null) {
        break missingId;
      }

      id = R.id.llTopicHot3;
      LinearLayout llTopicHot3 = rootView.findViewById(id);
      if (llTopicHot3 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic0;
      TextView tvHotTopic0 = rootView.findViewById(id);
      if (tvHotTopic0 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic1;
      TextView tvHotTopic1 = rootView.findViewById(id);
      if (tvHotTopic1 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic2;
      TextView tvHotTopic2 = rootView.findViewById(id);
      if (tvHotTopic2 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic3;
      TextView tvHotTopic3 = rootView.findViewById(id);
      if (tvHotTopic3 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic4;
      TextView tvHotTopic4 = rootView.findViewById(id);
      if (tvHotTopic4 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic5;
      TextView tvHotTopic5 = rootView.findViewById(id);
      if (tvHotTopic5 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic6;
      TextView tvHotTopic6 = rootView.findViewById(id);
      if (tvHotTopic6 == null) {
        break missingId;
      }

      id = R.id.tvHotTopic7;
      TextView tvHotTopic7 = rootView.findViewById(id);
      if (tvHotTopic7 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemSearchHistoryHotBinding((LinearLayout) rootView, llRecycleBody, llTopicHot0,
          llTopicHot1, llTopicHot2, llTopicHot3, tvHotTopic0, tvHotTopic1, tvHotTopic2, tvHotTopic3,
          tvHotTopic4, tvHotTopic5, tvHotTopic6, tvHotTopic7);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null. getResourceName
    // expands it for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
