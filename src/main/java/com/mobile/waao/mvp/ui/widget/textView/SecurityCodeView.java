/*
 * Implements a six-character verification code entry. A hidden EditText receives each keystroke or
 * paste, its text is moved into codeBuffer, and the EditText is emptied again. The buffered
 * characters are drawn one per TextView slot. The TextWatcher appends and renders input, the key
 * listener routes backspace to deleteLastCode, and refreshLines shows only the marker view of the
 * last filled slot. codeBuffer, codeLength and editContent are shared by these paths and have to
 * stay in step. An InputCompleteListener is told when six characters are reached, when one is
 * deleted, and after each marker refresh.
 */
package com.mobile.waao.mvp.ui.widget.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.waao.R;

public class SecurityCodeView extends RelativeLayout {

    private EditText mEtCode;

    /**
     * Holds the entered characters; afterTextChanged caps it at six, and editContent is a snapshot
     * of it.
     */
    private StringBuffer codeBuffer = new StringBuffer();
    private View[] viewArray;

    private TextView[] tvArray;

    /**
     * Starts at 6 so the arrays below get six slots. After input it tracks the number of buffered
     * characters, and deleteLastCode uses it as the delete position.
     */
    private int codeLength = 6;

    private InputCompleteListener inputCompleteListener;

    /**
     * Returned by getEditContent. It stays null until the first input, which keeps refreshLines
     * from doing anything before that.
     */
    private String editContent;

    public static final int LAYOUT_TYPE_NORMAL = 1;//常用布局

    public static final int LAYOUT_TYPE_32DP = 2;//32dp布局

    private int layout_type = LAYOUT_TYPE_NORMAL;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
        // 布局类型属性
        layout_type = array.getInt(2, LAYOUT_TYPE_NORMAL);
        array.recycle();

        // Both arrays are sized here while codeLength is still 6, which matches the six slot ids
        // looked up below.
        tvArray = new TextView[codeLength];
        viewArray = new View[codeLength];
        if (layout_type == LAYOUT_TYPE_32DP) {
            View.inflate(context, R.layout.view_security_code_32dp, this);
        } else {
            View.inflate(context, R.layout.view_security_code, this);
        }

        mEtCode = (EditText) findViewById(R.id.item_edittext);

        tvArray[0] = (TextView) findViewById(R.id.item_code_iv1);
        tvArray[1] = (TextView) findViewById(R.id.item_code_iv2);
        tvArray[2] = (TextView) findViewById(R.id.item_code_iv3);
        tvArray[3] = (TextView) findViewById(R.id.item_code_iv4);
        tvArray[4] = (TextView) findViewById(R.id.item_code_iv5);
        tvArray[5] = (TextView) findViewById(R.id.item_code_iv6);

        viewArray[0] = findViewById(R.id.llText1);
        viewArray[1] = findViewById(R.id.llText2);
        viewArray[2] = findViewById(R.id.llText3);
        viewArray[3] = findViewById(R.id.llText4);
        viewArray[4] = findViewById(R.id.llText5);
        viewArray[5] = findViewById(R.id.llText6);

        // The EditText only collects input and is emptied after each change, so its cursor is
        // hidden.
        mEtCode.setCursorVisible(false);

        initListeners();
    }

    /**
     * 初始化EditText等监听器
     */
    private void initListeners() {
        // 监听连续输入
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the EditText inside this method re-enters the watcher with empty text,
                // which this check skips.
                if (!s.toString().equals("")) {
                    // Once the buffer is full, further input is discarded.
                    if (codeBuffer.length() > 5) {
                        mEtCode.setText("");
                        return;
                    }
                    // Takes only as many characters as there are free slots. With four buffered
                    // and "12345" pasted, need_length is min(2, 5) = 2, so "12" is appended and
                    // the buffer reaches six.
                    int need_length = Math.min(6 - codeBuffer.length(), s.length());
                    CharSequence cut = s.subSequence(0, need_length);

                    codeBuffer.append(cut);

                    mEtCode.setText("");

                    codeLength = codeBuffer.length();

                    editContent = codeBuffer.toString();

                    // Completion fires only at exactly six characters, and before the slots are
                    // redrawn.
                    if (codeBuffer.length() == 6)
                        if (inputCompleteListener != null) {
                            inputCompleteListener.onInputComplete();
                        }

                    for (int i = 0; i < codeBuffer.length(); i++) {
                        if (i < codeLength && i < tvArray.length) {
                            tvArray[i].setText(String.valueOf(editContent.charAt(i)));
                            tvArray[i].setBackgroundResource(R.drawable.bg_sms_content);
                        }
                    }
                }
                if (editContent != null)
                    refreshLines();
            }
        });
        mEtCode.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of DEL is consumed. Because the EditText is kept empty,
                // backspace would have nothing to delete there, so it is routed to deleteLastCode.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // 监听按键是否按下了删除键
                        deleteLastCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Shows only the view at index length - 1. With three characters viewArray[2] is visible and
     * the other five are invisible; with none, all are invisible.
     */
    public void refreshLines() {
        if (editContent == null)
            return;
        int length = editContent.length();
        for (int i = 0; i < viewArray.length; i++) {
            viewArray[i].setVisibility(length == (i + 1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (inputCompleteListener != null) {
            inputCompleteListener.onCodeUpdated();
        }
    }

    /**
     * Removes the character at codeLength - 1 and resets its slot. For example, with "1234" it
     * deletes index 3, lowers codeLength to 3 and clears tvArray[3]. It returns true, without
     * deleting, only when codeLength is 0, and then sets codeLength back to 6; otherwise it
     * returns false.
     */
    public boolean deleteLastCode() {
        if (codeLength == 0) {
            codeLength = 6;
            return true;
        }

        if (codeBuffer.length() > 0) {
            codeBuffer.delete(codeLength - 1, codeLength);
            codeLength--;
            editContent = codeBuffer.toString();
            // After the delete, the buffer length equals the index of the removed character, so it
            // addresses the slot to clear.
            tvArray[codeBuffer.length()].setText("");
            tvArray[codeBuffer.length()].setBackgroundResource(R.drawable.bg_sms_normal);

            if (inputCompleteListener != null) {
                inputCompleteListener.onCodeDeleted(true);
            }

            refreshLines();

        }
        return false;
    }

    /**
     * Empties the buffer, resets the slots below codeLength to their normal look, then refreshes
     * the markers; codeLength itself is left unchanged.
     */
    public void clearCode() {
        codeBuffer.delete(0, codeBuffer.length());
        editContent = codeBuffer.toString();
        for (int i = 0; i < tvArray.length; i++) {
            if (i < codeLength) {
                tvArray[i].setText("");
                tvArray[i].setBackgroundResource(R.drawable.bg_sms_normal);
            }
        }
        refreshLines();
    }

    /**
     * Clears first, then pushes content through the EditText so the TextWatcher applies the same
     * six-character cap and rendering as typed input.
     */
    public void setTextContent(String content) {
        clearCode();
        mEtCode.setText(content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void onCodeDeleted(boolean isCoded);

        void onInputComplete();

        void onCodeUpdated();
    }

    public String getEditContent() {
        return editContent;
    }
}
