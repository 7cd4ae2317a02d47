/*
 * Holds typed references to the views of item_poster_body: an avatar, two images, a card, two text
 * views and the ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up each child by ID and returns the holder, or throws naming the first view it could not
 * find.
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

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;

public final class ItemPosterBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgIsVideo;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final CardView imgPhotoCard;

  @NonNull
  public final ConstraintLayout llRecycleBody;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPosterBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgIsVideo,
      @NonNull AppCompatImageView imgPhoto, @NonNull CardView imgPhotoCard,
      @NonNull ConstraintLayout llRecycleBody, @NonNull AppCompatTextView tvAccountName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgIsVideo = imgIsVideo;
    this.imgPhoto = imgPhoto;
    this.imgPhotoCard = imgPhotoCard;
    this.llRecycleBody = llRecycleBody;
    this.tvAccountName = tvAccountName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to the parent by hand only when asked. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_poster_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBodyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks out with id set to the missing view. If
    // several views are absent, only the first one in this order is named in the exception.
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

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

      id = R.id.imgPhotoCard;
      CardView imgPhotoCard = rootView.findViewById(id);
      if (imgPhotoCard == null) {
        break missingId;
      }

      // llRecycleBody is the root itself, not a child lookup, so it needs no null check. It is the
      // same object as rootView, and the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout llRecycleBody = (ConstraintLayout) rootView;

      id = R.id.tvAccountName;
      AppCompatTextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, so getRoot and llRecycleBody
      // return the same view.
      return new ItemPosterBodyBinding((ConstraintLayout) rootView, imgAvatar, imgIsVideo, imgPhoto,
          imgPhotoCard, llRecycleBody, tvAccountName, tvTitle);
    }
    // Reached only after a break. The name comes from the ID left by the failed lookup, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
