/*
 * A three-tab selector built on RelativeLayout. init inflates a layout holding left, middle and
 * right TextViews, binds them, and wires each one to report its index to a SlideTextViewCallback
 * and then mark itself selected. The single selectedIndex field holds the selection state.
 * updateStyles reads it to give the chosen tab the highlight background and primary text colour,
 * and the others a transparent background and secondary colour. setData supplies the three label
 * strings and the callback, then restyles.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;

public class SlideTextView extends RelativeLayout {

    /**
     * Kept from init because updateStyles resolves drawables and colours through it.
     */
    public Context context;
    /**
     * Index 0, 1 or 2 of the highlighted tab. Any other value leaves no tab highlighted.
     */
    public int selectedIndex = 0;
    public String leftText = "";
    public String middleText = "";
    public String rightText = "";

    public SlideTextView(Context context) {
        super(context);
        init(context);
    }

    public SlideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public SlideTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(context);

    }

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvmiddle)
    TextView tvmiddle;


    /**
     * Every constructor funnels here, so the child views exist before any setter runs.
     */
    public void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.slide_textview_layout,this,true);
        // Binding must follow inflation because it looks up ids among the children just inflated.
        ButterKnife.bind(this);
        this.context = context;
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The callback fires before the index changes, so during onTabSelected
                // selectedIndex still holds the previous tab. The listeners do not null-check
                // callback, so setData has to run before the first tap.
                callback.onTabSelected(0);
                setSelectedIndex(0);
            }
        });
        tvmiddle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                callback.onTabSelected(1);
                setSelectedIndex(1);
            }
        });


        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                callback.onTabSelected(2);
                setSelectedIndex(2);
            }
        });
        // The view starts with the left tab highlighted.
        setSelectedIndex(0);
    }

    /**
     * Does not notify the callback. Only taps do, so selecting a tab from code is silent.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        updateStyles();
    }

    /**
     * 设置数据
     * @param left
     * @param middle
     * @param right
     */
    public void setData(String left,String middle,String right,SlideTextViewCallback value) {
        this.callback = value;
        this.leftText = left;
        this.middleText = middle;
        this.rightText = right;
        updateStyles();
    }

    /**
     * Every call restyles all three tabs rather than only the old and new ones. For example,
     * moving from 2 to 0 resets all three backgrounds and colours.
     */
    private void updateStyles() {

        tvLeft.setBackground(context.getResources().getDrawable(selectedIndex == 0 ? R.drawable.shape_slide_text_select_background : R.drawable.transparent2));
        tvmiddle.setBackground(context.getResources().getDrawable(selectedIndex == 1 ? R.drawable.shape_slide_text_select_background : R.drawable.transparent2));
        tvRight.setBackground(context.getResources().getDrawable(selectedIndex == 2 ? R.drawable.shape_slide_text_select_background : R.drawable.transparent2));


        tvLeft.setTextColor(context.getResources().getColor((selectedIndex) == 0 ? R.color.appTextColorPrimary : R.color.appTextColorSecondary));
        tvmiddle.setTextColor(context.getResources().getColor((selectedIndex) == 1 ? R.color.appTextColorPrimary : R.color.appTextColorSecondary));
        tvRight.setTextColor(context.getResources().getColor((selectedIndex) == 2 ? R.color.appTextColorPrimary : R.color.appTextColorSecondary));

    }


    /**
     * Package-private and null until setData runs.
     */
    SlideTextViewCallback callback;

    public interface SlideTextViewCallback {
        void onTabSelected(int index);
    }
}
