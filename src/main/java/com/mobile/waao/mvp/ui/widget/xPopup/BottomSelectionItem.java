/*
 * Holds the data for one row in BottomSelectionLayout: its text as a SpannableStringBuilder, an
 * optional text color, and an optional drawable, id, image URL and user flag. The value -1 marks
 * an unset color, drawable or id.
 */
package com.mobile.waao.mvp.ui.widget.xPopup;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public class BottomSelectionItem implements Serializable {

    private SpannableStringBuilder spannableString;
    /**
     * While this is -1, BottomSelectionLayout keeps the row layout's text color.
     */
    private int textColor = -1;
    private int drawableId = -1;

    private int itemId = -1;
    private boolean isUser = false;
    private String imageUrl = "";

    /**
     * Full constructor; the other two leave itemId and drawableId at -1.
     */
    public BottomSelectionItem(int itemId, String text, int textColor, int drawableId) {
        this.itemId = itemId;
        this.spannableString = new SpannableStringBuilder(text);
        this.drawableId = drawableId;
        this.textColor = textColor;
    }

    public BottomSelectionItem(String text) {
        this.spannableString = new SpannableStringBuilder(text);
    }


    public BottomSelectionItem(String text, int textColor) {
        this.spannableString = new SpannableStringBuilder(text);
        this.textColor = textColor;
    }

    public SpannableStringBuilder getText() {
        return spannableString;
    }

    /**
     * Replaces the text with a new builder, which drops any spans set on the old one.
     */
    public void setText(String text) {
        this.spannableString = new SpannableStringBuilder(text);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
