/*
 * Keeps the caller's text in fullText and sends every setText and state change through show(),
 * which picks the full or the collapsed version and hands it to the parent TextView. The showing
 * flag marks show()'s own call to super.setText, so the setText override passes that call through
 * instead of storing the shortened text as fullText. Collapsing needs a width from
 * updateExpandState, and the toggle click listener is put in place the first time a collapsed text
 * is shown, unless the caller set a listener.
 */
package com.mobile.hebo.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

/**
 * 可展开的文本：收起状态（0）下，文字在给定宽度内超过两行时只显示两行并以“…”结尾；展开状态（1）显示全文。
 * 未设置宽度时始终显示全文。没有外部点击监听时，点击在展开与收起之间切换。
 */
public class HBExpendableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;

    /**
     * Set from setText, which TextView already calls during construction, so it has no initializer.
     */
    private CharSequence fullText;
    private boolean showing;
    /**
     * Starts at 0, so the view is collapsed from the first setText; show() treats any value other
     * than 0 as expanded.
     */
    private int expandState;
    /**
     * Stays 0 until updateExpandState; collapsedText subtracts the compound padding, so a width
     * not larger than that padding shows the full text.
     */
    private int textWidth;
    /**
     * One-shot flag: the installed toggle clears it and skips exactly one toggle.
     */
    private boolean viewClickHandled;
    /**
     * Set by any call to the setOnClickListener override, even with null, after which
     * installToggle does nothing.
     */
    private boolean hasOwnClickListener;
    private boolean toggleInstalled;
    private Function1<CharSequence, CharSequence> showInterceptor;

    public HBExpendableTextView(Context context) {
        super(context);
    }

    public HBExpendableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HBExpendableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 收起后的文字在显示前交给 interceptor，返回值即显示的内容（例如重新加上点击样式）。
     */
    public void setOnTextViewShowInterceptor(@Nullable Function1<CharSequence, CharSequence> interceptor) {
        this.showInterceptor = interceptor;
    }

    /**
     * 为 true 表示本次点击已被文字中的链接处理
     */
    public boolean isViewClickHandled() {
        return viewClickHandled;
    }

    public void setViewClickHandled(boolean viewClickHandled) {
        this.viewClickHandled = viewClickHandled;
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandState(int expandState) {
        this.expandState = expandState;
        show(BufferType.NORMAL);
    }

    /**
     * @param expandState 0 收起，1 展开
     * @param width 计算行数用的控件宽度（px）
     */
    public void updateExpandState(int expandState, int width) {
        // The width is stored first because setExpandState renders at once and collapsedText reads
        // it.
        this.textWidth = width;
        setExpandState(expandState);
    }

    public void refreshCollapsedText() {
        // Renders again from fullText with the current state and width, always with
        // BufferType.NORMAL.
        show(BufferType.NORMAL);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (showing) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        show(type);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        hasOwnClickListener = true;
        super.setOnClickListener(listener);
    }

    private void show(BufferType type) {
        CharSequence shown = fullText == null ? "" : fullText;
        CharSequence collapsed = expandState == 0 ? collapsedText(shown) : null;
        if (collapsed != null) {
            shown = collapsed;
            if (showInterceptor != null) {
                CharSequence intercepted = showInterceptor.invoke(collapsed);
                shown = intercepted == null ? collapsed : intercepted;
            }
            installToggle();
        }
        showing = true;
        super.setText(shown, type);
        showing = false;
    }

    /**
     * The first line is kept as laid out and the rest is put on one line ending in "…". Returns
     * null when no width is set or the text fits in two lines.
     */
    @Nullable
    @SuppressWarnings("deprecation")
    private CharSequence collapsedText(CharSequence text) {
        // E.g. textWidth 500 with 20 px of compound padding on each side lays the text out 460 px
        // wide.
        int width = textWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || text.length() == 0) {
            return null;
        }
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            return null;
        }
        // Start of the second line: if the text lays out in four lines and the second starts at
        // index 30, characters 0 to 29 stay as laid out and everything from 30 on is squeezed into
        // one ellipsized line.
        int lastLineStart = layout.getLineStart(COLLAPSED_LINES - 1);
        String rest = text.subSequence(lastLineStart, text.length()).toString().replace('\n', ' ');
        CharSequence lastLine = TextUtils.ellipsize(rest, getPaint(), width, TextUtils.TruncateAt.END);
        // Both parts go through toString, so spans of the original text are dropped; the
        // interceptor receives this plain result.
        return new SpannableStringBuilder(text.subSequence(0, lastLineStart).toString()).append(lastLine);
    }

    private void installToggle() {
        if (hasOwnClickListener || toggleInstalled) {
            return;
        }
        toggleInstalled = true;
        // super.setOnClickListener skips the override, so installing the toggle leaves
        // hasOwnClickListener false.
        super.setOnClickListener(v -> {
            if (viewClickHandled) {
                viewClickHandled = false;
                return;
            }
            setExpandState(expandState == 0 ? 1 : 0);
        });
    }
}
