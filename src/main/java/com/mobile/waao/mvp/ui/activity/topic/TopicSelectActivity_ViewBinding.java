/*
 * ButterKnife binding for TopicSelectActivity: the constructor looks up the five annotated views
 * by id, stores them in the activity's fields, and routes clicks on the cancel text and the clear
 * icon to the activity's OnClick. It keeps both clickable views so unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public class TopicSelectActivity_ViewBinding implements Unbinder {
  private TopicSelectActivity target;

  private View tvCancelView;

  private View imgClearView;

  public TopicSelectActivity_ViewBinding(TopicSelectActivity target) {
    // With no root view given, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TopicSelectActivity_ViewBinding(final TopicSelectActivity target, View source) {
    this.target = target;

    // The required lookups throw if the layout has no view with that id, so a missing view fails
    // at bind time rather than later as a null field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.hbRecyclerView = Utils.findRequiredViewAsType(source, R.id.hbRecyclerView, "field 'hbRecyclerView'", HBRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'OnClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    tvCancelView = view;
    // The debouncing listener drops a further click that arrives before the first has been
    // handled, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'OnClick'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TopicSelectActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.hbRecyclerView = null;
    target.tvCancel = null;
    target.edtSearch = null;
    target.imgClear = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
