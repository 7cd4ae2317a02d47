/*
 * One option of a single-choice question, with id, text and a toggled selection flag; isTheSame
 * compares two options by content rather than by reference.
 */
package com.mobile.waao.mvp.model.bean.probe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SingleChoice implements Serializable {
    @SerializedName("id")  public String choiceID;
    @SerializedName("text") public String choiceText;
    public boolean isSelected = false;

    public SingleChoice(String choiceID, String choiceText) {
        this.choiceID = choiceID;
        this.choiceText = choiceText;
    }

    public boolean clickView(){
        isSelected = !isSelected;

        return isSelected;
    }

    public boolean isTheSame(SingleChoice choice){
        if( choice ==null){
            return false;
        }

        // Both id and text must match and the selection flag is ignored; a null id or text on the
        // argument throws NullPointerException.
        return choice.choiceID.equals(this.choiceID) && choice.choiceText.equals(this.choiceText);
    }
}
