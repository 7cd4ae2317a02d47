/*
 * Pairs a View that shows avatar frames, a profile with a separate avatar URL and frame id, and
 * success or failure messages with a Model of two Observables. One Observable fetches the frame
 * list. The other posts a caller-built request body and yields an AccountProfileRep. Model calls
 * return response types, while View callbacks take entity types.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountAvatarFrameResponse;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.response.AccountAvatarFrameResp;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface AccountAvatarFrameContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {

        Activity getActivity();

        void showAvatarFrames(AccountAvatarFrameResponse response);

        void showProfile(AccountProfile profile, String avatarUrl, int frameId);

        void showSuccess(String message);

        void showFailure(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<AccountAvatarFrameResp> getAvatarFrameList();

        Observable<AccountProfileRep> uploadAvatarFrame(RequestBody body);
    }

}
