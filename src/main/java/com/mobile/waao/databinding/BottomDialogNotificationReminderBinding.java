/*
 * Binds the notification-reminder bottom dialog layout, a ConstraintLayout root with seven
 * children: a title, an alert text, a channel text, start- and end-time texts, a close image and a
 * set button. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then call bind, which also accepts views inflated elsewhere. bind looks up
 * the children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. A binding is therefore only ever built with
 * all seven views present.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;

public final class BottomDialogNotificationReminderBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; the caller adds it to a dialog or parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView notificationReminderAlert;

    @NonNull
    public final AppCompatTextView notificationReminderChannel;

    @NonNull
    public final AppCompatImageView notificationReminderCloseBtn;

    @NonNull
    public final AppCompatTextView notificationReminderEndTime;

    /**
     * The one child of the custom HBAppCompatTextView type; the lookup below expects that type for
     * this id.
     */
    @NonNull
    public final HBAppCompatTextView notificationReminderSetBtn;

    @NonNull
    public final AppCompatTextView notificationReminderStartTime;

    @NonNull
    public final AppCompatTextView notificationReminderTitle;

    private BottomDialogNotificationReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView notificationReminderAlert,
            @NonNull AppCompatTextView notificationReminderChannel,
            @NonNull AppCompatImageView notificationReminderCloseBtn,
            @NonNull AppCompatTextView notificationReminderEndTime,
            @NonNull HBAppCompatTextView notificationReminderSetBtn,
            @NonNull AppCompatTextView notificationReminderStartTime,
            @NonNull AppCompatTextView notificationReminderTitle) {
        this.rootView = rootView;
        this.notificationReminderAlert = notificationReminderAlert;
        this.notificationReminderChannel = notificationReminderChannel;
        this.notificationReminderCloseBtn = notificationReminderCloseBtn;
        this.notificationReminderEndTime = notificationReminderEndTime;
        this.notificationReminderSetBtn = notificationReminderSetBtn;
        this.notificationReminderStartTime = notificationReminderStartTime;
        this.notificationReminderTitle = notificationReminderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that a given parent only supplies layout params; attaching is left
        // to the branch below.
        View root = inflater.inflate(R.layout.bottom_dialog_notification_reminder, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true; the parent is then expected to be the one
            // passed in.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogNotificationReminderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run alert, channel, close, end time, set, start time and then title, and the
            // first missing one is reported; for example, if both the close image and the title
            // are absent, the error names the close image.
            id = R.id.notification_reminder_alert;
            AppCompatTextView notificationReminderAlert = rootView.findViewById(id);
            if (notificationReminderAlert == null) {
                break missingId;
            }

            id = R.id.notification_reminder_channel;
            AppCompatTextView notificationReminderChannel = rootView.findViewById(id);
            if (notificationReminderChannel == null) {
                break missingId;
            }

            // The close control is looked up as an AppCompatImageView, unlike the text views
            // around it.
            id = R.id.notification_reminder_close_btn;
            AppCompatImageView notificationReminderCloseBtn = rootView.findViewById(id);
            if (notificationReminderCloseBtn == null) {
                break missingId;
            }

            id = R.id.notification_reminder_end_time;
            AppCompatTextView notificationReminderEndTime = rootView.findViewById(id);
            if (notificationReminderEndTime == null) {
                break missingId;
            }

            id = R.id.notification_reminder_set_btn;
            // The set button is looked up as an HBAppCompatTextView.
            HBAppCompatTextView notificationReminderSetBtn = rootView.findViewById(id);
            if (notificationReminderSetBtn == null) {
                break missingId;
            }

            id = R.id.notification_reminder_start_time;
            AppCompatTextView notificationReminderStartTime = rootView.findViewById(id);
            if (notificationReminderStartTime == null) {
                break missingId;
            }

            id = R.id.notification_reminder_title;
            AppCompatTextView notificationReminderTitle = rootView.findViewById(id);
            if (notificationReminderTitle == null) {
                break missingId;
            }

            // All seven lookups succeeded; the root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new BottomDialogNotificationReminderBinding((ConstraintLayout) rootView,
                    notificationReminderAlert, notificationReminderChannel, notificationReminderCloseBtn,
                    notificationReminderEndTime, notificationReminderSetBtn, notificationReminderStartTime,
                    notificationReminderTitle);
        }
        // id still holds the lookup that failed, since each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
