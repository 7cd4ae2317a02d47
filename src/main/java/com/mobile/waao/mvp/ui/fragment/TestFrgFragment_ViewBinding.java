/*
 * Binds the text view, swipe layout and grid list of TestFrgFragment by id and nulls them again in
 * unbind. All three lookups are required, so binding throws if the layout lacks any of them or one
 * has a different type. unbind throws if the binding was already cleared.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mobile.waao.R;

public class TestFrgFragment_ViewBinding implements Unbinder {
  private TestFrgFragment target;

  public TestFrgFragment_ViewBinding(TestFrgFragment target, View source) {
    this.target = target;

    target.tvFragmentDemo = Utils.findRequiredViewAsType(source, R.id.tvFragmentDemo, "field 'tvFragmentDemo'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestFrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFragmentDemo = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
