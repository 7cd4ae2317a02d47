/*
 * Truncates a TextView's text to about maxline lines and appends a colored suffix. The work waits
 * until layout so the view's width is known. A one-shot global layout listener measures, sets the
 * text, shows moreView when truncation happened, and then removes itself.
 */
package com.mobile.waao.mvp.ui.widget.textView;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class TextViewSpanUtil {
    /**
     * SpanColor is a color resource id resolved through context. Empty text returns without
     * registering a listener and leaves the current text.
     */
    public static void setEllipsizeText(final Context context, final TextView textView, final int maxline, final String text, final String openSuffix, final int SpanColor, final boolean expanded, final TextView moreView) {
        if (TextUtils.isEmpty(text))
            return;
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Expanded mode shows the full text and leaves moreView as it is.
                if (expanded) {
                    textView.setText(text);
                } else {
                    String endStr = openSuffix;

                    int paddingLeft = textView.getPaddingLeft() , paddingRight = textView.getPaddingRight(); //减出padding宽度
                    TextPaint paint = textView.getPaint(); //得到使用的paint

                    // The suffix width is estimated as one text size per character rather than
                    // measured with the paint.
                    float endStrWidth = textView.getTextSize() * endStr.length(); //后缀的宽度
                    float textMaxWidth =  textView.getWidth() - paddingLeft - paddingRight;
                    // Budget for all lines laid end to end. For example, width 1000, no padding,
                    // maxline 2, text size 40 and a two-character suffix give 2 * 1000 - 80 = 1920
                    // px.
                    float textLength = maxline * textMaxWidth - endStrWidth; //最大的宽度（即整个控件显示内容的宽度 - 最后加上去的宽度）

                    CharSequence ellipsizeStr = TextUtils.ellipsize(text, paint, textLength, TextUtils.TruncateAt.END); //实际内容的宽度超出了留给原字的宽度，即进行ellipsize
                    // ellipsize returns a shorter string only when the text overflows the budget.
                    // In that case the suffix is appended and colored from its first character to
                    // the end.
                    if (ellipsizeStr.length() < text.length()) {
                        CharSequence finalString = ellipsizeStr + endStr;
                        SpannableStringBuilder spannable = new SpannableStringBuilder(finalString);

                        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(SpanColor)), finalString.length() - endStr.length(), finalString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        textView.setText(spannable);
                        moreView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setText(text);
                    }
                }

                // Removing the listener makes this run once per call; the newer removal method
                // exists from Jelly Bean on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }
}
