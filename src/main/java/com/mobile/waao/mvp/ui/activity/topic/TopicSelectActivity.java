/*
 * Lets the user pick one topic from a searchable list and hands it back to the caller as an
 * activity result. Each change to the search text sends a keyword to the injected presenter, whose
 * answers arrive in showTopics and replace the adapter's list. The topics already chosen, read
 * from the starting intent, are passed to the adapter with every list update. Tapping a row puts
 * that topic in the result intent and finishes the activity. initData calls mPresenter straight
 * away, so the injection done in setupActivityComponent has to have run before it.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener;
import com.mobile.waao.R;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.dragger.component.DaggerTopicSelectComponent;
import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.mobile.waao.dragger.presenter.TopicSelectPresenter;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.adapter.TopicSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * <p>Description  : 单选话题活动页面。</p>
 */
public class TopicSelectActivity extends BaseActivity<TopicSelectPresenter> implements OnSwipeRefreshListener, PublishFlowInterface, TopicSelectContract.View
{
	/** In and Out Param. */
	public static final int REQUEST_CODE_TOPIC_SELECT = 100;
	/**
	 * Intent extra key under which the caller passes an ArrayList of topics that are already
	 * selected.
	 */
	public static final String EXTRA_ACTIVITY_WITH_TOPIC = "activity_with_topic";
    /**
     * Result extra key under which onTopicSelected puts the chosen Topic for the caller to read.
     */
    public static final String EXTRA_INTENT_BUNDLE_TOPIC = "intent_bundle_topic";

