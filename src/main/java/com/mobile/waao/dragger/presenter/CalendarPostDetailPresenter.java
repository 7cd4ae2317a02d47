/*
 * Loads one sale post's detail and, for a signed-in account, marks each sale channel with a
 * locally saved calendar event id before showing the post. loadGoodsDetail fetches the post.
 * Guests see it straight away. Other accounts go through loadCalendarEvents, which reads saved
 * reminders from the Room database on an io thread and writes an event id into each channel. The
 * single disposable field tracks only that local query. It is disposed when a new load starts and
 * in onDestroy.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.database.HBRoomDatabase;
import com.mobile.waao.app.database.ScalePostReminderDao;
import com.mobile.waao.app.database.ScalePostReminderData;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.CalendarReminderUtils;
import com.mobile.waao.dragger.contract.CalendarPostDetailContract;
import com.mobile.waao.mvp.model.entity.SaleChannelItem;
import com.mobile.waao.mvp.model.entity.SalePostItem;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsItemRep;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CalendarPostDetailPresenter extends BasePresenter<CalendarPostDetailContract.Model, CalendarPostDetailContract.View> {

    /**
     * Holds the subscription from the latest loadCalendarEvents run, and stays null until the
     * first run. The network request in loadGoodsDetail is not stored here.
     */
    private Disposable disposable=null;
    @Inject
    public CalendarPostDetailPresenter(CalendarPostDetailContract.Model model, CalendarPostDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Stops a pending reminder query so its callbacks no longer run once the presenter is
        // destroyed.
        if(disposable!=null) disposable.dispose();
        super.onDestroy();
    }

    public void loadGoodsDetail(int goodsId) {
        // Cancels a reminder query still running from an earlier load, so its result cannot show
        // an older post after this one is requested.
        if(disposable!=null) disposable.dispose();
        Observable<SaleGoodsItemRep> observable=mModel.getSalePostDetail(goodsId);
        request("getGoodsDetail",observable,saleGoodsItemRep->handleGoodsDetail(goodsId,saleGoodsItemRep),
                throwable->handleGoodsError(throwable));
    }

    private void handleGoodsDetail(int goodsId,SaleGoodsItemRep rep) throws Exception {
        if(rep.isSuccess()){
            // Guests skip the local reminder lookup, so their channels keep whatever event ids the
            // reply carried.
            if(LoginAccount.isGuest()){
                mRootView.showSalePostDetail(rep.getData());
            }else{
                loadCalendarEvents(LoginAccount.getInstance().getAccount().getAccountID(),rep.getData());
            }
        }else{
            mRootView.showError(rep.getMsg());
        }
    }

    private void handleGoodsError(Throwable t) throws Exception {
        // Shows the throwable's toString text, which includes its class name, with no network
        // check.
        mRootView.showError(t.toString());
    }

    public void loadCalendarEvents(int accountId,SalePostItem salePostItem){
        // This method is public, so it disposes on its own as well, covering direct calls that do
        // not come through loadGoodsDetail.
        if(disposable!=null) disposable.dispose();
        //先检查是否已加日历事件
        Observable.create((ObservableOnSubscribe<List<ScalePostReminderData>>) emitter -> {
            // Runs on an io thread because of subscribeOn(Schedulers.io()). The result is
            // delivered back on the main thread.
            queryReminders(accountId,salePostItem,emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScalePostReminderData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets the next load or onDestroy cancel this
                        // query.
                        disposable=d;
                    }

                    @Override
                    public void onNext(List<ScalePostReminderData> reminderList) {
                        showReminders(reminderList);
                    }

                    // queryReminders already wrote the channel event ids into salePostItem on the
                    // io thread, so showing the item reflects them.
                    public void showReminders(List<ScalePostReminderData> reminderList ) {
                        //更新显示
                        mRootView.showSalePostDetail(salePostItem);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed database read still shows the post. Channels not updated before
                        // the failure keep their earlier event id.
                        mRootView.showSalePostDetail(salePostItem);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills local_calendar_event_id for the post's channels, then emits the full reminder list
     * once and completes. A null or empty channel list is skipped, but the reminders are still
     * emitted.
     */
    private void queryReminders(int accountId,SalePostItem salePostItem, ObservableEmitter<List<ScalePostReminderData>> emitter) throws Exception {
        //从本地数据库加载已设的提醒
        List<ScalePostReminderData> reminders= HBRoomDatabase.getOrCreateDatabase().getScalePostReminderDao().getRemindersByAccount(accountId);
        //更新channel的eventId
        if(salePostItem.getChannelList()!=null&&salePostItem.getChannelList().size()>0){
            for(SaleChannelItem channelItem:salePostItem.getChannelList()){
                 // The id is assigned unconditionally, so a channel with no matching reminder gets
                 // an empty string instead of keeping an older id.
                 String eventId=findCalendarEventId(salePostItem,channelItem,reminders);
                 channelItem.local_calendar_event_id= eventId;
            }
        }
        emitter.onNext(reminders);
        emitter.onComplete();
    }

    /**
     * Returns the event id of the first reminder whose sale channel id equals the channel's id,
     * but only if CalendarReminderUtils.hasReminder accepts this post and channel. In every other
     * case it returns an empty string. Example: with reminders for channels 7 and 9 and a channel
     * whose id is 9, the result is the id saved for channel 9, or an empty string if hasReminder
     * is false.
     */
    private String findCalendarEventId(SalePostItem salePostItem,SaleChannelItem channelItem,List<ScalePostReminderData> reminders) {
        for(ScalePostReminderData data: reminders){
            // Only the first reminder with a matching channel id is used. Later duplicates for the
            // same channel are never reached.
            if(channelItem.id==data.getSaleChannelId()) {
               boolean hasReminder= CalendarReminderUtils.hasReminder(salePostItem,channelItem);
               if(hasReminder){
                   return data.getEventId();
               }else{
                   return "";
               }
            }
        }
        return "";
    }

}
