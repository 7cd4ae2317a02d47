package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.PreferGenderView;

/**
 * A view binding class for the layout XML file activity_userprofer.xml
 */
@SuppressWarnings("unused")
public final class ActivityUserproferBinding implements ViewBinding {

    /**
     * The root view of this view binding.
     */
    private final ConstraintLayout rootView;

    /**
     * The root view, also exposed by the `hbLoadingView` name.
     */
    public final ConstraintLayout hbLoadingView;

    /**
     * A view field referenced by the `common_load_layout` view ID.
     */
    public final HBLoadingView commonLoadLayout;

    /**
     * A view field referenced by the `common_recyclerview` view ID.
     */
    public final HBRecyclerView commonRecyclerview;

    /**
     * A view field referenced by the `common_swipe_layout` view ID.
     */
    public final HBSwipeRefreshLayout commonSwipeLayout;

    /**
     * A view field for the `flexLayoutGender` attribute of the `activity_userprofer.xml` file
     * referenced by the `flexLayoutGender` view ID.
     */
    public final FlexboxLayout flexLayoutGender;

    /**
     * A view field for the `imgPageBack` attribute of the `activity_userprofer.xml` file referenced
     * by the `imgPageBack` view ID.
     */
    public final AppCompatImageView imgPageBack;

    /**
     * A view field for the `layoutBottom` attribute of the `activity_userprofer.xml` file
     * referenced by the `layoutBottom` view ID.
     */
    public final ConstraintLayout layoutBottom;

    /**
     * A view field for the `layoutPage1` attribute of the `activity_userprofer.xml` file referenced
     * by the `layoutPage1` view ID.
     */
    public final ConstraintLayout layoutPage1;

    /**
     * A view field for the `layoutPage2` attribute of the `activity_userprofer.xml` file referenced
     * by the `layoutPage2` view ID.
     */
    public final ConstraintLayout layoutPage2;

    /**
     * A view field for the `preferViewAll` attribute of the `activity_userprofer.xml` file
     * referenced by the `preferViewAll` view ID.
     */
    public final PreferGenderView preferViewAll;

    /**
     * A view field for the `preferViewFemale` attribute of the `activity_userprofer.xml` file
     * referenced by the `preferViewFemale` view ID.
     */
    public final PreferGenderView preferViewFemale;

    /**
     * A view field for the `preferViewMan` attribute of the `activity_userprofer.xml` file
     * referenced by the `preferViewMan` view ID.
     */
    public final PreferGenderView preferViewMan;

    /**
     * A view field for the `tvIntroTitle` attribute of the `activity_userprofer.xml` file
     * referenced by the `tvIntroTitle` view ID.
     */
    public final TextView tvIntroTitle;

    /**
     * A view field for the `tvIntroTitle2` attribute of the `activity_userprofer.xml` file
     * referenced by the `tvIntroTitle2` view ID.
     */
    public final TextView tvIntroTitle2;

    /**
     * A view field for the `tvIntroTitleSub` attribute of the `activity_userprofer.xml` file
     * referenced by the `tvIntroTitleSub` view ID.
     */
    public final TextView tvIntroTitleSub;

    /**
     * A view field for the `tvIntroTitleSub2` attribute of the `activity_userprofer.xml` file
     * referenced by the `tvIntroTitleSub2` view ID.
     */
    public final TextView tvIntroTitleSub2;

    /**
     * A view field for the `tvNextStep` attribute of the `activity_userprofer.xml` file referenced
     * by the `tvNextStep` view ID.
     */
    public final AppCompatTextView tvNextStep;

    /**
     * A view field for the `tvSkip` attribute of the `activity_userprofer.xml` file referenced by
     * the `tvSkip` view ID.
     */
    public final AppCompatTextView tvSkip;

    /**
     * Only bind() calls this, after every lookup has succeeded, so no view field is ever null;
     * rootView and hbLoadingView receive the same object.
     */
    private ActivityUserproferBinding(@NonNull ConstraintLayout rootView,
            @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
            @NonNull HBSwipeRefreshLayout commonSwipeLayout,
            @NonNull FlexboxLayout flexLayoutGender, @NonNull ConstraintLayout hbLoadingView,
            @NonNull AppCompatImageView imgPageBack, @NonNull ConstraintLayout layoutBottom,
            @NonNull ConstraintLayout layoutPage1, @NonNull ConstraintLayout layoutPage2,
            @NonNull PreferGenderView preferViewAll, @NonNull PreferGenderView preferViewFemale,
            @NonNull PreferGenderView preferViewMan, @NonNull TextView tvIntroTitle,
            @NonNull TextView tvIntroTitle2, @NonNull TextView tvIntroTitleSub,
            @NonNull TextView tvIntroTitleSub2, @NonNull AppCompatTextView tvNextStep,
            @NonNull AppCompatTextView tvSkip) {
        this.rootView = rootView;
        this.commonLoadLayout = commonLoadLayout;
        this.commonRecyclerview = commonRecyclerview;
        this.commonSwipeLayout = commonSwipeLayout;
        this.flexLayoutGender = flexLayoutGender;
        this.hbLoadingView = hbLoadingView;
        this.imgPageBack = imgPageBack;
        this.layoutBottom = layoutBottom;
        this.layoutPage1 = layoutPage1;
        this.layoutPage2 = layoutPage2;
        this.preferViewAll = preferViewAll;
        this.preferViewFemale = preferViewFemale;
        this.preferViewMan = preferViewMan;
        this.tvIntroTitle = tvIntroTitle;
        this.tvIntroTitle2 = tvIntroTitle2;
        this.tvIntroTitleSub = tvIntroTitleSub;
        this.tvIntroTitleSub2 = tvIntroTitleSub2;
        this.tvNextStep = tvNextStep;
        this.tvSkip = tvSkip;
    }

