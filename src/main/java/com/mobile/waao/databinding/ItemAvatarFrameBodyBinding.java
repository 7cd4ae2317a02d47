/*
 * Wraps the views of the item_avatar_frame_body layout: an AvatarView and two text views under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and returns a binding holding all of them, or throws naming the first id it
 * could not find. Every field is final, so a binding always reflects the one tree it was bound to.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.AvatarView;

public final class ItemAvatarFrameBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AvatarView avatarView;

  /**
   * bind passes the same root layout to both this field and rootView_, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAvatarFrameDescription;

  @NonNull
  public final AppCompatTextView tvAvatarFrameName;

  private ItemAvatarFrameBodyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAvatarFrameDescription,
      @NonNull AppCompatTextView tvAvatarFrameName) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvAvatarFrameDescription = tvAvatarFrameDescription;
    this.tvAvatarFrameName = tvAvatarFrameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAvatarFrameBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so a non-null parent only supplies
    // layout params. Attachment happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_frame_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found. The checks run in the order avatar, description, name.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }
      // The cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAvatarFrameDescription;
      AppCompatTextView tvAvatarFrameDescription = rootView.findViewById(id);
      if (tvAvatarFrameDescription == null) {
        break missingId;
      }

      id = R.id.tvAvatarFrameName;
      AppCompatTextView tvAvatarFrameName = rootView.findViewById(id);
      if (tvAvatarFrameName == null) {
        break missingId;
      }

      return new ItemAvatarFrameBodyBinding(rootLayout, avatarView, rootLayout,
          tvAvatarFrameDescription, tvAvatarFrameName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
