/*
 * Adapts the base chat screen for one-to-one chats. Outgoing text and images are held back until a
 * moderation check passes. A shared post or product passed in as arguments is sent once the
 * conversation is ready, and taps on images or share cards open viewers or detail pages. Text goes
 * from onExamineMessage to the presenter's filter, while picked images go through an upload whose
 * callbacks set the remote URL and request an audit. Both paths end in examineMessageSuccess or
 * examineMessageError, which find the message by id in the shared pendingExamineMessage map.
 */
package com.mobile.waao.mvp.ui.fragment.conversation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.adapter.message.EMAImageMessageBody;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.ExamineMessageInterceptor;
import com.hyphenate.easeui.model.CustomShareScalePost;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.interfaces.IConversationPrepareListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseGsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.widget.dialog.DialogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.launcher.IntentLargeDataCache;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.startup.IMSDKStartup;
import com.mobile.waao.app.upload.HBUploadCallBack;
import com.mobile.waao.app.upload.HBUploadClientImpl;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.FileUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.dragger.presenter.ExamineMessageCallback;
import com.mobile.waao.dragger.presenter.RequestCallBack;
import com.mobile.waao.dragger.presenter.UserInfoPresenter;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.ImageUploadToken;
import com.mobile.waao.mvp.ui.activity.HBWebImageViewer;
import com.mobile.waao.mvp.ui.activity.WebImageInfo;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;
import com.mobile.waao.mvp.ui.activity.share.SharePost;
import com.mobile.waao.mvp.ui.activity.share.ShareScalePost;
import com.umeng.analytics.MobclickAgent;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ConversationFragment extends EaseChatFragment implements
    ExamineMessageInterceptor, IConversationPrepareListener,
    OnRecallMessageResultListener, HBUploadCallBack,
    ExamineMessageCallback, RequestCallBack<AccountProfile>, OnImagePickCompleteListener {

  /**
   * Holds the latest delete-confirmation dialog; both recall callbacks dismiss it if it is still
   * showing.
   */
  private Dialog dialog;

  /**
   * This fragment is passed as both callback arguments, so profile results come back through
   * onSuccess/onFailure and moderation results through examineMessageSuccess/examineMessageError.
   */
  private UserInfoPresenter userInfoPresenter;

  /**
   * 待审核消息数组
   */
  private HashMap<String, EMMessage> pendingExamineMessage = new HashMap<>();

  /**
   * The injection copies the share type, the cache key and the report reason from the arguments
   * into fields before the chat is set up. onIConversationPrepared reads those fields later.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ARouter.getInstance().inject(this);
  }

  @Override
  public void initView() {
    super.initView();
    chatLayout.setTargetLanguageCode("zh-Hans");
  }

  @Override
  public void initListener() {
    super.initListener();
    chatLayout.setOnRecallMessageResultListener(this);
  }

  @Override
  public void initData() {
    chatLayout.setIConversationPrepareListener(this);
    super.initData();
    // From here on, outgoing messages go through the two onExamineMessage methods below.
    setMessageInterceptor(this);
    //清除当前会话通知
    EaseIM.getInstance().cancelNotification(conversationId);

    // Must be built before queryOtherAccountProfile at the end of this method, which uses it.
    userInfoPresenter = new UserInfoPresenter((LifecycleRegistry) getLifecycle(), this, this);
    // 拉取上次本地暂存的未发送消息。
    chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(getUnSendMsg());

    //关闭输入监听
    chatLayout.turnOnTypingMonitor(false);

    // 通知消息变化
    LiveDataBus.get().with("message_change")
        .postValue(new EaseEvent("message_change",
            EaseEvent.TYPE.MESSAGE));

    // Only a true value scrolls to the latest message; null and false are ignored.
    LiveDataBus.get().with("message_call_save", Boolean.class)
        .observe(getViewLifecycleOwner(), aBoolean -> {
          if (aBoolean == null) {
            return;
          }
          if (aBoolean) {
            chatLayout.getChatMessageListLayout().refreshToLatest();
        }
    });
    // conversation_delete and conversation_read reload the whole list, while message_change
    // scrolls to the latest message. All three observers ignore null events and events that are
    // not message changes, and they stop with the view lifecycle.
    LiveDataBus.get().with("conversation_delete", EaseEvent.class)
        .observe(getViewLifecycleOwner(), change -> {
          if (change == null) {
            return;
          }
          if (change.isMessageChange()) {
            chatLayout.getChatMessageListLayout().refreshMessages();
          }
        });

    LiveDataBus.get().with("message_change", EaseEvent.class)
        .observe(getViewLifecycleOwner(), change -> {
          if (change == null) {
            return;
          }
          if (change.isMessageChange()) {
            chatLayout.getChatMessageListLayout().refreshToLatest();
          }
        });

    LiveDataBus.get().with("conversation_read", EaseEvent.class)
        .observe(getViewLifecycleOwner(), change -> {
          if (change == null) {
            return;
          }
          if (change.isMessageChange()) {
            chatLayout.getChatMessageListLayout().refreshMessages();
          }
        });

    queryOtherAccountProfile();
  }

  private void queryOtherAccountProfile() {
    // getOtherAccountId returns conversationId, so an empty conversation id skips the profile
    // request.
    String otherAccountId = getOtherAccountId();
    if (!TextUtils.isEmpty(otherAccountId)) {
      userInfoPresenter.loadAccountProfile(otherAccountId);
    }
  }

  /**
   * Treats the conversation id as the peer's account id. When the user provider knows that id, it
   * also refreshes the title before returning.
   */
  private String getOtherAccountId() {
    EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
    if (userProvider != null) {
      EaseUser user = userProvider.getUser(conversationId);
      if (user != null) {
        updateTitle();
      }
    }
    return conversationId;
  }

  private void updateTitle() {
    // 设置标题
    EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
    if (userProvider != null) {
      EaseUser user = userProvider.getUser(conversationId);
      // The title is set only when the host is ConversationActivity; requireActivity() throws if
      // the fragment is not attached.
      if (user != null && requireActivity() instanceof ConversationActivity) {
        requireActivity().setTitle(user.getNickname());
      }
    }
  }

  @Override
  public void onUserAvatarClick(String username) {
    // A tap on one's own avatar does nothing. The logged-in account id is turned into a string so
    // it can be compared with the username.
    if (TextUtils.equals(username, LoginAccount.getInstance().account.getAccountID() + "")) {
      return;
    }
    ARouterUtils.openUserHomepage(getContext(), username);
  }

  @Override
  public boolean onBubbleClick(EMMessage message) {
    EMMessage.Type messageType = message.getType();

    //点击图片打开图片查看器
    if (messageType == EMMessage.Type.IMAGE) {
      // Prefers the remote URL and falls back to the local path. If both are empty nothing opens,
      // but the tap is still consumed.
      String imageMessageUrl = getImageMessageUrl(message);
      if (!TextUtils.isEmpty(imageMessageUrl)) {
        List<String> adapterImageUrls = getAdapterImageUrls();
        // Example: the adapter holds three image URLs and the tapped one is the second, so index
        // is 1 and the viewer opens all three at that image. If the URL is absent (-1), only the
        // tapped image is shown. With duplicate URLs, the first match wins.
        int index = adapterImageUrls.indexOf(imageMessageUrl);
        if (index == -1) {
          HBWebImageViewer.showWebImage(requireActivity(), new WebImageInfo(imageMessageUrl,""));
        } else {
          ArrayList<WebImageInfo> infoList = new ArrayList<>();
          for (String url : adapterImageUrls) {
            infoList.add(new WebImageInfo(url,""));
          }
          HBWebImageViewer.showWebImages(requireActivity(),infoList, index);
        }
      }
      return true;
    }

    //自定义消息卡片点击
    if (messageType == EMMessage.Type.CUSTOM) {
      // Each event keeps its JSON under a fixed key: post for share_post and product for
      // share_product, as built by createCustomMessage. Custom messages with other events are
      // still consumed.
      EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();

      if (TextUtils.equals(body.event(), "share_post")) {
        if (body.getParams().containsKey("post")) {
          String postJson = body.getParams().get("post");
          if (!TextUtils.isEmpty(postJson)) {
            SharePost post = EaseGsonUtils.fromJson(postJson, SharePost.class);
            onPostClick(post);
          }
        }
      }

      if (TextUtils.equals(body.event(), "share_product")) {
        if (body.getParams().containsKey("product")) {
          String scalePostJson = body.getParams().get("product");
          if (!TextUtils.isEmpty(scalePostJson)) {
            CustomShareScalePost post = EaseGsonUtils.fromJson(scalePostJson, CustomShareScalePost.class);
            onScalePostClick(post);
          }
        }
      }
      return true;
    }
    return false;
  }

  private void onPostClick(SharePost post) {
    if (null == post) {
      return;
    }
    ARouterUtils.openPostDetailById(requireActivity(),post.getPostId(),post.getPostType());
  }

  private void onScalePostClick(CustomShareScalePost post) {
    if (null == post) {
      return;
    }
    // Product cards open the sale-goods detail page, passing the card's post id as the goods id.
    ARouter.getInstance().build("/calendar/post/detail")
        .withInt("intent_param_sale_goods_id",post.getPostId())
        .navigation();
  }

  /**
   * Collects the URL of each image message in adapter order and skips any with neither a remote
   * nor a local URL; onBubbleClick uses this list as the gallery.
   */
  private List<String> getAdapterImageUrls() {
    List<String> list = new ArrayList<>();
    List<EMMessage> emMessageList = getAdapterEMMessageList();
    for (EMMessage m : emMessageList) {
      String imageUrl = getImageMessageUrl(m);
      if (!TextUtils.isEmpty(imageUrl)) {
        list.add(imageUrl);
      }
    }
    return list;
  }

  private boolean isImageMessage(EMMessage message) {
    EMMessage.Type type = message.getType();
    return type == EMMessage.Type.IMAGE;
  }

  /**
   * Non-image messages give an empty string, which callers treat as "no image".
   */
  private String getImageMessageUrl(EMMessage message) {
    if (isImageMessage(message)) {
      EMImageMessageBody body = (EMImageMessageBody) message.getBody();
      String imageUrl = body.getRemoteUrl();
      if (TextUtils.isEmpty(imageUrl)) {
        imageUrl = body.getLocalUrl();
      }
      return imageUrl;
    }
    return "";
  }

  @Override
  public void onUserAvatarLongClick(String username) {

  }

  @Override
  public boolean onBubbleLongClick(View v, EMMessage message) {
    return false;
  }

  @Override
  public void onChatExtendMenuItemClick(View view, int itemId) {
    super.onChatExtendMenuItemClick(view, itemId);
  }

  @Override
  protected void selectVideoFromLocal() {

  }

  @Override
  public void onChatError(int code, String errorMsg) {
    // Errors are only reported to analytics; nothing is shown to the user.
    MobclickAgent.reportError(App.getInstance(), "onChatError(" + code + "," + errorMsg + ")");
  }

  @Override
  public void onFailure(String message) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void onOtherTyping(String action) {
    // At typing start the title becomes a hint, and at typing end updateTitle restores the peer's
    // nickname. Other actions are ignored.
    if (TextUtils.equals(action, "TypingBegin")) {
      if (requireActivity() instanceof ConversationActivity) {
        ((ConversationActivity) requireActivity()).setTitle(R.string.alert_during_typing);
      }
    } else if (TextUtils.equals(action, "TypingEnd")) {
        updateTitle();
    }
  }

  @Override
  public void translateMessageFail(EMMessage message, int errorCode, String errorMsg) {

  }

  @Override
  public void onStop() {
    super.onStop();
    // 保存本次未发送消息。
    if (mContext != null && mContext.isFinishing()) {
      // Getting input content.
      if (chatLayout.getChatInputMenu() != null) {
        saveUnSendMsg(chatLayout.getInputContent());

        LiveDataBus.get().with("message_not_send").postValue(true);
      }
    }
  }

  private String getUnSendMsg() {
    return "";
  }

  private void saveUnSendMsg(String unSendMsg) {

  }

  @Override
  public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
    long currentTime = System.currentTimeMillis();
    // Age is measured in milliseconds from the message time, and 120000 ms is two minutes.
    // Example: a message sent 150 s ago gives 150000 > 120000, so recall is hidden, while exactly
    // 120000 still allows it.
    long timeDifference = currentTime - message.getMsgTime();
    // 超过两分钟的消息不可撤回
    if (timeDifference > 120000L) {
      helper.findItemVisible(R.id.action_chat_recall, false);
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
    // Only delete is handled here, through a confirmation dialog; every other item returns false.
    if (item.getItemId() == R.id.action_chat_delete) {
      showDeleteDialog(message);
      return true;
    }
    return false;
  }

  @Override
  public void recallSuccess(EMMessage message) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void recallFail(int code, String errorMsg) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void onSuccess(AccountProfile data) {
    // updateCachedUser reports whether the name or avatar changed. The message list is redrawn only
    // in that case, while the title is always refreshed.
    boolean usernameChanged = IMSDKStartup.Companion.updateCachedUser(data);

    //刷新标题
    updateTitle();

    if (usernameChanged) {
      chatLayout.getChatMessageListLayout().refreshMessages();
    }
  }

  private void showDeleteDialog(EMMessage message) {
    dialog = DialogUtils.showDialog(requireActivity(),
        "确认删除？", "删除", "取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Any button other than the negative one deletes the message.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
              return;
            }
            chatLayout.deleteMessage(message);
          }
        });
  }

  /**
   * 拦截待发送的文本并提交审核。
   *
   * @param message 发送的消息。
   */
  @Override
  public boolean onExamineMessage(String message) {
    // This is null when there is no peer id; the method then returns false and queues nothing.
    EMMessage emMessage = createTextMessage(message);
    if (emMessage != null) {
      String msgId = emMessage.getMsgId();
      // The message is stored by id before the filter request so the result can find it. It is
      // then inserted into the list without being sent, and sending waits for
      // examineMessageSuccess.
      pendingExamineMessage.put(msgId, emMessage);
      userInfoPresenter.filterChatMessage(msgId,conversationId,message);
      insertMessage(emMessage);
      return true;
    }
    return false;
  }

  /**
   * 根据消息的审核状态决定是否重新提交审核。
   *
   * @param message 发送的消息。
   */
  @Override
  public boolean onExamineMessage(EMMessage message) {
    // An empty verify attribute returns false and "success" returns true, with no further work in
    // either case. Any other state (pending, repending, failure, error, upload_error) is submitted
    // again.
    String atr = message.getStringAttribute("verify", "");
    if (TextUtils.isEmpty(atr)) {
      return false;
    }
    if (TextUtils.equals(atr, "success")) {
      return true;
    }

    String msgId = message.getMsgId();
    EMMessage.Type type = message.getType();
    if (type == EMMessage.Type.TXT) {
      pendingExamineMessage.put(msgId, message);
      EMTextMessageBody body = (EMTextMessageBody) message.getBody();
      String text = body.getMessage();

      // Marked repending and in progress so the list shows it as sending again. Because the state
      // is no longer pending, examineMessageSuccess later resends it instead of sending it fresh.
      message.setAttribute("verify", "repending");
      message.setStatus(EMMessage.Status.INPROGRESS);
      updateMessage(message);

      userInfoPresenter.filterChatMessage(msgId, conversationId, text);
    } else if (type == EMMessage.Type.IMAGE) {
      pendingExamineMessage.put(msgId, message);

      EMImageMessageBody body = (EMImageMessageBody) message.getBody();
      // Images are re-examined by uploading the local file again. The audit request is made in
      // onUploadSucceed once the remote URL is known.
      String filePath = body.getLocalUrl();

      message.setAttribute("verify", "repending");
      message.setStatus(EMMessage.Status.INPROGRESS);
      updateMessage(message);

      uploadImage(filePath);
    }
    // Other message types with an unresolved verify state also return true, without being
    // submitted again.
    return true;
  }

  /**
   * 消息被阻断时进行提示。
   *
   * @param message 提示信息。
   */
  @Override
  public void onExamineMessageToast(String message) {
    HintUtils.showToast(requireActivity(), message);
  }

  @Override
  protected void selectPicFromLocal() {
    // The picked images arrive in onImagePickComplete.
    PublishUtils.pickImagesWithListener(requireActivity(),this);
  }

  private EMMessage createImageMessage(String displayName,String path, int width, int height) {
    // Returns null when there is no peer id, and the picked image is then skipped.
    String otherAccountId = getOtherAccountId();
    if (TextUtils.isEmpty(otherAccountId)) {
      return null;
    }

    // 创建图片Body。
    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
    EMAImageMessageBody imageBody = new EMAImageMessageBody(path,
        path);

    //生成新的文件名
    String newName =
        System.currentTimeMillis() + "_" + UUID.randomUUID().toString() + "." + FileUtils.getFileExtension(
            displayName);
    imageBody.setDisplayName(newName);
    imageBody.setSize(width, height);
    message.addBody(new EMImageMessageBody(imageBody));

    // With pending set, examineMessageSuccess sends the message normally. The local path set above
    // is what the upload callbacks match on.
    message.setAttribute("verify", "pending");
    message.setTo(otherAccountId);
    return message;
  }

  private EMMessage createTextMessage(String text) {
    String otherAccountId = getOtherAccountId();
    if (TextUtils.isEmpty(otherAccountId)) {
      return null;
    }

    // 创建文本Body。
    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
    EMTextMessageBody Body = new EMTextMessageBody(text);
    message.addBody(Body);

    // With pending set, a passing check sends this message rather than resending it.
    message.setAttribute("verify", "pending");
    message.setTo(otherAccountId);
    return message;
  }


  //custom
  String largeCacheExtra;
  /**
   * -1 matches no case in onIConversationPrepared, so nothing is shared unless the argument is
   * supplied; 1 shares a post and 2 shares a product.
   */
  int shareTypeExtra = -1;
  String reportReason = "";
  /**
   * Set on the first onIConversationPrepared call so the share is sent at most once per fragment
   * instance.
   */
  private boolean hasUserShareDataExtra = false;

  /**
   * Builds a share card addressed to the peer, with the JSON under the given key plus a fixed
   * version parameter. Unlike text and image messages, it gets no verify attribute.
   */
  private EMMessage createCustomMessage(String event, String key, String value) {
    LogUtils.debugInfo("EMClient", " 发送分享内容 : " + value);

    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
    EMCustomMessageBody body = new EMCustomMessageBody(event);
    Map<String, String> params = new HashMap<>();
    params.put(key, value);
    params.put("version", "1.0.1");
    body.setParams(params);
    message.setTo(getOtherAccountId());
    message.addBody(body);
    return message;
  }

  //Examine
  @Override
  public void examineMessageSuccess(String msgId, boolean success) {
    LogUtils.debugInfo("EMClient", msgId + " examineMessageSuccess " + success);
    // Results for ids not in the map, such as messages already sent, are ignored.
    if (pendingExamineMessage.containsKey(msgId)) {
      EMMessage message = pendingExamineMessage.get(msgId);
      if (null == message) {
        return;
      }
      if (success) {
        String atr = message.getStringAttribute("verify", "");
        // Empty or pending means the first send, so sendMessage is used. Any other state means the
        // message was shown as failed or repending, so resendMessage is used. Every passing path
        // removes the entry from the map.
        if (TextUtils.isEmpty(atr)) {//不存在就直接发送
          message.setAttribute("verify", "success");
          updateMessageBeforeSend(message);
          sendMessage(message);
          pendingExamineMessage.remove(msgId);
        } else if (TextUtils.equals(atr, "pending")) {//消息正在审核中，直接发送
          message.setAttribute("verify", "success");
          updateMessageBeforeSend(message);
          sendMessage(message);
          pendingExamineMessage.remove(msgId);
        } else {//消息之前审核失败，又被修改成通过。这种情况必须重新发送
          message.setAttribute("verify", "success");
          updateMessageBeforeSend(message);
          resendMessage(message);
          pendingExamineMessage.remove(msgId);
        }
      } else {//消息被阻断了
        // A blocked message stays in the map with verify set to failure, so
        // onExamineMessage(EMMessage) submits it again on retry.
        message.setAttribute("verify", "failure");
        //不修改页面
      }
    }
  }

  /**
   * Clears the local path of an image before sending, so only the remote URL from onUploadSucceed
   * stays on the body. After this, upload callbacks no longer match the message.
   */
  private void updateMessageBeforeSend(EMMessage message) {
    EMMessage.Type type = message.getType();
    if (type == EMMessage.Type.IMAGE) {//图片类型需要将localUrl置空
      EMImageMessageBody body = (EMImageMessageBody) message.getBody();
      body.setLocalUrl("");
    }
  }

  @Override
  public void examineMessageError(String msgId) {
    LogUtils.debugInfo("EMClient", msgId + " examineMessageError");
    if (pendingExamineMessage.containsKey(msgId)) {
      EMMessage message = pendingExamineMessage.get(msgId);
      if (null == message) {
        return;
      }
      // Unlike a block, an error marks the message FAIL and redraws it. It stays in the map so it
      // can be submitted again.
      message.setAttribute("verify", "error");
      message.setStatus(EMMessage.Status.FAIL);
      updateMessage(message);
    }
  }


  @Override
  public void onImagePickComplete(ArrayList<ImageItem> items) {
    chatLayout.getChatInputMenu().hideExtendContainer();

    for (ImageItem item : items) {
      // Each picked image becomes its own pending message with its own upload.
      EMMessage emMessage = createImageMessage(item.displayName, item.getPath(), item.width,
          item.height);
      if (emMessage != null) {
        String msgId = emMessage.getMsgId();
        pendingExamineMessage.put(msgId, emMessage);
        insertMessage(emMessage);

        String filePath = item.path;
        uploadImage(filePath);
      }
    }
  }

  @Override
  public void onUploadSucceed(ImageUploadToken token, String filePath) {
    LogUtils.debugInfo("EMClient", filePath + " onUploadSucceed");

    //重新配置message
    for (EMMessage msg : pendingExamineMessage.values()) {
      if (msg.getType() == EMMessage.Type.IMAGE) {
        EMImageMessageBody body = (EMImageMessageBody) msg.getBody();
        if (TextUtils.equals(filePath, body.getLocalUrl())) {
          String url = token.tokenImageUrl;

          body.setRemoteUrl(url);
          // The thumbnail reuses the uploaded URL with an image-processing query appended.
          body.setThumbnailUrl(url + "?x-oss-process=image/resize,l_1280/format,webp");

          // The audit result comes back to examineMessageSuccess or examineMessageError under this
          // message id.
          userInfoPresenter.auditChatImage(msg.getMsgId(), token.tokenImageID, url);
        }
      }
    }
  }

  @Override
  public void onUploadError(int errorCode, String errorMessage, String filePath) {
    LogUtils.debugInfo("EMClient", filePath + " onUploadFailure");

    for (EMMessage msg : pendingExamineMessage.values()) {
      if (msg.getType() == EMMessage.Type.IMAGE) {
        EMImageMessageBody body = (EMImageMessageBody) msg.getBody();
        String localUrl = body.getLocalUrl();
        if (TextUtils.equals(filePath, localUrl)) {
          // Marked upload_error and failed, so a retry goes through onExamineMessage(EMMessage)
          // and uploads the file again.
          msg.setAttribute("verify", "upload_error");
          msg.setStatus(EMMessage.Status.FAIL);
          updateMessage(msg);
        }
      }
    }
  }

  @Override
  public void onUploadProgress(long current, long total, String filePath) {
    LogUtils.debugInfo("EMClient", filePath + " onUploadProgress ");

    for (EMMessage msg : pendingExamineMessage.values()) {
      if (msg.getType() == EMMessage.Type.IMAGE) {
        EMImageMessageBody body = (EMImageMessageBody) msg.getBody();
        String localUrl = body.getLocalUrl();
        if (TextUtils.equals(filePath, localUrl)) {
          // A total of zero is skipped to avoid dividing by zero. Example: 300 of 1000 bytes gives
          // 30. A finished upload would give 100 but is capped at 95, so the upload alone never
          // shows as complete.
          if (total > 0L) {
            int progress = (int) (current / (1.0f * total) * 100);
            if (progress > 95) {
              progress = 95;
            }
            LogUtils.debugInfo("EMClient", filePath + " onUploadProgress " + progress);
            msg.setProgress(progress);
            updateMessage(msg);
          }
        }
      }
    }
  }

  //上传图片，然后由回调 ： 进度 + 成功/失败
  private void uploadImage(String filePath) {
    // Creates a new client for each file, bound to this fragment's lifecycle and reporting to the
    // onUpload methods above.
    HBUploadClientImpl client = new HBUploadClientImpl(this,
        getLifecycle());
    client.uploadImage(filePath, "default");
  }

  @Override
  public void onIConversationPrepared() {
    if (hasUserShareDataExtra) {
      return;
    }
    hasUserShareDataExtra = true;
    EMMessage customMessage = null;
    EMMessage textMessage = null;
    // Both cases read the object cached under largeCacheExtra and send it as JSON. A non-empty
    // reportReason adds a text message, which is sent after the card.
    switch (shareTypeExtra) {
      case 1:
        SharePost post = (SharePost) IntentLargeDataCache.INSTANCE.get(largeCacheExtra);
        customMessage = createCustomMessage("share_post", "post",
            GsonUtils.toJson(post));
        if (!TextUtils.isEmpty(reportReason)) {
          textMessage = createTextMessage(reportReason);
        }
        break;
      case 2:
        ShareScalePost scalePost = (ShareScalePost) IntentLargeDataCache.INSTANCE.get(
            largeCacheExtra);
        customMessage = createCustomMessage("share_product", "product", GsonUtils.toJson(scalePost));
        if (!TextUtils.isEmpty(reportReason)) {
          textMessage = createTextMessage(reportReason);
        }
        break;
      default:
        break;
    }
    if (null != customMessage) {
      sendMessage(customMessage);
    }
    if (null != textMessage) {
      sendMessage(textMessage);
    }
  }
}
