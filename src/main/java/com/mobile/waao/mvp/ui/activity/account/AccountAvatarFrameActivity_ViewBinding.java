/*
 * ButterKnife binding that fills six view fields of AccountAvatarFrameActivity from a root view
 * and clears them again on unbind. Every lookup is optional, so a layout without a given id leaves
 * that field null instead of failing, but a view of the wrong class still throws. No click
 * listeners are attached here, so unbind only has fields to reset.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.AvatarView;

public final class AccountAvatarFrameActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; a null value afterwards marks the binding as spent.
     */
    private AccountAvatarFrameActivity target;

    public AccountAvatarFrameActivity_ViewBinding(AccountAvatarFrameActivity accountAvatarFrameActivity) {
        // Uses the window's decor view as the root, so lookups only find views if the activity's
        // content view was set before this binding is created.
        this(accountAvatarFrameActivity, accountAvatarFrameActivity.getWindow().getDecorView());
    }

    public AccountAvatarFrameActivity_ViewBinding(AccountAvatarFrameActivity accountAvatarFrameActivity, View rootView) {
        this.target = accountAvatarFrameActivity;
        accountAvatarFrameActivity.avatarView = Utils.findOptionalViewAsType(rootView, R.id.avatarView, "field 'avatarView'", AvatarView.class);
        accountAvatarFrameActivity.tvAvatarFrameName = Utils.findOptionalViewAsType(rootView, R.id.tvAvatarFrameName, "field 'tvAvatarFrameName'", TextView.class);
        accountAvatarFrameActivity.tvAvatarFrameDescription = Utils.findOptionalViewAsType(rootView, R.id.tvAvatarFrameDescription, "field 'tvAvatarFrameDescription'", TextView.class);
        accountAvatarFrameActivity.btnChangeAvatarFrame = Utils.findOptionalViewAsType(rootView, R.id.btnChangeAvatarFrame, "field 'btnChangeAvatarFrame'", TextView.class);
        accountAvatarFrameActivity.btnToGetAvatarFrame = Utils.findOptionalViewAsType(rootView, R.id.btnToGetAvatarFrame, "field 'btnToGetAvatarFrame'", TextView.class);
        accountAvatarFrameActivity.btnCancelAvatarFrame = Utils.findOptionalViewAsType(rootView, R.id.btnCancelAvatarFrame, "field 'btnCancelAvatarFrame'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountAvatarFrameActivity accountAvatarFrameActivity = this.target;
        // A second call finds target null and falls through to the exception, so unbind may run
        // only once per binding.
        if (accountAvatarFrameActivity != null) {
            this.target = null;
            accountAvatarFrameActivity.avatarView = null;
            accountAvatarFrameActivity.tvAvatarFrameName = null;
            accountAvatarFrameActivity.tvAvatarFrameDescription = null;
            accountAvatarFrameActivity.btnChangeAvatarFrame = null;
            accountAvatarFrameActivity.btnToGetAvatarFrame = null;
            accountAvatarFrameActivity.btnCancelAvatarFrame = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
