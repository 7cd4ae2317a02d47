/*
 * Builds or wraps the account recommendation screen and exposes its title, description, loading
 * view, recycler view, close image and follow-all text as typed final fields. The inflate
 * overloads inflate R.layout.activity_account_recommend without attaching it, optionally add it to
 * the parent, then call bind. bind looks up six children by id and returns a binding only if all
 * are found. It fills upgradeRootView with the root itself and does no lookup for it. The root
 * must be a ConstraintLayout, because bind casts it twice.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;

public final class ActivityAccountRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView accountRecommendDescription;

    @NonNull
    public final AppCompatTextView accountRecommendTitle;

    @NonNull
    public final HBLoadingView commonLoadLayout;

    @NonNull
    public final HBRecyclerView commonRecyclerview;

    @NonNull
    public final AppCompatImageView followAccountClose;

    @NonNull
    public final AppCompatTextView followAllAccount;

    /**
     * Holds the same object as rootView, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout upgradeRootView;

    /**
     * Private, so bind is the only way in, and it supplies non-null views.
     */
    private ActivityAccountRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView accountRecommendDescription,
            @NonNull AppCompatTextView accountRecommendTitle,
            @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
            @NonNull AppCompatImageView followAccountClose,
            @NonNull AppCompatTextView followAllAccount,
            @NonNull ConstraintLayout upgradeRootView) {
        this.rootView = rootView;
        this.accountRecommendDescription = accountRecommendDescription;
        this.accountRecommendTitle = accountRecommendTitle;
        this.commonLoadLayout = commonLoadLayout;
        this.commonRecyclerview = commonRecyclerview;
        this.followAccountClose = followAccountClose;
        this.followAllAccount = followAllAccount;
        this.upgradeRootView = upgradeRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root. A non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_account_recommend, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountRecommendBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first one that is missing.
        int id;
        missingId: {
            id = R.id.accountRecommendDescription;
            AppCompatTextView accountRecommendDescription = rootView.findViewById(id);
            if (accountRecommendDescription == null) {
                break missingId;
            }

            id = R.id.accountRecommendTitle;
            AppCompatTextView accountRecommendTitle = rootView.findViewById(id);
            if (accountRecommendTitle == null) {
                break missingId;
            }

            // The ids common_load_layout and common_recyclerview feed the camel-case fields
            // commonLoadLayout and commonRecyclerview.
            id = R.id.common_load_layout;
            HBLoadingView commonLoadLayout = rootView.findViewById(id);
            if (commonLoadLayout == null) {
                break missingId;
            }

            id = R.id.common_recyclerview;
            HBRecyclerView commonRecyclerview = rootView.findViewById(id);
            if (commonRecyclerview == null) {
                break missingId;
            }

            // When several children are absent, the one checked first in this sequence is the one
            // named in the exception.
            id = R.id.followAccountClose;
            AppCompatImageView followAccountClose = rootView.findViewById(id);
            if (followAccountClose == null) {
                break missingId;
            }

            id = R.id.followAllAccount;
            AppCompatTextView followAllAccount = rootView.findViewById(id);
            if (followAllAccount == null) {
                break missingId;
            }

            // No findViewById and no null check: the root is this view, so the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout upgradeRootView = (ConstraintLayout) rootView;

            return new ActivityAccountRecommendBinding((ConstraintLayout) rootView,
                    accountRecommendDescription, accountRecommendTitle, commonLoadLayout,
                    commonRecyclerview, followAccountClose, followAllAccount, upgradeRootView);
        }
        // id is left at the resource id of the failed lookup, so getResourceName gives its full
        // "package:id/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
