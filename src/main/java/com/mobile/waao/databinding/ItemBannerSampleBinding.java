/*
 * Holds the views of the item_banner_sample layout: a LinearLayout root with one image view.
 * inflate creates the tree and defers to bind. bind finds the image by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemBannerSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayout llBannerRoot;

  private ItemBannerSampleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull LinearLayout llBannerRoot) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.llBannerRoot = llBannerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and a non-null parent only supplies layout params. When
    // attachToParent is true, attachment goes through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_banner_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can report which view was missing.
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      // The root itself serves as llBannerRoot, so getRoot and llBannerRoot return one object. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llBannerRoot = (LinearLayout) rootView;

      return new ItemBannerSampleBinding(llBannerRoot, imgBanner, llBannerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
