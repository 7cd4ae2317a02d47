/*
 * Builds and binds the pages of the video list. Each page inflates R.layout.my_item_view_pager
 * into a MyHolder, receives the base adapter's binding, and then gets click handlers that report
 * the item's position to a single VideoActionListener. RecyclerView's onCreateViewHolder and
 * onBindViewHolder, as well as the base class's bindViewHolder, all lead into createHolder and
 * bindHolder. Lookups by position or id read the base class's dataList.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.apsara.alivclittlevideo.view.video.BaseVideoSourceModel;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.AccountInfoView;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;

import a.a.a_2;

public class MyVideoListAdapter extends BaseVideoListAdapter {
    public static final String TAG = MyVideoListAdapter.class.getSimpleName();
    /**
     * Must be set before any item is tapped, since every click handler calls it without a null
     * check; MyAlivcVideoPlayView sets it right after constructing the adapter.
     */
    private VideoActionListener actionListener;

    public interface VideoActionListener
    {
        //播放控制——例如退出播放界面
        void onBackClick(int currentPosition);

        //帖子关注按钮点击
        void onFollowClick(int currentPosition, boolean followed);

        //页面输入点击
        void onWaaoInput(int currentPosition);

        //页面点赞点击
        void onWaaoLike( int currentPosition);

        //页面评论点击
        void onWaaoComment( int currentPosition);

        //页面分享点击
        void onWaaoShare( int currentPosition);

        //页面更多点击
        void onMoreClick(int currentPosition);

        //页面账户点击
        void onAccountClick( int currentPosition);
    }

    public MyVideoListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns null instead of throwing for a null list, a negative position or one at or past the
     * end; with 3 items, positions 0 to 2 return models, while 3 or -1 return null.
     */
    public BaseVideoSourceModel getVideoModel(int position) {
        if (dataList == null || position >= dataList.size() || position < 0) {
            return null;
        }
        return dataList.get(position);
    }

    public MyHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the item view itself; the
        // parent is still used to resolve layout params.
        final View itemViewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_view_pager, parent, false);
        return new MyHolder(itemViewRoot);
    }

    public void bindHolder(MyHolder holder, final int position) {
        // Calls the base class's bindViewHolder directly; calling this class's override would
        // route back into bindHolder and recurse without end.
        super.bindViewHolder(holder, position);
        // Each listener captures the position passed at bind time, so it reports the value from
        // the latest bind of this holder.
        holder.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onBackClick(position);
            }
        });
        holder.waaoShareView.setActionInterface(new WaaoShareView.ActionInterface() {
            @Override
            public void onWaaoInput() {
               a_2.a("WaaoShareView onWaaoInput");
               actionListener.onWaaoInput(position);
            }

            @Override
            public void onWaaoLike() {
                a_2.a("WaaoShareView onWaaoLike");
                actionListener.onWaaoLike(position);
            }

            @Override
            public void onWaaoComment() {
                a_2.a("WaaoShareView onWaaoComment");
                actionListener.onWaaoComment(position);
            }

            @Override
            public void onWaaoShare() {
                a_2.a("WaaoShareView onWaaoShare");
                actionListener.onWaaoShare(position);
            }
        });

        holder.followButton.setActionInterface(new FollowButton.ActionInterface() {
            @Override
            public void onFollowClick(boolean followed) {
                actionListener.onFollowClick(position,followed);
            }
        });

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onMoreClick(position);
            }
        });


        holder.accountInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAccountClick(position);
            }
        });

        holder.waaoShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a("WaaoShareView OnClicked");
            }
        });
    }

    public void setActionListener(VideoActionListener listener){this.actionListener = listener;}

    public final class MyHolder extends BaseViewHolder {

        @BindView(R.id.accountInfoView)
        AccountInfoView accountInfoView;

        @BindView(R.id.root_view)
        FrameLayout rootView;
        @BindView(R.id.imgPlayIcon)
        ImageView imgPlayIcon;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.imgBack)
        ImageView imgBack;
        @BindView(R.id.waaoShareView)
        WaaoShareView waaoShareView;

        @BindView(R.id.followButton)
        FollowButton followButton;

        @BindView(R.id.tvVideoTitle)
        TextView tvVideoTitle;
        @BindView(R.id.tvVideoDescription)
        TextView tvVideoDescription;

        @BindView(R.id.tvMore)
        AppCompatImageView tvMore;

        @BindView(R.id.tvOpenClose)
        TextView tvOpenClose;

        @BindView(R.id.llPrgressContainer)
        LinearLayout llPrgressContainer;

        /**
         * Only stored by setPlaying and returned by isPlaying; nothing else in this class reads
         * it.
         */
        boolean playing = false;


        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public ImageView getThumbView() {
            return imgThumb;
        }

        @Override
        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        @Override
        public ViewGroup getRootView() {
            return rootView;
        }

        @Override
        public ImageView getPlayIcon() {
            return imgPlayIcon;
        }

        @Override
        public TextView getTitleView() {
            return tvVideoTitle;
        }

        @Override
        public TextView getDescriptionView() {
            return tvVideoDescription;
        }

        @Override
        public WaaoShareView getShareView() {
            return waaoShareView;
        }

        @Override
        public AccountInfoView getAccountInfoView(){return accountInfoView;}

        @Override
        public FollowButton getFollowButton(){return followButton;}

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public TextView getOpenCloseView() {
            return tvOpenClose;
        }
    }


    /**
     * The cast holds because createHolder is the only source of holders in this adapter, and it
     * always returns a MyHolder.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        bindHolder((MyHolder) holder, position);
    }

    /**
     * Linear scan returning the index of the first model whose id equals the argument, or -1; the
     * counter starts at -1 and is raised before the test, so the first element is 0. For ids 7, 9,
     * 9, asking for 9 returns 1.
     */
    public int getPositionById(int id) {
        int position = -1;
        for (BaseVideoSourceModel model : dataList) {
            position++;
            if (model.getId() == id) {
                return position;
            }

        }
        return -1;
    }


    /**
     * RecyclerView's entry points are routed to the same create and bind path used by the base
     * class's own calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
