/*
 * Declares a contract whose Model fetches daily level data for an account id. The View shows a
 * LevelDaily, or an empty level state through a separate callback.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.level.LevelDaily;
import com.mobile.waao.mvp.model.entity.response.LevelDailyRep;

import io.reactivex.Observable;

public interface MyLevelContract {

    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        Activity getActivity();

        void showLevelDaily(LevelDaily levelDaily);

        void showEmptyLevel();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<LevelDailyRep> getLevelDaily(int accountId);
    }
}
