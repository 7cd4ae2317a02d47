/*
 * Shows a paged list of accounts for a search keyword and lets the user follow them from each row.
 * Dagger wires this fragment in as the view of two presenters: mPresenter runs searches and
 * returns rows through showAccounts or showEmptyView2, and followUserPresenter handles follow taps
 * and reports failures through the toast methods. A search starts from the keyword given to
 * newInstance, from each SearchTextEvent, from pull-to-refresh or from load-more, and the last two
 * reuse mPresenter.keyword. FollowEvent posts change the followState of a listed user in place.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.widget.LinearVerticalDecoration;
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.FollowEvent;
import com.mobile.waao.app.eventbus.SearchTextEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.dragger.component.DaggerSearchAccountComponent;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.SearchAccountContract;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.SearchAccountPresenter;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Lists accounts matching a search keyword. Search results come through SearchAccountContract via
 * mPresenter, and follow actions go through followUserPresenter.
 */
public class SearchAccountFragment extends BaseRecyclerFragment<RecommendUser, SearchAccountPresenter>
        implements FollowUserContract.View, SearchAccountContract.View {
    /**
     * Filled by SearchAccountFragment_MembersInjector when setupFragmentComponent injects; it
     * stays null until then.
     */
    @Inject
    FollowUserPresenter followUserPresenter;
    /**
     * Set only by newInstance and read once in initData to start the first search. Later searches
     * use the event text or mPresenter.keyword.
     */
    public String searchKeyword;

    @Override
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Binds this fragment as both the search view and the follow view, so both presenters call
        // back into it; inject fills mPresenter and followUserPresenter, which the later methods
        // rely on.
        DaggerSearchAccountComponent.builder()
                .appComponent(appComponent)
                .searchAccountView(this)
                .followUserView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup vContainer, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_search_account, vContainer, false);
    }

    /**
     * The keyword is set on a field, not in fragment arguments, so a fragment the system recreates
     * from its class starts with it null.
     */
    public static SearchAccountFragment newInstance(String keyword) {
        SearchAccountFragment fragment = new SearchAccountFragment();
        fragment.searchKeyword = keyword;
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initRecyclerView(true, true);
        // A null or empty keyword sends no search, leaving the list empty until a SearchTextEvent
        // arrives.
        if (!TextUtils.isEmpty(searchKeyword)) {
            mPresenter.searchAccount(true, searchKeyword);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Builds the row divider from dp values converted to pixels for the current screen:
        // 0.25dp, appLineColor and two 16dp values.
        return new LinearVerticalDecoration(ScreenUtils.dp2px(requireActivity(), 0.25f), getResources().getColor(R.color.appLineColor),
                ScreenUtils.dp2px(requireActivity(), 16f), ScreenUtils.dp2px(requireActivity(), 16f));
    }

    @Override
    public void showAccounts(List<RecommendUser> users) {
        setAdapterData(users, false, false, true);
    }

    @Subscriber
    public void eventBusAction(SearchTextEvent event) {
        // Each search-text event restarts from the first page with the event's text, which is
        // passed on without the emptiness check that initData makes.
        String searchText = event.getSearchText();
        LogUtils.debugInfo("SearchEvent", "SearchAccountFragment: " + searchText);
        mPresenter.searchAccount(true, searchText);
    }

    @Subscriber
    public void onFollowEvent(FollowEvent event) {
        // find the listed user this event is about and update its follow state
        int position = -1;
        // Scans the list and stops at the first row whose apID equals the event's user id; if none
        // match, position stays -1 and nothing changes.
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).apID == event.getUserId()) {
                position = i;
                break;
            }
        }
        if (position != -1 && position < getDataList().size()) {
            // Only the stored item changes here; the button picks up the new state the next time
            // onBindItem runs for that row.
            getItem(position).followState = event.getTargetUserId();
        }
    }

    @Override
    public void showFollowError(String errorMessage) {
        HintUtils.showToast(requireActivity(), errorMessage);
    }

    @Override
    public void showUnfollowError(String errorMessage) {
        HintUtils.showToast(requireActivity(), errorMessage);
    }

    @Override
    public void onBindItem(HBBaseViewHolder holder, int position) {
        super.onBindItem(holder, position);
        final RecommendUser user = getItem(position);
        FollowButton followButton = holder.getView(R.id.followButton);
        ImageView followUserAvatar = holder.getView(R.id.follow_user_avatar);
        TextView followUserName = holder.getView(R.id.follow_user_name);
        TextView followUserDescription = holder.getView(R.id.follow_user_description);

        followUserName.setText(user.apName);
        followUserDescription.setVisibility(View.VISIBLE);
        followUserDescription.setText(user.getFollowInfo());
        // The description is hidden when getFollowInfo() is null or empty and shown otherwise;
        // this last call decides the final visibility.
        followUserDescription.setVisibility(TextUtils.isEmpty(user.getFollowInfo()) ? View.GONE : View.VISIBLE);

        // Both fallback drawables passed are the same round default head image.
        GlideImageLoader.loadImage(getActivity(), followUserAvatar, user.apAvatar, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head);

        // Rows are recycled, so the button state is set again from this user's apID and
        // followState on every bind.
        followButton.updateState(user.apID, user.followState);
        followButton.setActionInterface(type -> followUser(user, type));

        // the current user cannot follow themselves
        followButton.setVisibility(LoginAccount.getInstance().getAccount().getAccountID() == user.apID ? View.GONE : View.VISIBLE);
    }

    /**
     * followState is unused. The presenter gets the whole user and an empty string, and results
     * return through showFollowSuccess or showFollowError.
     */
    private void followUser(RecommendUser user, int followState) {
        followUserPresenter.followRecommendUser(user, "");
    }

    @Override
    public void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        // Opens the profile of the tapped user, passing the whole RecommendUser.
        ARouterUtils.openRecommendUserHome(requireActivity(), getItem(position));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_follow;
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hideEmptyView() {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onPullRefresh(boolean isFromUser) {
        // Passes false to the base class whatever isFromUser says, then reloads page one with
        // mPresenter.keyword rather than searchKeyword.
        super.onPullRefresh(false);
        mPresenter.searchAccount(true, mPresenter.keyword);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // false asks for the next page, again with mPresenter.keyword rather than searchKeyword.
        mPresenter.searchAccount(false, mPresenter.keyword);
    }

    @Override
    public void showEmptyView2() {
        // Shows the blank-search image with a message saying nothing was found and to try another
        // keyword.
        showMessage("没有找到，换个关键词试试~", R.drawable.bj_blank_search);
    }

    @Override
    public void showFollowSuccess(int userId, int targetId) {

    }

    @Override
    public void showUnfollowSuccess(int userId, int targetId) {

    }
}
