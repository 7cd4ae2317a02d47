/*
 * Builds or wraps the account follow screen and exposes its loading view, tab layout, two
 * FrameLayouts, toolbar and view pager as typed final fields. The inflate overloads inflate
 * R.layout.activity_account_follow without attaching it, optionally add it to the parent, then
 * pass the root to bind. bind looks up the six children by id and returns a binding only when all
 * are present. Otherwise it throws with the resource name of the first one it could not find. The
 * root must be a LinearLayout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;

public final class ActivityAccountFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HBLoadingView hbLoadingView;

    @NonNull
    public final AppTabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutLine1;

    @NonNull
    public final FrameLayout tabLayoutLine2;

    @NonNull
    public final HBToolbar toolbar;

    @NonNull
    public final HBViewPager viewPager;

    /**
     * Only bind calls this, after it has checked each view for null.
     */
    private ActivityAccountFollowBinding(@NonNull LinearLayout rootView,
            @NonNull HBLoadingView hbLoadingView, @NonNull AppTabLayout tabLayout,
            @NonNull FrameLayout tabLayoutLine1, @NonNull FrameLayout tabLayoutLine2,
            @NonNull HBToolbar toolbar, @NonNull HBViewPager viewPager) {
        this.rootView = rootView;
        this.hbLoadingView = hbLoadingView;
        this.tabLayout = tabLayout;
        this.tabLayoutLine1 = tabLayoutLine1;
        this.tabLayoutLine2 = tabLayoutLine2;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root. The parent, when given, is used only
        // to create layout params.
        View root = inflater.inflate(R.layout.activity_account_follow, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException. The root is
            // added before bind validates it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountFollowBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first one that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when more than one child is
            // absent.
            id = R.id.hbLoadingView;
            HBLoadingView hbLoadingView = rootView.findViewById(id);
            if (hbLoadingView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            AppTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabLayoutLine1;
            FrameLayout tabLayoutLine1 = rootView.findViewById(id);
            if (tabLayoutLine1 == null) {
                break missingId;
            }

            id = R.id.tabLayoutLine2;
            FrameLayout tabLayoutLine2 = rootView.findViewById(id);
            if (tabLayoutLine2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            HBToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            HBViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new ActivityAccountFollowBinding((LinearLayout) rootView, hbLoadingView,
                    tabLayout, tabLayoutLine1, tabLayoutLine2, toolbar, viewPager);
        }
        // id is the resource id of the failed lookup, so the message carries its full
        // "package:id/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
