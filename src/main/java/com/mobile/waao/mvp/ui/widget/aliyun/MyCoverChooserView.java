/*
 * Supplies the cover-chooser layout to the editor SDK's BaseChooser. init inflates
 * choose_cover_view, keeps its thumbnail-line frame and returns it from getThumbContainer, and
 * isPlayerNeedZoom reports that no player zoom is needed.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.effects.control.BaseChooser;
import com.mobile.waao.R;

public class MyCoverChooserView extends BaseChooser {

    private FrameLayout thumbContainer;

    public MyCoverChooserView(@NonNull Context context) {
        this(context, null);
    }

    public MyCoverChooserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCoverChooserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Inflating with a null root drops the layout's root params, so addView applies default
        // ones.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.choose_cover_view, null);
        addView(view);
        // The lookup finds the frame only because the inflated view was added to this view first.
        thumbContainer = findViewById(R.id.fl_thumblinebar);
    }

    @Override
    protected FrameLayout getThumbContainer() {
        return thumbContainer;
    }

    @Override
    public boolean isPlayerNeedZoom() {
        return false;
    }
}
