package com.jess.arms.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. onCreate builds the screen's component (which injects mPresenter),
 * onCreateView takes initView's view and binds ButterKnife views, onActivityCreated calls initData,
 * and onLazyLoad runs the first time the fragment is shown to the user.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    /**
     * Log tag: the simple name of the fragment's class.
     */
    protected final String TAG = getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    /**
     * Main-thread handler for work posted from other threads (bus events, for example).
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Unbinder unbinder;
    private boolean lazyLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Builds the screen's Dagger component and injects this fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @NonNull
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Data handed to the fragment by its host.
     */
    public void setData(@Nullable Object data) {
    }

    /**
     * The page id of the hosting BaseActivity (see BaseActivity#getPageUniqueId), or "" without one.
     */
    public String getPageUniqueId() {
        return getActivity() instanceof BaseActivity ? ((BaseActivity<?>) getActivity()).getPageUniqueId() : "";
    }

    /**
     * The views that extend this fragment hide their loading state here unless they override it.
     */
    public void hideLoading() {
    }

    /**
     * Whether this fragment receives the app's bus events (@Subscriber methods) while it exists.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs once, the first time the fragment is resumed while visible to the user.
     */
    protected void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchLazyLoad();
    }

    private void dispatchLazyLoad() {
        if (!lazyLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
