/*
 * Shows a header row of six inbox boxes with unread texts above a paged list of chat
 * conversations, and pushes unread numbers to the home menu. Each time the fragment becomes
 * visible, loadAll asks the presenter for inbox counts and reads conversations from the chat
 * client. The presenter answers through showMessageBoxes, showConversations and showNotice. Once a
 * first page is shown, row 0 is the inbox row bound to the shared messageList, so count changes
 * update messageList and notify only that row.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.IMSDK;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.ConversationEvent;
import com.mobile.waao.app.eventbus.MessageRefreshEvent;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.databinding.FragmentMessageBinding;
import com.mobile.waao.databinding.ItemConversationCenterBinding;
import com.mobile.waao.databinding.ItemConversationEmptyBinding;
import com.mobile.waao.databinding.ItemMessageCenterBinding;
import com.mobile.waao.dragger.component.DaggerMessageCenterComponent;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.MessageCenterContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;
import com.mobile.waao.mvp.model.bean.uidata.UIConversationData;
import com.mobile.waao.mvp.model.bean.uidata.UIMessageData;
import com.mobile.waao.mvp.model.bean.uidata.UIMessageListData;
import com.mobile.waao.mvp.model.entity.MessageBox;
import com.mobile.waao.mvp.model.entity.MessageBoxResponse;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment;
import com.mobile.waao.mvp.ui.widget.social.NotificationBottomTipLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 消息：顶部六个信箱（喜欢、评论、关注、系统、@我的、官方）及其未读数，下面是聊天会话列表（分页）。
 */
