// Stand-in for EaseIMKit (not served here in a form that runs): the chat input's text field; here a plain edit text.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EaseInputEditText extends AppCompatEditText {
    public EaseInputEditText(Context context) {
        super(context);
    }

    public EaseInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
