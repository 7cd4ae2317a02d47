/*
 * Wraps an inflated popup body layout, holding its ConstraintLayout root together with an icon, a
 * title and two text views found by ID. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up every child once and stores it in a final field, so later code reads the views without
 * searching again.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class PostMoreAttachPopupBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView disLikeIcon;

  @NonNull
  public final AppCompatTextView disLikeTitle;

  @NonNull
  public final TextView tvDisLikeAuthor;

  @NonNull
  public final TextView tvDisLikeContent;

  private PostMoreAttachPopupBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView disLikeIcon, @NonNull AppCompatTextView disLikeTitle,
      @NonNull TextView tvDisLikeAuthor, @NonNull TextView tvDisLikeContent) {
    this.rootView = rootView;
    this.disLikeIcon = disLikeIcon;
    this.disLikeTitle = disLikeTitle;
    this.tvDisLikeAuthor = tvDisLikeAuthor;
    this.tvDisLikeContent = tvDisLikeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMoreAttachPopupBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMoreAttachPopupBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, and attaching is
    // left to the check below, so attachToParent must only be true when parent is non-null.
    View root = inflater.inflate(R.layout.post_more_attach_popup_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMoreAttachPopupBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.disLikeIcon;
      AppCompatImageView disLikeIcon = rootView.findViewById(id);
      if (disLikeIcon == null) {
        break missingId;
      }

      id = R.id.disLikeTitle;
      AppCompatTextView disLikeTitle = rootView.findViewById(id);
      if (disLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvDisLikeAuthor;
      TextView tvDisLikeAuthor = rootView.findViewById(id);
      if (tvDisLikeAuthor == null) {
        break missingId;
      }

      id = R.id.tvDisLikeContent;
      TextView tvDisLikeContent = rootView.findViewById(id);
      if (tvDisLikeContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new PostMoreAttachPopupBodyBinding((ConstraintLayout) rootView, disLikeIcon,
          disLikeTitle, tvDisLikeAuthor, tvDisLikeContent);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null. For
    // example, a missing title leaves R.id.disLikeTitle, whose name comes back in the form
    // package:id/disLikeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
