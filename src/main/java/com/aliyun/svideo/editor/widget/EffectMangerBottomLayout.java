/*
 * Bottom bar of the effect editor that turns clicks on five tabs and eight action buttons into
 * integer indexes for a host listener. onClick dispatches by view id: tabs update currentIndex
 * through setIndexSelected and switch which of three content panels is visible, while action
 * buttons only forward an index. Both kinds of change reach the ActionEffect set by
 * setActionInterface, via onActionEffectClicked and onShowContent; with no listener set, clicks
 * still change the view but report nothing. getIndex lets the host translate a reported index into
 * a page number.
 */
package com.aliyun.svideo.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.effects.caption.CaptionChooserView;
import com.bytedance.applog.tracker.Tracker;

/**
 * 特效管理器
 */

public class EffectMangerBottomLayout extends LinearLayout implements View.OnClickListener {
    //前边5个
    public static final int INDEX0_MV = 0;
    /**
     * Indexes 1 to 4 name the remaining tabs; each is INDEX0_MV plus an offset, so the five tab
     * indexes run 0 to 4 in the order of the llTab views.
     */
    public static final int INDEX1_CAPTION = INDEX0_MV + 1;
    public static final int INDEX2_OVERLAY = INDEX0_MV + 2;
    public static final int INDEX3_CROP = INDEX0_MV + 3;
    public static final int INDEX4_SOUND = INDEX0_MV + 4;


    /**
     * Indexes 5 to 10 are sent only by action buttons; no tab carries them, so setIndexSelected
     * highlights nothing for them.
     */
    public static final int INDEX5_PAINT = INDEX0_MV + 5;
    public static final int INDEX6_GIF = INDEX0_MV + 6;
    public static final int INDEX7_FILTER = INDEX0_MV + 7;
    public static final int INDEX8_EFFECT = INDEX0_MV + 8;
    public static final int INDEX9_TRANSITION = INDEX0_MV + 9;
    public static final int INDEX10_COVER = INDEX0_MV + 10;

    /**
     * Indexes 11 and 12 both come from the font and caption buttons and both map to page 3 in
     * getIndex, differing only in the CaptionChooserView.isOnlyFont value they set.
     */
    public static final int INDEX11_FC_FONT = INDEX0_MV + 11;
    public static final int INDEX12_FC_CAPTION = INDEX0_MV + 12;

    private LinearLayout llBtnFont;
    private LinearLayout llBtnCaption;
    private LinearLayout llBtnPaint;
    private LinearLayout llBtnOverlay;
    private LinearLayout llBtnFliter;
    private LinearLayout llBtnEffect;
    private LinearLayout llBtnTransition;
    private LinearLayout llBtnCover;


    /**
     * Content panels shown under the tabs; each show method makes one visible and hides the other
     * two.
     */
    private LinearLayout llTab1ContentFontCaption;

    private LinearLayout llTab2ContentOverlay;

    private LinearLayout llTab3ContentCrop;

    /**
     * Tab views whose backgrounds setIndexSelected repaints to mark the current selection.
     */
    private LinearLayout llTab0Mv;

    private LinearLayout llTab1Caption;

    private LinearLayout llTab2Overlay;

    private LinearLayout llTab3Crop;

    private LinearLayout llTab4Sound;

    //特效action
    private ActionEffect actionEffect;
    //选中项
    public int currentIndex = -1;


    public EffectMangerBottomLayout(Context context) {
        super(context);
    }

    public EffectMangerBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EffectMangerBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public EffectMangerBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates the bar into this layout and registers this view as the click listener of every tab
     * and button, so onClick is the single dispatch point; every looked-up id must exist in the
     * layout or the setOnClickListener calls throw NullPointerException.
     */
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parentView = inflater.inflate(R.layout.alivc_editor_include_edit_bottom2, this, true);
        llTab1ContentFontCaption = parentView.findViewById(R.id.llTab1ContentFontCaption);
        llTab2ContentOverlay = parentView.findViewById(R.id.llTab2ContentOverlay);
        llTab3ContentCrop = parentView.findViewById(R.id.llTab3ContentCrop);

        //切换图标
        llTab0Mv = parentView.findViewById(R.id.llTab0Mv);
        llTab1Caption = parentView.findViewById(R.id.llTab1Caption);
        llTab2Overlay = parentView.findViewById(R.id.llTab2Overlay);
        llTab3Crop = parentView.findViewById(R.id.llTab3Crop);
        llTab4Sound = parentView.findViewById(R.id.llTab4Sound);


