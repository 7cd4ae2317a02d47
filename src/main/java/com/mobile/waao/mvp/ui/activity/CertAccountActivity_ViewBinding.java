/*
 * Binds the six views of the certification page into the activity's fields and routes clicks on
 * tvCert to the activity's OnClick. Every lookup is required, so a missing id throws while
 * binding. The click view is kept in its own field so that unbind can detach the listener after
 * nulling the activity's fields; unbind works only once.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;

public class CertAccountActivity_ViewBinding implements Unbinder {
  private CertAccountActivity target;

  private View tvCertClickView;

  public CertAccountActivity_ViewBinding(CertAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertAccountActivity_ViewBinding(CertAccountActivity target, View source) {
    this.target = target;

    View view;
    target.rlCertNormal = Utils.findRequiredViewAsType(source, R.id.rlCertNormal, "field 'rlCertNormal'", LinearLayout.class);
    target.rlCertSuccess = Utils.findRequiredViewAsType(source, R.id.rlCertSuccess, "field 'rlCertSuccess'", RelativeLayout.class);
    // The error text names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tvCert, "field 'tvCert' and method 'OnClick'");
    target.tvCert = Utils.castView(view, R.id.tvCert, "field 'tvCert'", TextView.class);
    tvCertClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvCertAccountName = Utils.findRequiredViewAsType(source, R.id.tvCertAccountName, "field 'tvCertAccountName'", TextView.class);
    target.tvCertTypeName = Utils.findRequiredViewAsType(source, R.id.tvCertTypeName, "field 'tvCertTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    CertAccountActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCertNormal = null;
    target.rlCertSuccess = null;
    target.tvCert = null;
    target.imgAvatar = null;
    target.tvCertAccountName = null;
    target.tvCertTypeName = null;

    // Removing the listener releases the anonymous listener's reference to target.
    tvCertClickView.setOnClickListener(null);
    tvCertClickView = null;
  }
}
