/*
 * A selectable preference tile: a round image, two description lines and a selected marker. bind
 * stores a PreferBean and draws it, and setChecked flips the bean's checked flag and the marker.
 * getPreferBean hands the same bean back, so the caller reads the selection from the bean rather
 * than from the view.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.prefer.PreferBean;

public class PreferGenderView extends FrameLayout
{
    @BindView(R.id.imgPhoto)
    CircleImageView imgPhoto;

    @BindView(R.id.llItemSelected)
    LinearLayout llItemSelected;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.tvDescription2)
    TextView tvDescription2;

    /**
     * The bean is shared with the caller: setChecked writes into this object, so the change is
     * visible to whoever holds the bean.
     */
    private PreferBean preferBean;

    public PreferGenderView(Context context)
    {
        super(context);

        init(context, null);
    }

    public PreferGenderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init(context, attrs);
    }

    public PreferGenderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public PreferGenderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prefer_bean_body2,this, true);
        ButterKnife.bind(this, view);
    }

    public void bind(PreferBean bean)
    {
        // The bean is stored before the null check, so bind(null) clears it, turning later
        // setChecked calls into no-ops while the old content stays on screen.
        this.preferBean = bean;

        if(preferBean == null)
        {
            return;
        }

        tvDescription.setText(bean.title);
        // Both description views receive the same title.
        tvDescription2.setText(bean.title);

        GlideImageLoader.loadImage(getContext(), imgPhoto, "", bean.resLogo, bean.resLogo);
        // bind hides an unchecked marker with GONE, which removes its space.
        llItemSelected.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
    }

    public PreferBean getPreferBean()
    {
        return preferBean;
    }

    public void setChecked(boolean checked)
    {
        if(preferBean == null)
        {
            return;
        }

        this.preferBean.isChecked = checked;
        // Here an unchecked marker becomes INVISIBLE and keeps its space, unlike bind, which uses
        // GONE.
        llItemSelected.setVisibility(preferBean.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
