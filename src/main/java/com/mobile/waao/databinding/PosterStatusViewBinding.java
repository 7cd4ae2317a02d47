/*
 * Binds a status layout with a RelativeLayout root containing two image views, a delete container
 * and two RelativeLayout panels. bind finds the five children by ID and builds the binding. The
 * root is stored twice, once as the private rootView_ returned by getRoot and once as the public
 * rootView field, so both refer to the same object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class PosterStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlStatusFailed;

  @NonNull
  public final RelativeLayout rlStatusInprogress;

  /**
   * Same object as rootView_; it is taken from the root by a cast, not looked up by ID, so no
   * missing-view check applies to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  private PosterStatusViewBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView icon0,
      @NonNull ImageView icon1, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlStatusFailed, @NonNull RelativeLayout rlStatusInprogress,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.llDelete = llDelete;
    this.rlStatusFailed = rlStatusFailed;
    this.rlStatusInprogress = rlStatusInprogress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static PosterStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent only feeds layout params, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.poster_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterStatusViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon0;
      ImageView icon0 = rootView.findViewById(id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rlStatusFailed;
      RelativeLayout rlStatusFailed = rootView.findViewById(id);
      if (rlStatusFailed == null) {
        break missingId;
      }

      id = R.id.rlStatusInprogress;
      RelativeLayout rlStatusInprogress = rootView.findViewById(id);
      if (rlStatusInprogress == null) {
        break missingId;
      }

      // The root itself serves as this field, so it needs no findViewById call and cannot trigger
      // the missing-view error; the cast fails only if the layout root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new PosterStatusViewBinding((RelativeLayout) rootView, icon0, icon1, llDelete,
          rlStatusFailed, rlStatusInprogress, rootView_);
    }
    // id names the child whose lookup returned null, for example R.id.llDelete if both icons were
    // found but the delete container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
