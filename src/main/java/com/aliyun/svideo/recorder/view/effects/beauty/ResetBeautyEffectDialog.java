/*
 * Builds a confirmation alert for resetting beauty effects, with confirm and cancel buttons.
 * Confirm forwards to the listener set through setResetBeautyEffectListener, and cancel dismisses
 * the dialog.
 */
package com.aliyun.svideo.recorder.view.effects.beauty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aliyun.svideo.record.R;
import com.bytedance.applog.tracker.Tracker;

public class ResetBeautyEffectDialog extends DialogFragment {
    /**
     * Optional; if it is unset, confirm only closes the alert, as alert buttons do by default.
     */
    private ResetBeautyEffectListener mResetBeautyEffectListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the hosting activity as context, so this must run while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dialog_confirm_with_reset_beauty_effect)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Tracker.onClick(dialogInterface, which);
                        // The listener lives in a field, not in arguments or saved state, so after
                        // the system recreates the fragment it is null and confirm does nothing
                        // further.
                        if (mResetBeautyEffectListener != null) {
                            mResetBeautyEffectListener.onConfirm();
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Tracker.onClick(dialogInterface, which);
                        // Dismissing through the fragment also removes it from the fragment
                        // manager.
                        dismiss();
                    }
                });
        return builder.create();
    }

    public void setResetBeautyEffectListener(ResetBeautyEffectListener resetBeautyEffectListener) {
        mResetBeautyEffectListener = resetBeautyEffectListener;
    }

    public interface ResetBeautyEffectListener {
        /**
         * 确认
         */
        void onConfirm();
    }
}
