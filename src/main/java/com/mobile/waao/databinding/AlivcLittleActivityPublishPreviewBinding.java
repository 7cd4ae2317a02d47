/*
 * Binds the publish preview layout, whose root is a LinearLayout, to typed references for its
 * SurfaceView and its back-button image. Both inflate overloads end in bind. Callers that already
 * have an inflated view can call bind directly. bind looks up each child by id under the root and
 * throws a NullPointerException that names the first id it cannot find, so no half-filled binding
 * is ever returned.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class AlivcLittleActivityPublishPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SurfaceView alivcIttlePreview;

    @NonNull
    public final AppCompatImageView ivPreviewBack;

    private AlivcLittleActivityPublishPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull SurfaceView alivcIttlePreview, @NonNull AppCompatImageView ivPreviewBack) {
        this.rootView = rootView;
        this.alivcIttlePreview = alivcIttlePreview;
        this.ivPreviewBack = ivPreviewBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcLittleActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlivcLittleActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
        // done separately below, and only when asked, so the same path works for both cases.
        View root = inflater.inflate(R.layout.alivc_little_activity_publish_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcLittleActivityPublishPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is assigned before each lookup so that, on a break, it still holds the one
            // that failed.
            id = R.id.alivc_ittle_preview;
            SurfaceView alivcIttlePreview = rootView.findViewById(id);
            if (alivcIttlePreview == null) {
                break missingId;
            }

            id = R.id.iv_preview_back;
            AppCompatImageView ivPreviewBack = rootView.findViewById(id);
            if (ivPreviewBack == null) {
                break missingId;
            }

            // Both children were found; the cast then requires the root to be a LinearLayout, and
            // any other root type throws ClassCastException here.
            return new AlivcLittleActivityPublishPreviewBinding((LinearLayout) rootView, alivcIttlePreview,
                    ivPreviewBack);
        }
        // getResourceName turns the int id into its full resource name, in package:type/entry
        // form, so the error text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
