/*
 * Configuration module read by the MVP framework to build its network stack and register lifecycle
 * callbacks. applyOptions installs a request-signing interceptor, the base URL, Gson, OkHttp and
 * RxCache settings, and the global HTTP and error handlers. The inject methods register
 * AppLifecyclesImpl for SDK setup, two activity lifecycle callbacks, and a fragment callback that
 * retains every fragment and passes destroyed ones to the RefWatcher that AppLifecyclesImpl
 * stores.
 */
package com.jalsario.union.business.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jalsario.base.WXBaseActivityLifecycleCallbacks;
import com.jalsario.base.util.Md5Utils;
import com.squareup.leakcanary.RefWatcher;

import io.rx_cache2.internal.RxCache;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * 自定义配置信息
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // HTTP request and response logging is switched off.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE); //不显示日志
        // 按参数名排序后拼接参数并签名，签名以 sign 查询参数附加到请求上
        builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        final Request request = chain.request();
                        // The TreeMap keeps parameters sorted by name, so the signed string does
                        // not depend on the order the caller added them. A repeated name keeps
                        // only its last value.
                        final TreeMap<String, String> map = new TreeMap<>();
                        final StringBuilder sb = new StringBuilder();
                        // A POST with a FormBody contributes its form fields. A POST with any
                        // other body type is signed with no parameters. A POST without a body, and
                        // every other method, falls into the query-parameter branch.
                        if (request.method().equals("POST") && request.body() != null) {
                            if (request.body() instanceof FormBody) {
                                final FormBody body = (FormBody) request.body();
                                if (body != null) {
                                    for (int i = 0; i < body.size(); i++) {
                                        map.put(body.name(i), body.value(i));
                                    }
                                }
                            }

                        } else {
                            if (null != request.url()) {
                                final HttpUrl url = request.url();
                                if (url.querySize() > 0) {
                                    for (int i = 0; i < url.querySize(); i++) {
                                        map.put(url.queryParameterName(i), url.queryParameterValue(i));
                                    }
                                }
                            }
                        }

                        // Entries with a null value, such as a bare query name with no "=", are
                        // skipped. Example: parameters b=2 and a=1 give "a=1&b=2&", and the fixed
                        // key suffix is appended right after the trailing ampersand.
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            if (null != entry.getValue()) {
                                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                            }
                        }

                        // The signature is Md5Utils.md5 of the joined parameters plus the key
                        // suffix, so client and server must agree on both the ordering and the
                        // suffix.
                        String sign = Md5Utils.md5(sb.toString() + "key=YOUR_SIGN_KEY");

                        LogUtils.debugInfo("\u8bbf\u95ee\u53c2\u6570 " + sb.toString() + "&sing=" + sign);
                        // Setting the same scheme and host leaves the URL unchanged except for the
                        // appended sign parameter. The map was filled before sign was added, so
                        // sign is never part of its own input. Method and body are carried over
                        // unchanged.
                        HttpUrl.Builder urlBuilder = request.url().newBuilder().scheme(request.url().scheme())
                                .host(request.url().host())
                                .addQueryParameter("sign", sign);


                        return chain.proceed(request.newBuilder().method(request.method(), request.body()).url(urlBuilder.build()).build());
                    }
                });
        builder
                .baseurl(System.getProperty("jalsario.server", "http://api.service.example:8080")) //域名; jalsario.server points it elsewhere
                .imageLoaderStrategy(new GlideImageLoaderStrategy()) //用来处理glide
                .globalHttpHandler(new GlobalHttpHandlerImpl(context)) //这里可以提供一个全局处理http响应结果的处理类
                .responseErrorListener(new ResponseErrorListenerImpl()) //用来处理rxjava中发生的所有错误,rxjava中发生的每个错误都会回调此接口
                .gsonConfiguration((context1, gsonBuilder) -> configGson(context1, gsonBuilder))
                .retrofitConfiguration((context1, retrofitBuilder) -> configRetrofit(context1, retrofitBuilder))
                .okhttpConfiguration((context1, okhttpBuilder) -> configOkHttp(context1, okhttpBuilder))
                .rxCacheConfiguration((context1, rxCacheBuilder) -> configRxCache(context1, rxCacheBuilder));
    }

    /**
     * serializeNulls writes null fields explicitly, and complex map keys are written as arrays
     * rather than through toString. The String adapter applies to every String field that Gson
     * deserializes.
     */
    private static void configGson(Context context, GsonBuilder gsonBuilder) {
        gsonBuilder
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(String.class, (JsonDeserializer<String>) (jsonElement, type, context1) -> deserializeString(jsonElement, type, context1));
    }

    /**
     * Strings, numbers and booleans are returned through getAsString. Any element for which
     * getAsString throws, such as a JSON object, becomes "" instead of failing the whole parse.
     */
    private static String deserializeString(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            //反序列化失败时就返回空字符串
            return jsonElement.getAsString();
        } catch (Exception ignored) {
        }

        return "";
    }


    private static void configOkHttp(Context context, OkHttpClient.Builder builder) {
        // Only the write timeout is set here.
        builder.writeTimeout(10, TimeUnit.SECONDS);//全局的写入超时时间
        // Both managers attach themselves to the builder, ProgressManager for upload and download
        // progress and RetrofitUrlManager for switching base URLs at runtime.
        ProgressManager.getInstance().with(builder);//监听上传下载进度

        RetrofitUrlManager.getInstance().with(builder);
    }

    private static RxCache configRxCache(Context context, RxCache.Builder builder) {
        // Lets expired cached data be served when a fresh load is not available.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    /**
     * The Retrofit builder is left as the framework configured it.
     */
    private static void configRetrofit(Context context, Retrofit.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Registers AppLifecyclesImpl so that its attachBaseContext and onCreate run together with
        // the application's.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());

        lifecycles.add(new WXBaseActivityLifecycleCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment reported to this callback is retained across configuration
                // changes.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Reads the RefWatcher that AppLifecyclesImpl.onCreate stores under this key. That
                // value is RefWatcher.DISABLED, so watch does not track the fragment.
                RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get("Keep=" + RefWatcher.class.getName());
                refWatcher.watch(f);
            }

        });
    }
}
