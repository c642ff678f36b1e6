/*
 * Global hook the framework calls around each HTTP exchange. Requests pass through unchanged. Each
 * non-empty JSON response is parsed as a list of User, and the first entry's login and avatar URL
 * are logged before the response is returned as-is.
 */
package com.jalsario.union.business.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.union.business.mvp.model.entity.User;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private Context context;

    /**
     * The context is kept to reach the app component's Gson.
     */
    public GlobalHttpHandlerImpl(Context context ) {
        this.context = context;
    }

    /**
     * 在客户端之前拿到每一次http请求的结果
     *
     * @param httpResult 服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     * @return
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Parsing happens only for a non-empty result with a JSON content type. A parse failure,
        // or an empty list making get(0) throw, is caught and the original response is returned.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                List<User> users = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, new TypeToken<List<User>>() {
                }.getType());
                Timber.i("Result ------> " + users.get(0).getLogin() + "    ||   Avatar_url------> " + users.get(0).getAvatarUrl());
            } catch (Exception e) {
                e.printStackTrace();
                return response;
            }
        }

        return response;
    }

    /**
     * 在请求服务器之前拿到 {@link Request}
     *
     * @param chain
     * @param request
     * @return
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Requests are forwarded unmodified.
        return request;
    }
}
