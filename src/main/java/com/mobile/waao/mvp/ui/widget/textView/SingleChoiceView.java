/*
 * Renders one option of a single-choice question as a card whose text and background colors follow
 * the bound SingleChoice model's isSelected flag. ButterKnife binds the views in initView.
 * bindChoice stores the model and paints it. A card click and clearSelection both change the
 * model's flag and then repaint through bindChoice, so the model holds the selected state.
 */
package com.mobile.waao.mvp.ui.widget.textView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.probe.SingleChoice;

public class SingleChoiceView extends FrameLayout {

    @BindView(R.id.tvSingleText)
    AppCompatTextView tvSingleText;
    @BindView(R.id.cardRoot)
    CardView cardRoot;

    /**
     * The same object the caller passed in, so toggling here changes the caller's SingleChoice.
     */
    public SingleChoice choice;

    public SingleChoiceView(Context context) {
        super(context);
        initView(context, null);
    }

    public SingleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SingleChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SingleChoiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates into this view and binds the annotated fields and click handler; attrs is not read.
     */
    public void initView(Context context, AttributeSet attrs) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_text_view, this, true);
        ButterKnife.bind(this, contentView);
    }

    public void bindChoice(SingleChoice choice) {
        this.choice = choice;

        // A null choice is stored, but the current text and colors are left untouched.
        if (choice == null)
            return;

        tvSingleText.setText(choice.choiceText);

        // Selected shows tertiary text on the waao card color; unselected shows primary text on
        // the tertiary page color.
        tvSingleText.setTextColor(getContext().getResources().getColor(choice.isSelected ? R.color.appTextColorTertiary : R.color.appTextColorPrimary));

        cardRoot.setCardBackgroundColor(getContext().getResources().getColor(choice.isSelected ? R.color.waao : R.color.appPageColorTertiary));
    }

    @Override
    public boolean isSelected() {
        // Overrides View.isSelected with the model flag; returns false when no choice is bound.
        return choice == null ? false : choice.isSelected;
    }

    public void clearSelection() {
        if (choice != null) {
            choice.isSelected = false;
            bindChoice(choice);
        }
    }

    @OnClick(R.id.cardRoot)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardRoot:
                if (choice != null) {
                    // Each click toggles, so a second click deselects; only this view's choice
                    // changes.
                    choice.isSelected = !choice.isSelected;
                    bindChoice(choice);
                }
                break;
        }
    }
}
