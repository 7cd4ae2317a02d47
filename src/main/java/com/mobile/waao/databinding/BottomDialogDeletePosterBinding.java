/*
 * Binds the delete-poster bottom dialog layout, a LinearLayout root with cancel and delete text
 * views. Both inflate overloads route through bind once the view exists, so the id checks run on
 * every path. bind looks up the cancel view, then the delete view, and throws a
 * NullPointerException naming the first one missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class BottomDialogDeletePosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    private BottomDialogDeletePosterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogDeletePosterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogDeletePosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params; the branch below decides
        // whether to add it.
        View root = inflater.inflate(R.layout.bottom_dialog_delete_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogDeletePosterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Cancel is checked before delete, so when both are absent the error names cancel.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // Built only after both children are found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new BottomDialogDeletePosterBinding((LinearLayout) rootView, tvCancel, tvDelete);
        }
        // Turns the failed int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
