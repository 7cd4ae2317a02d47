/*
 * Measures how many lines, or how many pixels tall, a string would take in a given TextView at a
 * given outer width, without changing the view. Both public methods subtract the view's compound
 * paddings and then build a throwaway DynamicLayout from the view's paint, line spacing and font
 * padding. On API 28 and up the builder also copies break strategy, hyphenation and ellipsize;
 * older versions use the deprecated constructor, which takes none of those. The answer is read
 * from that layout.
 */
package com.mobile.hebo.utils

import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.widget.TextView
import androidx.annotation.RequiresApi

class TextViewUtils {
    companion object {
        // 计算文本的行数
        fun measureLineCount(textView: TextView, text: String, maxWidth: Int): Int {
            // The usable width is maxWidth minus the view's compound paddings, which already
            // include its own padding. It is not clamped at zero, so a small maxWidth can yield a zero or
            // negative layout width.
            val availableWidth =
                maxWidth - textView.compoundPaddingLeft - textView.compoundPaddingRight
            // Chooses the builder path on API 28+ so that line breaking matches the view; older
            // devices may wrap the same text differently.
            val dynamicLayout = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    buildDynamicLayout(textView, text, availableWidth)
                }
                else -> {
                    createLegacyDynamicLayout(textView, text, availableWidth)
                }
            }
            // The line count is for the whole text; the view's maxLines is not applied to the
            // layout.
            return dynamicLayout.lineCount
        }

        // 计算文本的高度
        fun measureHeight(textView: TextView, text: String, maxWidth: Int): Int {
            val availableWidth =
                maxWidth - textView.compoundPaddingLeft - textView.compoundPaddingRight
            val dynamicLayout = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    buildDynamicLayout(textView, text, availableWidth)
                }
                else -> {
                    createLegacyDynamicLayout(textView, text, availableWidth)
                }
            }
            // Height is in pixels of the text lines alone, with line spacing and font padding, but
            // without the view's top and bottom padding.
            return dynamicLayout.height
        }

        @RequiresApi(Build.VERSION_CODES.P)
        private fun buildDynamicLayout(view: TextView, text: String, maxWidth: Int): DynamicLayout {
            // The ellipsized width equals the layout width, so an ellipsize mode set on the view
            // applies at exactly the available width.
            return DynamicLayout.Builder.obtain(text, view.paint, maxWidth)
                .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
                .setIncludePad(view.includeFontPadding)
                .setBreakStrategy(view.breakStrategy)
                .setHyphenationFrequency(view.hyphenationFrequency)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setEllipsize(view.ellipsize)
                .setEllipsizedWidth(maxWidth).build()
        }

        /**
         * The legacy constructor leaves break strategy, hyphenation and ellipsize at their
         * defaults.
         */
        @Suppress("DEPRECATION")
        private fun createLegacyDynamicLayout(view: TextView, text: String, maxWidth: Int): DynamicLayout {
            return DynamicLayout(text, view.paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, view.lineSpacingMultiplier, view.lineSpacingExtra, view.includeFontPadding)
        }
    }
}