        //按钮
        llBtnFont = parentView.findViewById(R.id.llBtnFont);
        llBtnCaption = parentView.findViewById(R.id.llBtnCaption);
        llBtnPaint = parentView.findViewById(R.id.llBtnPaint);
        llBtnOverlay = parentView.findViewById(R.id.llBtnOverlay);
        llBtnFliter = parentView.findViewById(R.id.llBtnFliter);
        llBtnEffect = parentView.findViewById(R.id.llBtnEffect);
        llBtnTransition = parentView.findViewById(R.id.llBtnTransition);
        llBtnCover = parentView.findViewById(R.id.llBtnCover);


        //点击事件
        llTab0Mv.setOnClickListener(this);
        llTab1Caption.setOnClickListener(this);
        llTab2Overlay.setOnClickListener(this);
        llTab3Crop.setOnClickListener(this);
        llTab4Sound.setOnClickListener(this);

        llBtnFont.setOnClickListener(this);
        llBtnCaption.setOnClickListener(this);
        llBtnPaint.setOnClickListener(this);
        llBtnOverlay.setOnClickListener(this);
        llBtnFliter.setOnClickListener(this);
        llBtnEffect.setOnClickListener(this);
        llBtnTransition.setOnClickListener(this);
        llBtnCover.setOnClickListener(this);


    }

    public void setActionInterface(ActionEffect actionEffect) {
        this.actionEffect = actionEffect;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (FastClickUtil.isFastClick()) {
            //快速点击时不必做点击操作
            return;
        }
        // The MV tab always selects and never toggles, the other four tabs toggle, and the action
        // buttons only report an index without changing selection or panels.
        int i = view.getId();
        if (i == R.id.llTab0Mv) {//MV
            // MV has no content panel, so all panels are hidden before it is selected.
            hideAllConent();
            setIndexSelected(INDEX0_MV);
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX0_MV);
            }

        } else if (i == R.id.llTab1Caption) {
            //字幕
            if (currentIndex == INDEX1_CAPTION) {
                // A second click on the selected caption tab clears the selection to -1 and hides
                // the panels without calling onActionEffectClicked.
                hideAllConent();
                setIndexSelected(-1);
            } else {
                // Panels change before the selection, so the listener gets onShowContent(true)
                // before onActionEffectClicked.
                showTab1FontCaption();
                setIndexSelected(INDEX1_CAPTION);
                if (actionEffect != null) {
                    actionEffect.onActionEffectClicked(INDEX1_CAPTION);
                }
            }

        } else if (i == R.id.llTab2Overlay) {
            //动图
            if (currentIndex == INDEX2_OVERLAY) {
                hideAllConent();
                setIndexSelected(-1);
            } else {
                showTab2Overlay();
                setIndexSelected(INDEX2_OVERLAY);
                if (actionEffect != null) {
                    actionEffect.onActionEffectClicked(INDEX2_OVERLAY);
                }
            }

        } else if (i == R.id.llTab3Crop) {
            //画幅
            if (currentIndex == INDEX3_CROP) {
                hideAllConent();
                setIndexSelected(-1);
            } else {
                showTab3Crop();
                setIndexSelected(INDEX3_CROP);
                if (actionEffect != null) {
                    actionEffect.onActionEffectClicked(INDEX3_CROP);
                }
            }

        } else if (i == R.id.llTab4Sound) {
            //音效
            if (currentIndex == INDEX4_SOUND) {
                hideAllConent();
                setIndexSelected(-1);
            } else {
                // Sound has no panel of its own: choosing it hides all panels and still reports
                // INDEX4_SOUND.
                hideAllConent();
                setIndexSelected(INDEX4_SOUND);
                if (actionEffect != null) {
                    actionEffect.onActionEffectClicked(INDEX4_SOUND);
                }
            }

        } else if (i == R.id.llBtnFont) {
            //字体
            if (actionEffect != null) {
                // The font and caption buttons report indexes 11 and 12 rather than
                // INDEX1_CAPTION; getIndex turns both into page 3.
                actionEffect.onActionEffectClicked(INDEX11_FC_FONT);
            }

        } else if (i == R.id.llBtnCaption) {
            //字幕
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX12_FC_CAPTION);
            }

        } else if (i == R.id.llBtnPaint) {
            //涂鸦
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX5_PAINT);
            }

        } else if (i == R.id.llBtnOverlay) {
            //图片覆盖
            if (actionEffect != null) {
                // The overlay button reports INDEX6_GIF, not INDEX2_OVERLAY, which is the tab's
                // index.
                actionEffect.onActionEffectClicked(INDEX6_GIF);
            }

        } else if (i == R.id.llBtnFliter) {
            //滤镜
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX7_FILTER);
            }

        } else if (i == R.id.llBtnEffect) {
            //特效
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX8_EFFECT);
            }

        } else if (i == R.id.llBtnTransition) {
            //转场
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX9_TRANSITION);
            }

        } else if (i == R.id.llBtnCover) {
            //封面
            if (actionEffect != null) {
                actionEffect.onActionEffectClicked(INDEX10_COVER);
            }
        }
    }

    /**
     * Stores the index and repaints all five tabs: the tab whose index equals it gets the selected
     * colour, the rest the normal colour; -1 or any index above 4 leaves every tab normal.
     */
    public void setIndexSelected(int index) {
        currentIndex = index;
        llTab0Mv.setBackgroundColor(getContext().getResources().getColor(currentIndex == INDEX0_MV ? R.color.alivc_edit_bg_selected : R.color.alivc_edit_bg_normal));
        llTab1Caption.setBackgroundColor(getContext().getResources().getColor(currentIndex == INDEX1_CAPTION ? R.color.alivc_edit_bg_selected : R.color.alivc_edit_bg_normal));
        llTab2Overlay.setBackgroundColor(getContext().getResources().getColor(currentIndex == INDEX2_OVERLAY ? R.color.alivc_edit_bg_selected : R.color.alivc_edit_bg_normal));
        llTab3Crop.setBackgroundColor(getContext().getResources().getColor(currentIndex == INDEX3_CROP ? R.color.alivc_edit_bg_selected : R.color.alivc_edit_bg_normal));
        llTab4Sound.setBackgroundColor(getContext().getResources().getColor(currentIndex == INDEX4_SOUND ? R.color.alivc_edit_bg_selected : R.color.alivc_edit_bg_normal));
    }

    /**
     * 显示字幕Tab
     */
    public void showTab1FontCaption() {
        // Each show method makes one panel visible, hides the other two, then reports
        // onShowContent(true); none of them touches currentIndex.
        llTab1ContentFontCaption.setVisibility(View.VISIBLE);
        llTab2ContentOverlay.setVisibility(View.GONE);
        llTab3ContentCrop.setVisibility(View.GONE);
        if (actionEffect != null) {
            actionEffect.onShowContent(true);
        }
    }

    /**
     * 显示动图Tab
     */
    public void showTab2Overlay() {
        llTab1ContentFontCaption.setVisibility(View.GONE);
        llTab2ContentOverlay.setVisibility(View.VISIBLE);
        llTab3ContentCrop.setVisibility(View.GONE);
        if (actionEffect != null) {
            actionEffect.onShowContent(true);
        }
    }

    /**
     * 显示画幅Tab
     */
    public void showTab3Crop() {
        llTab1ContentFontCaption.setVisibility(View.GONE);
        llTab2ContentOverlay.setVisibility(View.GONE);
        llTab3ContentCrop.setVisibility(View.VISIBLE);
        if (actionEffect != null) {
            actionEffect.onShowContent(true);
        }
    }

    /**
     * 隐藏所有Tab栏内的内容
     */
    public void hideAllConent() {
        // Hides all three panels and reports onShowContent(false) even when they were already
        // hidden.
        llTab1ContentFontCaption.setVisibility(View.GONE);
        llTab2ContentOverlay.setVisibility(View.GONE);
        llTab3ContentCrop.setVisibility(View.GONE);
        if (actionEffect != null) {
            actionEffect.onShowContent(false);
        }
    }


    /**
     * 把按钮的action序号映射到效果页的序号，无对应时返回-1
     */
    public static int getIndex(int actionEffect) {
        // Example: getIndex(INDEX7_FILTER) is getIndex(7) and returns 0, and
        // getIndex(INDEX11_FC_FONT) returns 3 and sets isOnlyFont to true; the tab indexes 1, 2
        // and 3 have no case and return -1.
        int currentIndex = -1;
        switch (actionEffect) {
            case INDEX0_MV:
                currentIndex = 4;
                break;
            case INDEX4_SOUND:
                currentIndex = 5;
                break;

            case INDEX5_PAINT:
                currentIndex = 9;
                break;
            case INDEX6_GIF:
                currentIndex = 2;
                break;
            case INDEX7_FILTER:
                currentIndex = 0;
                break;
            case INDEX8_EFFECT:
                currentIndex = 6;
                break;
            case INDEX9_TRANSITION:
                currentIndex = 8;
                break;
            case INDEX10_COVER:
                currentIndex = 10;
                break;
            case INDEX11_FC_FONT:
                // Writing a static field of CaptionChooserView makes this lookup change shared
                // state: calling getIndex(11) then getIndex(12) leaves the flag false.
                CaptionChooserView.isOnlyFont = true;//提示caption选择的是字体调整
                currentIndex = 3;
                break;
            case INDEX12_FC_CAPTION:
                CaptionChooserView.isOnlyFont = false;//提示caption选择的是字幕
                currentIndex = 3;
                break;
        }
        return currentIndex;
    }


    /**
     * Callback for the host: onActionEffectClicked receives one of the INDEX constants, and
     * onShowContent tells whether a tab panel is visible after a show or hide call.
     */
    public interface ActionEffect {
        public void onActionEffectClicked(int effectIndex);

        public void onShowContent(boolean isContentShow);
    }



}
