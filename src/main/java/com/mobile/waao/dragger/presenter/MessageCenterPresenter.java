/*
 * Drives the message center screen: it asks the model for message box summaries, six paged message
 * lists, single deletes and a mark-all call, and routes each reply or error to its own view
 * methods. Every list callback posts a MessageRefreshEvent when its request string was null or
 * empty. Conversation paging slices a list supplied through setConversations into pages of twenty.
 * When EaseCommonUtils yields user ids for a slice, their profiles are fetched first and pushed
 * into IMSDKStartup's user cache before the page is shown. A ConnectException gets a localized
 * message, and other errors get fetchErrorMessage.
 */
package com.mobile.waao.dragger.presenter;

import android.text.TextUtils;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.EventBusManager;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.MessageRefreshEvent;
import com.mobile.waao.app.startup.IMSDKStartup;
import com.mobile.waao.dragger.contract.MessageCenterContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.response.AccountProfileList;
import com.mobile.waao.mvp.model.entity.response.AccountProfileListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.MessageBoxDataRep;
import com.mobile.waao.mvp.model.entity.response.MessageDataRep;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MessageCenterPresenter extends com.jess.arms.mvp.BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fallback text for any error that is not a ConnectException, used by every error handler in
     * this class.
     */
    private static final String fetchErrorMessage = "消息获取失败";

    public void queryMessageBoxes() {

        request("queryMessageBoxes", mModel.getMessageBoxes(), this::onMessageBoxes, this::onMessageBoxError);
    }

    private void onMessageBoxes(MessageBoxDataRep rep) throws Exception {
        // The success flag alone is not enough: a null data payload is treated as a failure and
        // reported with the server message.
        if (rep.isSuccess() && rep.getData() != null) {
            mRootView.showMessageBoxes(rep.getData());
        } else {
            mRootView.showError(rep.getMsg());
        }
    }

    private void onMessageBoxError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        // Only a ConnectException gets the localized text, read through the view's activity; any
        // other throwable, such as a timeout or a parse error, gets fetchErrorMessage.
        if (throwable instanceof ConnectException) {
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(connectErrorMsg);
        } else {
            mRootView.showError(fetchErrorMessage);
        }
    }

    public void queryLikeMessages(String request, int lastId){

        // The request string is captured so the callback can tell a first load (null or empty)
        // from a later page; lastId goes to the model unchanged.
        request("queryLikeMessages", mModel.getMessages(request, lastId), (MessageDataRep rep) -> this.onLikeMessages(request, rep), (Throwable throwable) -> this.onLikeMessagesError(throwable));
    }

    private void onLikeMessages(String request, MessageDataRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData() != null){
            // Only a load with a null or empty request posts the refresh event, so loading further
            // pages does not trigger it.
            if(TextUtils.isEmpty(request))
                EventBusManager.getInstance().post(new MessageRefreshEvent("like"));
            mRootView.showMessages(rep.getData());
        }else{
            mRootView.showFailure(rep.getMsg());
        }
    }

    private void onLikeMessagesError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showFailure(connectErrorMsg);
        }else{
            mRootView.showFailure(fetchErrorMessage);
        }
    }

    public void queryCommentMessages(String request, int lastId){

        // Requests the model's getPraiseMessages and reports through showPraiseMessages, with
        // failures going to showLoadFailure; the flow is otherwise the same as queryLikeMessages.
        request("queryCommentMessages", mModel.getPraiseMessages(request, lastId), (MessageDataRep rep) -> this.onCommentMessages(request, rep), (Throwable throwable) -> this.onCommentMessagesError(throwable));
    }

    private void onCommentMessages(String request, MessageDataRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData() != null){
            if(TextUtils.isEmpty(request))
                EventBusManager.getInstance().post(new MessageRefreshEvent("comment"));
            mRootView.showPraiseMessages(rep.getData());
        }else{
            mRootView.showLoadFailure(rep.getMsg());
        }
    }

    private void onCommentMessagesError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showLoadFailure(connectErrorMsg);
        }else{
            mRootView.showLoadFailure(fetchErrorMessage);
        }
    }

    public void querySystemMessages(String request, int lastId){

        // Requests the model's getCommentMessages, tags the first-load event "audit", and reports
        // through showCommentMessages, with failures going to showDeleteResult.
        request("querySystemMessages", mModel.getCommentMessages(request, lastId), (MessageDataRep rep) -> this.onSystemMessages(request, rep), (Throwable throwable) -> this.onSystemMessagesError(throwable));
    }

    private void onSystemMessages(String request, MessageDataRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData() != null){
            if(TextUtils.isEmpty(request))
                EventBusManager.getInstance().post(new MessageRefreshEvent("audit"));
            mRootView.showCommentMessages(rep.getData());
        }else{
            mRootView.showDeleteResult(rep.getMsg());
        }
    }

    private void onSystemMessagesError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showDeleteResult(connectErrorMsg);
        }else{
            mRootView.showDeleteResult(fetchErrorMessage);
        }
    }

    public void queryAuditMessages(String request, int lastId){

        // Requests getFollowMessages, tags the first-load event "system", and reports through
        // showFollowMessages, with failures going to showClearResult.
        request("queryAuditMessages", mModel.getFollowMessages(request, lastId), (MessageDataRep rep) -> this.onAuditMessages(request, rep), (Throwable throwable) -> this.onAuditMessagesError(throwable));
    }

    private void onAuditMessages(String request, MessageDataRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData() != null){
            if(TextUtils.isEmpty(request))
                EventBusManager.getInstance().post(new MessageRefreshEvent("system"));
            mRootView.showFollowMessages(rep.getData());
        }else{
            mRootView.showClearResult(rep.getMsg());
        }
    }

    private void onAuditMessagesError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showClearResult(connectErrorMsg);
        }else{
            mRootView.showClearResult(fetchErrorMessage);
        }
    }

    public void queryFollowMessages(String request, int lastId){

        // Requests getSystemMessages, tags the first-load event "follow", and reports through
        // showSystemMessages, with failures going to showAccountError.
        request("queryFollowMessages", mModel.getSystemMessages(request, lastId), (MessageDataRep rep) -> this.onFollowMessages(request, rep), (Throwable throwable) -> this.onFollowMessagesError(throwable));
    }

    private void onFollowMessages(String request, MessageDataRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData() != null){
            if(TextUtils.isEmpty(request))
                EventBusManager.getInstance().post(new MessageRefreshEvent("follow"));
            mRootView.showSystemMessages(rep.getData());
        }else{
            mRootView.showAccountError(rep.getMsg());
        }
    }

    private void onFollowMessagesError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showAccountError(connectErrorMsg);
        }else{
            mRootView.showAccountError(fetchErrorMessage);
        }
    }

    public void queryAtMessages(String request, int lastId){

        // Requests getNotifyMessages, tags the first-load event "at_user", and reports through
        // showNotifyMessages, with failures going to showSyncResult.
        request("queryAtMessages", mModel.getNotifyMessages(request, lastId), (MessageDataRep rep) -> this.onAtMessages(request, rep), (Throwable throwable) -> this.onAtMessagesError(throwable));
    }

    private void onAtMessages(String request, MessageDataRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData() != null){
            if(TextUtils.isEmpty(request))
                EventBusManager.getInstance().post(new MessageRefreshEvent("at_user"));
            mRootView.showNotifyMessages(rep.getData());
        }else{
            mRootView.showSyncResult(rep.getMsg());
        }
    }

    private void onAtMessagesError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSyncResult(connectErrorMsg);
        }else{
            mRootView.showSyncResult(fetchErrorMessage);
        }
    }

    /**
     * Conversations per page, with the last page holding whatever remains: for example, 45
     * conversations give pages of 20, 20 and 5.
     */
    private final int pageSize = 20;

    /**
     * Replaced wholesale by setConversations; page positions index into whichever list is held
     * here, including at the moment a profile reply arrives.
     */
    private List<EaseConversationInfo> conversations = new ArrayList<>();

    public void setConversations(List<EaseConversationInfo> conversations) {
        this.conversations = conversations;
    }

    /**
     * Linear scan that returns the first index whose conversationId matches, or -1;
     * TextUtils.equals also counts two nulls as equal.
     */
    private int indexOfConversation(String conversationId){
        for (int i=0;i<conversations.size();i++){
            if(TextUtils.equals(conversationId, conversations.get(i).conversationId())){
                return i;
            }
        }
        return -1;
    }

    // loads the page of conversations following the given conversation id, fetching user profiles first when needed
    public void loadConversationPage(String request) {
        int firstPosition;
        // A null or empty request starts at the first conversation; otherwise the page begins just
        // after the conversation with that id.
        if(TextUtils.isEmpty(request))
            firstPosition = 0;
        else{
            int idx = indexOfConversation(request);
            // An unknown id, or the id of the final conversation, means there is nothing further
            // to load, so the view gets an empty notice and no request is made.
            if(idx==-1){
                mRootView.showNotice(request, "");
                return;
            }
            if(idx==conversations.size()-1){
                mRootView.showNotice(request, "");
                return;
            }
            firstPosition = idx + 1;
        }
        // Example with 45 conversations and a request at index 39: firstPosition is 40, and 40 +
        // 20 > 45, so pageCount is 5, lastPosition 44 and isLast true. With an empty request the
        // page runs from 0 to 19 and isLast is false.
        int pageCount = pageSize;
        if(firstPosition + pageSize > conversations.size())
            pageCount = conversations.size() - firstPosition;
        final int lastPosition = firstPosition+pageCount-1;
        // With an empty list and no request, pageCount is 0, lastPosition is -1 and isLast is
        // true.
        final boolean isLast = lastPosition == conversations.size()-1;

        if(firstPosition<0||lastPosition>=conversations.size()){
            mRootView.showNotice(request, "");
            return;
        }
        // Positions are inclusive at both ends, hence lastPosition + 1 when the slice is cut with
        // subList.
        List<String> ids = EaseCommonUtils.getRequestUserIds(conversations, firstPosition, lastPosition);
        // Profiles are fetched only when there are ids to ask for; otherwise the page is shown at
        // once.
        if(ids.size()>0) {
            RequestJsonBody body = new RequestJsonBody();
            body.putStringList("user_ids", ids);
            // Positions and isLast are captured now and applied to conversations when the reply
            // arrives, so the list should not be replaced while this request is pending.
            request("queryPageConversationList", mModel.getAccountProfileList(body.buildBody()),
                    (AccountProfileListRep rep) -> this.onConversationProfiles(request, firstPosition, lastPosition, isLast, rep),
                    (Throwable throwable) -> this.onConversationProfilesError(request, throwable));
        }else{
            // subList returns a view backed by conversations, not a copy.
            mRootView.showConversations(request, conversations.subList(firstPosition, lastPosition+1), isLast);
        }
    }

    private void onConversationProfiles(String request, int firstPosition, int lastPosition, boolean isLast, AccountProfileListRep rep) throws Exception {
        if(rep.isSuccess() && rep.getData()!=null){
            AccountProfileList accountProfileList = rep.getData();
            // Every returned profile goes into the IM user cache before the page is handed to the
            // view.
            Collection<? extends AccountProfile> collection = accountProfileList.getUsers().values();
            for (AccountProfile item : collection) {
                IMSDKStartup.Companion.updateCachedUser(item);
            }
            mRootView.showConversations(request, conversations.subList(firstPosition, lastPosition+1), isLast);
        }else{
            // A failed reply reaches the view through showNotice with the server message, keyed by
            // the same request id.
            mRootView.showNotice(request, rep.getMsg());
        }
    }

    private void onConversationProfilesError(String request, Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showNotice(request, connectErrorMsg);
        }else{
            mRootView.showNotice(request, fetchErrorMessage);
        }
    }

    public void deleteMessage(String request){

        // The id is captured so that a successful reply can pass it back to the view through
        // showReadResult.
        request("deleteMessage", mModel.deleteMessage(request), response -> this.onDeleteMessage(request, response), (Throwable throwable) -> this.onDeleteMessageError(throwable));
    }

    private void onDeleteMessage(String request, BaseResponse rep) throws Exception {
        // As in the other callbacks, a null data payload counts as failure even when the success
        // flag is set.
        if(rep.isSuccess() && rep.getData() != null){
            mRootView.showReadResult(request);
        }else{
            mRootView.showUnreadError(rep.getMsg());
        }
    }

    private void onDeleteMessageError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String connectErrorMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showUnreadError(connectErrorMsg);
        }else{
            mRootView.showUnreadError(fetchErrorMessage);
        }
    }

    public void readAllMessages() {

        // false is passed as the loading flag to the base request, and both outcomes go through
        // the listener below.
        executeRequest("readAllMessages", mModel.clearMessages(), false, new RequestListener() {
            @Override
            public void onSuccess(BaseResponse response) {
                mRootView.showEmptyState();
            }
            @Override
            public void onFailure(String errorMessage) {
                mRootView.showSyncError(errorMessage);
            }
        });
    }

    /**
     * Adapts a RequestListener to the base class's request callbacks, so a caller handles one
     * success method and one failure method.
     */
    private void executeRequest(String methodName, Observable<BaseResponse> observable, boolean isShowLoading, RequestListener requestListener){
        request(methodName, observable, r-> onRequestSuccess(requestListener, r), e-> onRequestError(requestListener, e), isShowLoading);
    }

    /**
     * Callback pair for executeRequest: onSuccess gets a response whose success flag is set and
     * whose data is non-null, and onFailure gets the text to show.
     */
    private interface RequestListener{

        public void onSuccess(BaseResponse r);
        public void onFailure(String error);
    }

    private static void onRequestSuccess(RequestListener requestListener, BaseResponse response) throws Exception {
        if (response.isSuccess() && response.getData() != null) {
            requestListener.onSuccess(response);
        } else {
            requestListener.onFailure(response.getMsg());
        }
    }
    /**
     * Static, so the localized connection message comes from the App instance rather than from the
     * view's activity.
     */
    private static void onRequestError(RequestListener requestListener, Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:",throwable.getMessage());
        if (throwable instanceof ConnectException) {
            String connectErrorMsg = App.getInstance().getString(R.string.STRID_connect_exception);
            requestListener.onFailure(connectErrorMsg);
        } else {
            requestListener.onFailure(fetchErrorMessage);
        }
    }
}
