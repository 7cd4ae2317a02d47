// Stand-in for EaseIMKit (not served here in a form that runs): the chat screen for the one-to-one conversation named
// by the "conversationId" argument. A subclass hooks into its setup (initView, initListener, initData) and hears the
// layout's events through the OnChatLayoutListener methods. The stand-in has no extend menu, typing notices or
// translation, so onChatExtendMenuItemClick, selectPicFromLocal, selectVideoFromLocal, onOtherTyping and
// translateMessageFail are hooks nothing here calls.
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.ExamineMessageInterceptor;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

import java.util.List;

public class EaseChatFragment extends Fragment implements OnChatLayoutListener {
    protected Activity mContext;
    protected EaseChatLayout chatLayout;
    protected String conversationId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = requireActivity();
        conversationId = getArguments() == null ? null : getArguments().getString("conversationId");
        initView();
        initListener();
        initData();
    }

    protected void initView() {
    }

    protected void initListener() {
        chatLayout.setOnChatLayoutListener(this);
    }

    protected void initData() {
        chatLayout.init(conversationId);
    }

    public void setMessageInterceptor(ExamineMessageInterceptor interceptor) {
        chatLayout.setMessageInterceptor(interceptor);
    }

    /** Puts the message in the conversation and the list without sending it. */
    public void insertMessage(EMMessage message) {
        chatLayout.insertMessage(message);
    }

    public void updateMessage(EMMessage message) {
        chatLayout.updateMessage(message);
    }

    public void sendMessage(EMMessage message) {
        chatLayout.sendMessage(message);
    }

    public void resendMessage(EMMessage message) {
        chatLayout.resendMessage(message);
    }

    /** The messages the list shows, oldest first. */
    public List<EMMessage> getAdapterEMMessageList() {
        return chatLayout.getChatMessageListLayout().getMessages();
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    protected void selectPicFromLocal() {
    }

    protected void selectVideoFromLocal() {
    }

    public void onOtherTyping(String action) {
    }

    public void translateMessageFail(EMMessage message, int errorCode, String errorMsg) {
    }
}
