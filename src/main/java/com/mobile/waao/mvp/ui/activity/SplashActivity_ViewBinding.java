/*
 * Binds a click listener to the splash layout view and routes its clicks to
 * SplashActivity.OnClicked, keeping the target and view so unbind can detach them.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View viewSplashLayout;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // Uses the window's decor view as the root, so the layout view must already be inflated
        // into the window.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the splash layout id is missing from the source view, naming the bound method
        // in the message.
        view = Utils.findRequiredView(source, R.id.splashLayout, "method 'OnClicked'");
        viewSplashLayout = view;
        // The debouncing listener drops rapid repeat clicks before they reach OnClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails, since the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewSplashLayout.setOnClickListener(null);
        viewSplashLayout = null;

    }
}
