/*
 * Wraps the loading_layout layout, whose NestedScrollView root holds an image, a message text and
 * a progress bar, in typed fields. Both inflate overloads end in bind, and bind can also wrap a
 * view that is already inflated. The root is exposed twice, through getRoot and through the public
 * loadingRoot field, and both are the same object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @NonNull
  public final MaterialProgressBar loadingProgressbar;

  @NonNull
  public final NestedScrollView loadingRoot;

  private LoadingLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView loadingImage, @NonNull AppCompatTextView loadingMessage,
      @NonNull MaterialProgressBar loadingProgressbar, @NonNull NestedScrollView loadingRoot) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingMessage = loadingMessage;
    this.loadingProgressbar = loadingProgressbar;
    this.loadingRoot = loadingRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching. Adding the view happens
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_image;
      AppCompatImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_message;
      AppCompatTextView loadingMessage = rootView.findViewById(id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      MaterialProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // loadingRoot is taken from the root itself and not looked up by id, so it can never be the
      // view reported as missing. A root of another type fails here with ClassCastException.
      NestedScrollView loadingRoot = (NestedScrollView) rootView;

      return new LoadingLayoutBinding((NestedScrollView) rootView, loadingImage, loadingMessage,
          loadingProgressbar, loadingRoot);
    }
    // id holds the last lookup that ran. For example, if the image is found but loading_message is
    // not, the message names loading_message and the progress bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
