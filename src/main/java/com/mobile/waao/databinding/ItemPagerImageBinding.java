/*
 * Holds the pager image row's root FrameLayout, an AppCompatImageView and a SimpleScaleView, all
 * found by id rather than through binding expressions. inflate builds the item_pager_image layout
 * and hands its root to bind. bind looks up each child and throws if either one is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.touch.SimpleScaleView;
import com.mobile.waao.R;

public final class ItemPagerImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView pagerImage;
    @NonNull
    public final SimpleScaleView simpleScaleView;
    private ItemPagerImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView pagerImage,
            @NonNull SimpleScaleView simpleScaleView) {
        this.rootView = rootView;
        this.pagerImage = pagerImage;
        this.simpleScaleView = simpleScaleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root, then adds it
        // by hand. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pager_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPagerImageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it was
        // looking for, so the message names the first missing view.
        missingId: {
            id = R.id.pagerImage;
            AppCompatImageView pagerImage = (AppCompatImageView) rootView.findViewById(id);
            if (pagerImage == null) {
                break missingId;
            }

            id = R.id.simpleScaleView;
            SimpleScaleView simpleScaleView = (SimpleScaleView) rootView.findViewById(id);
            if (simpleScaleView == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a FrameLayout; any other root type
            // fails with ClassCastException.
            return new ItemPagerImageBinding((FrameLayout) rootView, pagerImage, simpleScaleView);
        }
        // Turns the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