public class MessageFragment extends BaseRecyclerFragment<UIConversationData, MessageCenterPresenter>
        implements MessageCenterContract.View, PostPraiseContract.View, FollowUserContract.View,
        OnMessageItemClickListener {

    /**
     * The unread count of all conversations goes to the home menu under this category.
     */
    private static final String CONVERSATION_CATEGORY = "conversation";

    /**
     * Tapping it asks the presenter to mark all messages read, through readAllMessageClick.
     */
    @BindView(R.id.messageAllReadBtn)
    AppCompatTextView messageAllReadBtn;
    /**
     * Marked nullable, so onShown checks it before showing the tip.
     */
    @Nullable
    @BindView(R.id.notificationBottomTipLayout)
    NotificationBottomTipLayout notificationBottomTipLayout;

    /**
     * The six inboxes of the header row, in the order item_message_center reads them.
     */
    private final UIMessageListData messageList = new UIMessageListData();

    /**
     * The component gets this fragment as the view for the message-center, post-praise and
     * follow-user contracts. Injection fills mPresenter, which the methods below check for null
     * before use.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent.builder()
                .setAppComponent(appComponent)
                .setMessageCenterView(this)
                .setPostPraiseView(this)
                .setFollowUserView(this)
                .build()
                .inject(this);
    }

    /**
     * The inflated binding is not kept; fields come from BindView, and each row binds its own
     * layout in onBindItem.
     */
    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMessageBinding.inflate(inflater, container, false).getRoot();
    }

    /**
     * Rows are added in header order, each with its MessageBoxResponse type as the id that
     * showMessageBoxes and onMessageRefreshEvent match on. The message_change observer, tied to
     * the view lifecycle, then reloads the conversations on each change.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        messageList.add(new UIMessageData(MessageBoxResponse.TYPE_LIKE, R.drawable.icon_message_like, "喜欢", "", "/message/inbox/like", ""));
        messageList.add(new UIMessageData(MessageBoxResponse.TYPE_COMMENT, R.drawable.icon_message_comment, "评论", "", "/message/inbox/comment", ""));
        messageList.add(new UIMessageData(MessageBoxResponse.TYPE_FOLLOW, R.drawable.icon_message_follow, "关注", "", "/message/inbox/follow", ""));
        messageList.add(new UIMessageData(MessageBoxResponse.TYPE_SYSTEM, R.drawable.icon_message_system, "系统消息", "", "/message/inbox/audit", ""));
        messageList.add(new UIMessageData(MessageBoxResponse.TYPE_AT_USER, R.drawable.icon_message_at, "@我的", "", "/message/inbox/at", ""));
        messageList.add(new UIMessageData(MessageBoxResponse.TYPE_AUDIT, R.drawable.icon_message_official, "官方消息", "", "/message/inbox/system", ""));
        initRecyclerView(true, true);

        // A message sent or received, or conversations read, changes the list.
        LiveDataBus.get().with("message_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), event -> loadConversations());
    }

    /**
     * onShown runs when the fragment is both resumed and not hidden. onResume covers coming back
     * to the host, and onHiddenChanged covers tab switches that show the fragment while it stays
     * resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onShown();
        }
    }

    /**
     * Sets this page's status and navigation bar colors with dark icons, shows the notification
     * tip if present, then reloads counts and conversations.
     */
    private void onShown() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appPageColorSecondary)
                .navigationBarColor(R.color.appPageColorSecondary)
                .navigationBarDarkIcon(true)
                .init();
        if (notificationBottomTipLayout != null) {
            notificationBottomTipLayout.showTip();
        }
        loadAll();
    }

    /**
     * Inbox counts arrive later through showMessageBoxes, while conversations are read from the
     * chat client at once.
     */
    private void loadAll() {
        if (mPresenter != null) {
            mPresenter.queryMessageBoxes();
        }
        loadConversations();
    }

    /**
     * Reads the conversations of the chat client, newest first, and shows their first page.
     */
    private void loadConversations() {
        // Before injection there is no presenter to page the list, so nothing is read.
        if (mPresenter == null) {
            return;
        }
        List<EaseConversationInfo> conversations = EaseCommonUtils.sortConversations(EMClient.getInstance().chatManager().getAllConversations());
        // The sum over all conversations goes to the menu; for example, unread counts 2, 0 and 5
        // give 7.
        int unread = 0;
        for (EaseConversationInfo conversation : conversations) {
            unread += conversation.unreadMsgCount();
        }
        updateMenuNumber(CONVERSATION_CATEGORY, unread);
        // The presenter is given the whole sorted list. The empty request asks for the first page,
        // which is answered by showConversations or showNotice.
        mPresenter.setConversations(conversations);
        mPresenter.loadConversationPage("");
    }

    /**
     * Pull-to-refresh reloads both the inbox counts and the conversations.
     */
    @Override
    public void onPullRefresh(boolean refresh) {
        super.onPullRefresh(refresh);
        loadAll();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The next page is keyed by the last row's conversation id. When the list is empty, or
        // ends with the inbox row or the placeholder, there is nothing to follow, so an empty page
        // is appended and the list reports its end.
        List<UIConversationData> dataList = getDataList();
        UIConversationData last = dataList.isEmpty() ? null : dataList.get(dataList.size() - 1);
        if (mPresenter != null && last != null && last.viewType() == UIConversationData.CONVERSATION_TYPE) {
            mPresenter.loadConversationPage(last.conversationId());
        } else {
            setAdapterData(new ArrayList<>(), true, false, true);
        }
    }

    /**
     * request is the conversation id the page follows, empty for the first page, which starts
     * with the inbox row.
     */
    @Override
    public void showConversations(String request, List<EaseConversationInfo> items, boolean isLast) {
        List<UIConversationData> page = new ArrayList<>();
        for (EaseConversationInfo item : items) {
            page.add(new UIConversationData(UIConversationData.CONVERSATION_TYPE, item, ""));
        }
        // A first page replaces the list with the inbox row followed by the conversations, or by
        // the empty placeholder when there are none.
        if (TextUtils.isEmpty(request)) {
            setAdapterData(firstPage(page, "暂无消息"), false, false, isLast);
        } else {
            // Later pages are appended after the rows already shown.
            setAdapterData(page, true, false, isLast);
        }
    }

    /**
     * No further page, or a page failed with the message in notice.
     */
    @Override
    public void showNotice(String request, String notice) {
        // On the first page the notice becomes the placeholder text, with the default text when
        // notice is empty; the inbox row still shows.
        if (TextUtils.isEmpty(request)) {
            setAdapterData(firstPage(new ArrayList<>(), TextUtils.isEmpty(notice) ? "暂无消息" : notice), false, false, true);
            return;
        }
        // For a later page, an empty notice just ends the list; otherwise it is toasted first.
        if (!TextUtils.isEmpty(notice)) {
            HintUtils.showToast(getActivity(), notice);
        }
        setAdapterData(new ArrayList<>(), true, false, true);
    }

    /**
     * Row 0 is always the inbox row, which notifyInboxRow and getLayoutId depend on. Then come the
     * conversations, or one placeholder row carrying emptyMessage: zero conversations give 2 rows,
     * three give 4.
     */
    private List<UIConversationData> firstPage(List<UIConversationData> conversations, String emptyMessage) {
        List<UIConversationData> list = new ArrayList<>();
        list.add(new UIConversationData(UIConversationData.MESSAGE_TYPE, null, ""));
        if (conversations.isEmpty()) {
            list.add(new UIConversationData(UIConversationData.CONVERSATION_EMPTY_TYPE, null, emptyMessage));
        } else {
            list.addAll(conversations);
        }
        return list;
    }

    @Override
    public void showMessageBoxes(MessageBoxResponse response) {
        // Each header row takes the unread text of the box with its id. When the response has no
        // such box, the row gets an empty text, which clears an old count.
        for (int i = 0; i < messageList.size(); i++) {
            UIMessageData row = messageList.get(i);
            MessageBox box = response.findMessageBox(row.getId());
            messageList.update(row.getId(), box != null ? box.getUnReadCountText() : "");
        }
        // Each returned box reports its unread number to the home menu, using its type as the
        // category.
        for (MessageBox box : response.getMessageBoxList()) {
            updateMenuNumber(box.getType(), box.getUnreadCount());
        }
        notifyInboxRow();
    }

    /**
     * An inbox page loaded its messages, so they count as read.
     */
    @Subscriber
    public void onMessageRefreshEvent(MessageRefreshEvent event) {
        // Only the header text of that box is cleared; the home menu number is not changed here.
        messageList.update(event.getType(), "");
        notifyInboxRow();
    }

    @Subscriber
    public void onConversationEvent(ConversationEvent event) {
        // Any conversation event reloads the conversations and their unread total.
        loadConversations();
    }

    private void notifyInboxRow() {
        // Before a first page the list is empty or lacks the inbox row, so nothing is notified and
        // the header picks up messageList when first bound.
        if (!getDataList().isEmpty() && getDataList().get(0).viewType() == UIConversationData.MESSAGE_TYPE) {
            notifyItemChanged(0, 1);
        }
    }

    private void updateMenuNumber(String category, int number) {
        // When the fragment is hosted by any other activity, the number is dropped.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateMessageNumber(category, number);
        }
    }

    @OnClick(R.id.messageAllReadBtn)
    public void readAllMessageClick() {
        if (mPresenter != null) {
            mPresenter.readAllMessages();
        }
    }

    /**
     * All inbox messages were marked read on the server; the conversations are marked read too.
     */
    @Override
    public void showEmptyState() {
        // Local conversations are marked read before loadAll, so the reload sees them as read.
        IMSDK.getInstance().markAllConversationsAsRead();
        loadAll();
    }

    /**
     * Both error callbacks only show the message as a toast.
     */
    @Override
    public void showSyncError(String message) {
        HintUtils.showToast(getActivity(), message);
    }

    @Override
    public void showError(String message) {
        HintUtils.showToast(getActivity(), message);
    }

    @Override
    public void onMessageItemClick(@NonNull UIMessageData message) {
        // Opens the route stored in the tapped header box.
        ARouter.getInstance().build(message.getPageRouter()).navigation();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only conversation rows open a chat; the inbox row, the placeholder and a position with
        // no item ignore taps.
        UIConversationData item = getItem(position);
        if (item != null && item.viewType() == UIConversationData.CONVERSATION_TYPE) {
            ARouterUtils.openConversation(requireContext(), item.conversationId(), "");
        }
    }

    @Override
    public int getItemType(int position) {
        // The view type comes from the row itself: inbox, empty placeholder or conversation.
        return getItem(position).viewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == UIConversationData.MESSAGE_TYPE) {
            return R.layout.item_message_center;
        } else if (viewType == UIConversationData.CONVERSATION_EMPTY_TYPE) {
            return R.layout.item_conversation_empty;
        }
        // Any other type, conversations included, uses the conversation layout.
        return R.layout.item_conversation_center;
    }

    @Override
    public void onBindItem(@NonNull HBBaseViewHolder holder, int position) {
        UIConversationData item = getItem(position);
        // bind returns null for a view without a data-binding layout, and such a row gets no
        // variables.
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding instanceof ItemMessageCenterBinding) {
            ItemMessageCenterBinding inboxBinding = (ItemMessageCenterBinding) binding;
            // The inbox row gets the whole messageList and this fragment as its click action.
            inboxBinding.setPosition(position);
            inboxBinding.setDataList(messageList);
            inboxBinding.setAction(this);
        } else if (binding instanceof ItemConversationCenterBinding) {
            ((ItemConversationCenterBinding) binding).setConversation(item);
        } else if (binding instanceof ItemConversationEmptyBinding) {
            ((ItemConversationEmptyBinding) binding).setData(item.getMessage());
        }
        if (binding != null) {
            // Applies the variables now rather than on the next frame, so a recycled row shows no
            // old data.
            binding.executePendingBindings();
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    public Activity getActivity2() {
        return getActivity();
    }
}