    /**
     * Returns the same instance as hbLoadingView, since bind() passes the root view for both.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached, so the root's layout attributes from
     * the XML have no parent to build layout params from.
     */
    @NonNull
    public static ActivityUserproferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserproferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build the root's layout
        // params from it; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_userprofer, parent, false);
        // If attachToParent is true and parent is null, the next line throws NullPointerException,
        // so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated layout. Every listed view must exist and have the declared type;
     * otherwise this throws rather than returning a partial binding.
     */
    @NonNull
    public static ActivityUserproferBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this block. The block's normal end is the return, so
        // the code after it runs only when a view is missing.
        missingId: {
            id = R.id.common_load_layout;
            // findViewById checks rootView itself as well as its descendants. Its result is cast
            // unchecked to the field type, so a view of another class under this id throws
            // ClassCastException here.
            HBLoadingView commonLoadLayout = rootView.findViewById(id);
            if (commonLoadLayout == null) {
                break missingId;
            }

            id = R.id.common_recyclerview;
            HBRecyclerView commonRecyclerview = rootView.findViewById(id);
            if (commonRecyclerview == null) {
                break missingId;
            }

            id = R.id.common_swipe_layout;
            HBSwipeRefreshLayout commonSwipeLayout = rootView.findViewById(id);
            if (commonSwipeLayout == null) {
                break missingId;
            }

            id = R.id.flexLayoutGender;
            FlexboxLayout flexLayoutGender = rootView.findViewById(id);
            if (flexLayoutGender == null) {
                break missingId;
            }

            // There is no lookup for this one: the root itself is used. A root that is not a
            // ConstraintLayout throws ClassCastException here, and only after the first four ids
            // have been checked.
            ConstraintLayout hbLoadingView = (ConstraintLayout) rootView;

            id = R.id.imgPageBack;
            AppCompatImageView imgPageBack = rootView.findViewById(id);
            if (imgPageBack == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutPage1;
            ConstraintLayout layoutPage1 = rootView.findViewById(id);
            if (layoutPage1 == null) {
                break missingId;
            }

            id = R.id.layoutPage2;
            ConstraintLayout layoutPage2 = rootView.findViewById(id);
            if (layoutPage2 == null) {
                break missingId;
            }

            id = R.id.preferViewAll;
            PreferGenderView preferViewAll = rootView.findViewById(id);
            if (preferViewAll == null) {
                break missingId;
            }

            id = R.id.preferViewFemale;
            PreferGenderView preferViewFemale = rootView.findViewById(id);
            if (preferViewFemale == null) {
                break missingId;
            }

            id = R.id.preferViewMan;
            PreferGenderView preferViewMan = rootView.findViewById(id);
            if (preferViewMan == null) {
                break missingId;
            }

            id = R.id.tvIntroTitle;
            TextView tvIntroTitle = rootView.findViewById(id);
            if (tvIntroTitle == null) {
                break missingId;
            }

            id = R.id.tvIntroTitle2;
            TextView tvIntroTitle2 = rootView.findViewById(id);
            if (tvIntroTitle2 == null) {
                break missingId;
            }

            id = R.id.tvIntroTitleSub;
            TextView tvIntroTitleSub = rootView.findViewById(id);
            if (tvIntroTitleSub == null) {
                break missingId;
            }

            id = R.id.tvIntroTitleSub2;
            TextView tvIntroTitleSub2 = rootView.findViewById(id);
            if (tvIntroTitleSub2 == null) {
                break missingId;
            }

            id = R.id.tvNextStep;
            AppCompatTextView tvNextStep = rootView.findViewById(id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            AppCompatTextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, which is not the field
            // declaration order; for example, hbLoadingView comes after flexLayoutGender here.
            return new ActivityUserproferBinding((ConstraintLayout) rootView, commonLoadLayout,
                    commonRecyclerview, commonSwipeLayout, flexLayoutGender, hbLoadingView,
                    imgPageBack, layoutBottom, layoutPage1, layoutPage2, preferViewAll,
                    preferViewFemale, preferViewMan, tvIntroTitle, tvIntroTitle2, tvIntroTitleSub,
                    tvIntroTitleSub2, tvNextStep, tvSkip);
        }
        // Lookups run in a fixed order, so only the first missing id is reported even if several
        // are absent; getResourceName gives it in "package:type/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, lets callers treat the binding and all of its
        // fields as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
