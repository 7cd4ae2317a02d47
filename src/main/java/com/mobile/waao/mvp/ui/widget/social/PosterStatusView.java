/*
 * An overlay for a post's processing status: it shows an in-progress panel, or a failed panel with
 * a delete control, and is hidden for every other status. updateStatus leaves the classification
 * to PosterStatus and switches the child panels and the clickability of the whole view.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.PosterStatus;

public class PosterStatusView extends FrameLayout
{
    @BindView(R.id.rlStatusInprogress)
    RelativeLayout rlStatusInprogress;

    @BindView(R.id.rlStatusFailed)
    RelativeLayout rlStatusFailed;

    @BindView(R.id.llDelete)
    LinearLayout llDelete;

    public PosterStatusView(Context context)
    {
        super(context);
        init(context, null);
    }

    public PosterStatusView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public PosterStatusView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PosterStatusView(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs)
    {
        // Inflates into this view and fills the three BindView fields, which updateStatus needs.
        View view = LayoutInflater.from(context).inflate(R.layout.poster_status_view,this, true);
        ButterKnife.bind(this, view);
    }

    public void updateStatus(int status)
    {
        // In progress: only the progress panel shows, and clicking is turned off.
        if(PosterStatus.isInprogress(status))
        {
            setVisibility(VISIBLE);
            rlStatusInprogress.setVisibility(VISIBLE);
            rlStatusFailed.setVisibility(GONE);
            llDelete.setVisibility(GONE);
            setClickable(false);
        }
        else if(PosterStatus.isFailed(status))
        {
            // Failed: the failure panel and the delete control show, and the view becomes
            // clickable.
            setVisibility(VISIBLE);
            rlStatusInprogress.setVisibility(GONE);
            rlStatusFailed.setVisibility(VISIBLE);
            llDelete.setVisibility(VISIBLE);
            setClickable(true);
        }
        else
        {
            // Any other status hides the whole overlay; the child panels keep their last
            // visibility and are set again on the next in-progress or failed call.
            setVisibility(GONE);
        }
    }
}
