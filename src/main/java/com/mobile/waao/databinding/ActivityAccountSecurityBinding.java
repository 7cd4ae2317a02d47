/*
 * Builds or wraps the account security screen and exposes its cancel-account text, loading view,
 * settings RecyclerView and toolbar as typed final fields. inflate inflates
 * R.layout.activity_account_security without attaching it, adds it to the parent if asked, and
 * calls bind. bind returns a binding only when all four children are found, and otherwise throws
 * with the name of the first missing id. The root must be a LinearLayout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HBAppCompatTextView cancelAccount;

    @NonNull
    public final HBLoadingView hbLoadView;

    @NonNull
    public final RecyclerView settingRecyclerView;

    @NonNull
    public final HBToolbar toolbar;

    /**
     * Only bind calls this, after it has checked all four views for null.
     */
    private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
            @NonNull HBAppCompatTextView cancelAccount, @NonNull HBLoadingView hbLoadView,
            @NonNull RecyclerView settingRecyclerView, @NonNull HBToolbar toolbar) {
        this.rootView = rootView;
        this.cancelAccount = cancelAccount;
        this.hbLoadView = hbLoadView;
        this.settingRecyclerView = settingRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false. The parent, if any, only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, otherwise this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first one that is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are absent.
            id = R.id.cancelAccount;
            HBAppCompatTextView cancelAccount = rootView.findViewById(id);
            if (cancelAccount == null) {
                break missingId;
            }

            id = R.id.hbLoadView;
            HBLoadingView hbLoadView = rootView.findViewById(id);
            if (hbLoadView == null) {
                break missingId;
            }

            id = R.id.settingRecyclerView;
            RecyclerView settingRecyclerView = rootView.findViewById(id);
            if (settingRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            HBToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // ClassCastException results if the view given to bind is not a LinearLayout.
            return new ActivityAccountSecurityBinding((LinearLayout) rootView, cancelAccount,
                    hbLoadView, settingRecyclerView, toolbar);
        }
        // id still holds the resource id of the failed lookup, which getResourceName turns into a
        // "package:id/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
