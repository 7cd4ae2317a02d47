/*
 * Binds the six views DemoActivity annotates and attaches a click listener to five of them, each
 * forwarding the clicked view to target.onClicked. Every lookup is required, so a layout lacking
 * any id fails construction. Each clickable view is also held here so unbind can detach its
 * listener after nulling the activity's fields. A second unbind throws.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  private View tvActivity0View;

  private View tvActivity1View;

  private View tvActivity2View;

  private View tvActivity3View;

  private View btnDomainComfirmView;

  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the found view is a
    // TextView and throws with the field description on a mismatch.
    view = Utils.findRequiredView(source, R.id.tvActivity0, "field 'tvActivity0' and method 'onClicked'");
    target.tvActivity0 = Utils.castView(view, R.id.tvActivity0, "field 'tvActivity0'", TextView.class);
    tvActivity0View = view;
    // All five listeners share the same onClicked, which tells the views apart by id. Debouncing
    // collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActivity1, "field 'tvActivity1' and method 'onClicked'");
    target.tvActivity1 = Utils.castView(view, R.id.tvActivity1, "field 'tvActivity1'", TextView.class);
    tvActivity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActivity2, "field 'tvActivity2' and method 'onClicked'");
    target.tvActivity2 = Utils.castView(view, R.id.tvActivity2, "field 'tvActivity2'", TextView.class);
    tvActivity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActivity3, "field 'tvActivity3' and method 'onClicked'");
    target.tvActivity3 = Utils.castView(view, R.id.tvActivity3, "field 'tvActivity3'", TextView.class);
    tvActivity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDomainComfirm, "field 'btnDomainComfirm' and method 'onClicked'");
    target.btnDomainComfirm = Utils.castView(view, R.id.btnDomainComfirm, "field 'btnDomainComfirm'", Button.class);
    btnDomainComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The EditText gets no listener, so it needs no saved view reference for unbind.
    target.edtDomain = Utils.findRequiredViewAsType(source, R.id.edtDomain, "field 'edtDomain'", EditText.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    // A second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivity0 = null;
    target.tvActivity1 = null;
    target.tvActivity2 = null;
    target.tvActivity3 = null;
    target.btnDomainComfirm = null;
    target.edtDomain = null;

    // Listeners are removed through the views' own references, so the views no longer hold the
    // anonymous listeners that capture the activity.
    tvActivity0View.setOnClickListener(null);
    tvActivity0View = null;
    tvActivity1View.setOnClickListener(null);
    tvActivity1View = null;
    tvActivity2View.setOnClickListener(null);
    tvActivity2View = null;
    tvActivity3View.setOnClickListener(null);
    tvActivity3View = null;
    btnDomainComfirmView.setOnClickListener(null);
    btnDomainComfirmView = null;
  }
}
