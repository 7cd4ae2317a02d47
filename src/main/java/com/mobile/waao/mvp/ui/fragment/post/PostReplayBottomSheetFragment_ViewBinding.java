package com.mobile.waao.mvp.ui.fragment.post;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public final class PostReplayBottomSheetFragment_ViewBinding implements Unbinder {
    private PostReplayBottomSheetFragment target;

    /**
     * Kept only so unbind can detach the click listener it installed.
     */
    private View sendTextView;

    private View backView;

    private View editBackgroundView;

    public PostReplayBottomSheetFragment_ViewBinding(final PostReplayBottomSheetFragment target, View source) {
        this.target = target;

        target.llTitle = Utils.findOptionalViewAsType(source, R.id.llTitle, "field 'llTitle'", AppCompatTextView.class);
        target.postReplayTextView = Utils.findOptionalViewAsType(source, R.id.postReplayTextView, "field 'postReplayTextView'", AppCompatTextView.class);
        // The same view serves as both the send-text field and a click target, so it must exist
        // even though the title views are optional.
        View view = Utils.findRequiredView(source, R.id.postReplaySendText, "method 'closeDialog'");
        // Casts the already-found view, so postReplaySendText and sendTextView refer to the same
        // object.
        target.postReplaySendText = Utils.castView(view, R.id.postReplaySendText, "field 'postReplaySendText'", AppCompatTextView.class);
        sendTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeDialog(v);
            }
        });
        // The back view gets a listener but no fragment field.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'closeDialog'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeDialog(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.postReplayEditBackground, "method 'closeDialog'");
        editBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeDialog(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws because target was cleared by the first.
        PostReplayBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.postReplayTextView = null;
        target.postReplaySendText = null;

        // Listeners are removed as well as references so a view that outlives the fragment no
        // longer calls back into it.
        sendTextView.setOnClickListener(null);
        sendTextView = null;
        backView.setOnClickListener(null);
        backView = null;
        editBackgroundView.setOnClickListener(null);
        editBackgroundView = null;
    }
}
