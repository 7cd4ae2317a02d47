/*
 * ButterKnife binder for AccountInfoView: the constructor fills its annotated view fields from the
 * inflated source, and unbind clears them.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class AccountInfoView_ViewBinding implements Unbinder {
    private AccountInfoView target;

    public AccountInfoView_ViewBinding(AccountInfoView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails here.
        target.imgAccountAvator = Utils.findRequiredViewAsType(source, R.id.imgAccountAvator, "field 'imgAccountAvator'", ImageView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountInfoView target = this.target;
        // A second unbind fails here. The target is dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAccountAvator = null;
        target.tvAccountName = null;
    }
}
