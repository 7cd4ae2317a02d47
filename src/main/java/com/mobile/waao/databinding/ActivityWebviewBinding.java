package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

/**
 * A view binding class for the layout XML file activity_webview.xml
 */
@SuppressWarnings("unused")
public final class ActivityWebviewBinding implements ViewBinding {

    /**
     * The root view of this view binding.
     */
    private final LinearLayout rootView;

    /**
     * A view field for the `XToolbar` attribute of the `activity_webview.xml` file referenced by
     * the `XToolbar` view ID.
     */
    public final Toolbar XToolbar;

    /**
     * A view field for the `activityBackBtn` attribute of the `activity_webview.xml` file
     * referenced by the `activityBackBtn` view ID.
     */
    public final AppCompatImageView activityBackBtn;

    /**
     * A view field for the `brandPageTitle` attribute of the `activity_webview.xml` file referenced
     * by the `brandPageTitle` view ID.
     */
    public final AppCompatTextView brandPageTitle;

    /**
     * A view field for the `frameToolBar` attribute of the `activity_webview.xml` file referenced
     * by the `frameToolBar` view ID.
     */
    public final FrameLayout frameToolBar;

    /**
     * A view field for the `progressbar` attribute of the `activity_webview.xml` file referenced by
     * the `progressbar` view ID.
     */
    public final ProgressBar progressbar;

    /**
     * A view field for the `shareMenu` attribute of the `activity_webview.xml` file referenced by
     * the `shareMenu` view ID.
     */
    public final AppCompatImageView shareMenu;

    /**
     * A view field for the `statusBarView` attribute of the `activity_webview.xml` file referenced
     * by the `statusBarView` view ID.
     */
    public final HBStatusBarView statusBarView;

    /**
     * A view field for the `toolbar` attribute of the `activity_webview.xml` file referenced by the
     * `toolbar` view ID.
     */
    public final HBToolbar toolbar;

    /**
     * A view field for the `webView` attribute of the `activity_webview.xml` file referenced by the
     * `webView` view ID.
     */
    public final WebView webView;

    /**
     * Only bind() calls this, after all nine lookups have succeeded. Unlike the other bindings
     * here, no field aliases the root view.
     */
    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar XToolbar,
            @NonNull AppCompatImageView activityBackBtn, @NonNull AppCompatTextView brandPageTitle,
            @NonNull FrameLayout frameToolBar, @NonNull ProgressBar progressbar,
            @NonNull AppCompatImageView shareMenu, @NonNull HBStatusBarView statusBarView,
            @NonNull HBToolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.XToolbar = XToolbar;
        this.activityBackBtn = activityBackBtn;
        this.brandPageTitle = brandPageTitle;
        this.frameToolBar = frameToolBar;
        this.progressbar = progressbar;
        this.shareMenu = shareMenu;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * The return type is LinearLayout, so bind() fails with ClassCastException if the inflated
     * root is of any other class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root's layout attributes from the XML have no
     * parent to build layout params from.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it; attachment happens separately below.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, the next line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id;
        // the block's normal end is the return.
        missingId: {
            id = R.id.XToolbar;
            // XToolbar and toolbar are separate ids with different classes, a framework-compat
            // Toolbar and an HBToolbar, so each must exist in the layout.
            Toolbar XToolbar = rootView.findViewById(id);
            if (XToolbar == null) {
                break missingId;
            }

            id = R.id.activityBackBtn;
            AppCompatImageView activityBackBtn = rootView.findViewById(id);
            if (activityBackBtn == null) {
                break missingId;
            }

            id = R.id.brandPageTitle;
            AppCompatTextView brandPageTitle = rootView.findViewById(id);
            if (brandPageTitle == null) {
                break missingId;
            }

            id = R.id.frameToolBar;
            FrameLayout frameToolBar = rootView.findViewById(id);
            if (frameToolBar == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.shareMenu;
            AppCompatImageView shareMenu = rootView.findViewById(id);
            if (shareMenu == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            HBStatusBarView statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            HBToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a missing id is reported before a
            // wrong root class.
            return new ActivityWebviewBinding((LinearLayout) rootView, XToolbar, activityBackBtn,
                    brandPageTitle, frameToolBar, progressbar, shareMenu, statusBarView, toolbar,
                    webView);
        }
        // Only the first missing id in lookup order is reported, in "package:type/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
