/*
 * Binds the preview screen layout: a title bar with a back image, an index label and a next label,
 * plus a RecyclerView for the previewed items. Callers either inflate through this class or pass
 * an already inflated root to bind, which resolves all five children and fails fast if any one is
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class LayoutCustomPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final RecyclerView mPreviewRecyclerView;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final TextView mTvIndex;

  @NonNull
  public final TextView mTvNext;

  private LayoutCustomPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBackImg, @NonNull RecyclerView mPreviewRecyclerView,
      @NonNull RelativeLayout mTitleBar, @NonNull TextView mTvIndex, @NonNull TextView mTvNext) {
    this.rootView = rootView;
    this.mBackImg = mBackImg;
    this.mPreviewRecyclerView = mPreviewRecyclerView;
    this.mTitleBar = mTitleBar;
    this.mTvIndex = mTvIndex;
    this.mTvNext = mTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead, so the binding
    // is built the same way in both cases.
    View root = inflater.inflate(R.layout.layout_custom_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block; e.g. if mTitleBar
    // is absent, mTvIndex and mTvNext are never searched.
    missingId: {
      id = R.id.mBackImg;
      ImageView mBackImg = rootView.findViewById(id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mPreviewRecyclerView;
      RecyclerView mPreviewRecyclerView = rootView.findViewById(id);
      if (mPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      RelativeLayout mTitleBar = rootView.findViewById(id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView mTvIndex = rootView.findViewById(id);
      if (mTvIndex == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new LayoutCustomPreviewBinding((RelativeLayout) rootView, mBackImg,
          mPreviewRecyclerView, mTitleBar, mTvIndex, mTvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
