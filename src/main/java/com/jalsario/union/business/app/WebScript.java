/*
 * Bridge object exposed to a WebView page, whose @JavascriptInterface methods let the page report
 * a coin conversion, start a payment check and close the screen. The payment check runs a network
 * call, and its outcome is pushed back into the page by calling the page function
 * jsReceiveCallBack through AgentWeb. It sends "ok" on success or an error message on failure.
 * These subscriptions are collected in a CompositeDisposable, which the owner clears through
 * clearDisposables.
 */
package com.jalsario.union.business.app;

import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.jalsario.base.util.sys.NetworkUtil;
import com.jalsario.union.business.app.utils.ApiException;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.model.api.service.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class WebScript {

    private BaseActivity activity;

    private AgentWeb agentWeb;

    /**
     * Holds each payment-check subscription so that clearDisposables can cancel requests still in
     * flight. clear, unlike dispose, leaves the container usable for later calls.
     */
    private CompositeDisposable disposables;

    public WebScript(@NonNull BaseActivity activity, @NonNull AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
        this.disposables = new CompositeDisposable();
    }

    public void clearDisposables() {
        disposables.clear();
    }

    /**
     * Android invokes JavascriptInterface methods on a WebView background thread. The event is
     * posted every time, but navigation happens only while the activity is not finishing.
     */
    @JavascriptInterface
    public void goldConversionSuccess(long goldNum) {
        EventBusManager.getInstance().post("COIN_CONVERSION_SUCCEED");
        if (!activity.isFinishing()) {
            ARouter
                    .getInstance()
                    .build("/coin/conversion/succeed")
                    .withLong("DATA", goldNum)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // The web screen closes only after the success page has been reached,
                            // so if the route is not found the page stays open.
                            activity.finish();
                        }
                    });
        }
    }


    /**
     * 由 H5 调用，请求结果通过 jsReceiveCallBack 回传给页面
     */
    @JavascriptInterface
    public void appJsCallBack(int type, String proid, String surplus, String payType) {
        // The four page-supplied values are forwarded as-is to payCallbackAuth. Results are
        // observed on the main thread, so onSuccess and onError call into the page from there.
        disposables.add(
                ArmsUtils
                        .obtainAppComponentFromContext(activity)
                        .repositoryManager()
                        .obtainRetrofitService(UserService.class)
                        .payCallbackAuth(type, proid, surplus, payType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.unwrapResponse())
                        .subscribe(this::onSuccess, this::onError));
    }

    /**
     * The response data is ignored, and any successful unwrap reports "ok" to the page.
     */
    private void onSuccess(String data) throws Exception {
        agentWeb.getJsAccessEntrace().quickCallJs("jsReceiveCallBack", "ok");
    }

    private void onError(Throwable e) throws Exception {
        agentWeb.getJsAccessEntrace().quickCallJs("jsReceiveCallBack", showError(e));
    }

    /**
     * The finishing check makes repeated calls from the page harmless.
     */
    @JavascriptInterface
    public void finishWeb() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The message is also shown natively through activity.showError, as well as being returned for
     * the page. Example: UnknownHostException with the network up gives a fixed message,
     * HttpException with no network gives the no-network message, and any other type gives
     * getMessage(), which may be null.
     */
    private String showError(Throwable e) {
        String message;
        if (e instanceof ApiException) {
            message = e.getMessage();
        } else if (e instanceof HttpException || e instanceof ConnectException || e instanceof UnknownHostException) {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e";
            } else {
                if (e instanceof UnknownHostException) {
                    message = "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6";
                } else {
                    message = e.getMessage();
                }
            }
        } else {
            message = e.getMessage();
        }
        activity.showError(message);
        return message;
    }
}
