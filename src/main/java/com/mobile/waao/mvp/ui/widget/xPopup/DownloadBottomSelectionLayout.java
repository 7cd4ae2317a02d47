/*
 * onCreate joins the given lifecycle registry and wires both buttons to onItemClick, which records
 * the click and hands the position to the listener. The listener is read at click time, so
 * setListener may be called any time before a tap. Every close that goes through dismiss,
 * including the ON_DESTROY callback, also leaves the registry.
 */
package com.mobile.waao.mvp.ui.widget.xPopup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.BottomPopupView;
import com.mobile.waao.R;

/**
 * Bottom sheet with a download button (position 0) and a cancel button (position 1). Like
 * BottomSelectionLayout it observes the given lifecycle while shown and closes when its owner is
 * destroyed.
 */
public class DownloadBottomSelectionLayout extends BottomPopupView implements LifecycleObserver {

    private final LifecycleRegistry lifecycleRegistry;
    private OnDownSelectionClickListener selectionListener;

    public DownloadBottomSelectionLayout(Context context, LifecycleRegistry lifecycleRegistry) {
        super(context);
        this.lifecycleRegistry = lifecycleRegistry;
    }

    public void setListener(OnDownSelectionClickListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Added here and removed only in dismiss, so the registry holds this popup from creation
        // until it closes.
        lifecycleRegistry.addObserver(this);

        AppCompatTextView downloadButton = findViewById(R.id.panelDownloadBtn);
        AppCompatTextView cancelButton = findViewById(R.id.panelCancelBtn);
        // The labels are set in code, so they override any text the layout sets.
        downloadButton.setText("下载");
        cancelButton.setText("取消");
        downloadButton.setOnClickListener(v -> onItemClick(v, 0));
        cancelButton.setOnClickListener(v -> onItemClick(v, 1));
    }

    /**
     * Without a listener the sheet just closes.
     */
    private void onItemClick(View view, int position) {
        // The click is recorded before any listener code runs.
        Tracker.onClick(view);
        if (selectionListener != null) {
            // With a listener set, the sheet stays open for either position; closing it is left to
            // the listener.
            selectionListener.onSelectionClick(position);
        } else {
            dismiss();
        }
    }

    /**
     * Closing also removes the lifecycle observer.
     */
    @Override
    public void dismiss() {
        // The popup closes first, then leaves the registry, so a later destroy of the owner does
        // not call dismiss again.
        super.dismiss();
        lifecycleRegistry.removeObserver(this);
    }

    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Called by the registry when the owner reaches ON_DESTROY, so an open sheet closes with
        // its owner.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_dialog_down_selection;
    }

    public interface OnDownSelectionClickListener {
        void onSelectionClick(int pos);
    }
}
