/*
 * Gathers many unrelated features on one screen: confirm dialogs, an EventBus post, a bottom
 * sheet, a deliberate crash, image and video picking, a device identifier lookup, location, a
 * notification, JSON conversion, a Kotlin data object and path-based navigation. initView names
 * the layout, setupActivityComponent injects through Dagger, and initData prepares the swipe
 * refresh, a ten-tab pager, a banner, a local web page and a JavaScript bridge. Every button click
 * lands in onClicked, which dispatches on the view id. onPause, onResume and onDestroy keep the
 * banner loop and the refresh timer in step with the activity.
 */
package com.mobile.waao.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.mobile.waao.R;
import com.mobile.waao.app.constant.Constants;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.app.localData.HeroData;
import com.mobile.waao.app.utils.LocationUtils;
import com.mobile.waao.app.utils.MsaidHelper;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.di.component.activity.DaggerTestActComponent;
import com.mobile.waao.mvp.contract.TestActContract;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.presenter.activity.TestActPresenter;
import com.mobile.waao.mvp.ui.adapter.MyBannerAdapter;
import com.mobile.waao.mvp.ui.fragment.FragmentFragment;
import com.mobile.waao.mvp.ui.widget.dialog.ConfirmDialog;
import com.mobile.waao.mvp.ui.widget.imagePick.style.RedBookPresenter;
import com.mobile.waao.mvp.ui.widget.imagePick.style.WeChatPresenter;
import com.mobile.waao.mvp.ui.widget.tabLayout.DachshundTabLayout;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSheetPopup;
import com.tencent.bugly.crashreport.CrashReport;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class TestActActivity extends BaseActivity<TestActPresenter> implements TestActContract.TestActView {

    public static int maxCount=100;
    /**
     * These fields are assigned by ButterKnife from the inflated layout; initData and its setup
     * methods dereference several of them without null checks, so binding must be complete before
     * initData runs.
     */
    @BindView(R.id.btnGetMSAID)
    Button btnGetMSAID;
    @BindView(R.id.btnSelectOnePic)
    Button btnSelectOnePic;
    @BindView(R.id.btnSelect9Pic)
    Button btnSelectNinePic;
    @BindView(R.id.btnSelectOneVideo)
    Button btnSelectOneVideo;
    @BindView(R.id.btnTestEventBus)
    Button btnTestEventBus;
    @BindView(R.id.btnTestBottomSheet)
    Button btnTestBottomSheet;
    @BindView(R.id.btnTestBuglyCrash)
    Button btnTestBuglyCrash;
    @BindView(R.id.btnShowLocation)
    Button btnShowLocation;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnNotification)
    Button btnNotification;
    @BindView(R.id.btnDialog0)
    Button btnDialog0;
    @BindView(R.id.btnDialog1)
    Button btnDialog1;
    @BindView(R.id.bridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.btnObjectToJson)
    Button btnObjectToJson;
    @BindView(R.id.btnJsonToObject)
    Button btnJsonToObject;
    @BindView(R.id.circleImg)
    CircleImageView circleImageView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    DachshundTabLayout tabLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btnReadKotlinData)
    Button btnReadKotlinData;

    /**
     * Holds the ten page fragments built in setupViewPager; the pager adapter receives this same
     * list.
     */
    List<Fragment> fragments;
    /**
     * Replaced with a new popup on each showBottomSheet call, so it only refers to the most recent
     * one.
     */
    private BottomSheetPopup popup;

    /**
     * Launch helper that starts this activity with the boolean extra isInitToolbar set to true; no
     * other data is passed.
     */
    public static void start2(Context context){
      Intent intent = new Intent(context,TestActActivity.class);
      intent.putExtra("isInitToolbar",true);
      context.startActivity(intent);
    }

    /**
     * Last location read by showLocation; stays null until a fix is obtained, and a later null
     * read overwrites an earlier fix.
     */
    private Location location = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id rather than a view.
        return R.layout.activity_activity_test_act;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the shared AppComponent plus this activity as the view,
        // then inject fills this activity's injected fields.
        DaggerTestActComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setTitle takes a string resource id here, not text.
        setTitle(R.string.STRID_activity_test);
        circleImageView.setImageResource(R.drawable.small);
        setupSwipeRefresh();
        setupViewPager();
        setupBanner();
        loadTestPage();
        initBridge();
    }

    public void initBridge() {
        // A page loaded in bridgeWebView that calls submitFromWeb gets back a fixed reply string
        // through function; the data it sends is only logged, never parsed.
        bridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                a.a.a_2.a(TAG, "handler = submitFromWeb, data from web = " + data);
                function.onCallBack("submitFromWeb exe, response data from Java");
            }
        });
        // Sends an Account serialized to JSON by Gson to the page's functionInJs handler and logs
        // whatever string the page returns; Gson builds the JSON from Account's fields, so
        // renaming those fields changes what the page receives.
        bridgeWebView.callHandler("functionInJs", new Gson().toJson(new Account(0, "accountName", "sessionKey",true)), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                a.a.a_2.a(TAG, data);
            }
        });
    }

    public void loadTestPage() {
        // Loads a page bundled in the app's assets into the plain webView, not into bridgeWebView,
        // so the bridge handlers registered above belong to a different view.
        webView.loadUrl("file:///android_asset/schame-test.html");
    }

    public void setupSwipeRefresh() {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        // The spinner cycles through these three colors while refreshing.
        swipeRefreshLayout.setColorSchemeResources(R.color.waao, R.color.red, R.color.blue);
        // The pull triggers no loading; the timer alone ends the refresh.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            startRefreshTimer();
        });
    }

    /**
     * Holds the running interval subscription; set in onSubscribe and disposed on the next pull or
     * in onDestroy.
     */
    private Disposable timerDisposable;

    private void startRefreshTimer() {
        // Disposing the previous subscription first keeps a single interval alive; without it each
        // pull would leave another interval ticking.
        if (timerDisposable != null) timerDisposable.dispose();
        // The first tick comes 3 s after the pull and hides the spinner. Later ticks repeat
        // setRefreshing(false) every 3 s until the next pull or onDestroy disposes this subscription.
        Observable.interval(3L, TimeUnit.SECONDS)//0,1,2
                .subscribeOn(Schedulers.newThread())//在新线程中计时
                .observeOn(AndroidSchedulers.mainThread())//主线程中更新ui
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured here because subscribe(Observer) returns void, so onSubscribe
                        // is the only place the Disposable is exposed.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The null check keeps a tick that arrives after this field is cleared
                        // from throwing.
                        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setupViewPager() {
        fragments = new ArrayList<>();
        // Ten pages, each fragment created with its index 0 to 9.
        for (int i = 0; i < 10; i++) {
            FragmentFragment pl_fragment = FragmentFragment.newInstance(i);
            fragments.add(pl_fragment);
        }
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        // ViewPager retains this many pages on each side of the current one, so with ten pages any
        // limit of 9 or more keeps all ten fragments alive instead of recreating them on swipe.
        viewPager.setOffscreenPageLimit(10);
        tabLayout.setupWithViewPager(viewPager, false);

        for (int i = 0; i < 10; i++) {
            // The loop assumes exactly ten tabs, one per fragment; changing the fragment count
            // without this bound would ask getTabAt for a tab that does not exist.
            tabLayout.getTabAt(i).setText("TAB" + i);
        }
        // Opens on the first tab, TAB0.
        viewPager.setCurrentItem(0);
        // setOnPageChangeListener replaces any listener previously set rather than adding one; all
        // three callbacks here are empty.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setupBanner() {
        // Six integer items, 0 to 5, one per banner page; how each is drawn is up to
        // MyBannerAdapter.
        ArrayList<Integer> datas=new ArrayList<>();
        for(int i=0;i<6;i++){
            datas.add(i);
        }
        bannerAdapter = new MyBannerAdapter(getActivity(), datas);
        // The calls are chained, ending in start as soon as the adapter and indicator are in
        // place.
        banner.setAdapter(bannerAdapter)
                .setIndicator(new RoundLinesIndicator(this))
                .start();
        banner.setUserInputEnabled(true);
        banner.setPageTransformer(new ZoomOutPageTransformer(0.9f, 0.9f));
    }

    /**
     * Set in setupBanner; banner below is bound like the fields at the top even though it is
     * declared further down.
     */
    MyBannerAdapter bannerAdapter;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Gives anonymous listeners a way to reach this activity, since this inside them refers to the
     * listener object.
     */
    public Activity getActivity() {
        return this;
    }


    public void showWarningDialog() {

        // A new dialog per call; it is final so both button listeners can dismiss the same
        // instance.
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // Cancel and confirm buttons each show a toast and then dismiss the dialog themselves.
        dialog.setup(R.string.STRID_tip_warning_title, "内容提示内容提示，提示内容请关注，", R.string.STRID_cancel, R.string.STRID_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show(getActivity(), "用户取消了");
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show(getActivity(), "用户确认了");
                dialog.dismiss();
            }
        }, true);
        // Shown through the fragment manager with a null tag.
        dialog.show(getSupportFragmentManager(), null);
    }


    /**
     * ButterKnife routes clicks on these fifteen ids to onClicked; btnARouterPublish is a click
     * target only and has no bound field.
     */
    @OnClick({R.id.btnDialog0,
            R.id.btnDialog1,
            R.id.btnTestEventBus,
            R.id.btnTestBottomSheet,
            R.id.btnTestBuglyCrash,
            R.id.btnSelectOnePic,
            R.id.btnSelectOneVideo,
            R.id.btnSelect9Pic,
            R.id.btnGetMSAID,
            R.id.btnNotification,
            R.id.btnShowLocation,
            R.id.btnObjectToJson,
            R.id.btnJsonToObject,
            R.id.btnReadKotlinData,
            R.id.btnARouterPublish,
    })
    public void onClicked(View view) {
        // Each case maps one id to one action; an id not listed here falls through with no effect.
        switch (view.getId()) {
            case R.id.btnDialog0:
                showWarningDialog();
                break;
            case R.id.btnDialog1:
                showConfirmDialog();
                break;
            case R.id.btnTestEventBus:
                // Posts an EventMessage with code 0, delivered to any subscriber registered on the
                // default bus.
                EventBus.getDefault().post(new EventMessage(0,"EVENT_BUS_MSG_0"));
                break;
            case R.id.btnTestBottomSheet:
                showBottomSheet();
                break;
            case R.id.btnTestBuglyCrash:
                // Throws a Java exception on purpose so that Bugly records a crash; the app goes
                // down.
                CrashReport.testJavaCrash();
                break;
            case R.id.btnSelectOnePic:
                pickOnePic();
                break;
            case R.id.btnSelect9Pic:
                pickNinePic();
                break;
            case R.id.btnSelectOneVideo:
                pickOneVideo();
                break;
            case R.id.btnGetMSAID:
                fetchMsaid();
                break;
            case R.id.btnShowLocation:
                requestLocation();
                break;
            case R.id.btnNotification:
                showNotification();
                break;
            case R.id.btnJsonToObject:
                Gson gson = new Gson();
                // Gson fills the Account fields whose names match the keys accountID, accountName
                // and accountSex; keys without a matching field are skipped rather than failing.
                String accountJsonString = "{\"accountID\":\"ACCOUN_ID_001\",\"accountName\":\"ACCOUNT_NAME_Demo\",\"accountSex\":0}";
                Account account = gson.fromJson(accountJsonString,Account.class);
                // Logs the account's toString; the empty array supplies no format arguments.
                a.a.a_2.a("ACCOUNT:"+account.toString(), new Object[0]);

                break;
            case R.id.btnObjectToJson:

                Account account2 = new Account(0,"ACCOUNT_NAME_Demo","sessionKey",true);
                // The JSON comes from Account's own toGson rather than from a Gson instance here.
                String json = account2.toGson();
                a.a.a_2.a("ACCOUNT:"+json, new Object[0]);

                break;
            case R.id.btnReadKotlinData:
                // Concatenating with an empty string turns the value of getPrice(1) into text for
                // the toast.
                showMessage(""+ HeroData.INSTANCE.getPrice(1));
                break;
            case R.id.btnARouterPublish:
                // Navigates by the path string, not a class, so the target is resolved by ARouter
                // at runtime.
                ARouter.getInstance().build("/com/publish").navigation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner and the refresh interval are both released here; the interval would otherwise
        // keep ticking after the activity is gone.
        if (banner != null) banner. destroy();
        if (timerDisposable != null) timerDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play stops while the activity is not in the foreground.
        if (banner != null) banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            // Stopping first means start always begins from a stopped banner, including on the
            // first resume right after setupBanner already started it.
            banner.stop();
            banner.start();
        }
    }

    public void showConfirmDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // Single-button variant: only confirm, which toasts and dismisses.
        dialog.setup(R.string.STRID_tip_warning_title, "内容提示内容提示，提示内容请关注.", R.string.STRID_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show(getActivity(), "用户确认了");
                dialog.dismiss();
            }
        }, true);
        dialog.show(getSupportFragmentManager(), null);
    }

    public void showNotification() {
        // 使用兼容版本
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.icon_logo)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle("Test Notification Title")
                        .setContentText("Test Notification Content!")
                        .setStyle(new NotificationCompat.BigTextStyle().bigText("Much longer text that cannot fit one line..."))
                        .setAutoCancel(true);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent2 = new Intent(this, DemoActivity.class);

        Intent resultIntent = new Intent(this, HomeActivity.class);
        // Flags on HomeActivity's intent, the first of the two in the stack built below.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // getActivities launches the array in order, so a tap starts HomeActivity in a cleared
        // task with DemoActivity on top, and Back from DemoActivity lands on HomeActivity; request
        // code 0 with FLAG_UPDATE_CURRENT updates an existing matching PendingIntent instead of
        // making a new one.
        PendingIntent resultPendingIntent = PendingIntent.getActivities(this, 0, new Intent[]{resultIntent,resultIntent2}, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        // A fixed id, so each tap replaces the previous notification instead of stacking a new
        // one.
        int mNotificationId = 111;
        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds the notification and issues it.
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
    }

    public void showBottomSheet() {
        // Built from Constants.BOTTOM_SHEET_DATA; the selection callback is empty, so picking an
        // item has no effect here.
        popup = new BottomSheetPopup(getActivity(), new BottomSheetPopup.OnSelectListener() {
            @Override
            public void onSelect(int selected) {
            }
        }, Constants.BOTTOM_SHEET_DATA, 0);
        new XPopup.Builder(getActivity())
                .a(Boolean.valueOf(false))
                .asCustom(popup)
                .f();
    }

    public void pickOnePic() {
        // pickOnePic, pickNinePic and pickOneVideo share this builder chain and differ only in the
        // presenter, the first int (1, 9, 1), the MimeType set (all, images, video), the boolean
        // passed to i (false, false, true), the two long values (1200000 and 60000 twice, then
        // 60000 and 3000) and the final launching call, which is b here and a in the other two.
        // Each listener only logs the count of returned items.
        ImagePicker.b(new RedBookPresenter())//设置图片加载、界面默认配置设置
                .a(1)
                .c(4)
                .b(MimeType.ofAll())
                .a(new MimeType[]{MimeType.GIF})
                .c(true)
                .h(true)
                .g(true)
                .f(true)
                .e(true)
                .a(false)
                .i(false)
                .j(false)
                .b(0)
                .a(1200000L)
                .b(60000L)
                .b((ArrayList) null)
                .a((ArrayList) null)
                .b(TestActActivity.this ,
                        new OnImagePickCompleteListener() {
                            // items.size() is read without a null check, so the listener assumes
                            // the picker always hands back a list.
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                //返回选择的图片集合
                                a.a.a_2.a("APPLOG:onImagePickComplete:"+items.size(), new Object[0]);
                            }
                        }
                );
    }

    public void pickNinePic() {

        // Same chain as pickOnePic with WeChatPresenter, 9 in place of 1 and images only.
        ImagePicker.b(new WeChatPresenter())//设置图片加载、界面默认配置设置
                .a(9)
                .c(4)
                .b(MimeType.ofImage())
                .a(new MimeType[]{MimeType.GIF})
                .c(true)
                .h(true)
                .g(true)
                .f(true)
                .e(true)
                .a(false)
                .i(false)
                .j(false)
                .b(0)
                .a(1200000L)
                .b(60000L)
                .b((ArrayList) null)
                .a((ArrayList) null)
                .a(TestActActivity.this ,
                        new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                //返回选择的图片集合
                                a.a.a_2.a("APPLOG:onImagePickComplete:"+items.size(), new Object[0]);
                            }
                        }
                );
    }

    public void pickOneVideo() {

        // Same chain as pickOnePic but limited to video, with i(true) and the long values 60000
        // and 3000.
        ImagePicker.b(new RedBookPresenter())//设置图片加载、界面默认配置设置
                .a(1)
                .c(4)
                .b(MimeType.ofVideo())
                .a(new MimeType[]{MimeType.GIF})
                .c(true)
                .h(true)
                .g(true)
                .f(true)
                .e(true)
                .a(false)
                .i(true)
                .j(false)
                .b(0)
                .a(60000L)
                .b(3000L)
                .b((ArrayList) null)
                .a((ArrayList) null)
                .a(TestActActivity.this ,
                        new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                //返回选择的图片集合
                                a.a.a_2.a("APPLOG:onImagePickComplete:"+items.size(), new Object[0]);
                            }
                        }
                );
    }

    public void fetchMsaid(){
        // The callback hands the id to setText through runOnUiThread, so the button is updated on
        // the main thread whichever thread delivers the result; on the main thread already, the
        // runnable runs at once.
        MsaidHelper msaid = new MsaidHelper(new MsaidHelper.Callback() {
            @Override
            public void onMsaid(String msaid) {
                a.a.a_2.a("MSAID:"+msaid, new Object[0]);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnGetMSAID.setText(msaid);
                    }
                });
            }
        });
        // InitSdk receives the helper as its third argument, and the helper's callback above is
        // what reports the id.
        MdidSdkHelper.InitSdk(getApplicationContext(), true, msaid);
    }


    public void requestLocation() {
        // Asks for the location group and fine location together; only onGranted does anything, so
        // a denial leaves the screen unchanged.
        PermissionUtils
                .permission(Manifest.permission_group.LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        LocationUtils locationUtils = LocationUtils.getInstance(getActivity());
                        // showLocation runs only when isLocationAvailable returns true; otherwise
                        // the grant ends silently.
                        boolean result = locationUtils.isLocationAvailable();
                        if (result) {
                            showLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {

                    }
                })
                .request();
    }


    public void showLocation() {
        // Three outcomes: no fix logs and stops; a fix with an empty or null address only logs; a
        // fix with a non-empty address logs it and shows it as a toast.
        location = LocationUtils.getInstance(getActivity()).getLocation();
        if (location != null) {
            // Logged as longitude first, then latitude.
            a.a.a_2.a("SAMPLEAPP:location= " + location.getLongitude() + " : " + location.getLatitude(), new Object[0]);
            String showGPS = LocationUtils.getInstance(getActivity()).getAddress(location);
            if (!TextUtils.isEmpty(showGPS)) {
                a.a.a_2.a("SAMPLEAPP:showGPS" + showGPS, new Object[0]);
                ToastUtils.show(getActivity(),showGPS);
            } else {
                a.a.a_2.a("SAMPLEAPP:not showGPS", new Object[0]);
            }
        } else {
            a.a.a_2.a("SAMPLEAPP:not showGPS", new Object[0]);
        }
    }
}
