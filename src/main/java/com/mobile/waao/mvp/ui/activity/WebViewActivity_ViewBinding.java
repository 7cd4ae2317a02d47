/*
 * ButterKnife binding for WebViewActivity. It looks up each @BindView field by id in the given
 * root view and routes clicks on the share menu and the back button to onClicked. The
 * required-view helpers fail during binding if an id is missing or has the wrong type, instead of
 * leaving a null field. unbind clears the fields and listeners and can run only once.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View viewActivityBackBtn;

  private View viewShareMenu;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HBToolbar.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", HBStatusBarView.class);
    target.frameToolBar = Utils.findRequiredViewAsType(source, R.id.frameToolBar, "field 'frameToolBar'", FrameLayout.class);
    // shareMenu is both a field and a click target, so one lookup serves both, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.shareMenu, "field 'shareMenu' and method 'onClicked'");
    target.shareMenu = Utils.castView(view, R.id.shareMenu, "field 'shareMenu'", AppCompatImageView.class);
    viewShareMenu = view;
    // DebouncingOnClickListener ignores rapid repeat taps that follow an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The back button only gets a click handler and no field.
    view = Utils.findRequiredView(source, R.id.activityBackBtn, "method 'onClicked'");
    viewActivityBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.statusBarView = null;
    target.frameToolBar = null;
    target.shareMenu = null;

    // Removing the listeners stops the views holding click handlers that call into the unbound
    // activity.
    viewShareMenu.setOnClickListener(null);
    viewShareMenu = null;
    viewActivityBackBtn.setOnClickListener(null);
    viewActivityBackBtn = null;
  }
}
