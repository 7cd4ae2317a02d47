/*
 * Connects PostPublishActivity's view fields to the views in its inflated layout and wires the
 * loading overlay's click to the activity's onClicked. The constructor looks up each view by id
 * with findRequiredView calls, which fail when a view is missing or has the wrong type. unbind
 * reverses this by nulling every field and removing the overlay's listener, and it may run only
 * once per binding.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.dragGridListView.MyGridView;

public class PostPublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private PostPublishActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's llLoading
   * field is nulled.
   */
  private View llLoadingView;

  public PostPublishActivity_ViewBinding(final PostPublishActivity target, View source) {
    this.target = target;

    View view;
    target.dragGridView = Utils.findRequiredViewAsType(source, R.id.dragGridView, "field 'dragGridView'", MyGridView.class);
    target.llDeleteArea = Utils.findRequiredViewAsType(source, R.id.llDeleteArea, "field 'llDeleteArea'", LinearLayout.class);
    target.edtPostTitle = Utils.findRequiredViewAsType(source, R.id.edtPostTitle, "field 'edtPostTitle'", TextView.class);
    target.edtPostConent = Utils.findRequiredViewAsType(source, R.id.edtPostContent, "field 'edtPostConent'", TextView.class);
    // The overlay is found as a plain View first because the same reference is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.llLoading, "field 'llLoading' and method 'onClicked'");
    target.llLoading = Utils.castView(view, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    llLoadingView = view;
    // The debouncing listener forwards each accepted tap to onClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.llPublishPannel = Utils.findRequiredViewAsType(source, R.id.llPublishPannel, "field 'llPublishPannel'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.viewLine0 = Utils.findRequiredView(source, R.id.viewLine0, "field 'viewLine0'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
  }

  @Override
  public void unbind() {
    PostPublishActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragGridView = null;
    target.llDeleteArea = null;
    target.edtPostTitle = null;
    target.edtPostConent = null;
    target.llLoading = null;
    target.tvPublish = null;
    target.llPublishPannel = null;
    target.scrollView = null;
    target.viewLine0 = null;
    target.viewLine1 = null;

    // Removing the listener drops its reference to the activity held by the inner class.
    llLoadingView.setOnClickListener(null);
    llLoadingView = null;
  }
}
