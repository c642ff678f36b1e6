/*
 * Signs a seller in and routes to the next screen. With a password, the model logs in to the
 * backend, and the returned user id and token are used to log in to NetEase IM. With a saved
 * token, the IM login is done directly. Both paths then load the nearby store detail for the
 * numeric account and end in NimSubscriber. On the main thread, NimSubscriber saves the
 * credentials, sets up notifications and opens either store creation or the main screen.
 * loginFuture holds the pending IM request so onDestroy can abort it. On ON_CREATE the presenter
 * also requests storage permission and exits the app if it is refused.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.utils.ApiException;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.SignInContract;
import com.jalsario.union.business.mvp.model.entity.LoginResult;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SignInPresenter extends BasePresenter<SignInContract.Model, SignInContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Assigned by startNimLogin whenever an IM login starts, and reset to null by NimSubscriber on
     * completion or error. A non-null value means an IM request may still be pending.
     */
    private AbortableFuture<LoginInfo> loginFuture;

    @Inject
    public SignInPresenter(SignInContract.Model model, SignInContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Aborting stops a pending IM login so its callback does not emit into the stream after
        // the view is torn down.
        if (loginFuture != null) {
            loginFuture.abort();
        }
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Runs on the owner's ON_CREATE event. Both failure callbacks show the same permission message
     * and call AppManager appExit. The success callback does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void requestNecessaryPermissions(){
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> list) {
                mRootView.showError("请检查你的手机权限");
                AppManager.getAppManager().appExit();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                mRootView.showError("请检查你的手机权限");
                AppManager.getAppManager().appExit();
            }

            @Override
            public void onRequestPermissionSuccess() {
            }

        }, mRootView.getRxPermissions(), errorHandler);
    }

    public void loginWithPassword(@Nullable String phone, @Nullable String password){
        // An empty phone gets the field-level showPhoneError, while an empty password only gets a
        // general message. In both cases no request is made.
        if (TextUtils.isEmpty(phone)){
            mRootView.showPhoneError("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)){
            mRootView.showMessage("请输入密码");
            return;
        }
        // The thread hops are deliberate. The backend login runs on io, and the IM login is
        // started on the main thread. The store lookup goes back to io, and the subscriber runs on
        // main. unwrapResponse turns a failed backend response into an error before the IM step
        // runs.
        mModel.login(phone, password)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.unwrapResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::nimLoginFromResult)
                .observeOn(Schedulers.io())
                .flatMap(storeDetailMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NimSubscriber(errorHandler));
    }

    private ObservableSource<SignInResult> nimLoginFromResult(LoginResult result) throws Exception {
        // The backend userId becomes the base of the IM account, and startNimLogin appends the
        // suffix. netEasyToken is passed as the IM token.
        return createLoginObservable(result.userId, result.netEasyToken);
    }

    public void loginWithToken(String account, String token){
        // The backend password check is skipped. account must be the bare numeric user id, because
        // startNimLogin appends "seller" and fetchStoreDetail parses the remainder as a long.
        // subscribeOn(io) means the IM login is started on an io thread on this path.
        createLoginObservable(account, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(storeDetailMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NimSubscriber(errorHandler));
    }

    private Observable<SignInResult> createLoginObservable(String account, String token) {
        // The emitter is not used inside create itself. Values arrive later from the IM callbacks
        // in startNimLogin.
        return Observable.create(emitter ->  startNimLogin(account, token, emitter));
    }

    private void startNimLogin(String account, String token, ObservableEmitter emitter) throws Exception {
        // For example, account "1024" becomes IM account "1024seller". fetchStoreDetail and
        // handleLoginSuccess strip "seller" to get "1024" back.
        LoginInfo info = new LoginInfo(account + "seller", token);
        // The returned future is kept in the shared field so onDestroy can abort the request.
        loginFuture = NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                handleLoginInfo(loginInfo);
            }

            public void handleLoginInfo(LoginInfo loginInfo){
                SignInResult result = new SignInResult();
                result.loginInfo = loginInfo;
                // onNext followed by onComplete means one successful login yields exactly one
                // SignInResult.
                emitter.onNext(result);
                emitter.onComplete();
            }

            @Override
            public void onFailed(int code) {
                String errorMessage = "登录失败";
                // Codes 302 and 404 select the wrong-credentials message, and every other code
                // keeps the generic failure text.
                if (code == 302 || code == 404) {
                    errorMessage = "帐号或密码错误";
                }
                // tryOnError drops the error if the stream is already disposed, instead of passing
                // it to the global RxJava error hook.
                emitter.tryOnError(new ApiException(errorMessage));
            }

            @Override
            public void onException(Throwable exception) {
                // The original throwable is discarded, and the view only ever gets the generic
                // failure message.
                emitter.tryOnError(new ApiException("登录失败"));
            }
        });
    }

    private Function<SignInResult, ObservableSource<SignInResult>> storeDetailMapper() {
        // Both login paths use this same Function in their flatMap.
        return SignInPresenter.this::fetchStoreDetail;
    }

    private ObservableSource<SignInResult> fetchStoreDetail(SignInResult signInResult) throws Exception {
        String account = signInResult.loginInfo.getAccount();
        // replace removes every occurrence of "seller", not just a trailing one. If the remainder
        // is not numeric, Long.valueOf throws inside flatMap, and the error reaches
        // NimSubscriber.onError.
        account = account.replace("seller", "");
        // unwrapResponse makes a failed store response an error. Otherwise the detail is attached
        // to the same result object.
        return mModel.loadNearbyStoreDetail(Long.valueOf(account))
                .compose(RxUtils.unwrapResponse())
                .map(storeDetail -> attachStoreDetail(signInResult, storeDetail));
    }

    private static SignInResult attachStoreDetail(SignInResult signInResult, NearbyStoreDetail storeDetail) throws Exception {
        // The incoming object is mutated and returned, so loginInfo from the IM step stays set.
        signInResult.storeDetail = storeDetail;
        return signInResult;
    }

    private void configureNotifications() {
        // The saved config is read first, and the default from AppCache is stored only when none
        // exists. Every later login therefore reuses the first saved config.
        StatusBarNotificationConfig config = (StatusBarNotificationConfig) DataHelper.getDeviceData(application,
                "KEY_STATUS_BAR_NOTIFICATION_CONFIG");
        // The toggle defaults to true when the preference was never set.
        boolean isEnableNotification = DataHelper.getBooleanSF(application,
                "KEY_SB_NOTIFY_TOGGLE", true);
        NIMClient.toggleNotification(isEnableNotification);
        if (config == null) {
            config = AppCache.getNotificationConfig();
            DataHelper.saveDeviceData(application,
                    "KEY_STATUS_BAR_NOTIFICATION_CONFIG", config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    //region class:
    private class NimSubscriber extends ErrorHandleSubscriber<SignInResult> {

        @Override
        public void onNext(SignInResult signInResult) {
            handleLoginSuccess(signInResult);
        }

        public NimSubscriber(RxErrorHandler rxErrorHandler) {
            super(rxErrorHandler);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            // Loading is shown at subscription time, before any request has run.
            mRootView.showLoading();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clearing the future on completion stops onDestroy from aborting a login that already
            // finished.
            loginFuture = null;
        }

        public void handleLoginSuccess(SignInResult signInResult){
            String account = signInResult.loginInfo.getAccount();
            String userId = account.replace("seller", "");
            // A store id of 0 is treated as no store yet. It is not saved, and navigation goes to
            // store creation instead of the main screen.
            long storeId = signInResult.storeDetail.getId();
            configureNotifications();
            // These are the two preference keys that StartPresenter.hasLocalLogin checks on the
            // next start.
            DataHelper.setStringSF(application, "SP_USER_ACCOUNT", userId);
            DataHelper.setStringSF(application, "SP_USER_TOKEN", signInResult.loginInfo.getToken());
            if (storeId != 0) {
                DataHelper.setLongSF(application, "SP_STORE_ID", storeId);
            }
            // NimUIKit gets the full IM account with the suffix, while AppCache gets the stripped
            // numeric id.
            NimUIKit.setAccount(account);
            AppCache.setUserAccount(userId);
            if (storeId == 0) {
                ARouter.getInstance()
                        .build("/store/create/nearby")
                        .navigation(mRootView.getActivity(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // The sign-in screen is finished only once the target route has
                                // arrived.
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
            mRootView.showMessage("登录成功");
        }

        @Override
        public void onError(Throwable t) {
            // The future is cleared here as well, and failures are sent to RxUtils.handleError
            // instead of the default handler.
            loginFuture = null;
            RxUtils.handleError(mRootView, t);
        }
    }

    /**
     * Carries the IM login info and the store detail between the steps. startNimLogin fills
     * loginInfo first, and fetchStoreDetail adds storeDetail afterwards.
     */
    private class SignInResult {
        private LoginInfo loginInfo;
        private NearbyStoreDetail storeDetail;

    }
    //endregion
}
