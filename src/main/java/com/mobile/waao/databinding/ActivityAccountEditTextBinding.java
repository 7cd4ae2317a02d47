/*
 * Builds the view tree of the account text-input screen, or wraps one that already exists, and
 * exposes its input field, loading view, toolbar and three text views as typed final fields. Both
 * inflate overloads inflate R.layout.activity_account_edit_text and hand the root to bind. bind
 * finds each child by id and then calls the private constructor. bind can also be called on its
 * own for a view already inflated from that layout. A binding is returned only when all six
 * children exist, and the root must be a LinearLayout because bind casts it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityAccountEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText edtUserInputText;

    @NonNull
    public final HBLoadingView hbLoadView;

    @NonNull
    public final HBToolbar toolbar;

    @NonNull
    public final HBAppCompatTextView tvConfirmInputText;

    @NonNull
    public final AppCompatTextView tvUserInputAlert;

    @NonNull
    public final AppCompatTextView tvUserInputNumberText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAccountEditTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText edtUserInputText, @NonNull HBLoadingView hbLoadView,
            @NonNull HBToolbar toolbar, @NonNull HBAppCompatTextView tvConfirmInputText,
            @NonNull AppCompatTextView tvUserInputAlert,
            @NonNull AppCompatTextView tvUserInputNumberText) {
        this.rootView = rootView;
        this.edtUserInputText = edtUserInputText;
        this.hbLoadView = hbLoadView;
        this.toolbar = toolbar;
        this.tvConfirmInputText = tvConfirmInputText;
        this.tvUserInputAlert = tvUserInputAlert;
        this.tvUserInputNumberText = tvUserInputNumberText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself and not the
        // parent. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_account_edit_text, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent, so passing true with a null parent throws
            // NullPointerException here. The root is added before bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountEditTextBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with the id of the first one that is missing.
        int id;
        missingId: {
            // The lookups run in field order, so if several views are absent, the error names
            // whichever comes first in this order.
            id = R.id.edtUserInputText;
            AppCompatEditText edtUserInputText = rootView.findViewById(id);
            if (edtUserInputText == null) {
                break missingId;
            }

            id = R.id.hbLoadView;
            HBLoadingView hbLoadView = rootView.findViewById(id);
            if (hbLoadView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            HBToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvConfirmInputText;
            HBAppCompatTextView tvConfirmInputText = rootView.findViewById(id);
            if (tvConfirmInputText == null) {
                break missingId;
            }

            id = R.id.tvUserInputAlert;
            AppCompatTextView tvUserInputAlert = rootView.findViewById(id);
            if (tvUserInputAlert == null) {
                break missingId;
            }

            id = R.id.tvUserInputNumberText;
            AppCompatTextView tvUserInputNumberText = rootView.findViewById(id);
            if (tvUserInputNumberText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ActivityAccountEditTextBinding((LinearLayout) rootView, edtUserInputText,
                    hbLoadView, toolbar, tvConfirmInputText, tvUserInputAlert,
                    tvUserInputNumberText);
        }
        // id still holds the resource id of the lookup that failed, so getResourceName gives its
        // full "package:id/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
