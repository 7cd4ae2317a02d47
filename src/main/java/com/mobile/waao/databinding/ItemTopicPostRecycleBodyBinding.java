/*
 * Typed view handle for item_topic_post_recycle_body, whose root is a CardView. inflate builds the
 * views and bind looks up four children by id, failing with a NullPointerException that names the
 * first id it cannot find.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemTopicPostRecycleBodyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final AppCompatImageView imgIsVideo;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final ConstraintLayout llRecycleBody;

  @NonNull
  public final AppCompatTextView tvIsTop;

  private ItemTopicPostRecycleBodyBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull AppCompatImageView imgIsVideo, @NonNull AppCompatImageView imgPhoto,
      @NonNull ConstraintLayout llRecycleBody, @NonNull AppCompatTextView tvIsTop) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imgIsVideo = imgIsVideo;
    this.imgPhoto = imgPhoto;
    this.llRecycleBody = llRecycleBody;
    this.tvIsTop = tvIsTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPostRecycleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPostRecycleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout parameters
    // while the add happens explicitly below; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_topic_post_recycle_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPostRecycleBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup: cardRoot is the root view itself, so it can never be missing.
      CardView cardRoot = (CardView) rootView;

      // id is updated before each lookup so that, after a break out of the labelled block, it
      // still holds the id that failed.
      id = R.id.imgIsVideo;
      AppCompatImageView imgIsVideo = rootView.findViewById(id);
      if (imgIsVideo == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llRecycleBody;
      ConstraintLayout llRecycleBody = rootView.findViewById(id);
      if (llRecycleBody == null) {
        break missingId;
      }

      id = R.id.tvIsTop;
      AppCompatTextView tvIsTop = rootView.findViewById(id);
      if (tvIsTop == null) {
        break missingId;
      }

      return new ItemTopicPostRecycleBodyBinding((CardView) rootView, cardRoot, imgIsVideo,
          imgPhoto, llRecycleBody, tvIsTop);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message, for
    // example ending in id/imgPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
