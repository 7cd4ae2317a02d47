// Stand-in for EaseIMKit (not served here in a form that runs): the plain row, built in code: the message's text (or
// its kind, for other messages) on the sender's side, with a "!" when sending failed and "…" while it is not sent yet.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        LinearLayout line = new LinearLayout(getContext());
        line.setGravity(showSenderType ? Gravity.END : Gravity.START);
        if (showSenderType) {
            TextView status = new TextView(getContext());
            status.setText("!");
            TextView progress = new TextView(getContext());
            progress.setText("…");
            line.addView(status);
            line.addView(progress);
            statusView = status;
            progressBar = progress;
        }
        contentView = new TextView(getContext());
        line.addView(contentView);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bubbleLayout = contentView;
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        contentView.setText(EaseCommonUtils.getMessageDigest(message, getContext()));
    }
}
