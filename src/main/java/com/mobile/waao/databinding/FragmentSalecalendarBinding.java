/*
 * Gives typed access to six child views of the fragment_salecalendar layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand the tree to bind. bind
 * looks up each child by resource ID, throws on the first one it can't find, and passes them all
 * to the private constructor. Every field is final and set once, so an instance reflects the view
 * tree as it was when bind ran.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.tablayout.MagicIndicatorTabLayout;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class FragmentSalecalendarBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and exposed through getRoot, which returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llIWant;

    @NonNull
    public final HBStatusBarView statusBarView;

    @NonNull
    public final FrameLayout tabContentLayout;

    @NonNull
    public final MagicIndicatorTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvIWant;

    @NonNull
    public final HBViewPager viewPager;

    /**
     * Only bind calls this, and bind has already checked that every argument was found and is
     * non-null.
     */
    private FragmentSalecalendarBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LinearLayout llIWant,
                                        @NonNull HBStatusBarView statusBarView,
                                        @NonNull FrameLayout tabContentLayout,
                                        @NonNull MagicIndicatorTabLayout tabLayout,
                                        @NonNull AppCompatTextView tvIWant,
                                        @NonNull HBViewPager viewPager) {
        this.rootView = rootView;
        this.llIWant = llIWant;
        this.statusBarView = statusBarView;
        this.tabContentLayout = tabContentLayout;
        this.tabLayout = tabLayout;
        this.tvIWant = tvIWant;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalecalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and no attachment, so the root gets no layout params
        // from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalecalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so the root's
        // layout params can be built for it; attaching is handled separately below.
        View root = inflater.inflate(R.layout.fragment_salecalendar, parent, false);
        // When attachToParent is true, the root is added to parent by hand before binding. Because
        // parent is dereferenced here, callers passing true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalecalendarBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each failure message names the ID that was
        // being looked up when findViewById returned null.
        int id;
        id = R.id.llIWant;
        LinearLayout llIWant = rootView.findViewById(id);
        if (llIWant == null) {
            // The message uses the full resource name from getResourceName rather than the raw
            // integer, so a missing llIWant is reported by its name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.statusBarView;
        HBStatusBarView statusBarView = rootView.findViewById(id);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tabContentLayout;
        FrameLayout tabContentLayout = rootView.findViewById(id);
        if (tabContentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tabLayout;
        MagicIndicatorTabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvIWant;
        AppCompatTextView tvIWant = rootView.findViewById(id);
        if (tvIWant == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Lookups run in a fixed order and stop at the first missing view, so only one absent ID
        // is reported even if several are missing.
        id = R.id.viewPager;
        HBViewPager viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if bind is given a view that is not a
        // ConstraintLayout, for example a view other than this layout's root.
        return new FragmentSalecalendarBinding((ConstraintLayout) rootView, llIWant, statusBarView,
            tabContentLayout, tabLayout, tvIWant, viewPager);
    }
}
