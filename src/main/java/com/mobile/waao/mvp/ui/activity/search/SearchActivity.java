/*
 * Runs the search screen, switching between two views of one page: recyClerView lists history
 * rows, hot topics and live suggestions, while llFragmentContainer holds a three-tab ViewPager of
 * results. Typing sends non-empty text to the presenter for suggestions, which return through
 * showSearchHistory(ArrayList) and replace the list; clearing the text reloads stored history. A
 * search can start from the keyboard action, the tvSearch button or a list row, and it goes
 * through doSearch. doSearch builds the pager once, posts a SearchTextEvent on later searches, and
 * stores the keyword with SearchHistoryDao. History is read asynchronously and rebuilt in
 * fillHistoryList, which also appends the hot topics the presenter holds.
 */
package com.mobile.waao.mvp.ui.activity.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.app.database.SearchHistoryDao;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.eventbus.SearchTextEvent;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.dragger.component.DaggerSearchComponent;
import com.mobile.waao.dragger.contract.SearchContract;
import com.mobile.waao.dragger.presenter.SearchPresenter;
import com.mobile.waao.mvp.model.bean.search.SearchHistoryBean;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.adapter.SearchHotHistoryAdapter;
import com.mobile.waao.mvp.ui.adapter.SearchViewPagerAdapter;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<SearchPresenter>
    implements SearchContract.View {

    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;

    @BindView(R.id.tvSearch)
    TextView tvSearch;

    @BindView(R.id.imgClear)
    ImageView imgClear;

    @BindView(R.id.hb_toolbar_left)
    FrameLayout hb_toolbar_left;

    @BindView(R.id.recyclerView)
    RecyclerView recyClerView;

    @BindView(R.id.tabLayout)
    AppTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.llFragmentContainer)
    LinearLayout llFragmentContainer;

    /**
     * Tab labels passed to SearchViewPagerAdapter; their order matches TAB_ALL, TAB_WORKS and
     * TAB_USERS.
     */
    private String[] tabTitles = new String[]{
            "综合", "作品", "用户"
    };
    SearchViewPagerAdapter pagerAdapter;

    SearchHotHistoryAdapter hotHistoryAdapter;//搜索，搜索建议，搜索历史

    /**
     * Shared by fillHistoryList and showSuggestions; whichever ran last decides what the adapter
     * shows.
     */
    ArrayList<SearchHistoryBean> historyList;//搜索历史记录列表

    /**
     * Set after a keyboard search and consumed by the next tap on the edit field, which then keeps
     * the results showing once instead of switching to the list.
     */
    public boolean searchSubmitted = false;//是否提交过搜索

    GridLayoutManager gridLayoutManager;

    public static final int TAB_ALL = 0;

    public static final int TAB_WORKS = 1;

    public static final int TAB_USERS = 2;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which fills
        // mPresenter before initData uses it.
        DaggerSearchComponent
            .builder()
            .appComponent(appComponent)
            .searchView(this)
            .build()
            .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
        // Listeners come first and the adapter second, because loadHistory inside initRecyclerView
        // and the text watcher both use hotHistoryAdapter. Hot topics are fetched last and cause a
        // rebuild through showTopics.
        setListeners();
        initRecyclerView();
        mPresenter.loadHotTopics();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and keyboard are only forced when the field is not already focused. The keyboard
        // call is posted with a 100 ms delay rather than made at once.
        if (!edtSearch.hasFocus()) {
            edtSearch.requestFocus();
            edtSearch.postDelayed(() -> showKeyboard(), 100);
        }
        setupImmersionBar();
    }

    private void showKeyboard() {
        ViewExtensionsKt.showKeyBoard(edtSearch);
    }

    private void setupImmersionBar() {
        ImmersionBar
                .with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appPageColorSecondary)
                .navigationBarColor(R.color.appPageColorSecondary)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void setupViewPager(String keyword) {
        // Runs only once; later searches reach the pages through SearchTextEvent in doSearch
        // instead.
        if (pagerAdapter != null) {
            return;
        }

        pagerAdapter = new SearchViewPagerAdapter(getSupportFragmentManager(), tabTitles, keyword);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        int defaultIndex = getDefaultTabIndex();
        viewPager.setCurrentItem(defaultIndex);
        // A limit of 5 is above the three tabs, so every page stays in memory once created.
        viewPager.setOffscreenPageLimit(5);
    }

    private int getDefaultTabIndex() {
         return TAB_ALL;
    }

    @Override
    public void showTopics(ArrayList<Topic> topics) {
        // Only the arrival of topics matters here. The list itself is not used, because
        // fillHistoryList reads mPresenter.getTopics() when it rebuilds.
        if (topics == null || topics.size() <= 0) return;
        refreshHistory();
    }

    @Override
    public void showSearchHistory(ArrayList<String> suggestions) {
        showSuggestions(suggestions);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    /**
     * 设置监听
     */
    public void setListeners() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked case: clearing the text makes hasValue false, which hides imgClear, skips
                // the suggestion request because the trimmed keyword is empty, and reloads stored
                // history.
                boolean hasValue = s.toString().length() > 0;
                imgClear.setVisibility(hasValue ? View.VISIBLE : View.GONE);
                requestSuggestions(s.toString().trim());
                if(!hasValue) loadHistory();

                // While the keyboard is up, the list view is shown, so suggestions or history
                // replace any visible results.
                boolean isSoftInputActive = DeviceUtils.isSoftInputActive(getHostActivity(), edtSearch);
                if(isSoftInputActive)showSearchHistory();

                // Keeps the cursor at the end of the text, also after setText from a history or
                // suggestion row.
                edtSearch.setSelection(s.toString().length());

                tvSearch.setTextColor(getResources().getColor(hasValue ? R.color.appTextColorPrimary : R.color.appGray));
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a search action with non-blank text counts. tvSearch.performClick routes
                // through OnClick to performSearch.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        && !TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    tvSearch.requestFocus();
                    tvSearch.performClick();
                    showSearchResult();
                    searchSubmitted = true;
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return false;
            }
        });

        //刚提交过搜索时保持搜索结果，否则显示搜索历史
        edtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The flag is reset here, so only one tap after a keyboard search keeps the
                // results.
                if (searchSubmitted) {
                    showSearchResult();
                    searchSubmitted = false;
                } else {
                    showSearchHistory();
                }
            }
        });

    }

    /**
     * 执行搜索动作
     */
    public void performSearch() {
        String keyword = edtSearch.getText().toString().trim();
        // A blank or whitespace-only field does nothing: no tracking and no search.
        if (TextUtils.isEmpty(keyword)) return;

        ZhugeUtil.getInstance().trackSearch(keyword);

        doSearch(keyword, true);
    }

    /**
     * 请求搜索建议
     */
    public void requestSuggestions(String keyword) {
        // Suggestions are requested only for non-empty text, and only when the same DeviceUtils.isSoftInputActive
        // check used in afterTextChanged passes.
        if (!TextUtils.isEmpty(keyword) && DeviceUtils.isSoftInputActive(getHostActivity(), edtSearch)) {
            mPresenter.searchSuggest(keyword);
        }
    }

    /**
     * 处理搜索动作
     *
     * @param keyword
     * @param isSearchBtn
     */
    public void doSearch(String keyword, boolean isSearchBtn) {
        // The adapter is null until the first search, so that search builds the pager with its
        // keyword. Every later search posts the keyword on the event bus instead.
        if (viewPager.getAdapter() == null) {
            setupViewPager(keyword);
        } else {
            EventBus.getDefault().post(new SearchTextEvent(keyword));
        }
        DeviceUtils.hideSoftKeyboard(getHostActivity(), edtSearch);

        //显示搜索结果
        showSearchResult();
        //搜索历史记录
        SearchHistoryDao.insertData(keyword);
        // Suggestion clicks pass false, so the list is not rebuilt and the newly stored keyword
        // appears only on the next history load.
        if (isSearchBtn) refreshHistory();
        tvSearch.requestFocus();
    }


    private void refreshHistory() {
        loadHistory();
    }

    /**
     * 显示搜索结果
     */
    public void showSearchResult() {
        // The two views are exclusive: showing results hides the list, and showSearchHistory does
        // the reverse.
        recyClerView.setVisibility(View.GONE);
        llFragmentContainer.setVisibility(View.VISIBLE);

    }

    /**
     * 显示搜索历史
     */
    public void showSearchHistory() {
        recyClerView.setVisibility(View.VISIBLE);
        llFragmentContainer.setVisibility(View.GONE);
    }


    /**
     * 返回历史搜索页
     */
    public void backToHistory() {
        // Same as showSearchHistory plus a reload, so suggestions left in the list are replaced by
        // stored history.
        recyClerView.setVisibility(View.VISIBLE);
        llFragmentContainer.setVisibility(View.GONE);
        loadHistory();
    }

    @OnClick({R.id.tvSearch, R.id.imgClear, R.id.hb_toolbar_left})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.hb_toolbar_left:
                onBackPressed();
                break;
            case R.id.tvSearch:
                performSearch();
                break;
            case R.id.imgClear:
                edtSearch.setText("");
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back from the results returns to the list; only from the list does it close the screen.
        if (llFragmentContainer.getVisibility() == View.VISIBLE)
            backToHistory();
        else
            super.onBackPressed();
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        ArrayList<SearchHistoryBean> searchHistoryBeans = new ArrayList<SearchHistoryBean>();
        hotHistoryAdapter = new SearchHotHistoryAdapter(getHostActivity(), searchHistoryBeans, new SearchHotHistoryAdapter.SearchConfigAction() {

            @Override
            public void onHistoryClick(String keyword) {
                // Fills the field with the row's keyword, searches it as a button search so
                // history is reloaded, then tracks it.
                edtSearch.setText(keyword);
                doSearch(keyword, true);
                ZhugeUtil.getInstance().trackAssociativeWord(keyword);
            }

            @Override
            public void onClearHistory() {
                showClearHistoryDialog();
            }

            @Override
            public void onSuggestClick(String keyword) {
                // Suggestion rows search without rebuilding history, then fill the field and show
                // the results again.
                doSearch(keyword, false);
                edtSearch.setText(keyword);
                showSearchResult();
            }

            @Override
            public void onDeleteHistory(String search) {
                removeHistory(search);
            }

            @Override
            public void onExpandHistory() {
                loadHistory();
            }

            @Override
            public void onUploadSuggest(String keyword) {
                edtSearch.setText(keyword);
            }
        });

        // A grid with one column, so rows stack vertically one per line.
        gridLayoutManager = new GridLayoutManager(getHostActivity(), 1);
        // Starts the asynchronous history load before the adapter is attached; fillHistoryList
        // fills the adapter whenever the rows arrive.
        loadHistory();

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyClerView.setItemAnimator(itemAnimator);
        recyClerView.setLayoutManager(gridLayoutManager);
        recyClerView.setAdapter(hotHistoryAdapter);
        recyClerView.setHasFixedSize(true);
    }

    public void removeHistory(String keyword) {
        SearchHistoryDao.delete(keyword);
        refreshHistory();
    }

    public void clearHistory() {
        // deleteAll reports completion through a Kotlin callback, which must return Unit.INSTANCE.
        SearchHistoryDao.deleteAll(() -> { refreshHistoryIfAlive(); return kotlin.Unit.INSTANCE; });
    }

    private Unit refreshHistoryIfAlive() {
        // The callback can run after the screen is gone, so a destroyed activity skips the
        // refresh.
        if (ActivityExtensionsKt.isActivityDestroyed(this)) {
            return null;
        }
        refreshHistory();
        return null;
    }

    public void showClearHistoryDialog() {
        DialogUtils.showConfirmDialog(this, "", "确认", "取消",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Tracker.onClick(dialogInterface, i);
                    // Only the positive button clears; any other button does nothing here.
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        clearHistory();
                    }
                }
            }, "是否清空历史记录", true, "", 14f);
    }


    public void loadHistory() {
        // Reads stored keywords asynchronously; fillHistoryList builds the result into rows.
        SearchHistoryDao.getAll(list -> fillHistoryList(list));
    }

    private kotlin.Unit fillHistoryList(java.util.ArrayList<String> list) {
        if (ActivityExtensionsKt.isActivityDestroyed(SearchActivity.this)) {
            return null;
        }
        // Each result starts a fresh list instead of clearing the one the adapter was last given,
        // so two loads in flight do not add to one list.
        historyList = new ArrayList<>();
        // Worked case: a collapsed adapter with five stored keywords gives two keyword rows and an
        // expand row. With two keywords, or once expanded, every keyword is listed, followed by a
        // clear row.
        if(!hotHistoryAdapter.expanded && list.size()>2) {
            for(int i=0;i<list.size()&&i<2;i++) {
                SearchHistoryBean histBean = new SearchHistoryBean(0, list.get(i));
                historyList.add(histBean);
            }
            SearchHistoryBean histBean = new SearchHistoryBean(SearchHistoryBean.SEARCH_TYPE_EXPAND_HISTORY, "更多搜索记录");
            historyList.add(histBean);
        }
        else if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SearchHistoryBean histBean = new SearchHistoryBean(0, list.get(i));
                historyList.add(histBean);
            }
            SearchHistoryBean histBean = new SearchHistoryBean(SearchHistoryBean.SEARCH_TYPE_CLEAR_HISTORY, "删除搜索记录");
            historyList.add(histBean);
        }


        // Hot topics come from the presenter and form one row after the history. When the
        // presenter holds no topics, the row is left out.
        ArrayList<Topic> topics = mPresenter.getTopics();
        if (topics.size() > 0) {
            SearchHistoryBean hotHistBean = new SearchHistoryBean(SearchHistoryBean.SEARCH_TYPE_HOT, topics);
            historyList.add(hotHistBean);
        }

        //展示热点与历史搜索记录
        hotHistoryAdapter.setData(historyList);
        return null;
    }

    /**
     * 展示搜索建议
     *
     * @param suggestions
     */
    public void showSuggestions(ArrayList<String> suggestions) {
        // Null suggestions leave the list as it was; an empty list clears it.
        if (suggestions == null) return;
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            historyList.clear();
        }
        String keyword = edtSearch.getText().toString().trim();
        for (int i = 0; i < suggestions.size(); i++) {
            // Each suggestion row also carries the trimmed text currently in the field.
            SearchHistoryBean histBean = new SearchHistoryBean(SearchHistoryBean.SEARCH_TYPE_SUGGEST, suggestions.get(i), keyword);
            historyList.add(histBean);
        }
        hotHistoryAdapter.setData(historyList);
    }

    @Subscriber
    public void onEventBus(NormalActionEvent event) {
        // Action 10 switches the result pager to the users tab.
        if (event.action == 10) {
            viewPager.setCurrentItem(TAB_USERS);
        }
    }

}
