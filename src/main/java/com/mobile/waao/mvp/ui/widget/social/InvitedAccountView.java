/*
 * A row view showing one inviter: name, avatar, a marker shown when the invitation is canceled,
 * and a relative invite time. init inflates and binds the layout and makes the whole row report
 * clicks. bindInviter fills the row from an Inviter and may be called again to rebind.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.app.time.TimeUtil;
import com.mobile.waao.mvp.model.bean.account.Inviter;

public class InvitedAccountView extends FrameLayout implements View.OnClickListener{

    @BindView(R.id.imgAccountAvatar)
    ImageView imgAccountAvatar;

    @BindView(R.id.tvAccountName)
    TextView  tvAccountName;

    @BindView(R.id.tvIsValid)
    TextView  tvIsValid;

    @BindView(R.id.tvInviteTime)
    TextView  tvInviteTime;

    public InvitedAccountView(Context context)
    {
        super(context);
        init(context, null);
    }

    public InvitedAccountView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public InvitedAccountView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public InvitedAccountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.invited_account_view,this, true);
        ButterKnife.bind(this, view);

        // The row itself is the click target, so taps anywhere on it reach onClick.
        setOnClickListener(this);
    }

    public void bindInviter(Inviter inviter)
    {
        // A null inviter leaves the previous content on screen.
        if(inviter == null)
        {
            return;
        }

        // tvAccountName is null before binding or after the views are unbound, so nothing is drawn
        // then.
        if(tvAccountName == null)
        {
            return;
        }

        tvAccountName.setText(inviter.getInviterName());
        inviter.setAvatar(getContext(), imgAccountAvatar);

        // The marker is visible only for a canceled inviter; otherwise GONE removes its space.
        tvIsValid.setVisibility(inviter.getInviterCanceled() ? View.VISIBLE: View.GONE);

        tvInviteTime.setText(TimeUtil.formatRelative(inviter.getShowTime()));
    }

    @Override
    public void onClick(View v) {
        // The click is only passed to the Tracker; no other action is taken here.
        Tracker.onClick(v);
    }
}
