/*
 * ButterKnife binding that finds seven views of AccountCropBackgroundActivity: the loading view,
 * the crop view, the cancel and commit buttons, the viewCropImage image, the change-cover button
 * and the editCropImage frame. Every lookup is optional, so any id missing from the layout leaves
 * its field null, and code reading these fields must allow for that. No listeners are set, so
 * unbind only nulls the fields, and a second unbind throws.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.crop.CustomCropView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountCropBackgroundActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while bound; unbind tests it to reject repeated calls.
     */
    private AccountCropBackgroundActivity target;

    public AccountCropBackgroundActivity_ViewBinding(AccountCropBackgroundActivity accountCropBackgroundActivity) {
        // Binds against the window's decor view, so the content view should be set first or every
        // field comes back null.
        this(accountCropBackgroundActivity, accountCropBackgroundActivity.getWindow().getDecorView());
    }

    public AccountCropBackgroundActivity_ViewBinding(AccountCropBackgroundActivity accountCropBackgroundActivity, View view) {
        this.target = accountCropBackgroundActivity;
        accountCropBackgroundActivity.hbLoadView = Utils.findOptionalViewAsType(view, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
        // CustomCropView is checked by class: a view under this id of another type throws instead
        // of returning null.
        accountCropBackgroundActivity.customCropView = Utils.findOptionalViewAsType(view, R.id.customCropView, "field 'customCropView'", CustomCropView.class);
        accountCropBackgroundActivity.accountCancelBtn = Utils.findOptionalViewAsType(view, R.id.accountCancelBtn, "field 'accountCancelBtn'", AppCompatTextView.class);
        accountCropBackgroundActivity.accountCommitBtn = Utils.findOptionalViewAsType(view, R.id.accountCommitBtn, "field 'accountCommitBtn'", AppCompatTextView.class);
        accountCropBackgroundActivity.viewCropImage = Utils.findOptionalViewAsType(view, R.id.viewCropImage, "field 'viewCropImage'", AppCompatImageView.class);
        accountCropBackgroundActivity.changeAccountCoverBtn = Utils.findOptionalViewAsType(view, R.id.changeAccountCoverBtn, "field 'changeAccountCoverBtn'", AppCompatTextView.class);
        accountCropBackgroundActivity.editCropImage = Utils.findOptionalViewAsType(view, R.id.editCropImage, "field 'editCropImage'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AccountCropBackgroundActivity accountCropBackgroundActivity = this.target;
        if (accountCropBackgroundActivity != null) {
            // Clearing target before the fields means the throw below fires on any later call.
            this.target = null;
            accountCropBackgroundActivity.hbLoadView = null;
            accountCropBackgroundActivity.customCropView = null;
            accountCropBackgroundActivity.accountCancelBtn = null;
            accountCropBackgroundActivity.accountCommitBtn = null;
            accountCropBackgroundActivity.viewCropImage = null;
            accountCropBackgroundActivity.changeAccountCoverBtn = null;
            accountCropBackgroundActivity.editCropImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
