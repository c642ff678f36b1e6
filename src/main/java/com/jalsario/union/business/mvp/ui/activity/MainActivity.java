/*
 * Hosts the main screen, which is a ViewPager filled by MainAdapter and driven by a bottom
 * navigation bar, and it watches the NIM SDK online status for as long as the activity lives.
 * Dagger injects the AppManager in setupActivityComponent. initData registers the status observer
 * before it builds the pages, and onDestroy unregisters the same observer instance. When a status
 * code means the SDK will not log in again by itself, the user is logged out and sent to the
 * sign-in screen with a reason message, and the other activities are then closed.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.AppUpdateDialog;
import com.jalsario.union.business.app.utils.LogoutHelper;
import com.jalsario.union.business.di.component.DaggerMainComponent;
import com.jalsario.union.business.di.module.MainModule;
import com.jalsario.union.business.mvp.contract.MainContract;
import com.jalsario.union.business.mvp.presenter.MainPresenter;
import com.jalsario.union.business.mvp.ui.adapter.MainAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Injected in setupActivityComponent and used only after navigation to sign-in, to close the
     * other activities, so it must be set before any status callback arrives.
     */
    AppManager appManager;

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.navigation)
    BottomNavigationViewEx mNavigationView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with MainModule bound to this view and injects appManager; it
        // has to run before anything reads that field.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Kept in a field so the very same instance is passed when registering and unregistering; a
     * fresh lambda on each call would leave the first one registered with the SDK.
     */
    Observer<StatusCode> statusObserver = code -> {
        onStatusChanged(code);
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        observeOnlineStatus(true);

        mPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // Uses the page count as the offscreen limit, so every page stays alive and switching tabs
        // does not rebuild its fragment; with 4 pages the limit is 4, more than the 3 neighbours
        // any page can have.
        mPager.setOffscreenPageLimit(mPager.getAdapter().getCount());
        mNavigationView.enableAnimation(false);
        mNavigationView.setIconSize(22.0F, 22.0F);
        mNavigationView.setTextSize(9.0F);
        // Links the navigation items to the pager, so a tab tap changes the page and a swipe
        // changes the selected tab.
        mNavigationView.setupWithViewPager(mPager);

        AppUpdateDialog.checkUpdate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing false with the same observer instance removes it, so the SDK stops calling into
        // this destroyed activity.
        observeOnlineStatus(false);
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(false) only sends the task to the background when this activity is the
        // task root; otherwise it returns false and the normal back handling finishes the
        // activity.
        if (!moveTaskToBack(false)) {
            super.onBackPressed();
        }
    }

    /**
     * 观察在线状态
     */
    public void observeOnlineStatus(boolean register) {
        // Passing true adds statusObserver to the SDK's online status callbacks and false removes
        // it, so calls must come in matching pairs.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
    }

    private void onStatusChanged(StatusCode code) {
        // Only codes for which the SDK will not log in again by itself lead to logout; codes such
        // as NET_BROKEN or LOGINING leave the screen as it is.
        if (code.wontAutoLogin()) {
            showLoginFailure(code);
        } else {
            if (code == StatusCode.NET_BROKEN || code == StatusCode.UNLOGIN || code == StatusCode.CONNECTING) {
            } else if (code == StatusCode.LOGINING) {
            }
        }
    }

    /**
     * Logs out locally first, then picks a message: PWD_ERROR, KICKOUT and FORBIDDEN each get
     * their own string, and any other code gets the generic one.
     */
    private void showLoginFailure(StatusCode code) {
        LogoutHelper.logout();
        String message;
        if (code == StatusCode.PWD_ERROR) {
            message = getResources().getString(R.string.login_failed);
        } else if (code == StatusCode.KICKOUT) {
            message = getResources().getString(R.string.login_failed4);
        } else if (code == StatusCode.FORBIDDEN) {
            message = getResources().getString(R.string.login_failed3);
        } else {
            message = getResources().getString(R.string.login_failed2);
        }

        // 请求登录
        ARouter.getInstance()
                .build("/sign/sign_in")
                .withString("DATA", message)
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // Runs once the sign-in screen has opened; killAll closes every activity
                        // except those of the destination class, including this one, and waiting
                        // for arrival means the sign-in screen exists before the rest are closed.
                        appManager.killAll(new Class[]{postcard.getDestination()});
                    }
                });
    }
}
