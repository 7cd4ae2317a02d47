/*
 * Binds the download-selection bottom dialog layout, a ConstraintLayout root holding cancel and
 * download buttons of type HBAppCompatTextView. The inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and then call bind. bind also serves views inflated
 * elsewhere. It finds each button by id in order and throws a NullPointerException with the
 * resource name of the first id that is missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;

public final class BottomDialogDownSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HBAppCompatTextView panelCancelBtn;

    @NonNull
    public final HBAppCompatTextView panelDownloadBtn;

    private BottomDialogDownSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull HBAppCompatTextView panelCancelBtn,
            @NonNull HBAppCompatTextView panelDownloadBtn) {
        this.rootView = rootView;
        this.panelCancelBtn = panelCancelBtn;
        this.panelDownloadBtn = panelDownloadBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogDownSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogDownSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attachment happens only through addView below, after
        // inflation.
        View root = inflater.inflate(R.layout.bottom_dialog_down_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogDownSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is set before each search so a break leaves it pointing at the missing view.
            id = R.id.panelCancelBtn;
            HBAppCompatTextView panelCancelBtn = rootView.findViewById(id);
            if (panelCancelBtn == null) {
                break missingId;
            }

            id = R.id.panelDownloadBtn;
            HBAppCompatTextView panelDownloadBtn = rootView.findViewById(id);
            if (panelDownloadBtn == null) {
                break missingId;
            }

            // Reached only when both buttons exist; the root must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new BottomDialogDownSelectionBinding((ConstraintLayout) rootView, panelCancelBtn,
                    panelDownloadBtn);
        }
        // getResourceName gives the readable name of the failed id for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
