// Stand-in for EaseIMKit (not served here in a form that runs): the chat input row, built in code: a text field and a
// "发送" (send) button that hands the typed text on; it does nothing while the field is blank.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EaseChatPrimaryMenu extends LinearLayout {
    public interface Listener {
        void onSendBtnClicked(String content);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private final EaseInputEditText editText;
    private Listener listener;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        editText = new EaseInputEditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> {
            String content = editText.getText() == null ? "" : editText.getText().toString();
            if (content.trim().isEmpty()) {
                return;
            }
            editText.setText("");
            if (listener != null) {
                listener.onSendBtnClicked(content);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }
}
