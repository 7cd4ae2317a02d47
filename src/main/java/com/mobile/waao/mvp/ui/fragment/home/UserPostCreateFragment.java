/*
 * Shows one user's posts in a paged staggered grid: either the posts they published (postType 0)
 * or the posts they liked (postType 1), as chosen by the fragment arguments. initData copies the
 * arguments into fields and into MinePostCreatePresenter, builds the DiscoverAdapter and registers
 * for authentication callbacks. onLazyLoad starts the first load, and the load-more listener asks
 * for further pages with the keyword the adapter kept from the last response. Results return
 * through showRecommendItems, which also picks the empty-state message. Event-bus subscribers,
 * onResume and the login callback reload the first page, likes go to PostPraisePresenter, and
 * deletes go to the main presenter.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.lxj.xpopup.XPopup;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent;
import com.mobile.waao.app.eventbus.HomeTabMenuSwitchEvent;
import com.mobile.waao.app.eventbus.PageRefreshEvent;
import com.mobile.waao.app.eventbus.PostEvent;
import com.mobile.waao.app.localData.AuthenticatedCallback;
import com.mobile.waao.app.localData.AuthenticatedManager;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.app.utils.ViewUtils;
import com.mobile.waao.dragger.component.DaggerMinePostCreateComponent;
import com.mobile.waao.dragger.contract.MinePostCreateConstract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.presenter.MinePostCreatePresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter;
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the view for both presenters, because setupFragmentComponent hands this same instance
 * to each of them, so callbacks from either presenter arrive here.
 */
public class UserPostCreateFragment extends BaseFragment<MinePostCreatePresenter> implements AuthenticatedCallback, MinePostCreateConstract.View, PostPraiseContract.View {
    /**
     * Argument keys read in initData. A missing key leaves the field at its default: postType 0,
     * userId -1, privateLike false.
     */
    public static final String MINE_POST_TYPE_ID_KEY = "MinePostCreateFragment.MINE_POST_TYPE_ID";
    public static final String USER_ID_KEY = "MinePostCreateFragment.USER_ID";
    public static final String IS_PRIVATE_LIKE_KEY = "MinePostCreateFragment.IS_PRIVATE_LIKE_ID";

    //瀑布流列表
    @BindView(R.id.hbRecyclerView)
    HBRecyclerView hbRecyclerView;

    @BindView(R.id.hbLoading)
    HBLoadingView hbLoading;

    @Inject
    PostPraisePresenter postPraisePresenter;

    private DiscoverAdapter adapter;
    /**
     * Compared with the logged-in account id in isCurrentUser and updateEmptyView, and with the
     * poster id of incoming PostEvents.
     */
    private int userId = -1;
    private boolean privateLike = false;
    //0我发布的，1：我赞过的
    private int postType = 0;

