package com.jess.arms.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.OnToolbarClickListener;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's activities, each an IView. onCreate builds the screen's component (which
 * injects mPresenter), sets the content (initView's layout through bindContentView, else
 * initLayout), binds ButterKnife views and the title bar, then calls initData. onDestroy hands the
 * presenter its onDestroy.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    /**
     * Log tag: the simple name of the activity's class.
     */
    protected final String TAG = getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    /**
     * The title bar (the HBToolbar with id toolbar) when the content has one. Its left button calls
     * goBack(), its right button onToolbarRightButtonClick(), and setTitle shows on it.
     */
    @Nullable
    protected HBToolbar mToolbar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            bindContentView(layoutResID);
        } else {
            initLayout();
        }
        unbinder = ButterKnife.bind(this);
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof HBToolbar) {
            mToolbar = (HBToolbar) toolbar;
            mToolbar.setOnToolbarClickListener(new OnToolbarClickListener() {
                @Override
                public void onLeftClick() {
                    goBack();
                }

                @Override
                public void onRightClick() {
                    onToolbarRightButtonClick();
                }
            });
        }
        initData(savedInstanceState);
    }

    /**
     * Builds the screen's Dagger component and injects this activity.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * The layout of the screen, or 0 when initLayout() sets the content itself.
     */
    @LayoutRes
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Sets the content from initView's layout.
     */
    public void bindContentView(@LayoutRes int layoutResID) {
        setContentView(layoutResID);
    }

    /**
     * Sets the content when initView gives no layout (a view binding, for example).
     */
    public void initLayout() {
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether this activity receives the app's bus events (@Subscriber methods) while it exists.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * The title bar's left button.
     */
    public void goBack() {
        onBackPressed();
    }

    /**
     * The title bar's right button.
     */
    public void onToolbarRightButtonClick() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Names this screen instance; PageRefreshEvents carry it, and the fragments of this activity
     * give the same id.
     */
    public String getPageUniqueId() {
        return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
