/*
 * Binds tvFragmentDemo of FragmentFragment by id and fails at once if the view is missing. unbind
 * clears the field and its own target, so calling unbind twice throws.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class FragmentFragment_ViewBinding implements Unbinder {
  private FragmentFragment target;

  public FragmentFragment_ViewBinding(FragmentFragment target, View source) {
    this.target = target;

    target.tvFragmentDemo = Utils.findRequiredViewAsType(source, R.id.tvFragmentDemo, "field 'tvFragmentDemo'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFragmentDemo = null;
  }
}
