/*
 * Forwards comment and reply requests to CommonService, one Retrofit call per method, with every
 * argument passed through unchanged. createReply, loadRepliesByUser, loadPostReplies,
 * deletePostReply and restorePostReply take a post id. createReplyThread, loadRepliesPageByUser,
 * loadRepliesPage and removeReply take a goods id with the same argument shapes as their post
 * counterparts. No state is held, and callers build each RequestBody themselves.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.PostReplayContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PostReplayModel extends BaseModel implements PostReplayContract.Model {
    @Inject
    public PostReplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body is sent as given; its content type and fields come from the caller.
     */
    @Override
    public Observable<CreatePostCommentDataRep> createReply(int postId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createPostComment(postId, body);
    }

    @Override
    public Observable<CreatePostCommentDataRep> createReplyThread(int goodsId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createGoodsComment(goodsId, body);
    }

    /**
     * sorting and page are not checked or defaulted here, so any value, including zero or negative
     * pages, reaches getPostComments.
     */
    @Override
    public Observable<PostReplayDataRep> loadRepliesByUser(int postId, String sorting, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostComments(postId, sorting, page);
    }

    @Override
    public Observable<PostReplayDataRep> loadRepliesPageByUser(int goodsId, String sorting, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsComments(goodsId, sorting, page);
    }

    /**
     * Same as loadRepliesByUser plus a userId, all forwarded to getPostReplies.
     */
    @Override
    public Observable<PostReplayDataRep> loadPostReplies(int postId, int userId, String sorting, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostReplies(postId, userId, sorting, page);
    }

    @Override
    public Observable<PostReplayDataRep> loadRepliesPage(int goodsId, int userId, String sorting, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsReplies(goodsId, userId, sorting, page);
    }

    /**
     * BaseResponse<Void> means the response carries no typed data payload, only what BaseResponse
     * itself holds.
     */
    @Override
    public Observable<BaseResponse<Void>> deletePostReply(int postId, int replyId, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletePostReply(postId, replyId, userId);
    }

    @Override
    public Observable<BaseResponse<Void>> removeReply(int goodsId, int replyId, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteGoodsReply(goodsId, replyId, userId);
    }

    @Override
    public Observable<BaseResponse<Void>> restorePostReply(int postId, int replyId, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteAdminComment(postId, replyId, userId);
    }
}
