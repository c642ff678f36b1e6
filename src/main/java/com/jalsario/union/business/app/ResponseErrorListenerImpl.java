/*
 * Turns a Throwable from an RxJava network chain into a message for the user and shows it in a
 * snackbar. getErrorMessage tests the exception type in a fixed order, and the first match
 * decides: host lookup failure, socket timeout, server-reported ApiException, HTTP status, parse
 * errors, and finally a network-availability check. It is public and static so other code can
 * reuse the same messages.
 */
package com.jalsario.union.business.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.util.sys.NetworkUtil;
import com.jalsario.union.business.app.utils.ApiException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 根据不同的 {@link Throwable} 提示不同的错误信息
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Each error is logged at warn level under the "Catch-Error" tag before it is shown.
        Timber.tag("Catch-Error").w(t.getLocalizedMessage());
        ArmsUtils.snackbarText(getErrorMessage(t));
    }

    public static String getErrorMessage(Throwable t) {
        String msg;
        // UnknownHostException gets its own fixed message even when the device reports a network,
        // because it is tested before the generic fallback.
        if (t instanceof UnknownHostException) {
            msg = "\u7f51\u7edc\u4e0d\u53ef\u7528";
        } else if (t instanceof SocketTimeoutException) {
            msg = "\u8bf7\u6c42\u7f51\u7edc\u8d85\u65f6";
        } else if (t instanceof ApiException) {
            // ApiException carries the server's own message, which is shown verbatim.
            msg = t.getMessage();
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = getHttpErrorMessage(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            msg = "\u6570\u636e\u89e3\u6790\u9519\u8bef";
        } else {
            // For any other type, a device without network gets a fixed message. Otherwise the
            // exception's own message is used, which may be null.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.instance)) {
                msg = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e";
            } else {
                msg = t.getMessage();
            }

        }
        return msg;
    }


    private static String getHttpErrorMessage(HttpException e) {
        // Only 500, 404, 403 and 307 map to fixed messages. Any other status, for example 401,
        // falls back to HttpException.message().
        if (e.code() == 500) {
            return "\u670d\u52a1\u5668\u53d1\u751f\u9519\u8bef";
        } else if (e.code() == 404) {
            return "\u8bf7\u6c42\u5730\u5740\u4e0d\u5b58\u5728";
        } else if (e.code() == 403) {
            return "\u8bf7\u6c42\u88ab\u670d\u52a1\u5668\u62d2\u7edd";
        } else if (e.code() == 307) {
            return "\u8bf7\u6c42\u88ab\u91cd\u5b9a\u5411\u5230\u5176\u4ed6\u9875\u9762";
        } else {
            return e.message();
        }
    }
}
