/*
 * Gives typed access to the views of the post-detail web layout so callers avoid repeated
 * findViewById calls. inflate builds the tree from R.layout.fragment_post_detail_web, attaches it
 * to a parent only when asked, and then passes the root to bind. bind looks up each required child
 * in a fixed order. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.WaaoSocialView;

public final class FragmentPostDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaaoSocialView bottomBtnLayout;

  @NonNull
  public final FrameLayout bottomBtnLayoutTopLine;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final HBStatusBarView statusBarView;

  /**
   * Holds what LayoutPostDetailHeaderBinding.bind returns for the header view, not the header View
   * itself.
   */
  @NonNull
  public final LayoutPostDetailHeaderBinding titleBarLayout;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  private FragmentPostDetailWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaaoSocialView bottomBtnLayout, @NonNull FrameLayout bottomBtnLayoutTopLine,
      @NonNull HBLoadingView hbLoadingView, @NonNull ProgressBar progressbar,
      @NonNull HBStatusBarView statusBarView, @NonNull LayoutPostDetailHeaderBinding titleBarLayout,
      @NonNull FrameLayout toolbarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.bottomBtnLayoutTopLine = bottomBtnLayoutTopLine;
    this.hbLoadingView = hbLoadingView;
    this.progressbar = progressbar;
    this.statusBarView = statusBarView;
    this.titleBarLayout = titleBarLayout;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params. Attaching is done
    // separately below, so it happens once and only when asked. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_post_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailWebBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a null result breaks out of the labelled block,
    // id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomBtnLayout;
      WaaoSocialView bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottomBtnLayoutTopLine;
      FrameLayout bottomBtnLayoutTopLine = rootView.findViewById(id);
      if (bottomBtnLayoutTopLine == null) {
        break missingId;
      }

      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      // Kept as a plain View because only its binding, built just below, is stored.
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutPostDetailHeaderBinding binding_titleBarLayout = LayoutPostDetailHeaderBinding.bind(titleBarLayout);

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPostDetailWebBinding((ConstraintLayout) rootView, bottomBtnLayout,
          bottomBtnLayoutTopLine, hbLoadingView, progressbar, statusBarView,
          binding_titleBarLayout, toolbarLayout, webView);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message. If
    // toolbarLayout and webView are both absent, the message names toolbarLayout, because lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
