/*
 * Holds the views of the discover list's body item for plain view binding. It keeps the root
 * ConstraintLayout and fourteen child views, with no data or rebind logic. inflate builds
 * item_discover_recycle_body unattached, adds it to the parent if asked, and passes it to bind.
 * bind looks up each child by id in a fixed order. It builds the holder only when every child is
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.mobile.waao.mvp.ui.widget.social.PosterStatusView;

public final class ItemDiscoverRecycleBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgIsVideo;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llJustViewed;

  @NonNull
  public final CardView llRecycleBody;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final PosterStatusView posterStatusView;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvIsTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVisitNum;

  @NonNull
  public final LinearLayout tvVisitNumLayout;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemDiscoverRecycleBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgIsVideo,
      @NonNull AppCompatImageView imgPhoto, @NonNull LikeView likeView,
      @NonNull LinearLayout llJustViewed, @NonNull CardView llRecycleBody,
      @NonNull LinearLayout llUserInfo, @NonNull PosterStatusView posterStatusView,
      @NonNull AppCompatTextView tvAccountName, @NonNull AppCompatTextView tvIsTop,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVisitNum,
      @NonNull LinearLayout tvVisitNumLayout, @NonNull View viewMask) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgIsVideo = imgIsVideo;
    this.imgPhoto = imgPhoto;
    this.likeView = likeView;
    this.llJustViewed = llJustViewed;
    this.llRecycleBody = llRecycleBody;
    this.llUserInfo = llUserInfo;
    this.posterStatusView = posterStatusView;
    this.tvAccountName = tvAccountName;
    this.tvIsTop = tvIsTop;
    this.tvTitle = tvTitle;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitNumLayout = tvVisitNumLayout;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverRecycleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverRecycleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built, but attachToRoot is false so inflate
    // returns the item's root rather than the parent. bind must search from that root.
    View root = inflater.inflate(R.layout.item_discover_recycle_body, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverRecycleBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // A break jumps past the return to the error path below, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.imgAvatar;
      // findViewById searches rootView and all of its descendants and returns the first match.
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

      id = R.id.likeView;
      LikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.llJustViewed;
      LinearLayout llJustViewed = rootView.findViewById(id);
      if (llJustViewed == null) {
        break missingId;
      }

      id = R.id.llRecycleBody;
      CardView llRecycleBody = rootView.findViewById(id);
      if (llRecycleBody == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.posterStatusView;
      PosterStatusView posterStatusView = rootView.findViewById(id);
      if (posterStatusView == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      AppCompatTextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvIsTop;
      AppCompatTextView tvIsTop = rootView.findViewById(id);
      if (tvIsTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitNum;
      AppCompatTextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tvVisitNumLayout;
      LinearLayout tvVisitNumLayout = rootView.findViewById(id);
      if (tvVisitNumLayout == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemDiscoverRecycleBodyBinding((ConstraintLayout) rootView, imgAvatar, imgIsVideo,
          imgPhoto, likeView, llJustViewed, llRecycleBody, llUserInfo, posterStatusView,
          tvAccountName, tvIsTop, tvTitle, tvVisitNum, tvVisitNumLayout, viewMask);
    }
    // getResourceName gives the full name of the id in package:id/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
