/*
 * Wraps the loading_more_footer layout, a LinearLayout holding a progress bar, a Space and a text
 * view, in typed fields. The inflate overloads inflate the layout and hand the view to bind. bind
 * checks the three children in a fixed order and builds the binding only when all are present,
 * throwing for the first one that is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LoadingMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialProgressBar loadingMoreFooterProgressbar;

  @NonNull
  public final Space loadingMoreFooterSpace;

  @NonNull
  public final AppCompatTextView loadingMoreFooterText;

  private LoadingMoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialProgressBar loadingMoreFooterProgressbar,
      @NonNull Space loadingMoreFooterSpace, @NonNull AppCompatTextView loadingMoreFooterText) {
    this.rootView = rootView;
    this.loadingMoreFooterProgressbar = loadingMoreFooterProgressbar;
    this.loadingMoreFooterSpace = loadingMoreFooterSpace;
    this.loadingMoreFooterText = loadingMoreFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Attaching is a separate addView step, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.loading_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMoreFooterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_more_footer_progressbar;
      MaterialProgressBar loadingMoreFooterProgressbar = rootView.findViewById(id);
      if (loadingMoreFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_more_footer_space;
      Space loadingMoreFooterSpace = rootView.findViewById(id);
      if (loadingMoreFooterSpace == null) {
        break missingId;
      }

      id = R.id.loading_more_footer_text;
      AppCompatTextView loadingMoreFooterText = rootView.findViewById(id);
      if (loadingMoreFooterText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new LoadingMoreFooterBinding((LinearLayout) rootView, loadingMoreFooterProgressbar,
          loadingMoreFooterSpace, loadingMoreFooterText);
    }
    // The order of lookups decides the message. For example, if both the space and the text are
    // absent, only loading_more_footer_space is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
