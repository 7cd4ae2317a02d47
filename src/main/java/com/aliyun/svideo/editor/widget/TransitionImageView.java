/*
 * Icon for the transition between two clips: inflates a layout with a root background and an
 * image, then lets callers mark it selected through the background and pick an icon for a
 * transition type. The EFFECT constants 0 to 8 are the type codes the four-argument
 * setTransitionView accepts, and each type has a normal and a selected icon.
 */
package com.aliyun.svideo.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.R;

/**
 * 转场
 */

public class TransitionImageView extends LinearLayout {
    LinearLayout llRoot;
    ImageView imgTransition;
    /**
     * Transition type codes; a code outside 0 to 8 matches no switch case and leaves the image
     * unchanged.
     */
    public static final int EFFECT_NONE = 0;
    public static final int EFFECT_UP = 1;
    public static final int EFFECT_DOWN = 2;
    public static final int EFFECT_LEFT = 3;
    public static final int EFFECT_RIGHT = 4;
    public static final int EFFECT_SHUTTER = 5;
    public static final int EFFECT_FADE = 6;
    public static final int EFFECT_FIVE_STAR = 7;
    public static final int EFFECT_CIRCLE = 8;

    public TransitionImageView(Context context) {
        super(context);
    }

    public TransitionImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TransitionImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public TransitionImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Child views are looked up after inflating into this view, so findViewById searches the
     * inflated children.
     */
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.transition_image_view, this, true);
        llRoot = findViewById(R.id.llRoot);
        imgTransition = findViewById(R.id.imgTransition);
    }

    /**
     * Changes only the background frame, not the icon, so selection can be shown without knowing
     * the transition type.
     */
    public void setTransitionView(boolean isSelected) {
        llRoot.setBackgroundResource(isSelected ? R.drawable.aliyun_svideo_transition_selected : R.drawable.aliyun_svideo_transition_normal);
    }

    /**
     * Chooses the icon from the type and selection state; clipIndex is only written to the log.
     */
    public void setTransitionView(int effectPosition, int clipIndex, boolean isSelected, boolean isChangeImage) {
        Log.d("RAMBO:", "setTransitionView" + " effectPosition=" + effectPosition + " clipIndex" + clipIndex + " isSelected=" + isSelected + " isChangeImage=" + isChangeImage);
        // Example: setTransitionView(EFFECT_FADE, 2, true, false) changes nothing because
        // isChangeImage is false, while the same call with EFFECT_NONE still sets the selected add
        // icon, since that case ignores isChangeImage.
        switch (effectPosition) {
            case EFFECT_NONE://无
                // The none type always refreshes its icon, so an empty slot shows the add image in
                // both selection states.
                imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_add_1_1:R.mipmap.icon_release_video_add_1);
                break;
            case EFFECT_UP://上
                // For the other types the icon is replaced only when isChangeImage is true;
                // otherwise the current image stays.
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_up_2 : R.mipmap.icon_release_video_up_1);
                }
                break;
            case EFFECT_DOWN://下
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_down_2 : R.mipmap.icon_release_video_down_1);
                }
                break;
            case EFFECT_LEFT://左
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_left_2:R.mipmap.icon_release_video_left_1);
                }
                break;
            case EFFECT_RIGHT://右
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_right_2 : R.mipmap.icon_release_video_right_1);
                }
                break;
            case EFFECT_SHUTTER://百叶窗
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_shutters_2 : R.mipmap.icon_release_video_shutters_1);
                }
                break;
            case EFFECT_FADE://淡化
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_fading_2 : R.mipmap.icon_release_video_fading_1);
                }
                break;
            case EFFECT_FIVE_STAR://多角星形
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ?R.mipmap.icon_release_video_polygon_1_1 : R.mipmap.icon_release_video_polygon_1);
                }
                break;
            case EFFECT_CIRCLE://圆形
                if (isChangeImage) {
                    imgTransition.setImageResource(isSelected ? R.mipmap.icon_release_video_round_1_1:R.mipmap.icon_release_video_round_1);
                }
                break;
        }
    }

}
