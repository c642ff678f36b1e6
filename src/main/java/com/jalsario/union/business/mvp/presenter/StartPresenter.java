/*
 * Decides where the launch screen goes. launch runs once per process, guarded by the static
 * firstLaunch. It runs either at once or one second later if onNewIntent arrived before it.
 * continueLaunch sends a user with no saved account and token to sign-in, and otherwise calls
 * routeIntent. routeIntent uses AppCache to pick sign-in, store creation or the main screen, and
 * forwards IM notification or P2P extras to the main screen. Every route finishes the start view
 * once navigation arrives.
 */
package com.jalsario.union.business.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.mvp.contract.StartContract;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {
    /**
     * Static, so the flag survives new presenter instances within the same process. Once launch
     * has run, later presenters skip launch, and onNewIntent routes directly.
     */
    private static boolean firstLaunch = true;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set by onNewIntent before the first launch. It makes launch wait one second and makes
     * handleResume do nothing until continueLaunch clears it.
     */
    private boolean pendingDelayedLaunch = false;

    @Inject
    public StartPresenter(StartContract.Model model, StartContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 进入首页的条件：第一次启动、已经登陆过，否则登陆页
     */
    @SuppressLint("CheckResult")
    public void launch(Intent intent) {
        if (firstLaunch) {
            // The flag is cleared before anything runs, so a second launch call in this process
            // does nothing.
            firstLaunch = false;
            Runnable runnable = () -> continueLaunch(intent);
            if (pendingDelayedLaunch) {
                // If onNewIntent set the pending flag, continueLaunch runs 1000 ms later on the
                // main thread. Otherwise it runs at once on the calling thread.
                Completable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(runnable::run);
            }else {
                runnable.run();
            }
        }
    }

    private void continueLaunch(Intent intent) {
        // Clearing the pending flag lets handleResume route again.
        pendingDelayedLaunch = false;
        // hasLocalLogin reads the saved preferences, but routeIntent checks AppCache. A user with
        // saved credentials but no cached account still ends up at sign-in.
        if (hasLocalLogin()) {
            routeIntent(intent);
        }else {
            ARouter.getInstance()
                    .build("/sign/sign_in")
                    .navigation(mRootView.getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            mRootView.finish();
                        }
                    });
        }
    }

    public void onNewIntent(Intent intent) {
        // firstLaunch is still true only if launch has not yet run in this process.
        if (firstLaunch) {
            LogUtils.debugInfo("第一次进入app");
            pendingDelayedLaunch = true;
        }else {
            LogUtils.debugInfo("收到通栏消息");
            routeIntent(intent);
        }
    }

    public void handleResume(Intent intent) {
        // While a delayed launch is pending, resume does nothing and the delayed continueLaunch
        // does the routing.
        if (!pendingDelayedLaunch) {
            routeIntent(intent);
        }
    }

    /**
     * 发起页 --》登陆、商店信息页 --》首页
     */
    public void routeIntent(Intent intent) {
        LogUtils.debugInfo("onIntent...");
        if (AppCache.getUserAccount() == null) {
            // 未登录，跳转到登录界面
            ARouter.getInstance()
                    .build("/sign/sign_in")
                    .navigation(mRootView.getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            mRootView.finish();
                        }
                    });
        } else if (AppCache.getStoreId()==null){
            // 未初始化店铺，返回初始化页面
            ARouter.getInstance()
                    .build("/store/create/nearby")
                    .navigation(mRootView.getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            mRootView.finish();
                        }
                    });
        }else {
            // 已经登录, 根据Intent信息跳转到指定界面
            if (intent != null) {
                // The notification extra is checked before the P2P extra, and the first match
                // routes and returns.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    routeNotification(intent);
                    return;
                }else if (intent.hasExtra("EXTRA_JUMP_P2P")) {
                    routeP2P(intent);
                    return;
                }
            }

            // Once launch has run, firstLaunch is false, and then a null intent only finishes the
            // view without opening the main screen.
            if (firstLaunch || intent !=null) {
                ARouter.getInstance()
                        .build("/main/main")
                        .navigation(mRootView.getActivity(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                mRootView.finish();
                            }
                        });
            }else {
                mRootView.finish();
            }
        }
    }

    /**
     * 判断本地是否存在登陆用户
     */
    private boolean hasLocalLogin() {
        String account = DataHelper.getStringSF(BaseApplication.instance, "SP_USER_ACCOUNT");
        String token = DataHelper.getStringSF(BaseApplication.instance, "SP_USER_TOKEN");
        // Only whether a token exists is logged, never the token itself.
        LogUtils.debugInfo(TAG, "get local sdk token =" + (TextUtils.isEmpty(token) ? "" : "***"));
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    private void routeNotification(Intent intent) {
        ArrayList messages = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // If the list is non-null and has at most one entry, its first entry is forwarded. A null
        // list or several messages open the main screen with no message extra.
        if (messages != null && messages.size() <= 1) {
            ARouter.getInstance()
                    .build("/main/main")
                    .withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0))
                    .navigation(mRootView.getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            mRootView.finish();
                        }
                    });
        }else {
            ARouter.getInstance()
                    .build("/main/main")
                    .navigation(mRootView.getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            mRootView.finish();
                        }
                    });
        }
    }

    private void routeP2P(Intent intent) {
        ARouter.getInstance()
                .build("/main/main")
                .with(intent.getExtras())
                .navigation(mRootView.getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        mRootView.finish();
                    }
                });
    }
}
