/*
 * Preview control strip of the effect editor: inflates its layout and exposes the play button,
 * timer text and title as public fields for other code to drive; it sets no listeners or text
 * itself.
 */
package com.aliyun.svideo.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.R;

/**
 * 特效管理器中预览播放控制器
 */

public class EffectPlayerControlView extends RelativeLayout {

    public ImageView btnPlayer;
    public TextView tvPlayerTimer;

    /**
     * A public flag defaulting to false; nothing in this class reads or writes it afterwards.
     */
    public boolean isContentShow = false;
    public TextView tvTitle;

    public EffectPlayerControlView(Context context) {
        super(context);
    }

    public EffectPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EffectPlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public EffectPlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * The public view fields are assigned only here, by id lookups in the inflated layout.
     */
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parentView = inflater.inflate(R.layout.effect_player_control_view, this, true);
        btnPlayer = parentView.findViewById(R.id.btnPlayer);

        tvPlayerTimer = parentView.findViewById(R.id.tvPlayerTimer);
        tvTitle = parentView.findViewById(R.id.tvTitle);




    }


    public void updateTimer() {

    }


}