    /**
     * Set by onAuthenticated and consumed in onResume, so a reload after login waits until the
     * fragment is resumed.
     */
    private boolean pendingRefresh = false;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter and postPraisePresenter. This must happen before initData, which
        // calls mPresenter right away.
        DaggerMinePostCreateComponent
                .builder()
                .setAppComponent(appComponent)
                .setMinePostCreateView(this)
                .setPostPraiseView(this)
                .build()
                .inject(this);
    }

    /**
     * Both accessors return the host Activity, which is null while the fragment is not attached.
     */
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_post_create, container, false);
    }

    /**
     * Leaves IS_PRIVATE_LIKE_KEY unset, so privateLike stays false for fragments built this way.
     */
    public static UserPostCreateFragment newInstance(int postType, int userId) {
        UserPostCreateFragment fragment = new UserPostCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MINE_POST_TYPE_ID_KEY, postType);
        bundle.putInt(USER_ID_KEY, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserPostCreateFragment newInstance(int postType, int userId, boolean privateLike) {
        UserPostCreateFragment fragment = new UserPostCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MINE_POST_TYPE_ID_KEY, postType);
        bundle.putInt(USER_ID_KEY, userId);
        bundle.putBoolean(IS_PRIVATE_LIKE_KEY, privateLike);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter receives the content type and user id here, ahead of the first loadPosts
        // call in onLazyLoad.
        if(getArguments().containsKey(MINE_POST_TYPE_ID_KEY)) {
            postType = getArguments().getInt(MINE_POST_TYPE_ID_KEY, 0);
            mPresenter.setContentType(postType);
        }
        if(getArguments().containsKey(USER_ID_KEY)){
            userId = getArguments().getInt(USER_ID_KEY, -1);
            mPresenter.setUserId(userId);
        }
        if(getArguments().containsKey(IS_PRIVATE_LIKE_KEY)) {
            privateLike = getArguments().getBoolean(IS_PRIVATE_LIKE_KEY, false);
        }

        // initAdapter reads postType and userId, both directly and through isCurrentUser, so it
        // must run after the arguments are copied.
        initAdapter();
        // Paired with removeCallback in onDestroyView. The callback itself only marks a pending
        // refresh.
        AuthenticatedManager.getInstance().addCallback(this);
        // The loading view's button runs onPublishClick; updateEmptyView may install a different
        // button handler later.
        hbLoading.setBtnClick(this::onPublishClick);
    }
    
    /**
     * On the published tab this opens the publish flow. On the liked tab it posts a
     * HomeTabMenuSwitchEvent with index 6 instead.
     */
    private void onPublishClick(View view) {
        Tracker.onClick(view);
        if(postType == 0) {
            PublishUtils.publish(requireActivity(), App.getInstance().isRestartPending(), true, null);
        } else {
            EventBusManager.getInstance().post(new HomeTabMenuSwitchEvent(6));
        }
    }

    public void initAdapter() {
        ArrayList<RecommendItem> list = new ArrayList<RecommendItem>();
        adapter = new DiscoverAdapter(getActivity(), list, new DiscoverAdapter.SampleAction()
        {
            @Override
            public void onPosterClick(int position, View p) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // getItem returns Object, so a position that does not hold a RecommendItem is
                // ignored.
                Object object = adapter.getItem(position);

                RecommendItem item = null;
                if(object instanceof RecommendItem) {
                    item = (RecommendItem)object;
                }

                if(item == null) {
                    return;
                }

                ImageView imageView = view.findViewById(R.id.imgPhoto);

                // The source tag passed to the detail page depends on the tab: "user_publish" or
                // "user_like".
                if(postType == 0) {
                    ARouterUtils.openPostDetailFromData(requireActivity(), "user_publish", item, imageView);
                }else {
                    ARouterUtils.openPostDetailFromData(requireActivity(), "user_like", item, imageView);
                }

                // Only image posts call prepareRecyclerView with the tapped image. Both kinds are
                // tracked with the presenter title.
                if (item.isPostImage()) {
                    ViewUtils.prepareRecyclerView(requireActivity(), hbRecyclerView, imageView);
                    ZhugeUtil.getInstance().trackImageOrVideoDetail("图文", mPresenter.getTitle());
                }  else {
                    ZhugeUtil.getInstance().trackImageOrVideoDetail("视频", mPresenter.getTitle());
                }
            }

            @Override
            public void onLikeClick(int position, LikeView v) {
                // When requireLogin returns false, the tap changes nothing.
                if (!LoginAccount.requireLogin()) {
                    return;
                }

                Object object = adapter.getItem(position);
                if(object instanceof RecommendItem) {
                    RecommendItem item = (RecommendItem) object;
                    // reset runs only when the item is about to become liked, before its state
                    // flips.
                    if (!item.pddLiked) {
                        v.reset();
                    }

                    // The like flips locally first so the view updates at once. praisePost then
                    // gets the new state, e.g. a previously unliked item sends true.
                    item.updataLikeStatus(!item.pddLiked);
                    v.bindItem(item);

                    // The post id comes from the adapter by position, not from the item object.
                    int postId = adapter.getPostIdAt(position);
                    postPraisePresenter.praisePost(postId, item.pddLiked);
                }
            }

            // Tapping a post that failed to publish opens the delete menu with its post id and
            // list index.
            @Override
            public void onFailedPostClick(int postId, int index){
                showItemMenu(postId, index);
            }
        }, "user_" + mPresenter.getTitle() + "_");
        // The title differs per tab.
        adapter.discoverTitle = (postType == 0 ? "客态页作品" : "客态页喜欢");

        //自己看自己发布时才显示prosterIcon
        adapter.setShowPosterStatus(isCurrentUser() && postType == 0);

        //自己看自己发布时才显示 visitNum
        adapter.setShowVisitNum(isCurrentUser() && postType == 0);

        // User info is shown on every card, whichever tab this is.
        adapter.setShowUserInfo(true);

        // The grid layout is set up before the adapter is attached. Load-more calls loadNextPage,
        // with 5 passed as the threshold to setLimitNumberToCallLoadMore.
        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(hbRecyclerView);
        hbRecyclerView.setAdapter(adapter);
        hbRecyclerView.setLimitNumberToCallLoadMore(5);
        hbRecyclerView.setLoadingMoreEnabled(true);
        hbRecyclerView.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Passes false together with the keyword stored by showRecommendItems, unlike the first-page
     * loads, which pass true and an empty keyword.
     */
    private void loadNextPage() {
        mPresenter.loadPosts(false, adapter.getKeyword(), privateLike);
    }

    /**
     * Returns false for guests and when no account is loaded; otherwise it returns whether the
     * account id equals userId.
     */
    private boolean isCurrentUser() {
        if(LoginAccount.isGuest()) {
            return false;
        }

        if(LoginAccount.getInstance().getAccount() == null) {
            return false;
        }

        return LoginAccount.getInstance().getAccount().getAccountID() == userId;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // The spinner appears only when the list is empty, so refreshing a filled list keeps its
        // content visible.
        if(adapter.getItemCount() == 0) {
            hbLoading.showLoading();
        }

        mPresenter.loadPosts(true, "", privateLike);
    }

    @Override
    public void showError(String errorMessage){
        // The message shows only when isOnlyLastPageTip holds. Otherwise the current list stays
        // and the error is not shown.
        if(adapter.isOnlyLastPageTip()) {
            hbLoading.showMessage(errorMessage, R.drawable.bj_blank_default);
        }
    }

    @Override
    public void showRecommendItems(boolean onRefresh, ArrayList<RecommendItem> items, String keyword) {
        hbLoading.hideLoading();
        hbRecyclerView.finishLoading();

        // No-more-data is cleared before updateItems and set again afterwards from the keyword. An
        // empty or null keyword ends paging, while any other keyword keeps load-more enabled for
        // the next call.
        hbRecyclerView.setNoMoreData(false);
        adapter.updateItems(onRefresh, items, TextUtils.isEmpty(keyword), true);
        adapter.setKeyword(keyword);
        hbRecyclerView.setNoMoreData(TextUtils.isEmpty(keyword));

        updateEmptyView();
    }

    @Override
    public void setData(Object data){
        // Empty motheod, do nothing
    }

    @Override
    public void showPostResult(boolean deleteResult, int postId, int forceUpdate) {
        // Only a toast appears here. The list and loading view are updated through hideLoading.
        HintUtils.showToast(getContext(), deleteResult ? "删除成功！" : "删除失败！");
    }
    @Override
    public void hideLoading(){
        // Ends both the base loading state and hbLoading, then re-checks the empty state, e.g.
        // after a delete finishes.
        super.hideLoading();

        hbLoading.hideLoading();
        updateEmptyView();
    }

    /**
     * Acts only when the adapter holds nothing but its last-page tip. On the published tab, the
     * owner sees a message with a publish button and everyone else a plain message. On the liked
     * tab, a private list viewed by someone other than its owner shows the privacy message;
     * otherwise the owner and others get their own messages.
     */
    private void updateEmptyView() {
        if(adapter.isOnlyLastPageTip()) {
            if(postType == 0) {
                if(isCurrentUser()) {
                    hbLoading.showMessage("还没有发布过作品，快去发布吧~", R.drawable.bj_blank_default,
                            "发布作品", R.color.emptyDataNegativeBtnColor, R.drawable.empty_data_negative_btn_background,
                            this::onAddPostClick);
                }  else {
                    hbLoading.showMessage("空荡荡", R.drawable.bj_blank_default);
                }
           } else {
                // Uses isCurrentAccount rather than isCurrentUser to decide whether the viewer
                // owns this private list.
                if(privateLike && !LoginAccount.getInstance().isCurrentAccount(userId)) {
                    hbLoading.showMessage("该用户已设置内容不可见", R.drawable.icon_me_privacy_l);
                } else {
                    if (isCurrentUser()) {
                        hbLoading.showMessage("还没有喜欢的作品，快去探索吧~", R.drawable.bj_blank_like);
                    } else {
                        hbLoading.showMessage("空荡荡", R.drawable.bj_blank_default);
                    }
                }
           }
        }
    }

    /**
     * Same publish flow as onPublishClick, but passes false as the third argument.
     */
    private void onAddPostClick(View view) {
        Tracker.onClick(view);
        PublishUtils.publish(requireActivity(), App.getInstance().isRestartPending(), false, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // If authentication success and page refresh is pending. Refresh the page and reset pending state.
        if (pendingRefresh) {
            // The flag is cleared after the reload, so each login leads to one reload.
            mPresenter.loadPosts(true, "", privateLike);
            pendingRefresh = false;
        }
    }

    @Override
    public void onAuthenticated() {
        pendingRefresh = true;
    }

    @Subscriber
    public void onPageRefreshEvent(PageRefreshEvent event) {
        // Only the event whose page id matches this fragment's page id triggers a refresh.
        if (TextUtils.equals(getPageUniqueId(), event.getPageUniqueId())) {
            refreshList();
        }
    }

    public void refreshList() {
        // Refreshes only while resumed; an event that arrives while paused is dropped rather than
        // queued.
        if (isResumed()) {
            if (adapter.getItemCount() == 0) {
                hbLoading.showLoading();
            }
            mPresenter.loadPosts(true, "", privateLike);
            hbRecyclerView.scrollToPosition(0);
        }
    }

    //postType（0--我发布的，1--我赞过的）
    @Subscriber
    public void onPostEvent(PostEvent event) {
        // Only PostEvents from the create source count. On the published tab every such event
        // reloads the first page, whatever its type or user.
        if(!event.isFromCreateSource()) {
            return;
        }

        if(postType == 0) {
            mPresenter.loadPosts(true, "", privateLike);
            return;
        }

        // On the other tabs, events about another user's posts are ignored.
        if(event.getPostUserId() != userId) {
            return;
        }

        switch (event.getType()) {
            case PostEvent.TYPE_CREATE:
            case PostEvent.TYPE_DELETE:

                //处于我赞过tab时，不处理，只在我的发布中显示
                if(postType == 1) {
                    return;
                }

                if (adapter.getItemCount() == 0) {
                    hbLoading.showLoading();
                }
                mPresenter.loadPosts(true, "", privateLike);
                break;
            case PostEvent.TYPE_TOP:
                //只在我的发布中显示
                if(postType == 0) {
                    mPresenter.loadPosts(true, "", privateLike);
                }
                break;
        }
    }

    //-------------自定义菜单相关----------------
    public void showItemMenu(int postID, int pos){
        // The menu has a single entry, so index 0 is the only selection that deletes.
        List<BottomSelectionItem> menuList = new ArrayList<>();
        menuList.add(new BottomSelectionItem("删除", Color.parseColor("#F95071")));
        // The lifecycle is cast to LifecycleRegistry as the menu's constructor requires.
        BottomSelectionLayout selectMenu = new BottomSelectionLayout(requireActivity(), (LifecycleRegistry) this.getLifecycle(), menuList, -1);
        // The listener receives the chosen index along with the post id and list position captured
        // here.
        selectMenu.setListener(position -> onDeleteConfirmed(postID, pos, position));
        (new XPopup.Builder(getActivity())).hasShadowBg(false).navigationBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark)).asCustom(selectMenu).show();
    }

    private void onDeleteConfirmed(int postID, int pos, int which) {
        switch (which) {
            case 0:
                // The delete request is sent first, then the loading state is shown. It ends
                // through showPostResult and hideLoading.
                mPresenter.deletePoster(postID, pos);
                showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPostPraise(PostPraise praise) {
        // Empty motheod, do nothing
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, matching the registration in initData.
        AuthenticatedManager.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is cleared after the base class finishes its own teardown.
        adapter.clear();
    }

    @Subscriber
    public void onHomeTabClickInSelectEvent(HomeTabClickInSelectEvent e) {
        // Scrolls to the top only for tab index 4 and only while this fragment is resumed.
        if(e.getTabIndex() != 4) {
            return;
        }

        if(!isResumed()) {
            return;
        }

        hbRecyclerView.scrollToPosition(0);
    }
}