    private TopicSelectAdapter adapter;
    @BindView(R.id.swipeRefreshLayout)
	HBSwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.hbRecyclerView)
	HBRecyclerView hbRecyclerView;
	@BindView(R.id.tvCancel)
	TextView tvCancel;
	@BindView(R.id.edtSearch)
	EditText edtSearch;
	@BindView(R.id.imgClear)
	ImageView imgClear;
	/**
	 * Stays null when the intent carries no list under EXTRA_ACTIVITY_WITH_TOPIC; otherwise it is
	 * passed to the adapter with every setTopics call.
	 */
	private ArrayList<Topic> selectedTopics;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component with this activity as the contract's view and injects it,
		// which is what fills mPresenter.
		DaggerTopicSelectComponent.builder().appComponent(appComponent).topicSelectView(this).build().inject(this);
	}
	
    @Override
	public void initData(Bundle savedInstanceState) {
		// Sets the status bar colour once here; initStatusBar sets it again on every resume.
		ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
		setTitle(R.string.STRID_topic_select);

		// Asks for suggestions with an empty keyword before the adapter exists, so the null check
		// in filterByKeyword skips storing the keyword on this first call.
		filterByKeyword("");

		Serializable serializable = getIntent().getSerializableExtra(EXTRA_ACTIVITY_WITH_TOPIC);
		// The instanceof test already rules out null; the cast is unchecked, so the elements are
		// taken to be Topic objects.
		if (serializable != null && serializable instanceof ArrayList){
			selectedTopics = new ArrayList<>();
			selectedTopics.addAll((ArrayList) serializable);
		}

		setupAdapter();
		setupSwipeRefresh();
		setupSearchListeners();


		// Sets the clear icon for the starting text, because the text watcher only reacts to later
		// edits.
		imgClear.setVisibility(TextUtils.isEmpty(edtSearch.getText().toString()) ? View.GONE : View.VISIBLE);
	}


	public void setupSwipeRefresh() {
		// Pull-to-refresh and load-more are both switched off, which is why the registered
		// onSwipeRefresh does nothing.
		swipeRefreshLayout.setRefreshEnabled(false);
		swipeRefreshLayout.setLoadingMoreEnabled(false);
		swipeRefreshLayout.setOnSwipeRefreshListener(this);
	}

	public void setupAdapter() {
		// The adapter starts with an empty list; a row tap turns the position into its Topic and
		// ends the screen through onTopicSelected.
		adapter = new TopicSelectAdapter(getHostActivity(), new ArrayList<>(), new TopicSelectAdapter.TopicSelectAction() {
			@Override
			public void onTopicClick(int position) {
				Timber.d("RAMBOOnItemClicked:" + position);
				onTopicSelected(adapter.getTopic(position));
			}
		});
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
		hbRecyclerView.setLayoutManager(layoutManager);
		hbRecyclerView.setAdapter(adapter);
		// Gives the adapter the selected topics before any search result has arrived.
		refreshAdapterSelection();
	}

	public void refreshAdapterSelection() {
		ArrayList<Topic> fakeTopics = new ArrayList<>();
		// Passes an empty topic list together with the current selection.
		adapter.setTopics(fakeTopics, selectedTopics);
	}

	public void filterByKeyword(String keyword) {
		// Every keyword goes to the presenter, the empty one included; its results come back
		// through showTopics.
		mPresenter.searchSuggest(keyword);
		if (adapter != null) {
			// The keyword is stored on the adapter next to the results it is showing.
			adapter.keyword = keyword;
		}
	}

	@Override
	public void showTopics(ArrayList<Topic> topics) {
		// Each result set replaces the adapter's list, and the same selectedTopics are passed
		// again so the selection carries over.
		adapter.setTopics(topics, selectedTopics);
	}

	@OnClick({R.id.imgClear,R.id.tvCancel})
	public void OnClick(View view) {
		// Cancel goes back without calling setResult, so the caller receives the default cancelled
		// result with no topic. Clear empties the field, and that edit runs afterTextChanged,
		// which hides the icon and searches with "".
		switch (view.getId()) {
			case R.id.tvCancel:
				onBackPressed();
				break;
			case R.id.imgClear:
				edtSearch.setText("");
				break;
		}
	}

	public void setupSearchListeners() {
		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The length is checked before trimming, so text made only of spaces shows the
				// clear icon while the keyword sent is "". For example, "  " makes the icon
				// visible and searches for an empty keyword.
				boolean hasKeyword = editable.toString().length() > 0;

				imgClear.setVisibility(hasKeyword ? View.VISIBLE : View.GONE);

				//内容结束后
				edtSearch.setSelection(editable.toString().length());

				// Leading and trailing spaces are trimmed before the search, so " cat " and "cat"
				// send the same keyword.
				String keyword = edtSearch.getText().toString().trim();
				filterByKeyword(keyword);
			}
		});

		edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				// The keyboard's search key sends the current trimmed text again and hides the
				// keyboard; returning false leaves the editor's default handling in place.
				if (i == EditorInfo.IME_ACTION_SEARCH) {
					String keyword = edtSearch.getText().toString().trim();
					filterByKeyword(keyword);
					DeviceUtils.hideSoftKeyboard(getHostActivity(), edtSearch);
				}
				return false;
			}
		});
	}


	@Override
	public String getDescription() {
		// Returns a fixed label for this page.
		return "发布选择话题页";
	}



	@Override
	public RxPermissions getRxPermissions() {
		return null;
	}

	@Override
	public void onSwipeRefresh() {

	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	@Override
	public void clearSelection() {

	}

	@Override
	public void showEmptyView() {

	}

	/**
	 * The Topic goes into the result under EXTRA_INTENT_BUNDLE_TOPIC with RESULT_OK, and finish()
	 * closes the page, so only one topic can be chosen per visit.
	 */
	public void onTopicSelected(Topic topic) {
        Intent data = new Intent();
        data.putExtra(EXTRA_INTENT_BUNDLE_TOPIC, topic);
        setResult(RESULT_OK, data);
        finish();
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_topic_select;
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the bar styling is set again each time the page comes back to
		// the front.
		initStatusBar();
	}

	private void initStatusBar() {
		// reset() clears earlier ImmersionBar settings first. Then both bars get the secondary
		// page colour, the status bar gets dark text and the navigation bar gets light icons.
		ImmersionBar.with(this)
				.reset()
				.statusBarDarkFont(true)
				.statusBarColor(R.color.appPageColorSecondary)
				.navigationBarColor(R.color.appPageColorSecondary)
				.navigationBarDarkIcon(false)
				.init();
	}
}
