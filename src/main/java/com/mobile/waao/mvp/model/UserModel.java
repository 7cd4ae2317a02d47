/*
 * Fetches a page of users and routes it through an RxCache provider before unwrapping it.
 * getUserList builds the request, getUserListImpl hands it to UserCache.loadUsers with a per-index
 * key, and extractData pulls the list out of each Reply.
 */
package com.mobile.waao.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.UserContract;
import com.mobile.waao.mvp.model.api.cache.UserCache;
import com.mobile.waao.mvp.model.api.service.UserApi;
import com.mobile.waao.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.f;

import java.util.List;

import logging.log.Logger;

public class UserModel extends BaseModel implements UserContract.Model {

    public UserModel(i repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Loads a page of ten users from the API and passes it through the user cache.
     */
    @Override
    public Observable<List<User>> getUserList(int lastIndex, boolean pullToRefresh) {
    // getUsers runs as soon as getUserList is called. Observable.just emits that request
    // Observable once, and flatMap subscribes to the cache-wrapped stream built from it; for
    // example, lastIndex 20 calls getUsers(20, 10).
    return Observable.just(mRepositoryManager.a(UserApi.class)
                              .getUsers(lastIndex, 10))
                     .flatMap(source -> getUserListImpl(lastIndex, pullToRefresh, source));
    }

    /**
     * Wraps the network source with the user cache, keyed by the last index.
     */
    private ObservableSource<List<User>> getUserListImpl(int lastIndex, boolean update, Observable<List<User>> source)
    {
        // DynamicKey(lastIndex) stores each index under its own key, so the pages for 0 and 10 are
        // cached apart. The refresh flag goes unchanged into the f constructor.
        return mRepositoryManager.b(UserCache.class)
                              .loadUsers(source, new DynamicKey(lastIndex), new f(update))
                              .map(UserModel::extractData);
    }

    /**
     * Returns only the payload and drops the source information that the Reply also carries.
     */
    private static List<User> extractData(Reply<List<User>> listReply) throws Exception
    {
        return listReply.getData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause()
    {
        Logger.debug("Release Resource");
    }

}
